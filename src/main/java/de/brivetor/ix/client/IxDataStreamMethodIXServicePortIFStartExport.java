/*
 * Wraps a startExport call on IXServicePortIF for transport over an IxDataStream and execution on
 * a target. It carries ci, an array of ids, a long option value, a string result and an exception
 * text. read and write keep this order. execute stores either the result or the failure text and
 * then clears the object parameters.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartExport implements IxDataStream.Serialize, IxDataStream.Method
{
	// Parameters
	public ClientInfo ci;
	/**
	 * Sent with writeArrayString. toString shows at most five of the ids.
	 */
	public String[] topLevelIDs;
	/**
	 * Passed through unchanged. Being primitive, it survives the clearing in execute.
	 */
	public long options;
	// Result
	public String ixdatastreamMethodReturn;
	/**
	 * When this is set, ixdatastreamMethodReturn has not been assigned by the failed call and
	 * holds whatever it held before.
	 */
	public String ixdatastreamMethodException;
	// Client/Server
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFStartExport();
	}
	public Object createArray(int dim) throws InstantiationException, IllegalAccessException 
	{
		return null;
	}
	/**
	 * Fields go into obj in the same order write emits them. The result string comes before the
	 * exception string, so swapping them would mix up the two texts without any error.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartExport o = (IxDataStreamMethodIXServicePortIFStartExport)obj;
		o.ci = (ClientInfo)is.readObject();
		o.topLevelIDs = is.readArrayString();
		o.options = is.readLong();
		o.ixdatastreamMethodReturn = is.readString();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartExport o = (IxDataStreamMethodIXServicePortIFStartExport)obj;
		os.writeObject(o.ci);
		os.writeArrayString(o.topLevelIDs);
		os.writeLong(o.options);
		os.writeString(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	// Server
	public String getInterfaceName() { return "IXServicePortIF"; }
	/**
	 * The string from startExport becomes ixdatastreamMethodReturn. Any Throwable, including a
	 * failed cast of the target, is stored as its toString text.
	 */
	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.startExport(ci, topLevelIDs, options);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Only ci and topLevelIDs are cleared. options and the result remain available for a
			// later write.
			ci = null;
			topLevelIDs = null;
		}
	}
	// Client
	public String toString() 
	{
		StringBuilder buf = new StringBuilder();
		buf.append("["); 
		buf.append("startExport,"); 
		buf.append("ci="); buf.append(ci); buf.append(",");
		// Three ids a, b, c give "#3[a,b,c]" and a null array gives "null", each followed by the
		// comma before options.
		buf.append("topLevelIDs="); if (topLevelIDs != null) { buf.append("#").append(topLevelIDs.length).append("["); for (int i=0; i<topLevelIDs.length; i++) { if (i != 0) buf.append(","); if ((i == 5) && (i < topLevelIDs.length)) { buf.append("..."); break; } buf.append(topLevelIDs[i]); } buf.append("]"); } else buf.append("null"); buf.append(",");
		buf.append("options="); buf.append(options);
		buf.append("]"); 
		return buf.toString(); 
	}
}
