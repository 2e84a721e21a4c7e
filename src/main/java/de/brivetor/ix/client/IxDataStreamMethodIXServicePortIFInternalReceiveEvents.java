/*
 * Carries one internalReceiveEvents call on IXServicePortIF. Client info, a subscription id and a
 * timeout in milliseconds go out, and either an Event array or the exception text comes back. It
 * implements AsyncMethod, so besides execute it exposes setReturn and setException, which let the
 * result be filled from outside. read and write move ci, subsId, timeoutMillis, the return array
 * and the exception in one fixed order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public  class IxDataStreamMethodIXServicePortIFInternalReceiveEvents implements IxDataStream.Serialize, IxDataStream.AsyncMethod {


	public   ClientInfo ci ;	

	public   long subsId ;	

	public   long timeoutMillis ;	


	public  Event[] ixdatastreamMethodReturn;
	public  String ixdatastreamMethodException;

	public    Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFInternalReceiveEvents();
	}

	public    Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public   void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFInternalReceiveEvents o = (IxDataStreamMethodIXServicePortIFInternalReceiveEvents) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		// Both longs are read in the order they were written, subsId before timeoutMillis. Since
		// both are longs, swapping the order on one side would silently swap their values.
		o.subsId = (long) is.readLong();
		o.timeoutMillis = (long) is.readLong();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.Event[]) (de.brivetor.ix.client.Event[]) is.readArrayObject();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public  void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFInternalReceiveEvents o = (IxDataStreamMethodIXServicePortIFInternalReceiveEvents) obj;
		os.writeObject(o.ci);
		os.writeLong(o.subsId);
		os.writeLong(o.timeoutMillis);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Catches any Throwable and keeps its toString text. Afterwards only ci is cleared, because
	 * the two longs are primitives.
	 */
	public void execute(Object targetInterface) {
		try {
		IXServicePortIF localTargetInterface = ( IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.internalReceiveEvents(ci, subsId, timeoutMillis);

		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			ci = null;
		}
	}

	/**
	 * Casts the given object to Event[]. An object of another type fails with ClassCastException,
	 * while null is accepted and clears the result.
	 */
	public void setReturn(Object obj) {
		ixdatastreamMethodReturn = (de.brivetor.ix.client.Event[])obj;
	}

	/**
	 * Stores the message as given, in the same field that execute fills from a caught Throwable.
	 */
	public void setException(String msg) {
		ixdatastreamMethodException = msg;
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("internalReceiveEvents,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("subsId=").append(subsId);
		buf.append(",");
		buf.append("timeoutMillis=").append(timeoutMillis);
		buf.append("]");
		return buf.toString();
	}
}
