/*
 * Carries one deleteUsers call to an IXServicePortIF target as a streamable object. read and write
 * move ci, ids, unlockZ and the exception text through an IxDataStream in one fixed order. execute
 * performs the call, which returns nothing.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteUsers implements IxDataStream.Method {
	public ClientInfo ci;
	public String[] ids;
	public LockZ unlockZ;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFDeleteUsers object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteUsers();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFDeleteUsers[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteUsers[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFDeleteUsers o = (IxDataStreamMethodIXServicePortIFDeleteUsers) obj;
		// Read order must mirror write order exactly; a mismatch shifts every later field.
		o.ci = (ClientInfo) is.readObject();
		o.ids = is.readArrayString();
		o.unlockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFDeleteUsers o = (IxDataStreamMethodIXServicePortIFDeleteUsers) obj;
		os.writeObject(o.ci);
		os.writeArrayString(o.ids);
		os.writeObject(o.unlockZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteUsers(ci, ids, unlockZ);
		} catch (Throwable e) {
			// Catching Throwable turns a failed cast of the target, as well as any error from
			// deleteUsers, into this text instead of letting it leave execute.
			ixdatastreamMethodException = e.toString();
		} finally {
			// Cleared whether or not the call succeeded, so a later write sends nulls for the
			// arguments.
			ci = null;
			ids = null;
			unlockZ = null;
		}
	}
}
