/*
 * Carries one invalidateCache2 call on IXServicePortIF. Client info and an InvalidateCacheInfo go
 * out, and either an InvalidateCacheResult or the exception text comes back. read and write move
 * ci, info, the result object and the exception string in this order, so a change to one must be
 * matched in the other. execute invokes the target, records the result or the exception, and then
 * nulls both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public  class IxDataStreamMethodIXServicePortIFInvalidateCache2 implements IxDataStream.Serialize, IxDataStream.Method {


	public   ClientInfo ci ;	

	public   InvalidateCacheInfo info ;	


	public  InvalidateCacheResult ixdatastreamMethodReturn;
	public  String ixdatastreamMethodException;

	public    Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFInvalidateCache2();
	}

	public   Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public   void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFInvalidateCache2 o = (IxDataStreamMethodIXServicePortIFInvalidateCache2) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.info = (de.brivetor.ix.client.InvalidateCacheInfo) is.readObject();
		// The result is a single object, read with readObject and cast to InvalidateCacheResult.
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.InvalidateCacheResult) is.readObject();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public    void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFInvalidateCache2 o = (IxDataStreamMethodIXServicePortIFInvalidateCache2) obj;
		os.writeObject(o.ci);
		os.writeObject(o.info);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * A Throwable from the cast or the call is caught and kept as e.toString(). The result then
	 * keeps its earlier value, which is null on a fresh instance.
	 */
	public void execute(Object targetInterface) {
		try {
		IXServicePortIF localTargetInterface = ( IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.invalidateCache2(ci, info);

		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			// Emptying ci and info means a later write or toString carries null for them.
			ci = null;
			info = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("invalidateCache2,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("info=").append(info);
		buf.append("]");
		return buf.toString();
	}
}
