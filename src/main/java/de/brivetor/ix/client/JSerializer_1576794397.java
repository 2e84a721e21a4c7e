/*
 * Wraps a single result object for byps JSON transport: write stores it under the key result, and
 * read casts whatever comes back under that key to ServerInfoDM.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1576794397 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1576794397();

	public JSerializer_1576794397() {
		super(1576794397);
	}

	public JSerializer_1576794397(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		BResult_1425760760 msg = (BResult_1425760760) obj;

		bout.writeObj("result", msg.result, false, null);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		BResult_1425760760 msg = obj != null ? (BResult_1425760760) obj : (BResult_1425760760) bin.onObjectCreated(new BResult_1425760760());

		BJsonObject jobj = bin.currentObject;

		// A value of another type under this key fails here with a ClassCastException, which
		// reaches the caller unchecked rather than as a BException.
		msg.result = (ServerInfoDM) bin.readObj("result", false, null);

		return msg;
	}
}
