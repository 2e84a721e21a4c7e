/*
 * Converts a BRequest_FeedService_unregisterNotify to and from JSON: feedGuid is written as a flat
 * string and ci as a nested object, and internalRead restores both from the same keys into a
 * supplied or new instance.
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

public class JSerializer_285270298 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_285270298();

	public JSerializer_285270298() {
		super(285270298);
	}

	public JSerializer_285270298(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedService_unregisterNotify obj = (BRequest_FeedService_unregisterNotify) oref;
		bbuf.putString("feedGuid", obj.feedGuid);
		bout.writeObj("ci", obj.ci, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		// When objToBeFilled is null a new request is created and passed to onObjectCreated, and
		// the cast result is what gets filled and returned.
		BRequest_FeedService_unregisterNotify obj = (BRequest_FeedService_unregisterNotify) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new BRequest_FeedService_unregisterNotify()));
		BJsonObject js = bin.currentObject;
		obj.feedGuid = js.getString("feedGuid");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
