/*
 * Carries the single argument ci of a getCompiledScripts request, writing it as a nested object
 * and reading it back cast to ClientInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1449667401 extends JSerializer_Object {

    public static final BSerializer instance = new  JSerializer_1449667401();

    public JSerializer_1449667401() {
        super(1449667401);
    }

    public JSerializer_1449667401(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		BRequest_IXServicePortIF_getCompiledScripts obj = (BRequest_IXServicePortIF_getCompiledScripts)value;
		 		 	
		 		// The key ci must match the key used in internalRead, because fields are matched
		 		// by name rather than by position.
		 		bout.writeObj("ci", obj.ci, false, null);
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {

		// When existing is null, a new request object is created and registered through
		// bin.onObjectCreated, and that returned object is filled and returned.
		BRequest_IXServicePortIF_getCompiledScripts obj = (BRequest_IXServicePortIF_getCompiledScripts)((existing != null) ? (BRequest_IXServicePortIF_getCompiledScripts)existing : (BRequest_IXServicePortIF_getCompiledScripts)bin.onObjectCreated(new BRequest_IXServicePortIF_getCompiledScripts()));
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		 
    	return obj;
	}
}
