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
public class JSerializer_1768200726 extends  JSerializer_Object {
    
	// Element JSerializer_1768200726 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1768200726();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // result always goes through JSerializer_607287445. The reader names the same serializer,
	    // so both sides agree on the ActivityProject array form.
	    BResult_607287445 obj = (BResult_607287445) value;
	    // Write value for field result
		bout.writeObj("result", obj.result, false, (BSerializer)JSerializer_607287445.instance);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is filled in place. Otherwise a new one is registered with bin before
	    // result is read.
	    BResult_607287445 obj = (BResult_607287445) (existing != null ? existing : bin.onObjectCreated(new BResult_607287445()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field result
	    obj.result = (ActivityProject[])(ActivityProject[])bin.readObj("result", false, (BSerializer)JSerializer_607287445.instance);
    	return obj;
	}
	
	public JSerializer_1768200726() {
		super(1768200726);
	}

	/**
	 * Lets a subclass reuse this logic under its own class id.
	 */
	public JSerializer_1768200726(int classId) {
		super(classId);
	}

}
