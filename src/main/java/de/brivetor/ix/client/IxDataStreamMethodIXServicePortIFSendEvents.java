/*
 * Packages one sendEvents call on IXServicePortIF as an object that IxDataStream can write, read
 * back field by field and then run against a target. read and write both use the same fixed order:
 * ci, subsId, events, then the exception text. Both sides must therefore keep that order in step.
 * execute makes the call and stores any Throwable as text instead of throwing it. Afterwards it
 * drops the object parameters.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFSendEvents implements IxDataStream.Serialize, IxDataStream.Method
{
	// Parameters
	public ClientInfo ci;
	public long subsId;
	/**
	 * Moved as a whole object array by writeArrayObject and readArrayObject. toString lists no
	 * more than its first five entries.
	 */
	public Event[] events;
	// Result
	public String ixdatastreamMethodException;
	// Client/Server
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFSendEvents();
	}
	public Object createArray(int dim) throws InstantiationException, IllegalAccessException 
	{
		return null;
	}
	/**
	 * Fills obj, not this, so a fresh instance from createObject can be populated. The stream
	 * carries no field names, so reading out of write's order would assign values to the wrong
	 * fields.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFSendEvents o = (IxDataStreamMethodIXServicePortIFSendEvents)obj;
		o.ci = (ClientInfo)is.readObject();
		o.subsId = is.readLong();
		o.events = (Event[])is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFSendEvents o = (IxDataStreamMethodIXServicePortIFSendEvents)obj;
		os.writeObject(o.ci);
		os.writeLong(o.subsId);
		os.writeArrayObject((Object[])o.events);
		os.writeString(o.ixdatastreamMethodException);
	}
	// Server
	public String getInterfaceName() { return "IXServicePortIF"; }
	/**
	 * If targetInterface is not an IXServicePortIF, the ClassCastException is caught and recorded
	 * like any other failure from sendEvents. Nothing reaches the caller. subsId is primitive and
	 * keeps its value.
	 */
	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.sendEvents(ci, subsId, events);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			events = null;
		}
	}
	// Client
	public String toString() 
	{
		// For seven events this produces "#7[e0,e1,e2,e3,e4,...]". With five or fewer, every entry
		// is listed and no ellipsis appears. A null array prints as "null".
		StringBuilder buf = new StringBuilder();
		buf.append("["); 
		buf.append("sendEvents,"); 
		buf.append("ci="); buf.append(ci); buf.append(",");
		buf.append("subsId="); buf.append(subsId); buf.append(",");
		buf.append("events="); if (events != null) { buf.append("#").append(events.length).append("["); for (int i=0; i<events.length; i++) { if (i != 0) buf.append(","); if ((i == 5) && (i < events.length)) { buf.append("..."); break; } buf.append(events[i]); } buf.append("]"); } else buf.append("null");
		buf.append("]"); 
		return buf.toString(); 
	}
}
