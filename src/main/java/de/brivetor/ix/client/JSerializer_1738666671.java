package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

//
// JSerialize converts objects to byte arrays and reads objects from byte arrays.
//
public class JSerializer_1738666671 extends  JSerializer_175726414 {
    
	// Element JSerializer_1738666671 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1738666671();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // Parent fields are written first and mode last, and the reader keeps the same order.
	    ControlBackupInfo obj = (ControlBackupInfo) value;
		// Write value for parent class
		super.internalWrite(value, bout, bbuf);
	    // Write value for field mode
		bbuf.putInt("mode", obj.mode);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is reused. Only a fresh ControlBackupInfo is registered with bin.
	    ControlBackupInfo obj = (ControlBackupInfo) (existing != null ? existing : bin.onObjectCreated(new ControlBackupInfo()));
	    // Read value for parent class
	    super.internalRead(obj, bin);
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field mode
	    obj.mode = json.getInt("mode");
    	return obj;
	}
	
	public JSerializer_1738666671() {
		super(1738666671);
	}

	/**
	 * Lets a subclass reuse this logic under its own class id.
	 */
	public JSerializer_1738666671(int classId) {
		super(classId);
	}

}
