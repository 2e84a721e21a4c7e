/*
 * Converts a BRequest_FeedService_findFirstActions to and from JSON: max goes into the flat
 * buffer, and actionZ, ci and findInfo are written as nested objects; internalRead restores them
 * by the same keys and casts findInfo to FindActionsInfo, the type JSerializer_1747180074 handles.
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

public class JSerializer_334710983 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_334710983();

	public JSerializer_334710983() {
		super(334710983);
	}

	public JSerializer_334710983(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedService_findFirstActions obj = (BRequest_FeedService_findFirstActions) oref;
		// max is the only flat field, so it alone goes through bbuf while the three object fields
		// go through bout.
		bbuf.putInt("max", obj.max);
		bout.writeObj("actionZ", obj.actionZ, false, null);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("findInfo", obj.findInfo, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		BRequest_FeedService_findFirstActions obj = (BRequest_FeedService_findFirstActions) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new BRequest_FeedService_findFirstActions()));
		BJsonObject js = bin.currentObject;
		obj.max = js.getInt("max");
		obj.actionZ = (ActionZ) bin.readObj("actionZ", false, null);
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.findInfo = (FindActionsInfo) bin.readObj("findInfo", false, null);
		return obj;
	}
}
