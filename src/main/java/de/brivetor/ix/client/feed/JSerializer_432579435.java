/*
 * Maps FindNotificationInfo to and from JSON. The scalar fields are two strings, the int what and
 * four booleans, and they go through the buffer by name. sordZ and actionZ are nested objects,
 * written through bout.writeObj and read through bin.readObj. Read uses the same keys in the same
 * order as write.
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

public
class JSerializer_432579435 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_432579435();

	public JSerializer_432579435() {
		super(432579435);
	}

	public JSerializer_432579435(int classId) {
		super(classId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		FindNotificationInfo obj = (FindNotificationInfo)value;

		bbuf.putString("createDateIso", obj.createDateIso);
		bbuf.putBoolean("inclImportant", obj.inclImportant);
		bbuf.putString("userGuidOrID", obj.userGuidOrID);
		bbuf.putInt("what", obj.what);
		bbuf.putBoolean("findFeeds", obj.findFeeds);
		bbuf.putBoolean("findHashTags", obj.findHashTags);
		bbuf.putBoolean("findSubscriptions", obj.findSubscriptions);
		// The nested objects pass no explicit serializer (null). On read, readObj returns Object
		// and the result is cast to SordZ and ActionZ, so a value of another type under these keys
		// fails with ClassCastException.
		bout.writeObj("sordZ", obj.sordZ, false, null);
		bout.writeObj("actionZ", obj.actionZ, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		FindNotificationInfo obj = (value!=null ? (FindNotificationInfo)value : (FindNotificationInfo)bin.onObjectCreated(new FindNotificationInfo()));
		BJsonObject js = bin.currentObject;

		obj.createDateIso = js.getString("createDateIso");
		obj.inclImportant = js.getBoolean("inclImportant");
		obj.userGuidOrID = js.getString("userGuidOrID");
		obj.what = js.getInt("what");
		obj.findFeeds = js.getBoolean("findFeeds");
		obj.findHashTags = js.getBoolean("findHashTags");
		obj.findSubscriptions = js.getBoolean("findSubscriptions");
		obj.sordZ = (SordZ)bin.readObj("sordZ", false, null);
		obj.actionZ = (ActionZ)bin.readObj("actionZ", false, null);

		return obj;
	}

}
