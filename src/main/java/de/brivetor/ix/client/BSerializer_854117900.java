package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * UserTaskSortOrderC carries no serialized fields, so nothing is written to or read from the
 * buffer.
 */
public class BSerializer_854117900 extends BSerializer {

	public static final BSerializer instance = new BSerializer_854117900();

	public BSerializer_854117900() {
		super(854117900);
	}

	public BSerializer_854117900(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	public void write(Object value, BOutput output, long version) throws BException {
		UserTaskSortOrderC obj = (UserTaskSortOrderC)value;

		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// Reuses an existing instance when one is passed; otherwise the new object is registered
		// with onObjectCreated before returning.
		UserTaskSortOrderC obj = (UserTaskSortOrderC)(existing!=null ? existing : bin.onObjectCreated( new UserTaskSortOrderC() ));
		BBufferBin bbuf = bin.bbuf;

		return obj;
	}

} // class
