/*
 * Wraps the reload call on IXServicePortIF, which takes only ClientInfo, so it can be streamed and
 * executed. ClientInfo travels out and failure text travels back, in the same order in read and
 * write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFReload implements IxDataStream.Method
{
	public ClientInfo ci;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFReload();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFReload[len];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFReload o = (IxDataStreamMethodIXServicePortIFReload)obj;
		o.ci = (ClientInfo)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFReload o = (IxDataStreamMethodIXServicePortIFReload)obj;
		os.writeObject(o.ci);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	/**
	 * Errors, including a ClassCastException when targetInterface is not an IXServicePortIF,
	 * become text in ixdatastreamMethodException. ci is cleared in all cases.
	 */
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    localTargetInterface.reload(this.ci);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
		}
	}
}
