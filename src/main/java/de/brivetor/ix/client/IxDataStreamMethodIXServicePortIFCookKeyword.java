/*
 * Carries one cookKeyword call on IXServicePortIF over an IxDataStream. write and read move the
 * arguments, then the outcome, in one fixed order. execute runs the call on a target and keeps
 * either its String result or the text of whatever it threw.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCookKeyword implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public String kwid;

	public String ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCookKeyword();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	/**
	 * Fills the passed object rather than this one, in the same field order write uses; changing
	 * one order without the other shifts every later field.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCookKeyword o = (IxDataStreamMethodIXServicePortIFCookKeyword) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.kwid = is.readString();
	    o.ixdatastreamMethodReturn = is.readString();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCookKeyword o = (IxDataStreamMethodIXServicePortIFCookKeyword) obj;
	    os.writeObject(o.ci);
	    os.writeString(o.kwid);
	    os.writeString(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * A Throwable leaves the return field null and puts only its toString text in the exception
	 * field; finally clears ci and kwid either way.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.cookKeyword(ci, kwid);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	        kwid = null;
	    }
	}

	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("cookKeyword,");
	    buf.append("ci=").append(ci);
	    buf.append(",");
	    buf.append("kwid=").append(kwid);
	    buf.append("]");
	    return buf.toString();
	}
}
