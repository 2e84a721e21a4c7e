package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1274938050
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1274938050();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1274938050() {
		super(1274938050); 
	}

	public BSerializer_1274938050(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BRequest_IXServicePortIF_getDebuggerPort obj = (BRequest_IXServicePortIF_getDebuggerPort) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		// ci goes through writeObj rather than the raw buffer because it is an object member, not
		// a primitive or string.
		_out.writeObj(obj.ci, false, null);
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		BRequest_IXServicePortIF_getDebuggerPort obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BRequest_IXServicePortIF_getDebuggerPort) objv 
			: (BRequest_IXServicePortIF_getDebuggerPort) _in.onObjectCreated(new BRequest_IXServicePortIF_getDebuggerPort());
		
    	final BBufferBin _buf = _in.bbuf; 

		// The cast throws ClassCastException if the stream holds an object of another type at this
		// position.
		obj.ci = (ClientInfo) _in.readObj(false, null);

		return obj;
	}
	
}
