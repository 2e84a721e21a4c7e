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
public class JSerializer_1768431067 extends  JSerializer_Object {
    
	// Element JSerializer_1768431067 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1768431067();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // The only field is result, written with no serializer named. The reader casts it to
	    // Activity.
	    BResult_460199434 obj = (BResult_460199434) value;
	    // Write value for field result
		bout.writeObj("result", obj.result, false, null);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is filled in place. Otherwise a new one is registered with bin before
	    // result is read.
	    BResult_460199434 obj = (BResult_460199434) (existing != null ? existing : bin.onObjectCreated(new BResult_460199434()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field result
	    obj.result = (Activity)bin.readObj("result", false, null);
    	return obj;
	}
	
	public JSerializer_1768431067() {
		super(1768431067);
	}

	/**
	 * Lets a subclass reuse this logic under its own class id.
	 */
	public JSerializer_1768431067(int classId) {
		super(classId);
	}

}
