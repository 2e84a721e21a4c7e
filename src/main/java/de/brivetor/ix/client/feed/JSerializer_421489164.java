/*
 * Converts a BRequest_FeedService_findHashTagByActions to and from JSON. It has no flat fields:
 * actionGuids, a String array, is written and read through JSerializer_1888107655, and ci and
 * hashTagZ as nested objects without a fixed serializer.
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
import de.brivetor.ix.client.JSerializer_1888107655;

public class JSerializer_421489164 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_421489164();

	public JSerializer_421489164() {
		super(421489164);
	}

	public JSerializer_421489164(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedService_findHashTagByActions obj = (BRequest_FeedService_findHashTagByActions) oref;
		// Unlike the other fields, actionGuids passes true as the flag and names its serializer;
		// readObj below passes the same pair, so both sides must change together.
		bout.writeObj("actionGuids", obj.actionGuids, true, JSerializer_1888107655.instance);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("hashTagZ", obj.hashTagZ, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		BRequest_FeedService_findHashTagByActions obj = (BRequest_FeedService_findHashTagByActions) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new BRequest_FeedService_findHashTagByActions()));
		BJsonObject js = bin.currentObject;
		// The value read back has to be a String array, or this cast throws.
		obj.actionGuids = (java.lang.String[]) bin.readObj("actionGuids", true,	JSerializer_1888107655.instance);
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.hashTagZ = (HashTagZ) bin.readObj("hashTagZ", false, null);
		return obj;
	}
}
