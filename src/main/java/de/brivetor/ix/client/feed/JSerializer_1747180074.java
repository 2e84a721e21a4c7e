/*
 * Converts a FindActionsInfo to and from JSON. Three strings and three booleans go into the flat
 * buffer by key, actionTypes is written as a nested list through JSerializer_1644858720, and sordZ
 * as a nested object with no fixed serializer; internalRead reads the same keys back into a
 * supplied or newly created instance.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.JSerializer_1644858720;
import de.brivetor.ix.client.SordZ;

public class JSerializer_1747180074 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1747180074();

	public JSerializer_1747180074() {
		super(1747180074);
	}

	public JSerializer_1747180074(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		FindActionsInfo obj = (FindActionsInfo) oref;
		bbuf.putString("createDateIso", obj.createDateIso);
		bbuf.putString("objId", obj.objId);
		bbuf.putString("userId", obj.userId);
		bbuf.putBoolean("findNotifications", obj.findNotifications);
		bbuf.putBoolean("findHashTags", obj.findHashTags);
		bbuf.putBoolean("findSubscriptions", obj.findSubscriptions);
		// The serializer named here must match the one passed to readObj for actionTypes, since
		// both sides name it explicitly rather than leaving it null.
		bout.writeObj("actionTypes", obj.actionTypes, false, JSerializer_1644858720.instance);
		bout.writeObj("sordZ", obj.sordZ, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		FindActionsInfo obj = (FindActionsInfo) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new FindActionsInfo()));
		BJsonObject js = bin.currentObject;
		obj.createDateIso = js.getString("createDateIso");
		obj.objId = js.getString("objId");
		obj.userId = js.getString("userId");
		obj.findNotifications = js.getBoolean("findNotifications");
		obj.findHashTags = js.getBoolean("findHashTags");
		obj.findSubscriptions = js.getBoolean("findSubscriptions");
		// The result is cast to a raw List, so the element type is not checked at this point.
		obj.actionTypes = (java.util.List) bin.readObj("actionTypes", false,	JSerializer_1644858720.instance);
		obj.sordZ = (SordZ) bin.readObj("sordZ", false, null);
		return obj;
	}
}
