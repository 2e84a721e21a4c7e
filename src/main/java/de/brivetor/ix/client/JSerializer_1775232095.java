/*
 * Converts the result wrapper BResult_1426941339 to and from JSON, storing its single MyELOState
 * field as a nested object under the key result.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.myelo.MyELOState;

public class JSerializer_1775232095 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1775232095();

	public JSerializer_1775232095(int sid) {
		super(sid);
	}

	public JSerializer_1775232095() {
		super(1775232095);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final BResult_1426941339 obj = (BResult_1426941339)o;
					bout.writeObj("result", obj.result, false, null);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// When no objIn is passed, a new wrapper is created and registered with
		// bin.onObjectCreated before result is read.
		final BResult_1426941339 obj = objIn != null ? (BResult_1426941339)objIn : (BResult_1426941339)bin.onObjectCreated(new BResult_1426941339());
		final BJsonObject js = bin.currentObject;
					obj.result = (MyELOState)bin.readObj("result", false, null);
					return obj;
	}
}
