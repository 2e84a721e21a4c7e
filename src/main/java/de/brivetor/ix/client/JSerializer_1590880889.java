/*
 * Converts a collectMapDomains request, whose only field is client info, to and from byps JSON.
 * Write stores it as a nested object under ci, and read casts it back to ClientInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1590880889 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1590880889();

	public JSerializer_1590880889() {
		super(1590880889);
	}

	public JSerializer_1590880889(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_collectMapDomains msg = (BRequest_IXServicePortIF_collectMapDomains) obj;

		bout.writeObj("ci", msg.ci, false, null);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		// Uses the supplied object if there is one; otherwise a new request is registered with the
		// input through onObjectCreated before ci is read into it.
		BRequest_IXServicePortIF_collectMapDomains msg = obj != null ? (BRequest_IXServicePortIF_collectMapDomains) obj : (BRequest_IXServicePortIF_collectMapDomains) bin.onObjectCreated(new BRequest_IXServicePortIF_collectMapDomains());

		BJsonObject jobj = bin.currentObject;

		msg.ci = (ClientInfo) bin.readObj("ci", false, null);

		return msg;
	}
}
