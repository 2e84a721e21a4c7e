/*
 * Converts a BResult_1585309177 to and from a JSON object with one nested member, result, which is
 * cast to MyELOContent on reading. internalWrite and internalRead use the same key, so a rename
 * must be made on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1516472013 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1516472013();
	
	public JSerializer_1516472013() {
		super(1516472013);
	}
	
	public JSerializer_1516472013(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_1585309177 obj = (BResult_1585309177) value;
		bout.writeObj("result", obj.result, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// A non-null value means the caller already created the instance and only wants it filled.
		// Otherwise a new one is made and passed to onObjectCreated before its member is read.
		BResult_1585309177 obj = (BResult_1585309177) (value != null ? value : bin.onObjectCreated( new BResult_1585309177() ) );
		BJsonObject js = bin.currentObject;
		obj.result = (de.brivetor.ix.client.myelo.MyELOContent) bin.readObj("result", false, null);
		return obj;
	}
}
