/*
 * Wraps a single NoteTemplate result. internalWrite hands the result field to the nested writer
 * under the key "result". internalRead reads that key back, casts it to NoteTemplate and reuses
 * __old when one is given.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** 
 * JSON Serializer
 */
public class JSerializer_496923600 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_496923600();

	public JSerializer_496923600() {
		super(496923600);
	}

	public JSerializer_496923600(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		BResult_1995912373 obj = (BResult_1995912373) __this;
		bout.writeObj("result", obj.result, false, null);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		BResult_1995912373 obj = (BResult_1995912373)
			(__old != null ? __old : bin.onObjectCreated(new BResult_1995912373()));
		BJsonObject js = bin.currentObject;
		// A value of another type under "result" fails here with a ClassCastException.
		obj.result = (NoteTemplate)  bin.readObj("result", false, null);
		return obj;
	}

}
