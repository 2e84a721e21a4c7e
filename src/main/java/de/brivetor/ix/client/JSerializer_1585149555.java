/*
 * Serializes a VtDocC for byps JSON as four fixed long values that never depend on the object, and
 * deserializes it by only creating or reusing the instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1585149555 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1585149555();

	public JSerializer_1585149555() {
		super(1585149555);
	}

	public JSerializer_1585149555(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		VtDocC msg = (VtDocC) obj;

		// Constant member bits, written as fixed values
		bbuf.putLong("mbAllMembers", 7L);
		// These three values, 4, 2 and 1, OR together to 7, the value written just above.
		bbuf.putLong("mbCode", 4L);
		bbuf.putLong("mbDocId", 2L);
		bbuf.putLong("mbObjId", 1L);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		VtDocC msg = obj != null ? (VtDocC) obj : (VtDocC) bin.onObjectCreated(new VtDocC());

		// No field is read from the JSON object, so the returned object keeps whatever values it
		// already had or its defaults.
		BJsonObject jobj = bin.currentObject;

		return msg;
	}
}
