/*
 * Carries a getServerInfo call whose only argument is the client info and whose result is a
 * ServerInfo object. read and write move the client info, the result and the exception text in
 * that order. execute runs the call on an IXServicePortIF target, stores the result or the text of
 * any Throwable, and then clears the client info.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetServerInfo implements IxDataStream.Serialize,
		IxDataStream.Method {

	public ClientInfo ci;

	public ServerInfo ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetServerInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Reads three values in the fixed order that write uses; reordering either method alone breaks
	 * the other.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetServerInfo o = (IxDataStreamMethodIXServicePortIFGetServerInfo) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();

		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.ServerInfo) is.readObject();
		o.ixdatastreamMethodException = (String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetServerInfo o = (IxDataStreamMethodIXServicePortIFGetServerInfo) obj;
		os.writeObject(o.ci);

		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString((String) o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * If the call throws, the result stays as it was, null on a new instance, and only the
	 * exception text is set. The finally block clears ci in both cases.
	 */
	public void execute(Object targetInterface) {

		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getServerInfo(ci);
		} catch (java.lang.Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;

		}
	}

	/**
	 * Prints only the client info, which reads null once execute has run.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getServerInfo,");
		{
			buf.append("ci=").append(ci);
		}
		buf.append("]");
		return buf.toString();
	}

}
