/*
 * Serializes BRequest_FeedService_findHashTags, which holds two nested objects: the ClientInfo ci
 * and the FindHashTagInfo findInfo. Both go through writeObj and readObj without an explicit
 * serializer, and read casts each result to its declared type.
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

public
class JSerializer_66310175 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_66310175();

	public JSerializer_66310175() {
		super(66310175);
	}

	public JSerializer_66310175(int classId) {
		super(classId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedService_findHashTags obj = (BRequest_FeedService_findHashTags)value;

		// There are no scalar fields, so nothing is put into bbuf directly. ci is handled before
		// findInfo on both sides.
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("findInfo", obj.findInfo, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_FeedService_findHashTags obj = (value!=null ? (BRequest_FeedService_findHashTags)value : (BRequest_FeedService_findHashTags)bin.onObjectCreated(new BRequest_FeedService_findHashTags()));
		BJsonObject js = bin.currentObject;

		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		obj.findInfo = (FindHashTagInfo)bin.readObj("findInfo", false, null);

		return obj;
	}

}
