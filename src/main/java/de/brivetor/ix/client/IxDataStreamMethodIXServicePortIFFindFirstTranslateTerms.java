/*
 * Turns a findFirstTranslateTerms call into an object that IxDataStream can write, read and
 * execute. Its fields are the three inputs ci, findInfo and max, plus a result slot and an
 * exception-text slot. read and write keep those fields in one order. execute fills exactly one
 * slot, the FindResult on success or the error text on failure, then drops the two object inputs,
 * so the same instance reports the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo           ci;
	public FindTranslateTermInfo findInfo;
	public int                  max;
	/**
	 * Stays null if the call throws, because the assignment never completes in that case.
	 */
	public FindResult           ixdatastreamMethodReturn;
	/**
	 * Null on success; otherwise the toString of the Throwable caught in execute.
	 */
	public String               ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms o = (IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms) obj;

		// Both sides depend on this exact sequence: object, object, int, object, string. Changing
		// the order or a type on one side alone corrupts the decoding.
		o.ci = (ClientInfo)is.readObject();
		o.findInfo = (FindTranslateTermInfo)is.readObject();
		o.max = is.readInt();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms o = (IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms) obj;

		os.writeObject(o.ci);
		os.writeObject(o.findInfo);
		os.writeInt(o.max);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	@Override
	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	@Override
	public void execute(Object targetInterface)
	{
		// Catching Throwable keeps execute from throwing; even a ClassCastException from an
		// unexpected target becomes text in ixdatastreamMethodException.
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findFirstTranslateTerms(ci, findInfo, max);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// The object inputs are released whatever the outcome, while max keeps its int value.
			ci = null;
			findInfo = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findFirstTranslateTerms,");

		// Lists the method name and the three inputs, and omits the return and exception fields.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("findInfo=").append(findInfo);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append("]");
		return buf.toString();
	}
}
