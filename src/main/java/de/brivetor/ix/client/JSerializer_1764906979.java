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
public class JSerializer_1764906979 extends  JSerializer_Object {
    
	// Element JSerializer_1764906979 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1764906979();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // Only fixed literals are written. The log levels 1024, 2048 and 4096 are powers of two,
	    // rising from info to warn to error. OBJID_NOT_SET is -1.
	    QueryJobProtocolC obj = (QueryJobProtocolC) value;
	    // Write value for field LOG_LEVEL_ERROR
	    bbuf.putInt("LOG_LEVEL_ERROR", 4096);
	    // Write value for field LOG_LEVEL_INFO
	    bbuf.putInt("LOG_LEVEL_INFO", 1024);
	    // Write value for field LOG_LEVEL_WARN
	    bbuf.putInt("LOG_LEVEL_WARN", 2048);
	    // Write value for field OBJID_NOT_SET
	    bbuf.putInt("OBJID_NOT_SET", -1);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // Nothing is read from the JSON, so the received constants never override the local ones.
	    QueryJobProtocolC obj = (QueryJobProtocolC) (existing != null ? existing : bin.onObjectCreated(new QueryJobProtocolC()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
    	return obj;
	}
	
	public JSerializer_1764906979() {
		super(1764906979);
	}

	/**
	 * Lets a subclass reuse this logic under its own class id.
	 */
	public JSerializer_1764906979(int classId) {
		super(classId);
	}

}
