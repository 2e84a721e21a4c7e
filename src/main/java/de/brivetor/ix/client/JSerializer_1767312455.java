package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

//
// JSerialize converts objects to byte arrays and reads objects from byte arrays.
//
public class JSerializer_1767312455 extends  JSerializer_Object {
    
	// Element JSerializer_1767312455 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1767312455();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // The only field is ci, written with no serializer named. The reader casts it to
	    // ClientInfo.
	    BRequest_IXServicePortIF_reloadScripts obj = (BRequest_IXServicePortIF_reloadScripts) value;
	    // Write value for field ci
		bout.writeObj("ci", obj.ci, false, null);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is filled in place. Otherwise a new request is registered with bin before
	    // ci is read.
	    BRequest_IXServicePortIF_reloadScripts obj = (BRequest_IXServicePortIF_reloadScripts) (existing != null ? existing : bin.onObjectCreated(new BRequest_IXServicePortIF_reloadScripts()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field ci
	    obj.ci = (ClientInfo)bin.readObj("ci", false, null);
    	return obj;
	}
	
	public JSerializer_1767312455() {
		super(1767312455);
	}

	/**
	 * Lets a subclass reuse this field logic under its own class id.
	 */
	public JSerializer_1767312455(int classId) {
		super(classId);
	}

}
