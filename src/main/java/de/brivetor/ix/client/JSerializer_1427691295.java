/*
 * Writes and reads LinkSordInfo as a JSON object holding the single boolean key linkPermanent.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1427691295 extends JSerializer_Object {

    public static final BSerializer instance = new  JSerializer_1427691295();

    public JSerializer_1427691295() {
        super(1427691295);
    }

    public JSerializer_1427691295(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		LinkSordInfo obj = (LinkSordInfo)value;
		 		 	
		 		// Only linkPermanent is put, and internalRead reads back that same key and nothing
		 		// else.
		 		bbuf.putBoolean("linkPermanent", obj.linkPermanent);
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {

		// Reuses existing when given; otherwise a fresh LinkSordInfo goes through
		// bin.onObjectCreated, and its result is filled.
		LinkSordInfo obj = (LinkSordInfo)((existing != null) ? (LinkSordInfo)existing : (LinkSordInfo)bin.onObjectCreated(new LinkSordInfo()));
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.linkPermanent = js.getBoolean("linkPermanent");
		 
    	return obj;
	}
}
