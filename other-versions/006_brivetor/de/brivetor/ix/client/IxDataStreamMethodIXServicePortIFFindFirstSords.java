/*
 * Carries one findFirstSords call to an IXServicePortIF target: a FindInfo, a max count and a
 * SordZ option go in, and a FindResult comes back. read and write stream the six fields in one
 * fixed order. execute stores the result or the Throwable text, then clears the object inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstSords implements IxDataStream.Method {
	public ClientInfo ci;
	public FindInfo findInfo;
	public int max;
	public SordZ sordZ;
	public FindResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFFindFirstSords object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindFirstSords();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFFindFirstSords[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindFirstSords[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindFirstSords o = (IxDataStreamMethodIXServicePortIFFindFirstSords) obj;
		o.ci = (ClientInfo) is.readObject();
		o.findInfo = (FindInfo) is.readObject();
		o.max = is.readInt();
		// sordZ is read after max, just as write sends it; the cast fails if the stream is out of
		// step and another type arrives here.
		o.sordZ = (SordZ) is.readObject();
		o.ixdatastreamMethodReturn = (FindResult) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindFirstSords o = (IxDataStreamMethodIXServicePortIFFindFirstSords) obj;
		os.writeObject(o.ci);
		os.writeObject(o.findInfo);
		os.writeInt(o.max);
		os.writeObject(o.sordZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findFirstSords(ci, findInfo, max, sordZ);
		} catch (Throwable e) {
			// The stack trace is not kept; only the toString text of the Throwable reaches the
			// field.
			ixdatastreamMethodException = e.toString();
		} finally {
			// Cleared after the call whether it succeeded or not; max keeps its value.
			ci = null;
			findInfo = null;
			sordZ = null;
		}
	}
}
