/*
 * Carries one createEventBusSubscriber call on IXServicePortIF over an IxDataStream; its only
 * argument is ci and its result is a long. Stream order is ci, result, exception text, in both
 * read and write. execute runs the call and clears ci afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;

	/**
	 * Left at 0 when the call throws, so only the exception field shows that it failed.
	 */
	public long ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber o = (IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.ixdatastreamMethodReturn = is.readLong();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber o = (IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber) obj;
	    os.writeObject(o.ci);
	    os.writeLong(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * The catch takes every Throwable and turns it into text, and ci is nulled in finally
	 * whichever path runs.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.createEventBusSubscriber(ci);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	    }
	}

	/**
	 * Only ci is shown, and it reads null once execute has run.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("createEventBusSubscriber,");
	    buf.append("ci=").append(ci);
	    buf.append("]");
	    return buf.toString();
	}
}
