/*
 * Carries a checkinDocMask call on IXServicePortIF over an IxDataStream and executes it at the
 * receiver, with an int result. read and write share one order: ci, docMask, docMaskZ, unlockZ,
 * the int return, then the exception string. execute passes the four arguments to the target,
 * stores the int or the failure text, and then nulls the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinDocMask implements
		IxDataStream.Serialize, IxDataStream.Method {

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckinDocMask();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocMask o = (IxDataStreamMethodIXServicePortIFCheckinDocMask) obj;
		o.ci = (ClientInfo) is.readObject();
		o.docMask = (DocMask) is.readObject();
		o.docMaskZ = (DocMaskZ) is.readObject();
		o.unlockZ = (LockZ) is.readObject();
		// The result uses readInt rather than readObject, so it cannot be null and both sides must
		// treat it as a primitive.
		o.ixdatastreamMethodReturn = is.readInt();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocMask o = (IxDataStreamMethodIXServicePortIFCheckinDocMask) obj;
		os.writeObject(o.ci);
		os.writeObject(o.docMask);
		os.writeObject(o.docMaskZ);
		os.writeObject(o.unlockZ);
		os.writeInt(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// On failure the int keeps its previous value, which is 0 on an instance that was
			// never read into. The exception string is therefore what tells a failed call apart
			// from one that returned 0.
			ixdatastreamMethodReturn = localTargetInterface.checkinDocMask(this.ci,
					this.docMask, this.docMaskZ, this.unlockZ);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.docMask = null;
			this.docMaskZ = null;
			this.unlockZ = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinDocMask");
		buf.append(",");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("docMask=").append(this.docMask);
		buf.append(",");
		buf.append("docMaskZ=").append(this.docMaskZ);
		buf.append(",");
		buf.append("unlockZ=").append(this.unlockZ);
		// Neither the int result nor the exception text appears in this summary.
		buf.append("]");
		return buf.toString();
	}

	public ClientInfo ci;

	public DocMask docMask;

	public DocMaskZ docMaskZ;

	public LockZ unlockZ;

	public int ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;

}
