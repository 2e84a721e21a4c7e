package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Result wrapper whose single result field is an OcrResult.
 */
public class BSerializer_870856762 extends BSerializer {

	public static final BSerializer instance = new BSerializer_870856762();

	public BSerializer_870856762() {
		super(870856762);
	}

	public BSerializer_870856762(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	public void write(Object value, BOutput output, long version) throws BException {
		BResult_998509414 obj = (BResult_998509414)value;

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
		BResult_998509414 obj = (BResult_998509414)(existing!=null ? existing : bin.onObjectCreated( new BResult_998509414() ));
		BBufferBin bbuf = bin.bbuf;

		// The null serializer means the type is taken from the stream; a different type fails on
		// the OcrResult cast.
		obj.result = (OcrResult)bin.readObj(false, null);

		return obj;
	}

} // class
