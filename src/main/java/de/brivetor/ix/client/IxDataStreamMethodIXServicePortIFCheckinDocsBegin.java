/*
 * Sends a checkinDocsBegin call on IXServicePortIF through an IxDataStream and runs it on the
 * receiving side, taking an array of Documents and returning another array. read and write use the
 * order ci, documents, the returned array, then the exception text. Both arrays go through the
 * stream's array-object calls rather than writeObject. execute forwards the arguments, stores the
 * result or the failure text, and then clears ci and documents.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinDocsBegin implements
		IxDataStream.Serialize, IxDataStream.Method {

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckinDocsBegin();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		// Ignores the size and returns null.
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocsBegin o = (IxDataStreamMethodIXServicePortIFCheckinDocsBegin) obj;
		o.ci = (ClientInfo) is.readObject();
		o.documents = (Document[]) (Document[]) is.readArrayObject();
		o.ixdatastreamMethodReturn = (Document[]) (Document[]) is
				.readArrayObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocsBegin o = (IxDataStreamMethodIXServicePortIFCheckinDocsBegin) obj;
		os.writeObject(o.ci);
		os.writeArrayObject(o.documents);
		os.writeArrayObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// The returned array replaces the field only on normal completion; a throw leaves the
			// previous contents.
			ixdatastreamMethodReturn = localTargetInterface.checkinDocsBegin(
					this.ci, this.documents);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.documents = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinDocsBegin");
		buf.append(",");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("documents=");
		if (documents != null) {
			buf.append("#").append(documents.length).append("[");
			for (int i = 0; i < documents.length; i++) {
				if (i != 0) {
					buf.append(",");
				}
				// Only the first five Documents are shown: for six the text is
				// #6[d0,d1,d2,d3,d4,...]. The returned array is not listed at all.
				if (i == 5 && i < documents.length) {
					buf.append("...");
					break;
				}
				buf.append(documents[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append("]");
		return buf.toString();
	}

	public ClientInfo ci;

	public Document[] documents;

	public Document[] ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;

}
