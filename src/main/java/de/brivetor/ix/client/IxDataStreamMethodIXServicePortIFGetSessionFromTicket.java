/*
 * Carries a getSessionFromTicket call that takes a client info and an int options value, and
 * returns a LoginResult. The values travel in the order client info, options, result, exception.
 * They use readObject, readInt and readString and their write counterparts. execute runs the call
 * on an IXServicePortIF target and stores the LoginResult or the caught error text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetSessionFromTicket implements IxDataStream.Serialize,
		IxDataStream.Method {

	public ClientInfo ci;
	public int options;

	public LoginResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetSessionFromTicket();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * options is a raw int placed between two objects. Moving it in only one of read and write
	 * shifts the reads of the result and the exception.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetSessionFromTicket o = (IxDataStreamMethodIXServicePortIFGetSessionFromTicket) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.options = is.readInt();

		o.ixdatastreamMethodReturn = (de.brivetor.ix.client.LoginResult) is.readObject();
		o.ixdatastreamMethodException = (String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetSessionFromTicket o = (IxDataStreamMethodIXServicePortIFGetSessionFromTicket) obj;
		os.writeObject(o.ci);
		os.writeInt(o.options);

		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString((String) o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * The finally block clears only ci. options is a primitive and keeps its value for a later
	 * write or toString.
	 */
	public void execute(Object targetInterface) {

		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getSessionFromTicket(ci, options);
		} catch (java.lang.Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;

		}
	}

	/**
	 * options prints by value even after execute, while ci then prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getSessionFromTicket,");
		{
			buf.append("ci=").append(ci);
		}
		buf.append(",");
		{
			buf.append("options=").append(options);
		}
		buf.append("]");
		return buf.toString();
	}

}
