/*
 * Carries the three arguments of a checkoutUserProfile request, ci, lockZ and userProfile, each as
 * a nested JSON object under its field name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1452265150 extends JSerializer_Object {

    public static final BSerializer instance = new  JSerializer_1452265150();

    public JSerializer_1452265150() {
        super(1452265150);
    }

    public JSerializer_1452265150(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		BRequest_IXServicePortIF_checkoutUserProfile obj = (BRequest_IXServicePortIF_checkoutUserProfile)value;
		 		 	
		 		// All three fields go through bout.writeObj with no fixed serializer, and
		 		// internalRead takes them back under the same keys, casting to ClientInfo, LockZ
		 		// and UserProfile.
		 		bout.writeObj("ci", obj.ci, false, null);
		 		  		bout.writeObj("lockZ", obj.lockZ, false, null);
		 		  		bout.writeObj("userProfile", obj.userProfile, false, null);
		 		
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {

		// Reuses existing when given; otherwise a new request object is registered with bin and
		// then filled.
		BRequest_IXServicePortIF_checkoutUserProfile obj = (BRequest_IXServicePortIF_checkoutUserProfile)((existing != null) ? (BRequest_IXServicePortIF_checkoutUserProfile)existing : (BRequest_IXServicePortIF_checkoutUserProfile)bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutUserProfile()));
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		  obj.lockZ = (de.brivetor.ix.client.LockZ)bin.readObj("lockZ", false, null);
		  // userProfile is read last, after ci and lockZ, in the same order as it is written.
		  obj.userProfile = (de.brivetor.ix.client.UserProfile)bin.readObj("userProfile", false, null);
		 
    	return obj;
	}
}
