package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for BResult_1485735592, whose only field is the result object written by the generic
 * object writer.
 */
public class BSerializer_853868916 extends BSerializer {

	public static final BSerializer instance = new BSerializer_853868916();

	public BSerializer_853868916() {
		super(853868916);
	}

	public BSerializer_853868916(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	public void write(Object value, BOutput output, long version) throws BException {
		BResult_1485735592 obj = (BResult_1485735592)value;

		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// The second argument false and the null serializer let writeObj choose the serializer
		// from the runtime type of the value.
		bout.writeObj(obj.result, false, null);

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BResult_1485735592 obj = (BResult_1485735592)(existing!=null ? existing : bin.onObjectCreated( new BResult_1485735592() ));
		BBufferBin bbuf = bin.bbuf;

		// Must read with the same arguments the writer used, otherwise the stream position no
		// longer matches.
		obj.result = (UserInfo)bin.readObj(false, null);

		return obj;
	}

} // class
