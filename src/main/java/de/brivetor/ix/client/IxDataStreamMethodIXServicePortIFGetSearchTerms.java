/*
 * Carries a getSearchTerms call that takes a client info, a FindInfo and an int term type, and
 * returns a string array. read and write handle the int with readInt and writeInt, and the result
 * with the string-array methods. The order is client info, find info, term type, result,
 * exception. execute runs the call on an IXServicePortIF target and records the terms or the
 * caught error text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFGetSearchTerms implements IxDataStream.Serialize,
		IxDataStream.Method {

	public ClientInfo ci;
	public de.brivetor.ix.client.FindInfo findInfo;
	public int termType;

	public String[] ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFGetSearchTerms();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * The int is read raw between findInfo and the result, so its position must match write
	 * exactly, or the string-array read starts at the wrong bytes.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetSearchTerms o = (IxDataStreamMethodIXServicePortIFGetSearchTerms) obj;
		o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject();
		o.findInfo = (de.brivetor.ix.client.FindInfo) is.readObject();
		o.termType = is.readInt();

		o.ixdatastreamMethodReturn = (String[]) is.readArrayString();
		o.ixdatastreamMethodException = (String) is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFGetSearchTerms o = (IxDataStreamMethodIXServicePortIFGetSearchTerms) obj;
		os.writeObject(o.ci);
		os.writeObject(o.findInfo);
		os.writeInt(o.termType);

		os.writeArrayString(o.ixdatastreamMethodReturn);
		os.writeString((String) o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	/**
	 * The finally block nulls only the two reference arguments. termType is a primitive, keeps its
	 * value, and a later write still sends it.
	 */
	public void execute(Object targetInterface) {

		try {
			de.brivetor.ix.client.IXServicePortIF localTargetInterface = (de.brivetor.ix.client.IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.getSearchTerms(ci, findInfo, termType);
		} catch (java.lang.Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			findInfo = null;

		}
	}

	/**
	 * termType still appears by value after execute, while ci and findInfo then print as null.
	 */
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("getSearchTerms,");
		{
			buf.append("ci=").append(ci);
		}
		buf.append(",");
		{
			buf.append("findInfo=").append(findInfo);
		}
		buf.append(",");
		{
			buf.append("termType=").append(termType);
		}
		buf.append("]");
		return buf.toString();
	}

}
