package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1289740092
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1289740092();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1289740092() {
		super(1289740092); 
	}

	public BSerializer_1289740092(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BRequest_IXServicePortIF_createNote obj = (BRequest_IXServicePortIF_createNote) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		// objId is a string here, not an int, so putString and getString must stay paired for it.
		_buf.putString(obj.objId);
		_out.writeObj(obj.ci, false, null);
   	}

	/**
	 * Fills the supplied objv, or a new instance that is passed through onObjectCreated.
	 */
	public Object read(Object objv, BInput _in0, long version) throws BException {
		BRequest_IXServicePortIF_createNote obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BRequest_IXServicePortIF_createNote) objv 
			: (BRequest_IXServicePortIF_createNote) _in.onObjectCreated(new BRequest_IXServicePortIF_createNote());
		
    	final BBufferBin _buf = _in.bbuf; 

		// Reading objId first leaves the buffer at ci, the next value that write produced.
		obj.objId = _buf.getString();
		obj.ci = (ClientInfo) _in.readObj(false, null);

		return obj;
	}
	
}
