/*
 * Serializes BRequest_FeedService_createAction. It carries a parentGuid string, the EActionType
 * type stored as its ordinal int, and a nested ClientInfo ci. Read restores the enum from that int
 * and casts the nested value back to ClientInfo.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BEnumHelper;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.ClientInfo;

public
class JSerializer_643943187 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_643943187();

	public JSerializer_643943187() {
		super(643943187);
	}

	public JSerializer_643943187(int classId) {
		super(classId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedService_createAction obj = (BRequest_FeedService_createAction)value;

		bbuf.putString("parentGuid", obj.parentGuid);
		// A null type is written as 0, the same int as the first declared constant, so after a
		// round trip the two cannot be told apart. Ordinals follow declaration order, so inserting
		// or reordering EActionType constants changes what stored ints mean.
		bbuf.putInt("type", obj.type==null ? 0 : obj.type.ordinal());
		bout.writeObj("ci", obj.ci, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_FeedService_createAction obj = (value!=null ? (BRequest_FeedService_createAction)value : (BRequest_FeedService_createAction)bin.onObjectCreated(new BRequest_FeedService_createAction()));
		BJsonObject js = bin.currentObject;

		obj.parentGuid = js.getString("parentGuid");
		// EActionType.values() lists the constants in ordinal order, and that order is what lets
		// the stored int be matched to a constant.
		obj.type = (EActionType)BEnumHelper.fromOrdinal(de.brivetor.ix.client.feed.EActionType.values(), js.getInt("type"));
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);

		return obj;
	}

}
