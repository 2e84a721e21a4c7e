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
public class JSerializer_1737934677 extends  JSerializer_Object {
    
	// Element JSerializer_1737934677 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1737934677();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // Only the field result is written, and it always goes through JSerializer_1001617329. The
	    // reader names the same serializer.
	    BResult_1001617329 obj = (BResult_1001617329) value;
	    // Write value for field result
		bout.writeObj("result", obj.result, false, JSerializer_1001617329.instance);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // An object passed in by the caller is filled in place. Otherwise a new one is created and
	    // registered with bin before its field is read.
	    BResult_1001617329 obj = (BResult_1001617329) (existing != null ? existing : bin.onObjectCreated(new BResult_1001617329()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field result
	    obj.result = (UserName[])(UserName[])bin.readObj("result", false, JSerializer_1001617329.instance);
    	return obj;
	}
	
	public JSerializer_1737934677() {
		super(1737934677);
	}

	/**
	 * Lets a subclass reuse this field logic under its own class id.
	 */
	public JSerializer_1737934677(int classId) {
		super(classId);
	}

}
