/*
 * Serializes CheckinDocOptions by delegating to JSerializer_175726414 and adding the boolean
 * keepIds on both write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1433031299 extends JSerializer_175726414 {

    public static final BSerializer instance = new  JSerializer_1433031299();

    public JSerializer_1433031299() {
        super(1433031299);
    }

    public JSerializer_1433031299(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		CheckinDocOptions obj = (CheckinDocOptions)value;
		// The parent serializer runs before keepIds is added, and internalRead keeps the same
		// order, parent first and then keepIds.
		super.internalWrite(value, bout, bbuf);
		 		bbuf.putBoolean("keepIds", obj.keepIds);
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {
		
    	// existing is filled when given; otherwise a new CheckinDocOptions is created and
    	// registered with bin before the parent reads into it.
    	CheckinDocOptions obj = (CheckinDocOptions)((existing != null) ? (CheckinDocOptions)existing : (CheckinDocOptions)bin.onObjectCreated(new CheckinDocOptions()));
    	super.internalRead( obj, bin );
    	
		
		BJsonObject js = bin.currentObject;
		 obj.keepIds = js.getBoolean("keepIds");
		 
    	return obj;

	}
}
