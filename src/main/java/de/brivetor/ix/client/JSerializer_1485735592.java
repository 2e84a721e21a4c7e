/*
 * Converts UserInfo to and from JSON on top of JSerializer_175726414. internalWrite first lets the
 * base write the inherited fields, then puts twelve scalar fields (strings and ints) into the
 * buffer and hands six array or map fields to the object writer, each with its own serializer.
 * internalRead mirrors this, using the same key and serializer for each field. A field added to
 * UserInfo needs a put here and a matching get below, or it will not be carried.
 */
package de.brivetor.ix.client;

public class JSerializer_1485735592 extends JSerializer_175726414 {

	/** A single instance of this class. It can be used by multiple threads simultaneously. */
	public static final byps.BSerializer instance = new JSerializer_1485735592();

	public JSerializer_1485735592() {
		super(1485735592);
	}

	public JSerializer_1485735592(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		UserInfo obj = (UserInfo) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("desc", obj.desc);
		bbuf.putInt("flags", obj.flags);
		bbuf.putInt("id", obj.id);
		bbuf.putString("name", obj.name);
		bbuf.putInt("parent", obj.parent);
		bbuf.putString("pwd", obj.pwd);
		bbuf.putInt("type", obj.type);
		bbuf.putString("guid", obj.guid);
		bbuf.putString("tStamp", obj.tStamp);
		bbuf.putString("lastLoginIso", obj.lastLoginIso);
		bbuf.putInt("flags2", obj.flags2);
		bbuf.putInt("superiorId", obj.superiorId);
		// groupList, keylist and orgUnitIds are int arrays that share JSerializer_100361105.
		// sessions uses JSerializer_1376733713 for its SessionInfo array, and ldapProperties uses
		// JSerializer_1710660846 for its map.
		bout.writeObj("groupList", obj.groupList, false, JSerializer_100361105.instance);
		bout.writeObj("keylist", obj.keylist, false, JSerializer_100361105.instance);
		bout.writeObj("sessions", obj.sessions, false, JSerializer_1376733713.instance);
		// userProps is the only field in this class written with flag true, and the read below
		// matches it; the checkout-keywords request uses the same flag and serializer for its
		// String array.
		bout.writeObj("userProps", obj.userProps, true, JSerializer_1888107655.instance);
		bout.writeObj("orgUnitIds", obj.orgUnitIds, false, JSerializer_100361105.instance);
		bout.writeObj("ldapProperties", obj.ldapProperties, false, JSerializer_1710660846.instance);
	}

	@Override
	public Object internalRead(Object value, byps.BInputJson bin) throws byps.BException {
		UserInfo obj = (UserInfo) (value != null ? value : bin.onObjectCreated(new UserInfo()));
		super.internalRead(obj, bin);
		byps.BJsonObject js = bin.currentObject;
		obj.desc = js.getString("desc");
		obj.flags = js.getInt("flags");
		obj.id = js.getInt("id");
		obj.name = js.getString("name");
		obj.parent = js.getInt("parent");
		obj.pwd = js.getString("pwd");
		obj.type = js.getInt("type");
		obj.guid = js.getString("guid");
		obj.tStamp = js.getString("tStamp");
		obj.lastLoginIso = js.getString("lastLoginIso");
		obj.flags2 = js.getInt("flags2");
		obj.superiorId = js.getInt("superiorId");
		obj.groupList = (int[]) bin.readObj("groupList", false, JSerializer_100361105.instance);
		obj.keylist = (int[]) bin.readObj("keylist", false, JSerializer_100361105.instance);
		obj.sessions = (SessionInfo[]) bin.readObj("sessions", false, JSerializer_1376733713.instance);
		obj.userProps = (String[]) bin.readObj("userProps", true, JSerializer_1888107655.instance);
		obj.orgUnitIds = (int[]) bin.readObj("orgUnitIds", false, JSerializer_100361105.instance);
		// ldapProperties is cast to a raw java.util.Map, so the types of its keys and values are
		// not checked here.
		obj.ldapProperties = (java.util.Map) bin.readObj("ldapProperties", false, JSerializer_1710660846.instance);
		return obj;
	}
}
