/*
 * Converts an onBeforeCheckinMap event request to and from byps JSON. Two strings and an int are
 * put directly into the buffer as plain values. The key-value array, the event context and the
 * unlock object are written as nested objects, and read mirrors each key and serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1578945530 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1578945530();

	public JSerializer_1578945530() {
		super(1578945530);
	}

	public JSerializer_1578945530(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServerEvents_onBeforeCheckinMap msg = (BRequest_IXServerEvents_onBeforeCheckinMap) obj;

		bbuf.putString("domainName", msg.domainName);
		bbuf.putString("id", msg.id);
		bbuf.putInt("objId", msg.objId);
		// The KeyValue array is written with an explicit serializer; the read passes the same one
		// and casts the result to KeyValue[].
		bout.writeObj("data", msg.data, false, JSerializer_1826370901.instance);
		bout.writeObj("ec", msg.ec, false, null);
		bout.writeObj("unlockZ", msg.unlockZ, false, null);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		BRequest_IXServerEvents_onBeforeCheckinMap msg = obj != null ? (BRequest_IXServerEvents_onBeforeCheckinMap) obj : (BRequest_IXServerEvents_onBeforeCheckinMap) bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinMap());

		BJsonObject jobj = bin.currentObject;

		// Plain values come straight from the current JSON object, while nested ones go through
		// bin.readObj.
		msg.domainName = jobj.getString("domainName");
		msg.id = jobj.getString("id");
		msg.objId = jobj.getInt("objId");
		msg.data = (KeyValue[]) bin.readObj("data", false, JSerializer_1826370901.instance);
		msg.ec = (IXServerEventsContext) bin.readObj("ec", false, null);
		msg.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);

		return msg;
	}
}
