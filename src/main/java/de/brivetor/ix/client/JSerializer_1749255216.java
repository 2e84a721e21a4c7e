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
public class JSerializer_1749255216 extends  JSerializer_Object {
    
	// Element JSerializer_1749255216 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1749255216();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // The only field is result, written with no serializer named. The reader casts it to
	    // WFNode.
	    BResult_2015686193 obj = (BResult_2015686193) value;
	    // Write value for field result
		bout.writeObj("result", obj.result, false, null);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is filled in place. Otherwise a new one is registered with bin before
	    // result is read.
	    BResult_2015686193 obj = (BResult_2015686193) (existing != null ? existing : bin.onObjectCreated(new BResult_2015686193()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field result
	    obj.result = (WFNode)bin.readObj("result", false, null);
    	return obj;
	}
	
	public JSerializer_1749255216() {
		super(1749255216);
	}

	/**
	 * Lets a subclass reuse this logic under its own class id.
	 */
	public JSerializer_1749255216(int classId) {
		super(classId);
	}

}
