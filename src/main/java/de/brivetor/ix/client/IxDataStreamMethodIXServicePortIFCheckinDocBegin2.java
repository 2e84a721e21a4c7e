/*
 * Serializes and runs a checkinDocBegin2 call on IXServicePortIF, with ci, sord, document and opts
 * as arguments and a Document as the result. createObject yields the empty instance that read
 * fills. read and write walk the fields in the same order: arguments first, then the return value,
 * then the exception string. execute passes the four arguments to the target and records either
 * its result or the failure text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckinDocBegin2 implements
		IxDataStream.Serialize, IxDataStream.Method {

	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckinDocBegin2();
	}

	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocBegin2 o = (IxDataStreamMethodIXServicePortIFCheckinDocBegin2) obj;
		o.ci = (ClientInfo) is.readObject();
		o.sord = (Sord) is.readObject();
		o.document = (Document) is.readObject();
		o.opts = (CheckinDocOptions) is.readObject();
		o.ixdatastreamMethodReturn = (Document) is.readObject();
		// The exception travels as a plain string, so a failure crossing the stream keeps only its
		// toString text, not its type or stack.
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckinDocBegin2 o = (IxDataStreamMethodIXServicePortIFCheckinDocBegin2) obj;
		os.writeObject(o.ci);
		os.writeObject(o.sord);
		os.writeObject(o.document);
		os.writeObject(o.opts);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.checkinDocBegin2(
					this.ci, this.sord, this.document, this.opts);
		} catch (Throwable e) {
			// Catching Throwable means that errors and a target of the wrong type also end up here
			// as text instead of leaving execute.
			ixdatastreamMethodException = e.toString();
		} finally {
			// The four argument fields are cleared on every path, so a write after execute sends
			// nulls in their slots.
			this.ci = null;
			this.sord = null;
			this.document = null;
			this.opts = null;
		}
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkinDocBegin2");
		buf.append(",");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("sord=").append(this.sord);
		buf.append(",");
		buf.append("document=").append(this.document);
		buf.append(",");
		buf.append("opts=").append(this.opts);
		buf.append("]");
		return buf.toString();
	}

	public ClientInfo ci;

	public Sord sord;

	public Document document;

	public CheckinDocOptions opts;

	public Document ixdatastreamMethodReturn;

	public String ixdatastreamMethodException;

}
