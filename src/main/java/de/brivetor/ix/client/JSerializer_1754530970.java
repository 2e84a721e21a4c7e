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
public class JSerializer_1754530970 extends  JSerializer_Object {
    
	// Element JSerializer_1754530970 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1754530970();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // The only field is result, written with no serializer named. The reader casts it to
	    // ArchiveStatistics.
	    BResult_2056457945 obj = (BResult_2056457945) value;
	    // Write value for field result
		bout.writeObj("result", obj.result, false, null);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is filled in place. Otherwise a new one is registered with bin before
	    // result is read.
	    BResult_2056457945 obj = (BResult_2056457945) (existing != null ? existing : bin.onObjectCreated(new BResult_2056457945()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field result
	    obj.result = (ArchiveStatistics)bin.readObj("result", false, null);
    	return obj;
	}
	
	public JSerializer_1754530970() {
		super(1754530970);
	}

	/**
	 * Lets a subclass reuse this logic under its own class id.
	 */
	public JSerializer_1754530970(int classId) {
		super(classId);
	}

}
