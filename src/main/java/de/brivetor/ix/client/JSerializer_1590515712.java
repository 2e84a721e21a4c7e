/*
 * Wraps one result, a HashMap, for byps JSON transport. Write stores it under the key result
 * through the serializer whose number matches this result class's name. Read uses the same
 * serializer and casts the value back to a raw HashMap.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.HashMap;

public class JSerializer_1590515712 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1590515712();

	public JSerializer_1590515712() {
		super(1590515712);
	}

	public JSerializer_1590515712(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		BResult_1556767716 msg = (BResult_1556767716) obj;

		bout.writeObj("result", msg.result, false, JSerializer_1556767716.instance);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		BResult_1556767716 msg = obj != null ? (BResult_1556767716) obj : (BResult_1556767716) bin.onObjectCreated(new BResult_1556767716());

		BJsonObject jobj = bin.currentObject;

		// The raw cast checks only that the value is a HashMap, not its key or value types.
		msg.result = (HashMap) bin.readObj("result", false, JSerializer_1556767716.instance);

		return msg;
	}
}
