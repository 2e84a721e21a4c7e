/*
 * Writes a ReminderC by first running the parent serializer JSerializer_1099169893 and then adding
 * fixed long values under keys starting with mb. Reading runs only the parent, so those mb keys
 * are written but never read back into the object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1431555044 extends JSerializer_1099169893 {

    public static final BSerializer instance = new  JSerializer_1431555044();

    public JSerializer_1431555044() {
        super(1431555044);
    }

    public JSerializer_1431555044(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		ReminderC obj = (ReminderC)value;
		super.internalWrite(value, bout, bbuf);
		 		
		 			// These values are constants, not taken from obj, so every ReminderC gets the
		 			// same eleven mb entries; mbDeleted and mbLockName both get 512, and
		 			// mbNotifyOnDelete and mbNotifyOnView both get 256.
		 			bbuf.putLong("mbAll", 2097151);
		 		
		 			bbuf.putLong("mbCreateDateIso", 32);
		 		
		 			bbuf.putLong("mbDeleted", 512);
		 		
		 			bbuf.putLong("mbDueDateIso", 64);
		 		
		 			bbuf.putLong("mbLockName", 512);
		 		
		 			bbuf.putLong("mbNotifyOnDelete", 256);
		 		
		 			bbuf.putLong("mbNotifyOnView", 256);
		 		
		 			bbuf.putLong("mbObjGuid", 1048576);
		 		
		 			bbuf.putLong("mbPromptDateIso", 16);
		 		
		 			bbuf.putLong("mbReceiverName", 4);
		 		
		 			bbuf.putLong("mbSenderName", 8);
		 		
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {
		
    	ReminderC obj = (ReminderC)((existing != null) ? (ReminderC)existing : (ReminderC)bin.onObjectCreated(new ReminderC()));
    	// Passing obj as existing hands the parent this ReminderC to fill instead of letting it
    	// make another one.
    	super.internalRead( obj, bin );
    	
		
		BJsonObject js = bin.currentObject;
		
		
    	return obj;

	}
}
