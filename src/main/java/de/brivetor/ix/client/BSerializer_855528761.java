package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Extends BSerializer_175726414, so the base class fields come first in the stream, then objId.
 */
public class BSerializer_855528761 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_855528761();

	public BSerializer_855528761() {
		super(855528761);
	}

	public BSerializer_855528761(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		PhysDelDocs obj = (PhysDelDocs)value;

		// The base part must be written before objId, because read consumes it in that same order.
		super.write(obj, output, version); 


		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putInt( obj.objId );

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	@Override
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		PhysDelDocs obj = (PhysDelDocs)(existing!=null ? existing : bin.onObjectCreated( new PhysDelDocs() ));

		super.read(obj, bin, version); 

		BBufferBin bbuf = bin.bbuf;

		// Reads four bytes in the position putInt wrote them; reordering either side shifts every
		// later field.
		obj.objId = bbuf.getInt();

		return obj;
	}

} // class
