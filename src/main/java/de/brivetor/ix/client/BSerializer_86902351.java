package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Request object for IXServicePortIF reload, carrying only the client info.
 */
public class BSerializer_86902351 extends BSerializer {

	public static final BSerializer instance = new BSerializer_86902351();

	public BSerializer_86902351() {
		super(86902351);
	}

	public BSerializer_86902351(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	public void write(Object value, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_reload obj = (BRequest_IXServicePortIF_reload)value;

		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// Written as a referenced object; read casts it back to ClientInfo, so another type fails
		// with a ClassCastException.
		bout.writeObj(obj.ci, false, null);

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BRequest_IXServicePortIF_reload obj = (BRequest_IXServicePortIF_reload)(existing!=null ? existing : bin.onObjectCreated( new BRequest_IXServicePortIF_reload() ));
		BBufferBin bbuf = bin.bbuf;

		obj.ci = (ClientInfo)bin.readObj(false, null);

		return obj;
	}

} // class
