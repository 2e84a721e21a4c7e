/*
 * Carries a cleanupState call on IXServicePortIF as a streamable object. The single argument ci
 * travels with a JobState result and an error string. read and write use the same order. execute
 * runs the call, keeps the JobState or the Throwable text, and afterwards nulls ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCleanupState implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	/**
	 * JobState from cleanupState; unchanged if the call throws.
	 */
	public JobState ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCleanupState();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Order ci, result, error must match write exactly.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCleanupState o = (IxDataStreamMethodIXServicePortIFCleanupState) obj;
		o.ci = (ClientInfo) is.readObject();
		o.ixdatastreamMethodReturn = (JobState) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCleanupState o = (IxDataStreamMethodIXServicePortIFCleanupState) obj;
		os.writeObject(o.ci);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return /* !LOCAL-TARGET-INTERFACE(IXServicePortIF) */
			"IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// The cast is inside the try, so a wrong target becomes an exception string.
			ixdatastreamMethodReturn = localTargetInterface.cleanupState(ci);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Cleared on both paths, so a reply carries no client info.
			ci = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("cleanupState,");
		buf.append("ci=").append(ci);
		buf.append("]");
		return buf.toString();
	}
}
