/*
 * Turns a setServerInfo call on IXServicePortIF into a stream-ready object. The call takes
 * ClientInfo and a ServerInfo and returns nothing. read and write handle both arguments as objects
 * followed by the exception string, and execute applies them to a target.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFSetServerInfo implements IxDataStream.Method
{
	public ClientInfo ci;
	public ServerInfo serverInfo;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFSetServerInfo();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFSetServerInfo[len];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFSetServerInfo o = (IxDataStreamMethodIXServicePortIFSetServerInfo)obj;
		o.ci = (ClientInfo)is.readObject();
		o.serverInfo = (ServerInfo)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFSetServerInfo o = (IxDataStreamMethodIXServicePortIFSetServerInfo)obj;
		os.writeObject(o.ci);
		os.writeObject(o.serverInfo);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	/**
	 * Nothing is returned, so a successful call leaves ixdatastreamMethodException at its prior
	 * value, which is null on a fresh instance. Any Throwable is stored as text instead.
	 */
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    localTargetInterface.setServerInfo(this.ci,this.serverInfo);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			// Both arguments are released once the call completes or fails.
			this.ci = null;
			this.serverInfo = null;
		}
	}
}
