/*
 * Converts a checkoutStorage request to and from byps JSON: a client info object, a string array
 * of ids and a lock object. Write and read use the same key, flag and serializer for each field.
 * Reading fills the given object or a newly registered one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1576625569 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1576625569();

	public JSerializer_1576625569() {
		super(1576625569);
	}

	public JSerializer_1576625569(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_checkoutStorage msg = (BRequest_IXServicePortIF_checkoutStorage) obj;

		bout.writeObj("ci", msg.ci, false, null);
		// The ids array goes through a dedicated serializer with the flag set to true, and the
		// read side repeats both exactly.
		bout.writeObj("ids", msg.ids, true, JSerializer_1888107655.instance);
		bout.writeObj("lockZ", msg.lockZ, false, null);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		BRequest_IXServicePortIF_checkoutStorage msg = obj != null ? (BRequest_IXServicePortIF_checkoutStorage) obj : (BRequest_IXServicePortIF_checkoutStorage) bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutStorage());

		BJsonObject jobj = bin.currentObject;

		msg.ci = (ClientInfo) bin.readObj("ci", false, null);
		msg.ids = (String[]) bin.readObj("ids", true, JSerializer_1888107655.instance);
		msg.lockZ = (LockZ) bin.readObj("lockZ", false, null);

		return msg;
	}
}
