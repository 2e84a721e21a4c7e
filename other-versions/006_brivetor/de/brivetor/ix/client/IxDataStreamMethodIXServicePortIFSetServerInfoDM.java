/*
 * Streams a setServerInfoDM call on IXServicePortIF. The arguments are ClientInfo and a
 * ServerInfoDM, held in the field named serverInfo. Only failure text is reported back, since the
 * call returns nothing. read, write and execute all share one field order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFSetServerInfoDM implements IxDataStream.Method
{
	public ClientInfo ci;
	public ServerInfoDM serverInfo;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFSetServerInfoDM();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFSetServerInfoDM[len];
	}
	
	/**
	 * The second readObject result must be a ServerInfoDM; any other type fails the cast with a
	 * ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFSetServerInfoDM o = (IxDataStreamMethodIXServicePortIFSetServerInfoDM)obj;
		o.ci = (ClientInfo)is.readObject();
		o.serverInfo = (ServerInfoDM)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFSetServerInfoDM o = (IxDataStreamMethodIXServicePortIFSetServerInfoDM)obj;
		os.writeObject(o.ci);
		os.writeObject(o.serverInfo);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	/**
	 * Failures of the cast or the call are captured as text, and both argument fields are nulled
	 * afterward in every case.
	 */
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    localTargetInterface.setServerInfoDM(this.ci,this.serverInfo);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.serverInfo = null;
		}
	}
}
