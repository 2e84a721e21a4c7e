/*
 * Converts a BRequest_FeedService_findFirstHashTagRelation to and from JSON. The int max goes into
 * the flat buffer, while ci, findInfo and hashTagZ are written as nested objects with no fixed
 * serializer; internalRead reads them back by the same keys and casts them to ClientInfo,
 * FindHashTagInfo and HashTagZ.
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

public class JSerializer_2144547950 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_2144547950();

	public JSerializer_2144547950() {
		super(2144547950);
	}

	public JSerializer_2144547950(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedService_findFirstHashTagRelation obj = (BRequest_FeedService_findFirstHashTagRelation) oref;
		bbuf.putInt("max", obj.max);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("findInfo", obj.findInfo, false, null);
		bout.writeObj("hashTagZ", obj.hashTagZ, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		BRequest_FeedService_findFirstHashTagRelation obj = (BRequest_FeedService_findFirstHashTagRelation) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new BRequest_FeedService_findFirstHashTagRelation()));
		BJsonObject js = bin.currentObject;
		obj.max = js.getInt("max");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		// findInfo is cast to FindHashTagInfo, the type JSerializer_256103952 handles, so a nested
		// value of any other type fails here with a ClassCastException.
		obj.findInfo = (FindHashTagInfo) bin.readObj("findInfo", false, null);
		obj.hashTagZ = (HashTagZ) bin.readObj("hashTagZ", false, null);
		return obj;
	}
}
