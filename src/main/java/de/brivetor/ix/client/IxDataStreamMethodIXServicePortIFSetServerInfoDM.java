/*
 * Wraps a setServerInfoDM call on IXServicePortIF for transport over an IxDataStream and later
 * execution on a target. Fields are written and read in one fixed order: ci, serverInfo, exception
 * text. execute runs the call, keeps any failure as text and then releases the parameters.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFSetServerInfoDM implements IxDataStream.Serialize, IxDataStream.Method
{
	// Parameters
	public ClientInfo ci;
	public ServerInfoDM serverInfo;
	// Result
	public String ixdatastreamMethodException;
	// Client/Server
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFSetServerInfoDM();
	}
	public Object createArray(int dim) throws InstantiationException, IllegalAccessException 
	{
		return null;
	}
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFSetServerInfoDM o = (IxDataStreamMethodIXServicePortIFSetServerInfoDM)obj;
		o.ci = (ClientInfo)is.readObject();
		// The stream must hold a ServerInfoDM here, not a ServerInfo. Any other class fails this
		// cast with a ClassCastException that escapes read uncaught.
		o.serverInfo = (ServerInfoDM)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFSetServerInfoDM o = (IxDataStreamMethodIXServicePortIFSetServerInfoDM)obj;
		os.writeObject(o.ci);
		os.writeObject(o.serverInfo);
		os.writeString(o.ixdatastreamMethodException);
	}
	// Server
	public String getInterfaceName() { return "IXServicePortIF"; }
	/**
	 * setServerInfoDM returns nothing, so success shows only as ixdatastreamMethodException
	 * remaining null. Errors, including a wrong target type, are captured with toString rather
	 * than thrown.
	 */
	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.setServerInfoDM(ci, serverInfo);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Both references are dropped whether or not the call succeeded, so serializing the
			// object again would carry null for them.
			ci = null;
			serverInfo = null;
		}
	}
	// Client
	public String toString() 
	{
		StringBuilder buf = new StringBuilder();
		buf.append("["); 
		buf.append("setServerInfoDM,"); 
		buf.append("ci="); buf.append(ci); buf.append(",");
		buf.append("serverInfo="); buf.append(serverInfo);
		buf.append("]"); 
		return buf.toString(); 
	}
}
