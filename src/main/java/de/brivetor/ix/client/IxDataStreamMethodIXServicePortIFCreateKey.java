/*
 * Carries one createKey call on IXServicePortIF over an IxDataStream, sending ci and getting a
 * KeyInfo back. Both read and write use the order ci, KeyInfo result, exception text. execute
 * performs the call on the given target and clears ci when done.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateKey implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;

	public KeyInfo ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCreateKey();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	/**
	 * Two readObject calls in a row rely on position alone; the casts to ClientInfo and KeyInfo
	 * throw ClassCastException if the objects arrive in a different order from write.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateKey o = (IxDataStreamMethodIXServicePortIFCreateKey) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.ixdatastreamMethodReturn = (KeyInfo) is.readObject();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateKey o = (IxDataStreamMethodIXServicePortIFCreateKey) obj;
	    os.writeObject(o.ci);
	    os.writeObject(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * On any Throwable the KeyInfo stays null and the exception field holds its toString text.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.createKey(ci);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	    }
	}

	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("createKey,");
	    buf.append("ci=").append(ci);
	    buf.append("]");
	    return buf.toString();
	}
}
