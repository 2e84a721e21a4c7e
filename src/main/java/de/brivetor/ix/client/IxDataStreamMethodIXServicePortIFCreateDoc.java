/*
 * Carries one createDoc call on IXServicePortIF over an IxDataStream: ci, parentId, maskId,
 * docTemplate and editInfoZ go first, then the EditInfo result and the exception text. Strings use
 * readString/writeString and the object-typed fields use readObject/writeObject, with both sides
 * keeping the same sequence. execute calls createDoc on the target and then nulls all five
 * argument fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCreateDoc implements IxDataStream.Serialize, IxDataStream.Method {

	public ClientInfo ci;
	public String parentId;
	public String maskId;
	public String docTemplate;
	public EditInfoZ editInfoZ;

	public EditInfo ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
	    return new IxDataStreamMethodIXServicePortIFCreateDoc();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
	    return null;
	}

	/**
	 * Three Strings sit back to back here, so swapping two of them in either method would not fail
	 * but would silently exchange parentId, maskId and docTemplate.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateDoc o = (IxDataStreamMethodIXServicePortIFCreateDoc) obj;
	    o.ci = (ClientInfo) is.readObject();
	    o.parentId = is.readString();
	    o.maskId = is.readString();
	    o.docTemplate = is.readString();
	    o.editInfoZ = (EditInfoZ) is.readObject();
	    o.ixdatastreamMethodReturn = (EditInfo) is.readObject();
	    o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
	    IxDataStreamMethodIXServicePortIFCreateDoc o = (IxDataStreamMethodIXServicePortIFCreateDoc) obj;
	    os.writeObject(o.ci);
	    os.writeString(o.parentId);
	    os.writeString(o.maskId);
	    os.writeString(o.docTemplate);
	    os.writeObject(o.editInfoZ);
	    os.writeObject(o.ixdatastreamMethodReturn);
	    os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
	    return "IXServicePortIF";
	}

	/**
	 * Every Throwable is reduced to its toString text in the exception field, with the result left
	 * null. The arguments are cleared in finally, so a write after this sends nulls for them.
	 */
	public void execute(Object targetInterface) {
	    try {
	         IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
	         ixdatastreamMethodReturn = localTargetInterface.createDoc(ci, parentId, maskId, docTemplate, editInfoZ);
	    } catch (Throwable e) {
	        ixdatastreamMethodException = e.toString();
	    } finally {
	        ci = null;
	        parentId = null;
	        maskId = null;
	        docTemplate = null;
	        editInfoZ = null;
	    }
	}

	public String toString() {
	    StringBuilder buf = new StringBuilder();
	    buf.append("[");
	    buf.append("createDoc,");
	    buf.append("ci=").append(ci);
	    buf.append(",");
	    buf.append("parentId=").append(parentId);
	    buf.append(",");
	    buf.append("maskId=").append(maskId);
	    buf.append(",");
	    buf.append("docTemplate=").append(docTemplate);
	    buf.append(",");
	    buf.append("editInfoZ=").append(editInfoZ);
	    buf.append("]");
	    return buf.toString();
	}
}
