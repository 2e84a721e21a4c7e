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
public class JSerializer_1753613701 extends  JSerializer_Object {
    
	// Element JSerializer_1753613701 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1753613701();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // fileName goes into the buffer as a plain string. fileData is written as a nested object
	    // through bout.
	    NoteImage obj = (NoteImage) value;
	    // Write value for field fileName
		bbuf.putString("fileName", obj.fileName);
	    // Write value for field fileData
		bout.writeObj("fileData", obj.fileData, false, null);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is filled in place. Otherwise a new NoteImage is registered with bin
	    // before its fields are read.
	    NoteImage obj = (NoteImage) (existing != null ? existing : bin.onObjectCreated(new NoteImage()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field fileName
	    obj.fileName = json.getString("fileName");
	    // Read value for field fileData
	    obj.fileData = (FileData)bin.readObj("fileData", false, null);
    	return obj;
	}
	
	public JSerializer_1753613701() {
		super(1753613701);
	}

	/**
	 * Lets a subclass reuse this field logic under its own class id.
	 */
	public JSerializer_1753613701(int classId) {
		super(classId);
	}

}
