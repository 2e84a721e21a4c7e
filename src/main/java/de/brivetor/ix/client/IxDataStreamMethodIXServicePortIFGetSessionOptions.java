/*
 * Carries one getSessionOptions call on IXServicePortIF, with the client info as its only argument
 * and a SessionOptions object or exception text as the result. write sends ci, the return value
 * and the exception text in that order, and read takes them back in the same order, so both sides
 * must agree. execute invokes the target and empties ci once the call is done, whether it
 * succeeded or threw.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public   class IxDataStreamMethodIXServicePortIFGetSessionOptions implements IxDataStream.Serialize, IxDataStream.Method {


	public   ClientInfo ci ;	


	public  SessionOptions ixdatastreamMethodReturn;
	public  String ixdatastreamMethodException;

	public    Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetSessionOptions();
	}

	/**
	 * Returns null, so this type builds no arrays of itself.
	 */
	public    Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	public    void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetSessionOptions o = (IxDataStreamMethodIXServicePortIFGetSessionOptions) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.SessionOptions) is.readObject();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public    void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetSessionOptions o = (IxDataStreamMethodIXServicePortIFGetSessionOptions) obj;
		os.writeObject(o.ci);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Any Throwable, such as a failed cast of the target, ends up as e.toString() in the exception
	 * field instead of being thrown. On failure the return field keeps its earlier value, which is
	 * null on an instance from createObject.
	 */
	public void execute(Object targetInterface) {
		try {
		IXServicePortIF localTargetInterface = ( IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getSessionOptions(ci);

		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			ci = null;
		}
	}

	/**
	 * Describes the call by name and argument; after execute has run, ci shows as null.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getSessionOptions,");
		buf.append("ci=").append(ci);
		buf.append("]");
		return buf.toString();
	}
}
