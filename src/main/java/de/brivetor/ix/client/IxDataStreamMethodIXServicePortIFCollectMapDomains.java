/*
 * Carries one collectMapDomains call on IXServicePortIF as a streamable object. The single
 * argument ci travels with a MapDomain array result and an error string. write and read handle
 * them in one fixed order. execute runs the call, stores the array or the Throwable text, and
 * nulls ci afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCollectMapDomains implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	/**
	 * Domains returned by the call; left as before if it throws.
	 */
	public MapDomain[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCollectMapDomains();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Reads ci, result and error in write's order.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCollectMapDomains o = (IxDataStreamMethodIXServicePortIFCollectMapDomains) obj;
		o.ci = (ClientInfo) is.readObject();
		o.ixdatastreamMethodReturn = (MapDomain[]) (MapDomain[]) is.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCollectMapDomains o = (IxDataStreamMethodIXServicePortIFCollectMapDomains) obj;
		os.writeObject(o.ci);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return /* !LOCAL-TARGET-INTERFACE(IXServicePortIF) */
			"IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// A target of the wrong type is caught like any failure, because the cast is in the
			// try.
			ixdatastreamMethodReturn = localTargetInterface.collectMapDomains(ci);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Cleared after success or failure, so a reply omits the client info.
			ci = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("collectMapDomains,");
		buf.append("ci=").append(ci);
		buf.append("]");
		return buf.toString();
	}
}
