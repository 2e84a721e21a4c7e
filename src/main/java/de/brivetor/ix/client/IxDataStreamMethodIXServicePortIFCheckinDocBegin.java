/*
 * Transports a checkinDocBegin call on IXServicePortIF through an IxDataStream, executes it on the
 * receiving side and holds the Document it returns. Fields go over the stream as ci, document, the
 * returned Document, then the exception text, and read and write use that same order. After
 * execute, the arguments are cleared and ixdatastreamMethodReturn or ixdatastreamMethodException
 * holds the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinDocBegin implements
		IxDataStream.Serialize, IxDataStream.Method {

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckinDocBegin();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocBegin o = (IxDataStreamMethodIXServicePortIFCheckinDocBegin) obj;
		o.ci = (ClientInfo) is.readObject();
		o.document = (Document) is.readObject();
		o.ixdatastreamMethodReturn = (Document) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocBegin o = (IxDataStreamMethodIXServicePortIFCheckinDocBegin) obj;
		os.writeObject(o.ci);
		os.writeObject(o.document);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// The target's Document result is stored here. If the call throws, the field keeps
			// whatever value it had before, such as one filled in by read.
			ixdatastreamMethodReturn = localTargetInterface.checkinDocBegin(this.ci,
					this.document);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Only the arguments are nulled; the return and exception fields remain for the reply.
			this.ci = null;
			this.document = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinDocBegin");
		buf.append(",");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("document=").append(this.document);
		// The returned Document and the exception text are left out of this string, which shows
		// only the call name and its arguments.
		buf.append("]");
		return buf.toString();
	}

	public ClientInfo ci;

	public Document document;

	public Document ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;

}
