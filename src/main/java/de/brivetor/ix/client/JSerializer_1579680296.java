/*
 * Converts a closeEventBus request, a long bus id plus client info, to and from byps JSON, with
 * the read side filling the given object or a newly registered one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1579680296 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1579680296();

	public JSerializer_1579680296() {
		super(1579680296);
	}

	public JSerializer_1579680296(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_closeEventBus msg = (BRequest_IXServicePortIF_closeEventBus) obj;

		// Written with putLong and read back with getLong under the same key; changing either
		// side's type or key breaks the round trip.
		bbuf.putLong("busId", msg.busId);
		bout.writeObj("ci", msg.ci, false, null);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		BRequest_IXServicePortIF_closeEventBus msg = obj != null ? (BRequest_IXServicePortIF_closeEventBus) obj : (BRequest_IXServicePortIF_closeEventBus) bin.onObjectCreated(new BRequest_IXServicePortIF_closeEventBus());

		BJsonObject jobj = bin.currentObject;

		msg.busId = jobj.getLong("busId");
		msg.ci = (ClientInfo) bin.readObj("ci", false, null);

		return msg;
	}
}
