/*
 * Packs a checkinCryptInfos call on IXServicePortIF into an IxDataStream message and executes it
 * where it is received. read and write handle the fields in one fixed sequence: ci, cryptInfos,
 * unlockZ, then the exception string. A change to one method must be mirrored in the other.
 * createObject supplies the blank instance that read populates, and execute forwards the arguments
 * to the target interface.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinCryptInfos implements
		IxDataStream.Serialize, IxDataStream.Method {

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckinCryptInfos();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// Returns null for every size; this serializer does not create arrays of its own type.
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinCryptInfos o = (IxDataStreamMethodIXServicePortIFCheckinCryptInfos) obj;
		o.ci = (ClientInfo) is.readObject();
		o.cryptInfos = (CryptInfo[]) (CryptInfo[]) is.readArrayObject();
		o.unlockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinCryptInfos o = (IxDataStreamMethodIXServicePortIFCheckinCryptInfos) obj;
		os.writeObject(o.ci);
		os.writeArrayObject(o.cryptInfos);
		os.writeObject(o.unlockZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.checkinCryptInfos(this.ci, this.cryptInfos,
					this.unlockZ);
		} catch (Throwable e) {
			// A failure of any kind, cast errors on the target included, is recorded as
			// e.toString() rather than thrown; the call has no return value to store.
			ixdatastreamMethodException = e.toString();
		} finally {
			// Clears the arguments whether or not the call threw, so only the exception text
			// survives for a reply written afterwards.
			this.ci = null;
			this.cryptInfos = null;
			this.unlockZ = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinCryptInfos");
		buf.append(",");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("cryptInfos=");
		if (cryptInfos != null) {
			buf.append("#").append(cryptInfos.length).append("[");
			for (int i = 0; i < cryptInfos.length; i++) {
				if (i != 0) {
					buf.append(",");
				}
				// Shows at most five CryptInfo entries: with eight, the text is
				// #8[c0,c1,c2,c3,c4,...], and an empty array prints #0[].
				if (i == 5 && i < cryptInfos.length) {
					buf.append("...");
					break;
				}
				buf.append(cryptInfos[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append(",");
		buf.append("unlockZ=").append(this.unlockZ);
		buf.append("]");
		return buf.toString();
	}

	public ClientInfo ci;

	public CryptInfo[] cryptInfos;

	public LockZ unlockZ;

	public String ixdatastreamMethodException;

}
