package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for ExportOptionsC. The type carries no fields here, so write and read transfer no
 * payload of their own.
 */
public class BSerializer_2043834611 extends BSerializer {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2043834611();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2043834611() {
		super(2043834611);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2043834611(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of ExportOptionsC to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		ExportOptionsC _r = (ExportOptionsC)obj;
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

	}

	/**
	 * Unserialize an instance of ExportOptionsC from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		// Only creates or reuses the instance and registers it. No buffer data is read.
		ExportOptionsC _obj = (ExportOptionsC)(obj != null ? obj : _input.onObjectCreated(new ExportOptionsC()));
		BBufferBin _buf = _input.bbuf;

		return _obj;
	}
}
