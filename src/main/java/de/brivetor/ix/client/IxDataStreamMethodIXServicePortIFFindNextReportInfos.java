/*
 * Captures a findNextReportInfos call, namely the inputs ci, searchId, idx and max, along with a
 * FindResult and error text, for transfer through IxDataStream. read and write share one field
 * order. execute performs the call on an IXServicePortIF and stores the outcome. It then clears ci
 * and searchId, so the instance carries back the outcome plus the two int inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindNextReportInfos implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public String     searchId;
	public int        idx;
	public int        max;
	/**
	 * Assigned only by a normal return from findNextReportInfos, or by read.
	 */
	public FindResult ixdatastreamMethodReturn;
	/**
	 * When execute catches anything, this receives e.toString(), e.g. the ClassCastException
	 * raised for a target of the wrong type.
	 */
	public String     ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindNextReportInfos();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindNextReportInfos o = (IxDataStreamMethodIXServicePortIFFindNextReportInfos) obj;

		// The six fields must be read in the order write sends them; a mismatch shifts every later
		// value.
		o.ci = (ClientInfo)is.readObject();
		o.searchId = is.readString();
		o.idx = is.readInt();
		o.max = is.readInt();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindNextReportInfos o = (IxDataStreamMethodIXServicePortIFFindNextReportInfos) obj;

		os.writeObject(o.ci);
		os.writeString(o.searchId);
		// idx then max, both as ints. Their order here and in read must agree, or the two values
		// are swapped.
		os.writeInt(o.idx);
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
		// The cast lives inside the try, so any failure, whether from the cast or from the call,
		// is reported through the exception field.
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findNextReportInfos(ci, searchId, idx, max);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// Only the object inputs can be cleared; idx and max remain as they were read.
			ci = null;
			searchId = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findNextReportInfos,");

		// Shows the method name and the four inputs only, so cleared inputs show as null after
		// execute.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("searchId=").append(searchId);
		buf.append(",");
		buf.append("idx=").append(idx);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append("]");
		return buf.toString();
	}
}
