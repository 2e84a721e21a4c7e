/*
 * Carries one cleanupStart call on IXServicePortIF, with ci and deleteOptions as arguments, as a
 * streamable object. The boolean result and an error string travel alongside them. write and read
 * use one fixed field order. execute makes the call, stores its boolean or the Throwable text, and
 * then nulls both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCleanupStart implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public DeleteOptions deleteOptions;
	/**
	 * Primitive result, so on failure it keeps its previous value, false for a new instance. A
	 * false value alone cannot tell failure from a false answer; the exception field does.
	 */
	public boolean ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCleanupStart();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Must read in write's order: ci, deleteOptions, result, then error.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCleanupStart o = (IxDataStreamMethodIXServicePortIFCleanupStart) obj;
		o.ci = (ClientInfo) is.readObject();
		o.deleteOptions = (DeleteOptions) is.readObject();
		o.ixdatastreamMethodReturn = is.readBoolean();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCleanupStart o = (IxDataStreamMethodIXServicePortIFCleanupStart) obj;
		os.writeObject(o.ci);
		os.writeObject(o.deleteOptions);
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
			// A wrong target type is caught like any other failure, since the cast is in the try.
			ixdatastreamMethodReturn = localTargetInterface.cleanupStart(ci, deleteOptions);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Both arguments are cleared even when the call threw.
			ci = null;
			deleteOptions = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("cleanupStart,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("deleteOptions=").append(deleteOptions);
		buf.append("]");
		return buf.toString();
	}
}
