package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Result wrapper holding a DocMaskLineTemplate array, written with an explicit array serializer.
 */
public class BSerializer_874621629 extends BSerializer {

	public static final BSerializer instance = new BSerializer_874621629();

	public BSerializer_874621629() {
		super(874621629);
	}

	public BSerializer_874621629(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	public void write(Object value, BOutput output, long version) throws BException {
		BResult_1107316733 obj = (BResult_1107316733)value;

		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// The array serializer is given explicitly; read must pass the same instance or the
		// element layout will not match.
		bout.writeObj(obj.result, false, BSerializer_1107316733.instance);

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BResult_1107316733 obj = (BResult_1107316733)(existing!=null ? existing : bin.onObjectCreated( new BResult_1107316733() ));
		BBufferBin bbuf = bin.bbuf;

		obj.result = (DocMaskLineTemplate[])bin.readObj(false, BSerializer_1107316733.instance);

		return obj;
	}

} // class
