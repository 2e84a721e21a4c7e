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
public class JSerializer_1747919839 extends  JSerializer_Object {
    
	// Element JSerializer_1747919839 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1747919839();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // Each field is written under a name, and the reader looks it up by that same name. A
	    // renamed key has to change on both sides.
	    BRequest_IXServicePortIF_deleteMapDomain obj = (BRequest_IXServicePortIF_deleteMapDomain) value;
	    // Write value for field domainName
		bbuf.putString("domainName", obj.domainName);
	    // Write value for field ci
		bout.writeObj("ci", obj.ci, false, null);
	    // Write value for field unlockZ
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is filled in place. Otherwise a new request is registered with bin before
	    // its fields are read.
	    BRequest_IXServicePortIF_deleteMapDomain obj = (BRequest_IXServicePortIF_deleteMapDomain) (existing != null ? existing : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteMapDomain()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field domainName
	    obj.domainName = json.getString("domainName");
	    // Read value for field ci
	    obj.ci = (ClientInfo)bin.readObj("ci", false, null);
	    // Read value for field unlockZ
	    obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
    	return obj;
	}
	
	public JSerializer_1747919839() {
		super(1747919839);
	}

	public JSerializer_1747919839(int classId) {
		// Lets a subclass reuse this field logic under its own class id.
		super(classId);
	}

}
