/*
 * Carries the arguments of a checkoutReportOptions request, ci and lockZ, as nested objects in one
 * JSON object. internalWrite hands each field to bout.writeObj, and internalRead gets each back
 * with bin.readObj under the same key, casting to ClientInfo or LockZ. The constructor taking an
 * id lets a subclass reuse this layout under another id.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1436296110 extends JSerializer_Object {

    public static final BSerializer instance = new  JSerializer_1436296110();

    public JSerializer_1436296110() {
        super(1436296110);
    }

    public JSerializer_1436296110(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		BRequest_IXServicePortIF_checkoutReportOptions obj = (BRequest_IXServicePortIF_checkoutReportOptions)value;
		 		 	
		 		// The keys ci and lockZ must match those in internalRead, since each field is
		 		// looked up by name.
		 		bout.writeObj("ci", obj.ci, false, null);
		 		  		bout.writeObj("lockZ", obj.lockZ, false, null);
		 		
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {

		// Creates and registers a new request object only when no existing one is supplied.
		BRequest_IXServicePortIF_checkoutReportOptions obj = (BRequest_IXServicePortIF_checkoutReportOptions)((existing != null) ? (BRequest_IXServicePortIF_checkoutReportOptions)existing : (BRequest_IXServicePortIF_checkoutReportOptions)bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutReportOptions()));
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		  obj.lockZ = (de.brivetor.ix.client.LockZ)bin.readObj("lockZ", false, null);
		 
    	return obj;
	}
}
