/*
 * Converts a FindHashTagInfo to and from JSON. Three strings, the int minCount and three booleans
 * go into the flat buffer by key, and actionZ and sordZ are written as nested objects;
 * internalRead reads the same keys into a supplied or new instance. Objects of this type appear as
 * findInfo in BRequest_FeedService_findFirstHashTagRelation.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.SordZ;

public class JSerializer_256103952 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_256103952();

	public JSerializer_256103952() {
		super(256103952);
	}

	public JSerializer_256103952(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		FindHashTagInfo obj = (FindHashTagInfo) oref;
		bbuf.putString("createDateIso", obj.createDateIso);
		bbuf.putString("hashtagGuidOrName", obj.hashtagGuidOrName);
		bbuf.putString("lastUsedIso", obj.lastUsedIso);
		bbuf.putInt("minCount", obj.minCount);
		bbuf.putBoolean("findFeeds", obj.findFeeds);
		bbuf.putBoolean("findSubscriptions", obj.findSubscriptions);
		bbuf.putBoolean("findHashTags", obj.findHashTags);
		bout.writeObj("actionZ", obj.actionZ, false, null);
		bout.writeObj("sordZ", obj.sordZ, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		FindHashTagInfo obj = (FindHashTagInfo) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new FindHashTagInfo()));
		// Flat fields are read by key from bin.currentObject, while the two nested values go
		// through bin.readObj with the same keys used on the write side.
		BJsonObject js = bin.currentObject;
		obj.createDateIso = js.getString("createDateIso");
		obj.hashtagGuidOrName = js.getString("hashtagGuidOrName");
		obj.lastUsedIso = js.getString("lastUsedIso");
		obj.minCount = js.getInt("minCount");
		obj.findFeeds = js.getBoolean("findFeeds");
		obj.findSubscriptions = js.getBoolean("findSubscriptions");
		obj.findHashTags = js.getBoolean("findHashTags");
		obj.actionZ = (ActionZ) bin.readObj("actionZ", false, null);
		obj.sordZ = (SordZ) bin.readObj("sordZ", false, null);
		return obj;
	}
}
