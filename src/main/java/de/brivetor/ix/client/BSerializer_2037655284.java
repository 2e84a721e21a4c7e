/*
 * Converts a checkoutColors request to and from the binary stream as two nested objects, ci then
 * lockZ. write and read handle them in that same order, passing null where other serializers pass
 * a serializer instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2037655284 extends BSerializer {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2037655284();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2037655284() {
		// Registers under 2037655284, the number in the class name.
		super(2037655284);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2037655284(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of BRequest_IXServicePortIF_checkoutColors to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		// An object of another type fails here before anything is written.
		BRequest_IXServicePortIF_checkoutColors _r = (BRequest_IXServicePortIF_checkoutColors)obj;
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// ci
		_output.writeObj(_r.ci, false, null);
		// lockZ
		_output.writeObj(_r.lockZ, false, null);

	}

	/**
	 * Unserialize an instance of BRequest_IXServicePortIF_checkoutColors from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		// Reuses a caller-supplied object if given. Otherwise a new request is created and passed
		// through onObjectCreated, and the object it returns is filled.
		BRequest_IXServicePortIF_checkoutColors _obj = (BRequest_IXServicePortIF_checkoutColors)(obj != null ? obj : _input.onObjectCreated(new BRequest_IXServicePortIF_checkoutColors()));
		BBufferBin _buf = _input.bbuf;

		// ci
		_obj.ci = (ClientInfo) _input.readObj(false, null);
		// lockZ
		_obj.lockZ = (LockZ) _input.readObj(false, null);

		// Returns the filled request, whether it was passed in or created.
		return _obj;
	}
}
