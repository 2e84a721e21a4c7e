/*
 * Carries one createEventBusListener call on IXServicePortIF over an IxDataStream, with ci, a long
 * subsId and an EventListener as arguments and a long as result. read and write move them in that
 * order, followed by the exception text. execute makes the call and then clears ci and
 * eventListener; subsId is a primitive and keeps its value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateEventBusListener implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public long subsId;
	public EventListener eventListener;

	/**
	 * Stays 0 if the call throws, so the exception field, not this number, tells failure apart.
	 */
	public long ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCreateEventBusListener();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateEventBusListener o = (IxDataStreamMethodIXServicePortIFCreateEventBusListener) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.subsId = is.readLong();
	    o.eventListener = (EventListener) is.readObject();
	    o.ixdatastreamMethodReturn = is.readLong();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateEventBusListener o = (IxDataStreamMethodIXServicePortIFCreateEventBusListener) obj;
	    os.writeObject(o.ci);
	    os.writeLong(o.subsId);
	    os.writeObject(o.eventListener);
	    os.writeLong(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * Because subsId is not cleared, a write after this still sends subsId alongside the outcome.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.createEventBusListener(ci, subsId, eventListener);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	        eventListener = null;
	    }
	}

	/**
	 * subsId prints its real value after execute, while ci and eventListener print null.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("createEventBusListener,");
	    buf.append("ci=").append(ci);
	    buf.append(",");
	    buf.append("subsId=").append(subsId);
	    buf.append(",");
	    buf.append("eventListener=").append(eventListener);
	    buf.append("]");
	    return buf.toString();
	}
}
