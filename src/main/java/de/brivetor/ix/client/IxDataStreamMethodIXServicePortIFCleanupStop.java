/*
 * Carries a cleanupStop call on IXServicePortIF as a streamable object. Only ci goes in; a boolean
 * result and an error string come back. read and write share one order. execute invokes the call,
 * records the boolean or the Throwable text, and then nulls ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCleanupStop implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	/**
	 * Primitive, so on failure it keeps its prior value, false for a new instance. Check the
	 * exception field to tell failure apart from a false result.
	 */
	public boolean ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCleanupStop();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Reads ci, result and error in write's order.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCleanupStop o = (IxDataStreamMethodIXServicePortIFCleanupStop) obj;
		o.ci = (ClientInfo) is.readObject();
		o.ixdatastreamMethodReturn = is.readBoolean();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCleanupStop o = (IxDataStreamMethodIXServicePortIFCleanupStop) obj;
		os.writeObject(o.ci);
		os.writeBoolean(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return /* !LOCAL-TARGET-INTERFACE(IXServicePortIF) */
			"IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// A failed cast lands in the catch just like a failing call.
			ixdatastreamMethodReturn = localTargetInterface.cleanupStop(ci);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Runs after success and failure alike.
			ci = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("cleanupStop,");
		buf.append("ci=").append(ci);
		buf.append("]");
		return buf.toString();
	}
}
