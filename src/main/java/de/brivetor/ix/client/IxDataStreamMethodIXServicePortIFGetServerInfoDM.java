/*
 * Carries a getServerInfoDM call whose only argument is the client info and whose result is a
 * ServerInfoDM object. read and write move the client info, the result and the exception text in
 * that order. execute runs the call on an IXServicePortIF target, stores the result or the text of
 * any Throwable, and then clears the client info.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetServerInfoDM implements IxDataStream.Serialize,
		IxDataStream.Method {

	public ClientInfo ci;

	public ServerInfoDM ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetServerInfoDM();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Reads the client info, the ServerInfoDM and the exception text in the order write emits
	 * them.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetServerInfoDM o = (IxDataStreamMethodIXServicePortIFGetServerInfoDM) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();

		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.ServerInfoDM) is.readObject();
		o.ixdatastreamMethodException = (String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetServerInfoDM o = (IxDataStreamMethodIXServicePortIFGetServerInfoDM) obj;
		os.writeObject(o.ci);

		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString((String) o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * A thrown Throwable only sets the exception text and leaves the result unassigned. ci is
	 * nulled in the finally block whether the call succeeds or fails.
	 */
	public void execute(Object targetInterface) {

		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getServerInfoDM(ci);
		} catch (java.lang.Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;

		}
	}

	/**
	 * Shows the client info alone, never the result or the exception.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getServerInfoDM,");
		{
			buf.append("ci=").append(ci);
		}
		buf.append("]");
		return buf.toString();
	}

}
