package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Request for IXServicePortIF deleteCounters: client info, counter names and an unlock descriptor.
 */
public class BSerializer_885266568 extends BSerializer {

	public static final BSerializer instance = new BSerializer_885266568();

	public BSerializer_885266568() {
		super(885266568);
	}

	public BSerializer_885266568(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	public void write(Object value, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_deleteCounters obj = (BRequest_IXServicePortIF_deleteCounters)value;

		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.ci, false, null);

		// counterNames is written with true and a fixed String array serializer, unlike the other
		// fields.
		bout.writeObj(obj.counterNames, true, BSerializer_1888107655.instance);

		bout.writeObj(obj.unlockZ, false, null);

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BRequest_IXServicePortIF_deleteCounters obj = (BRequest_IXServicePortIF_deleteCounters)(existing!=null ? existing : bin.onObjectCreated( new BRequest_IXServicePortIF_deleteCounters() ));
		BBufferBin bbuf = bin.bbuf;

		obj.ci = (ClientInfo)bin.readObj(false, null);

		// The true flag and serializer must match the ones used in write, or the String array is
		// misread.
		obj.counterNames = (String[])bin.readObj(true, BSerializer_1888107655.instance);

		obj.unlockZ = (LockZ)bin.readObj(false, null);

		return obj;
	}

} // class
