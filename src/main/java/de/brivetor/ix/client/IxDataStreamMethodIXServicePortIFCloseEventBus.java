/*
 * Carries a closeEventBus call on IXServicePortIF as a streamable object. It takes ci and a
 * numeric busId and has no result field, because the call returns nothing. read and write use one
 * shared order. execute makes the call and records only the text of any Throwable. It then nulls
 * ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCloseEventBus implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	/**
	 * Primitive long, so execute cannot clear it; it is still written after the call.
	 */
	public long busId;
	/**
	 * The only outcome sent back; it stays unset when closing succeeds.
	 */
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCloseEventBus();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Order ci, busId, error must mirror write.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCloseEventBus o = (IxDataStreamMethodIXServicePortIFCloseEventBus) obj;
		o.ci = (ClientInfo) is.readObject();
		o.busId = is.readLong();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCloseEventBus o = (IxDataStreamMethodIXServicePortIFCloseEventBus) obj;
		os.writeObject(o.ci);
		os.writeLong(o.busId);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return /* !LOCAL-TARGET-INTERFACE(IXServicePortIF) */
			"IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// A failed cast is also caught here, since it lies inside the try.
			localTargetInterface.closeEventBus(ci, busId);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Only ci is cleared; busId keeps its value.
			ci = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("closeEventBus,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("busId=").append(busId);
		buf.append("]");
		return buf.toString();
	}
}
