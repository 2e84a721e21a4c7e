package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for FulltextConfigC. No fields are written or read, so the type contributes no
 * payload bytes of its own.
 */
public class BSerializer_2025824562 extends BSerializer {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2025824562();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2025824562() {
		super(2025824562);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2025824562(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of FulltextConfigC to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		FulltextConfigC _r = (FulltextConfigC)obj;
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

	}

	/**
	 * Unserialize an instance of FulltextConfigC from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		// Only creates or reuses the instance and registers it. Nothing is consumed from the
		// buffer.
		FulltextConfigC _obj = (FulltextConfigC)(obj != null ? obj : _input.onObjectCreated(new FulltextConfigC()));
		BBufferBin _buf = _input.bbuf;

		return _obj;
	}
}
