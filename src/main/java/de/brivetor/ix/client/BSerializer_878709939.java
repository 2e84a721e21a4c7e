package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.system.ArchivReport;

/**
 * Result wrapper whose result is an ArchivReport from the system subpackage.
 */
public class BSerializer_878709939 extends BSerializer {

	public static final BSerializer instance = new BSerializer_878709939();

	public BSerializer_878709939() {
		super(878709939);
	}

	public BSerializer_878709939(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	public void write(Object value, BOutput output, long version) throws BException {
		BResult_1383534582 obj = (BResult_1383534582)value;

		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.result, false, null);

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BResult_1383534582 obj = (BResult_1383534582)(existing!=null ? existing : bin.onObjectCreated( new BResult_1383534582() ));
		BBufferBin bbuf = bin.bbuf;

		// Read with the same arguments as write; the cast requires an ArchivReport or null.
		obj.result = (ArchivReport)bin.readObj(false, null);

		return obj;
	}

} // class
