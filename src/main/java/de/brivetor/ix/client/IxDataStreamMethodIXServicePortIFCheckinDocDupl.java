/*
 * Wraps a checkinDocDupl call on IXServicePortIF so it can be sent over an IxDataStream and
 * executed on arrival. On the stream, its five arguments ci, sord, sordZ, document and unlockZ are
 * followed by the returned Document and the exception text. read must consume exactly what write
 * produced, in that order. execute forwards the arguments, stores the outcome and then releases
 * the argument references.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinDocDupl implements
		IxDataStream.Serialize, IxDataStream.Method {

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckinDocDupl();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// No array support: any size yields null.
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocDupl o = (IxDataStreamMethodIXServicePortIFCheckinDocDupl) obj;
		o.ci = (ClientInfo) is.readObject();
		o.sord = (Sord) is.readObject();
		o.sordZ = (SordZ) is.readObject();
		o.document = (Document) is.readObject();
		o.unlockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (Document) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocDupl o = (IxDataStreamMethodIXServicePortIFCheckinDocDupl) obj;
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
			// Arguments are passed in the same order they are serialized. The result lands in
			// ixdatastreamMethodReturn only when the call completes normally.
			ixdatastreamMethodReturn = localTargetInterface.checkinDocDupl(
					this.ci, this.sord, this.sordZ, this.document, this.unlockZ);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Cleared even after a failure, leaving the return value and the exception text as the
			// only populated state.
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
		buf.append("checkinDocDupl");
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
		// Lists the call name and all five arguments, but not the result or the exception.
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
