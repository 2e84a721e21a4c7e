/*
 * Serializes a checkoutEsInfo request, whose only payload is the client info. write passes that
 * info to the output as a nested object, and read restores it into a new or supplied request.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1977746920 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_1977746920();

	public BSerializer_1977746920 () {
		super(1977746920);
	}
	
	public BSerializer_1977746920 (int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		BRequest_IXServicePortIF_checkoutEsInfo _obj = (BRequest_IXServicePortIF_checkoutEsInfo)v;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;

		_bout.writeObj(_obj.ci,false,null);
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		// The new request is registered with the input before the nested client info is read,
		// matching the order used by the other request serializers here.
		BRequest_IXServicePortIF_checkoutEsInfo _obj = (BRequest_IXServicePortIF_checkoutEsInfo)( v != null ? v : _bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutEsInfo()));
		BBufferBin _bbuf = _bin.bbuf;

		_obj.ci = (ClientInfo)_bin.readObj(false, null);		
		return _obj;		
	}  

} // class
