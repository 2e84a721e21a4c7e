/*
 * Carries one invalidateCache call on IXServicePortIF, whose target method returns nothing. Client
 * info and an int flags value go out, and only exception text comes back. read and write therefore
 * move ci, flags and the exception string, with no return field between them. execute calls the
 * target and then clears ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFInvalidateCache implements IxDataStream.Serialize, IxDataStream.Method {


	public ClientInfo ci ;	

	/**
	 * Passed through as a plain int; its bits are not interpreted here.
	 */
	public int flags ;	


	/**
	 * On an instance from createObject this stays null when the call completes, and it is the only
	 * outcome this call reports.
	 */
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFInvalidateCache();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFInvalidateCache o = (IxDataStreamMethodIXServicePortIFInvalidateCache) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.flags = (int) is.readInt();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFInvalidateCache o = (IxDataStreamMethodIXServicePortIFInvalidateCache) obj;
		os.writeObject(o.ci);
		os.writeInt(o.flags);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Every Throwable, including a failed cast of the target, is reduced to its string form here
	 * rather than rethrown.
	 */
	public void execute(Object targetInterface) {
		try {
		IXServicePortIF localTargetInterface = ( IXServicePortIF)targetInterface;
			localTargetInterface.invalidateCache(ci, flags);

		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			ci = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("invalidateCache,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("flags=").append(flags);
		buf.append("]");
		return buf.toString();
	}
}
