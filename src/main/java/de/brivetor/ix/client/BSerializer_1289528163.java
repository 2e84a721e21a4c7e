package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1289528163
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1289528163();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1289528163() {
		super(1289528163); 
	}

	public BSerializer_1289528163(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BRequest_IXServicePortIF_createUser obj = (BRequest_IXServicePortIF_createUser) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		// Strings go through putString rather than writeObj, so the raw string comes before the ci
		// object in the stream.
		_buf.putString(obj.rightsAsUserId);
		_out.writeObj(obj.ci, false, null);
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		BRequest_IXServicePortIF_createUser obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BRequest_IXServicePortIF_createUser) objv 
			: (BRequest_IXServicePortIF_createUser) _in.onObjectCreated(new BRequest_IXServicePortIF_createUser());
		
    	final BBufferBin _buf = _in.bbuf; 

		obj.rightsAsUserId = _buf.getString();
		// ci is read only after getString has consumed rightsAsUserId, matching the write order.
		obj.ci = (ClientInfo) _in.readObj(false, null);

		return obj;
	}
	
}
