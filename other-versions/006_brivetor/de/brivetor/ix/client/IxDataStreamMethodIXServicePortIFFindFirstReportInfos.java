/*
 * Carries one findFirstReportInfos call to an IXServicePortIF target: an options object and a max
 * count go in, and a FindResult comes back. read and write stream ci, opts, max, the result and
 * the exception text in that order. execute fills either the result or the exception text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstReportInfos implements IxDataStream.Method {
	public ClientInfo ci;
	public FindReportInfo opts;
	public int max;
	public FindResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFFindFirstReportInfos object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindFirstReportInfos();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFFindFirstReportInfos[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindFirstReportInfos[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindFirstReportInfos o = (IxDataStreamMethodIXServicePortIFFindFirstReportInfos) obj;
		o.ci = (ClientInfo) is.readObject();
		o.opts = (FindReportInfo) is.readObject();
		// max sits between two object fields; reading it with any other primitive reader would
		// shift every field after it.
		o.max = is.readInt();
		o.ixdatastreamMethodReturn = (FindResult) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindFirstReportInfos o = (IxDataStreamMethodIXServicePortIFFindFirstReportInfos) obj;
		os.writeObject(o.ci);
		os.writeObject(o.opts);
		os.writeInt(o.max);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// Assigned only on a normal return, so after a failure the result keeps whatever read
			// last put there.
			ixdatastreamMethodReturn = localTargetInterface.findFirstReportInfos(ci, opts, max);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// opts and ci are cleared in finally; max stays, being an int.
			ci = null;
			opts = null;
		}
	}
}
