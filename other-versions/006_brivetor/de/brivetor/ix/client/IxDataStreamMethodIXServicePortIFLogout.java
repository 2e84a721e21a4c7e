/*
 * Wraps a logout call on IXServicePortIF for the data stream. It holds only the ClientInfo
 * argument and the text of any failure, since the call returns nothing. read and write mirror each
 * other field by field, and execute performs the call on a given target.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFLogout implements IxDataStream.Method
{
	public ClientInfo ci;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFLogout();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFLogout[len];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFLogout o = (IxDataStreamMethodIXServicePortIFLogout)obj;
		o.ci = (ClientInfo)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFLogout o = (IxDataStreamMethodIXServicePortIFLogout)obj;
		os.writeObject(o.ci);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	/**
	 * A failed cast or call is not rethrown. Its toString() is kept in
	 * ixdatastreamMethodException, which stays as it was when the call succeeds.
	 */
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    localTargetInterface.logout(this.ci);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
		}
	}
}
