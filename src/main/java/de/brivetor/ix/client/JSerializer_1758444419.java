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
public class JSerializer_1758444419 extends  JSerializer_Object {
    
	// Element JSerializer_1758444419 as instance field type BSerializer
	public static final BSerializer instance = new JSerializer_1758444419();
	
	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
	    // Every value written here is a fixed literal or a static of SearchModeC, never a field of
	    // the object passed in. bsetAND is 0, bsetOR 1, bsetONE_TERM 2 and bsetEXPRESSION 3.
	    SearchModeC obj = (SearchModeC) value;
	    // Write value for field bsetAND
	    bbuf.putLong("bsetAND", 0L);
	    // Write value for field bsetEXPRESSION
	    bbuf.putLong("bsetEXPRESSION", 3L);
	    // Write value for field bsetONE_TERM
	    bbuf.putLong("bsetONE_TERM", 2L);
	    // Write value for field bsetOR
	    bbuf.putLong("bsetOR", 1L);
	    // Write value for field AND
		bout.writeObj("AND", SearchModeC.AND, false, null);
	    // Write value for field EXPRESSION
		bout.writeObj("EXPRESSION", SearchModeC.EXPRESSION, false, null);
	    // Write value for field ONE_TERM
		bout.writeObj("ONE_TERM", SearchModeC.ONE_TERM, false, null);
	    // Write value for field OR
		bout.writeObj("OR", SearchModeC.OR, false, null);
	}
	
	@Override
	public Object internalRead(Object existing, BInputJson bin) throws BException  {
	    // Nothing is read from the JSON. Constants sent by a writer are dropped, and the receiver
	    // keeps its own values.
	    SearchModeC obj = (SearchModeC) (existing != null ? existing : bin.onObjectCreated(new SearchModeC()));
	    BJsonObject json = (BJsonObject)bin.currentObject;
    	return obj;
	}
	
	public JSerializer_1758444419() {
		super(1758444419);
	}

	/**
	 * Lets a subclass reuse this logic under its own class id.
	 */
	public JSerializer_1758444419(int classId) {
		super(classId);
	}

}
