/*
 * Bundles the inputs and outcome of one findFirstTasks invocation so that IxDataStream can
 * serialize it and later run it. read and write share a single field order: ci, findInfo, max,
 * return value, exception text. execute hands the inputs to an IXServicePortIF, keeps the
 * FindResult or the caught error text, and releases ci and findInfo.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstTasks implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo    ci;
	public FindTasksInfo findInfo;
	public int           max;
	/**
	 * Written by execute on a normal return, and carried in both directions by read and write.
	 */
	public FindResult    ixdatastreamMethodReturn;
	/**
	 * Receives e.toString(), which combines the exception's class name with its message, whenever
	 * execute catches a failure.
	 */
	public String        ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindFirstTasks();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstTasks o = (IxDataStreamMethodIXServicePortIFFindFirstTasks) obj;

		// Read order is fixed and mirrors write; the readInt for max sits between the two object
		// reads.
		o.ci = (ClientInfo)is.readObject();
		o.findInfo = (FindTasksInfo)is.readObject();
		o.max = is.readInt();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstTasks o = (IxDataStreamMethodIXServicePortIFFindFirstTasks) obj;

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
		// The try covers both the cast and the call, so one catch handles both kinds of failure.
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findFirstTasks(ci, findInfo, max);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// Nulling ci and findInfo after every run means a later write or toString sees null
			// for them; max is untouched.
			ci = null;
			findInfo = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findFirstTasks,");

		// Renders only the call's name and inputs, not its outcome.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("findInfo=").append(findInfo);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append("]");
		return buf.toString();
	}
}
