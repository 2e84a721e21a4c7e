/*
 * Serializes a BRequest_FeedService_checkoutAction to and from JSON: internalWrite puts actionGuid
 * into the flat buffer and hands actionZ and ci to the output as nested objects, while
 * internalRead fills either a supplied object or a fresh one from the same keys. The shared
 * instance uses 1737190301 as its type number.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.ClientInfo;

public class JSerializer_1737190301 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1737190301();

	public JSerializer_1737190301() {
		super(1737190301);
	}

	public JSerializer_1737190301(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedService_checkoutAction obj = (BRequest_FeedService_checkoutAction) oref;
		bbuf.putString("actionGuid", obj.actionGuid);
		bout.writeObj("actionZ", obj.actionZ, false, null);
		bout.writeObj("ci", obj.ci, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		// A caller-supplied object is filled in place; otherwise a new request is passed through
		// onObjectCreated before any field is read into it.
		BRequest_FeedService_checkoutAction obj = (BRequest_FeedService_checkoutAction) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new BRequest_FeedService_checkoutAction()));
		BJsonObject js = bin.currentObject;
		obj.actionGuid = js.getString("actionGuid");
		obj.actionZ = (ActionZ) bin.readObj("actionZ", false, null);
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
