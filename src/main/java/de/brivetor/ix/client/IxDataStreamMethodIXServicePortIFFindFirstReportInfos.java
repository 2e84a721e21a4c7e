/*
 * Wraps one findFirstReportInfos call as an IxDataStream object that carries its inputs one way
 * and its result the other. The read and write methods mirror each other field for field. execute
 * invokes the call on the given IXServicePortIF and records either the FindResult or the caught
 * error as text. It then nulls ci and opts, so the object that is sent back holds little beyond
 * max and the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstReportInfos implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo    ci;
	public FindReportInfo opts;
	public int           max;
	/**
	 * Non-null only after a successful execute, or after read when the stream held a result.
	 */
	public FindResult    ixdatastreamMethodReturn;
	/**
	 * Filled from e.toString() when the call or the cast before it throws, including Errors,
	 * because the catch takes any Throwable.
	 */
	public String        ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindFirstReportInfos();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstReportInfos o = (IxDataStreamMethodIXServicePortIFFindFirstReportInfos) obj;

		// The order ci, opts, max, return, exception must match write exactly, since the stream
		// holds no field names.
		o.ci = (ClientInfo)is.readObject();
		o.opts = (FindReportInfo)is.readObject();
		o.max = is.readInt();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstReportInfos o = (IxDataStreamMethodIXServicePortIFFindFirstReportInfos) obj;

		os.writeObject(o.ci);
		os.writeObject(o.opts);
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
		try
		{
			// A target of another type throws ClassCastException here, and the catch records it
			// instead of propagating it.
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findFirstReportInfos(ci, opts, max);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// Runs whether the call succeeds or fails, so the inputs are always dropped once
			// execute ends.
			ci = null;
			opts = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findFirstReportInfos,");

		// Only the inputs are printed, so a logged call shows its arguments but not its outcome.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("opts=").append(opts);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append("]");
		return buf.toString();
	}
}
