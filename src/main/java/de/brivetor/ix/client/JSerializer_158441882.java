/*
 * Converts a deleteTranslateTerms request to and from byps JSON: client info, an array of term ids
 * as strings and an unlock object. Each field is written and read under the same key with the same
 * flag and serializer. Reading fills the given object or a newly registered one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_158441882 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_158441882();

	public JSerializer_158441882() {
		super(158441882);
	}

	public JSerializer_158441882(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_deleteTranslateTerms msg = (BRequest_IXServicePortIF_deleteTranslateTerms) obj;

		bout.writeObj("ci", msg.ci, false, null);
		bout.writeObj("termIds", msg.termIds, true, JSerializer_1888107655.instance);
		bout.writeObj("unlockZ", msg.unlockZ, false, null);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		BRequest_IXServicePortIF_deleteTranslateTerms msg = obj != null ? (BRequest_IXServicePortIF_deleteTranslateTerms) obj : (BRequest_IXServicePortIF_deleteTranslateTerms) bin.onObjectCreated(new BRequest_IXServicePortIF_deleteTranslateTerms());

		BJsonObject jobj = bin.currentObject;

		msg.ci = (ClientInfo) bin.readObj("ci", false, null);
		// The term ids come back as String[] through the same array serializer and true flag used
		// when writing.
		msg.termIds = (String[]) bin.readObj("termIds", true, JSerializer_1888107655.instance);
		msg.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);

		return msg;
	}
}
