/*
 * Carries one getSessionInfos call on IXServicePortIF through IxDataStream. The client info and
 * session parameters go out as arguments, and either the SessionInfo array or the text of a thrown
 * exception comes back. read and write move the fields in one fixed order: arguments first, then
 * the return value, then the exception text, so the two methods must change together. execute runs
 * the call against the target and clears the reference arguments afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public  class IxDataStreamMethodIXServicePortIFGetSessionInfos implements IxDataStream.Serialize, IxDataStream.Method {


	public   ClientInfo ci ;	

	public   SessionInfoParams params ;	


	public  SessionInfo[] ixdatastreamMethodReturn;
	public  String ixdatastreamMethodException;

	/**
	 * Gives the stream a fresh, empty instance for read to fill.
	 */
	public     Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetSessionInfos();
	}

	public     Object createArray(int size) throws InstantiationException, IllegalAccessException {
		// Returns null, so the stream gets no array of this type from here.
		return null;
	}

	public     void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetSessionInfos o = (IxDataStreamMethodIXServicePortIFGetSessionInfos) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.params = (de.brivetor.ix.client.SessionInfoParams) is.readObject();
		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.SessionInfo[]) (de.brivetor.ix.client.SessionInfo[]) is.readArrayObject();
		o.ixdatastreamMethodException = (java.lang.String) is.readString();
	}

	public     void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetSessionInfos o = (IxDataStreamMethodIXServicePortIFGetSessionInfos) obj;
		os.writeObject(o.ci);
		os.writeObject(o.params);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * Catches every Throwable, including a ClassCastException when the target does not implement
	 * IXServicePortIF, and keeps only its toString text, so nothing reaches the caller. In that
	 * case the return field stays as it was, which is null on an instance from createObject.
	 */
	public void execute(Object targetInterface) {
		try {
		IXServicePortIF localTargetInterface = ( IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getSessionInfos(ci, params);

		}
		catch(Throwable e) {
			ixdatastreamMethodException = e.toString();
		}
		finally {

			// Clearing the arguments means a later write or toString shows null for ci and params,
			// so only the result and the exception text still carry data.
			ci = null;
			params = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getSessionInfos,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("params=").append(params);
		buf.append("]");
		return buf.toString();
	}
}
