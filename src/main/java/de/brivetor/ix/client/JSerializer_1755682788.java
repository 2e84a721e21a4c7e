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
public class JSerializer_1755682788 extends  JSerializer_Object {
    
	// Element JSerializer_1755682788 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1755682788();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // TStamp goes into the buffer as a plain string. sord and note are written as nested
	    // objects through bout.
	    FindByFulltextCtrlResultItem obj = (FindByFulltextCtrlResultItem) value;
	    // Write value for field TStamp
		bbuf.putString("TStamp", obj.TStamp);
	    // Write value for field sord
		bout.writeObj("sord", obj.sord, false, null);
	    // Write value for field note
		bout.writeObj("note", obj.note, false, null);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // A given object is filled in place. Otherwise a new item is registered with bin before
	    // its fields are read.
	    FindByFulltextCtrlResultItem obj = (FindByFulltextCtrlResultItem) (existing != null ? existing : bin.onObjectCreated(new FindByFulltextCtrlResultItem()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
	    // Read value for field TStamp
	    obj.TStamp = json.getString("TStamp");
	    // Read value for field sord
	    obj.sord = (Sord)bin.readObj("sord", false, null);
	    // Read value for field note
	    obj.note = (Note)bin.readObj("note", false, null);
    	return obj;
	}
	
	public JSerializer_1755682788() {
		super(1755682788);
	}

	/**
	 * Lets a subclass reuse this field logic under its own class id.
	 */
	public JSerializer_1755682788(int classId) {
		super(classId);
	}

}
