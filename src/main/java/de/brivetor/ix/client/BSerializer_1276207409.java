package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1276207409
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1276207409();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1276207409() {
		super(1276207409); 
	}

	public BSerializer_1276207409(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BRequest_IXServicePortIF_deleteEventBusSubscriber obj = (BRequest_IXServicePortIF_deleteEventBusSubscriber) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		// subsId is written first and read first; swapping it with ci on only one side would make
		// read take object data as the long.
		_buf.putLong(obj.subsId);
		_out.writeObj(obj.ci, false, null);
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		BRequest_IXServicePortIF_deleteEventBusSubscriber obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BRequest_IXServicePortIF_deleteEventBusSubscriber) objv 
			: (BRequest_IXServicePortIF_deleteEventBusSubscriber) _in.onObjectCreated(new BRequest_IXServicePortIF_deleteEventBusSubscriber());
		
    	final BBufferBin _buf = _in.bbuf; 

		// getLong consumes the same fixed-width value that putLong wrote, which leaves the buffer
		// positioned at ci.
		obj.subsId = _buf.getLong();
		obj.ci = (ClientInfo) _in.readObj(false, null);

		return obj;
	}
	
}
