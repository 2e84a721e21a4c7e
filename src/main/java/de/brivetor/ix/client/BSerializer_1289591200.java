package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1289591200
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1289591200();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1289591200() {
		super(1289591200); 
	}

	public BSerializer_1289591200(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BRequest_IXServicePortIF_createSord obj = (BRequest_IXServicePortIF_createSord) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		// Raw values come before object members, as in the other request serializers. maskId and
		// parentId are both strings, so swapping them on one side would raise no error at read
		// time but would exchange their contents.
		_buf.putString(obj.maskId);
		_buf.putString(obj.parentId);
		_out.writeObj(obj.ci, false, null);
		_out.writeObj(obj.editInfoZ, false, null);
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		BRequest_IXServicePortIF_createSord obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BRequest_IXServicePortIF_createSord) objv 
			: (BRequest_IXServicePortIF_createSord) _in.onObjectCreated(new BRequest_IXServicePortIF_createSord());
		
    	final BBufferBin _buf = _in.bbuf; 

		obj.maskId = _buf.getString();
		obj.parentId = _buf.getString();
		// The two objects are read in write order, ci before editInfoZ.
		obj.ci = (ClientInfo) _in.readObj(false, null);
		obj.editInfoZ = (EditInfoZ) _in.readObj(false, null);

		return obj;
	}
	
}
