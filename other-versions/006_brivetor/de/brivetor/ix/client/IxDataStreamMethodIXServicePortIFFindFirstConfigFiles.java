/*
 * Carries one findFirstConfigFiles call to an IXServicePortIF target: search info, a max count and
 * a ConfigFileZ option go in, and a FindResult comes back. read and write stream all six fields in
 * one fixed order. execute stores either the result or the text of the Throwable, then clears the
 * object inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstConfigFiles implements IxDataStream.Method {
	public ClientInfo ci;
	public FindConfigFileInfo findInfo;
	/**
	 * max is a plain int passed to the service as it is; no range check happens in this class.
	 */
	public int max;
	public ConfigFileZ configFileZ;
	public FindResult ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFFindFirstConfigFiles object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindFirstConfigFiles();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFFindFirstConfigFiles[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFFindFirstConfigFiles[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindFirstConfigFiles o = (IxDataStreamMethodIXServicePortIFFindFirstConfigFiles) obj;
		o.ci = (ClientInfo) is.readObject();
		o.findInfo = (FindConfigFileInfo) is.readObject();
		o.max = is.readInt();
		o.configFileZ = (ConfigFileZ) is.readObject();
		// The result comes after the four inputs and before the exception text, matching the write
		// order.
		o.ixdatastreamMethodReturn = (FindResult) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFFindFirstConfigFiles o = (IxDataStreamMethodIXServicePortIFFindFirstConfigFiles) obj;
		os.writeObject(o.ci);
		os.writeObject(o.findInfo);
		os.writeInt(o.max);
		os.writeObject(o.configFileZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findFirstConfigFiles(ci, findInfo, max, configFileZ);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// max is an int and cannot be set to null, so it keeps its value; the three object
			// inputs are cleared.
			ci = null;
			findInfo = null;
			configFileZ = null;
		}
	}
}
