/*
 * Converts a BResult_1485735592 to and from JSON for the byps framework under type id 853868916,
 * carrying a single result field that holds a nested UserInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_853868916 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_853868916();

	public JSerializer_853868916() {
		super(853868916);
	}

	public JSerializer_853868916(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		BResult_1485735592 o = (BResult_1485735592) po;

		bout.writeObj("result", o.result, false, null);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		// Fills the caller's object when po is given; otherwise a new instance is passed to
		// bin.onObjectCreated before any field is read, and the reference it returns is the one
		// filled and returned.
		BResult_1485735592 o = (po != null) ? (BResult_1485735592) po : (BResult_1485735592) bin
				.onObjectCreated(new BResult_1485735592());

		BJsonObject js = bin.currentObject;

		o.result =
			(UserInfo) bin.readObj("result", false, null);


		return o;
	}


}
