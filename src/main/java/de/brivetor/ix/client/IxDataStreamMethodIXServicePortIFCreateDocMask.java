/*
 * Carries one createDocMask call on IXServicePortIF over an IxDataStream, taking ci and maskId and
 * yielding a DocMask. read and write share one order: ci, maskId, result, exception text. execute
 * runs the call on the given target and afterwards nulls ci and maskId on every path.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateDocMask implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public String maskId;

	public DocMask ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCreateDocMask();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	/**
	 * Fills the passed obj rather than this instance, so the reader may be any instance of this
	 * class.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateDocMask o = (IxDataStreamMethodIXServicePortIFCreateDocMask) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.maskId = is.readString();
	    o.ixdatastreamMethodReturn = (DocMask) is.readObject();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateDocMask o = (IxDataStreamMethodIXServicePortIFCreateDocMask) obj;
	    os.writeObject(o.ci);
	    os.writeString(o.maskId);
	    os.writeObject(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * Errors thrown by the call, or a failed cast of the target, become toString text in the
	 * exception field and leave the DocMask null.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.createDocMask(ci, maskId);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	        maskId = null;
	    }
	}

	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("createDocMask,");
	    buf.append("ci=").append(ci);
	    buf.append(",");
	    buf.append("maskId=").append(maskId);
	    buf.append("]");
	    return buf.toString();
	}
}
