/*
 * Carries a getConstants call, which takes only a ClientInfo, over the IxDataStream. read and
 * write move ci, the IXServicePortC result and the exception text in that order. execute calls the
 * service, records the result or the failure text, and then drops ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetConstants implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	/**
	 * Holds the service's return value. If the call throws, this keeps its prior value.
	 */
	public IXServicePortC ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetConstants();
	}
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * The order ci, result, exception must stay identical to write.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetConstants o = (IxDataStreamMethodIXServicePortIFGetConstants)obj;
		o.ci = (ClientInfo)is.readObject();
		o.ixdatastreamMethodReturn = (IXServicePortC)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetConstants o = (IxDataStreamMethodIXServicePortIFGetConstants)obj;
		os.writeObject(o.ci);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = 
				localTargetInterface.getConstants(ci);
			
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// After this, toString prints [getConstants,ci=null].
			ci = null;
		}
	}
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getConstants,");
		buf.append("ci=").append(ci);
		buf.append("]");
		return buf.toString();
	}
}
