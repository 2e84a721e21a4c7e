/*
 * Carries one copySord call on IXServicePortIF over an IxDataStream, with five arguments and an
 * int result. Serialization writes ci, the two ids, copyInfo and copySordZ, then the result and
 * the exception text, and read consumes them in that same order. execute invokes copySord on the
 * target and then nulls every argument field, so a write after it carries just the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCopySord implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public String newParentId;
	public String objId;
	public CopyInfo copyInfo;
	public CopySordZ copySordZ;

	/**
	 * Being a primitive, this stays 0 when the call throws, so a 0 alone does not show whether the
	 * call ran; the exception text does.
	 */
	public int ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCopySord();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCopySord o = (IxDataStreamMethodIXServicePortIFCopySord) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.newParentId = is.readString();
	    o.objId = is.readString();
	    o.copyInfo = (CopyInfo) is.readObject();
	    o.copySordZ = (CopySordZ) is.readObject();
	    o.ixdatastreamMethodReturn = is.readInt();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCopySord o = (IxDataStreamMethodIXServicePortIFCopySord) obj;
	    os.writeObject(o.ci);
	    os.writeString(o.newParentId);
	    os.writeString(o.objId);
	    os.writeObject(o.copyInfo);
	    os.writeObject(o.copySordZ);
	    os.writeInt(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * Whatever the target throws, including errors, is caught and stored as its toString text; the
	 * finally block runs on both paths.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.copySord(ci, newParentId, objId, copyInfo, copySordZ);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	        newParentId = null;
	        objId = null;
	        copyInfo = null;
	        copySordZ = null;
	    }
	}

	/**
	 * The argument fields print as null once execute has run.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("copySord,");
	    buf.append("ci=").append(ci);
	    buf.append(",");
	    buf.append("newParentId=").append(newParentId);
	    buf.append(",");
	    buf.append("objId=").append(objId);
	    buf.append(",");
	    buf.append("copyInfo=").append(copyInfo);
	    buf.append(",");
	    buf.append("copySordZ=").append(copySordZ);
	    buf.append("]");
	    return buf.toString();
	}
}
