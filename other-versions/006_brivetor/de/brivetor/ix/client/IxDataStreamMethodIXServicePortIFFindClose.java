/*
 * Carries one findClose call to an IXServicePortIF target, passing ci and a search id; nothing is
 * returned. read and write stream ci, searchId and the exception text in that order. execute makes
 * the call and records only a failure text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindClose implements IxDataStream.Method {
	public ClientInfo ci;
	public String searchId;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFFindClose object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindClose();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFFindClose[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindClose[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindClose o = (IxDataStreamMethodIXServicePortIFFindClose) obj;
		o.ci = (ClientInfo) is.readObject();
		// The exception text is read too, so one format serves both the request and the reply.
		o.searchId = is.readString();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindClose o = (IxDataStreamMethodIXServicePortIFFindClose) obj;
		os.writeObject(o.ci);
		os.writeString(o.searchId);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// A failure here is not rethrown; callers learn of it only through
			// ixdatastreamMethodException.
			localTargetInterface.findClose(ci, searchId);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Both inputs are cleared even when findClose throws.
			ci = null;
			searchId = null;
		}
	}
}
