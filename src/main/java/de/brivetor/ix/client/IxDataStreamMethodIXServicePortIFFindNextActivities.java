/*
 * Holds one findNextActivities call (ci, searchId, idx, max, activityZ) together with its
 * FindResult or error text, in a form IxDataStream can transfer and execute. read and write walk
 * the seven fields in one shared order. execute calls findNextActivities on an IXServicePortIF and
 * keeps the outcome. It then nulls the three object inputs, while the two ints idx and max keep
 * their values.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindNextActivities implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo   ci;
	public String       searchId;
	public int          idx;
	public int          max;
	public ActivityZ    activityZ;
	/**
	 * Set only when findNextActivities returns; a throwing call leaves it as it was.
	 */
	public FindResult   ixdatastreamMethodReturn;
	/**
	 * Text form of the Throwable caught by execute, e.g. a ClassCastException's class name and
	 * message.
	 */
	public String       ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindNextActivities();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindNextActivities o = (IxDataStreamMethodIXServicePortIFFindNextActivities) obj;

		// Read order ci, searchId, idx, max, activityZ, return, exception must match write
		// exactly. searchId is decoded as a string, not an object.
		o.ci = (ClientInfo)is.readObject();
		o.searchId = is.readString();
		o.idx = is.readInt();
		o.max = is.readInt();
		o.activityZ = (ActivityZ)is.readObject();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindNextActivities o = (IxDataStreamMethodIXServicePortIFFindNextActivities) obj;

		os.writeObject(o.ci);
		os.writeString(o.searchId);
		// idx and max are written as two consecutive ints, so swapping them on one side would
		// silently exchange their values.
		os.writeInt(o.idx);
		os.writeInt(o.max);
		os.writeObject(o.activityZ);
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
		// Because the cast and the call share the try, a wrong target type becomes exception text
		// instead of an uncaught error.
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findNextActivities(ci, searchId, idx, max, activityZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// ci, searchId and activityZ are cleared on both success and failure; idx and max are
			// primitives and are not reset.
			ci = null;
			searchId = null;
			activityZ = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findNextActivities,");

		// Omits the return and exception fields. After execute, searchId and the other cleared
		// inputs print as null.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("searchId=").append(searchId);
		buf.append(",");
		buf.append("idx=").append(idx);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append(",");
		buf.append("activityZ=").append(activityZ);
		buf.append("]");
		return buf.toString();
	}
}
