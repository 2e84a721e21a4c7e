/*
 * Lets a checkinDocEnd call on IXServicePortIF travel across an IxDataStream and run on the far
 * side. The message holds ci, sord, sordZ, document and unlockZ, then the Document result and the
 * exception text, and read and write must agree on that order. After execute the argument fields
 * are null. The outcome sits in ixdatastreamMethodReturn or ixdatastreamMethodException, ready to
 * be written back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinDocEnd implements
		IxDataStream.Serialize, IxDataStream.Method {

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckinDocEnd();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// Null is returned for any requested size, so arrays of this type are not created through
		// this serializer.
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocEnd o = (IxDataStreamMethodIXServicePortIFCheckinDocEnd) obj;
		o.ci = (ClientInfo) is.readObject();
		o.sord = (Sord) is.readObject();
		o.sordZ = (SordZ) is.readObject();
		o.document = (Document) is.readObject();
		o.unlockZ = (LockZ) is.readObject();
		// Every message carries the return slot, so the writer must emit a value there for the
		// string that follows to line up.
		o.ixdatastreamMethodReturn = (Document) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocEnd o = (IxDataStreamMethodIXServicePortIFCheckinDocEnd) obj;
		os.writeObject(o.ci);
		os.writeObject(o.sord);
		os.writeObject(o.sordZ);
		os.writeObject(o.document);
		os.writeObject(o.unlockZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkinDocEnd(
					this.ci, this.sord, this.sordZ, this.document, this.unlockZ);
		} catch (Throwable e) {
			// Stores the failure's toString text. A ClassCastException from a target that is not
			// an IXServicePortIF lands here too.
			ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.sord = null;
			this.sordZ = null;
			this.document = null;
			this.unlockZ = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinDocEnd");
		buf.append(",");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("sord=").append(this.sord);
		buf.append(",");
		buf.append("sordZ=").append(this.sordZ);
		buf.append(",");
		buf.append("document=").append(this.document);
		buf.append(",");
		buf.append("unlockZ=").append(this.unlockZ);
		buf.append("]");
		return buf.toString();
	}

	public ClientInfo ci;

	public Sord sord;

	public SordZ sordZ;

	public Document document;

	public LockZ unlockZ;

	public Document ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;

}
