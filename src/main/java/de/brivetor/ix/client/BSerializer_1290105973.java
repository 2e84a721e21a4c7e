package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1290105973
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1290105973();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1290105973() {
		super(1290105973); 
	}

	public BSerializer_1290105973(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BRequest_IXServicePortIF_findFirstSubscriptions obj = (BRequest_IXServicePortIF_findFirstSubscriptions) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		// max is written first so that read can take it with getInt before any object member.
		_buf.putInt(obj.max);
		_out.writeObj(obj.ci, false, null);
		_out.writeObj(obj.findInfo, false, null);
		_out.writeObj(obj.subsZ, false, null);
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		BRequest_IXServicePortIF_findFirstSubscriptions obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BRequest_IXServicePortIF_findFirstSubscriptions) objv 
			: (BRequest_IXServicePortIF_findFirstSubscriptions) _in.onObjectCreated(new BRequest_IXServicePortIF_findFirstSubscriptions());
		
    	final BBufferBin _buf = _in.bbuf; 

		obj.max = _buf.getInt();
		obj.ci = (ClientInfo) _in.readObj(false, null);
		// findInfo is cast to FindSubscriptionInfo, so a stream holding another type at this
		// position ends in a ClassCastException.
		obj.findInfo = (FindSubscriptionInfo) _in.readObj(false, null);
		obj.subsZ = (SubscriptionZ) _in.readObj(false, null);

		return obj;
	}
	
}
