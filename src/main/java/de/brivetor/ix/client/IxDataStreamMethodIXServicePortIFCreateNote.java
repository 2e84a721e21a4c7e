/*
 * Carries one createNote call on IXServicePortIF over an IxDataStream, with ci and objId in and a
 * Note out. read and write share the order ci, objId, result, exception text. execute calls
 * createNote on the target and nulls ci and objId in a finally block, so the arguments do not
 * survive the call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateNote implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public String objId;

	public Note ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/**
	 * Gives a fresh, empty instance for read to fill; createArray next to it returns null for any
	 * size.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCreateNote();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateNote o = (IxDataStreamMethodIXServicePortIFCreateNote) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.objId = is.readString();
	    o.ixdatastreamMethodReturn = (Note) is.readObject();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateNote o = (IxDataStreamMethodIXServicePortIFCreateNote) obj;
	    os.writeObject(o.ci);
	    os.writeString(o.objId);
	    os.writeObject(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * Any Throwable is caught and kept as its toString text, leaving the Note null.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.createNote(ci, objId);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	        objId = null;
	    }
	}

	/**
	 * After execute this shows ci=null and objId=null.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("createNote,");
	    buf.append("ci=").append(ci);
	    buf.append(",");
	    buf.append("objId=").append(objId);
	    buf.append("]");
	    return buf.toString();
	}
}
