/*
 * Packages a findFirstSords call for an IxDataStream: its four inputs (ci, findInfo, max, sordZ)
 * plus slots for the FindResult and for an error message. Serialization works through read and
 * write, which use one shared field order. execute then performs the call against an
 * IXServicePortIF and captures the outcome in one of the two slots. Afterwards it nulls the three
 * object inputs, so the instance ends up holding chiefly the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstSords implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo   ci;
	public FindInfo     findInfo;
	public int          max;
	public SordZ        sordZ;
	/**
	 * Assigned only when findFirstSords returns; otherwise it keeps its prior value, which is null
	 * on a fresh instance.
	 */
	public FindResult   ixdatastreamMethodReturn;
	/**
	 * Text of the caught Throwable; a null here together with a set return field means the call
	 * succeeded.
	 */
	public String       ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindFirstSords();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstSords o = (IxDataStreamMethodIXServicePortIFFindFirstSords) obj;

		// Must stay in lockstep with write: an extra, missing or swapped field makes every later
		// read land on the wrong data.
		o.ci = (ClientInfo)is.readObject();
		o.findInfo = (FindInfo)is.readObject();
		o.max = is.readInt();
		o.sordZ = (SordZ)is.readObject();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstSords o = (IxDataStreamMethodIXServicePortIFFindFirstSords) obj;

		os.writeObject(o.ci);
		os.writeObject(o.findInfo);
		os.writeInt(o.max);
		os.writeObject(o.sordZ);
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
		// Any failure, from the cast or from findFirstSords itself, is turned into the exception
		// string, so execute never throws.
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findFirstSords(ci, findInfo, max, sordZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// ci, findInfo and sordZ are cleared in every case. max, being an int, cannot be
			// nulled and keeps its value.
			ci = null;
			findInfo = null;
			sordZ = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findFirstSords,");

		// Prints the method name and the four inputs. The return and exception fields never
		// appear, so cleared inputs show as null after execute.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("findInfo=").append(findInfo);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append(",");
		buf.append("sordZ=").append(sordZ);
		buf.append("]");
		return buf.toString();
	}
}
