/*
 * Converts a Sord to and from the byps JSON form, building on the superclass serializer for
 * inherited members. internalWrite first lets the superclass write, then puts the plain string,
 * int and boolean fields into the buffer, and last writes the nested objects and arrays through
 * bout, naming an array serializer for each array field. internalRead obtains or creates the Sord,
 * registers it, and lets the superclass read. It then reads every field written here back under
 * the same key with the same serializer and flag, so both methods must be changed together.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serialisierung für die Klasse Sord.
 */
public class JSerializer_1576327931 extends JSerializer_175726414 {
	
		
	/**
	 * Globale Instanz die verwendet wird.
	 */
	public final static BSerializer instance = new JSerializer_1576327931();

	/**
	 * Konstruktor.
	 */
	public JSerializer_1576327931() {
		// Registers with type id 1576327931, the number that also names the class.
		super(1576327931);
	}

	/**
	 * Konstruktor.
	 * Erlaubt es, dass Unterklassen beim Aufruf von Konstruktor eine andere TypeId mitgeben.
	 */
	public JSerializer_1576327931(int reflectTypeId) {
		// The subclass id is passed on unchanged, so the Sord logic below runs under that id.
		super(reflectTypeId);
	}

	/**
	 * Writes the superclass part, then flat fields into buffer, then nested fields through bout.
	 */
	@Override
	public void internalWrite(Object parameterO, BOutputJson bout, BBufferJson buffer) throws BException {

		// A non-Sord argument makes this cast throw ClassCastException before anything is written.
		final Sord obj = (Sord) parameterO;
		
		// Inherited members are written first into the same JSON object.
		super.internalWrite(parameterO, bout, buffer);
		// String fields go in as they are, null included; internalRead takes each back with
		// getString under the same key.
		buffer.putString("IDateIso", (java.lang.String) obj.IDateIso);
		buffer.putString("SReg", (java.lang.String) obj.SReg);
		buffer.putString("TStamp", (java.lang.String) obj.TStamp);
		buffer.putString("XDateIso", (java.lang.String) obj.XDateIso);
		// Each int value here is read back with getInt under the same key.
		buffer.putInt("access", (int) obj.access);
		buffer.putString("acl", (java.lang.String) obj.acl);
		buffer.putInt("att", (int) obj.att);
		buffer.putInt("childCount", (int) obj.childCount);
		buffer.putString("delDateIso", (java.lang.String) obj.delDateIso);
		// deleted is the only boolean and pairs with getBoolean in internalRead.
		buffer.putBoolean("deleted", (boolean) obj.deleted);
		buffer.putString("desc", (java.lang.String) obj.desc);
		buffer.putInt("doc", (int) obj.doc);
		buffer.putString("guid", (java.lang.String) obj.guid);
		buffer.putString("hiddenText", (java.lang.String) obj.hiddenText);
		buffer.putInt("histCount", (int) obj.histCount);
		buffer.putInt("id", (int) obj.id);
		buffer.putInt("info", (int) obj.info);
		buffer.putInt("key", (int) obj.key);
		buffer.putInt("kind", (int) obj.kind);
		buffer.putInt("lockId", (int) obj.lockId);
		buffer.putString("lockName", (java.lang.String) obj.lockName);
		buffer.putInt("mask", (int) obj.mask);
		buffer.putString("name", (java.lang.String) obj.name);
		buffer.putInt("ownerId", (int) obj.ownerId);
		buffer.putString("ownerName", (java.lang.String) obj.ownerName);
		buffer.putInt("parentId", (int) obj.parentId);
		buffer.putInt("path", (int) obj.path);
		buffer.putInt("type", (int) obj.type);
		buffer.putInt("vtRep", (int) obj.vtRep);
		buffer.putString("maskName", (java.lang.String) obj.maskName);
		buffer.putString("deleteDateIso", (java.lang.String) obj.deleteDateIso);
		buffer.putString("TStampAcl", (java.lang.String) obj.TStampAcl);
		buffer.putString("TStampAclSync", (java.lang.String) obj.TStampAclSync);
		buffer.putString("TStampSync", (java.lang.String) obj.TStampSync);
		buffer.putInt("lockIdDoc", (int) obj.lockIdDoc);
		buffer.putInt("lockIdSord", (int) obj.lockIdSord);
		buffer.putString("lockNameDoc", (java.lang.String) obj.lockNameDoc);
		buffer.putString("lockNameSord", (java.lang.String) obj.lockNameSord);
		buffer.putInt("deleteUser", (int) obj.deleteUser);
		
		// Array fields name their serializer explicitly and internalRead passes the same instance
		// for each key; for example, aclItems uses JSerializer_1944875656 on both sides and is
		// read back as AclItem[].
		bout.writeObj("aclItems", obj.aclItems,  false, JSerializer_1944875656.instance);
		// details, docVersion, replSet and attVersion pass null as the serializer on both sides.
		bout.writeObj("details", obj.details,  false, null);
		bout.writeObj("docVersion", obj.docVersion,  false, null);
		// linksComeIn and linksGoOut share JSerializer_376993407, and both are read back as
		// SordLink[].
		bout.writeObj("linksComeIn", obj.linksComeIn,  false, JSerializer_376993407.instance);
		bout.writeObj("linksGoOut", obj.linksGoOut,  false, JSerializer_376993407.instance);
		bout.writeObj("objKeys", obj.objKeys,  false, JSerializer_1628260993.instance);
		// parentIds is the only field written with true as the third argument; internalRead passes
		// true for it as well, and the two must stay equal.
		bout.writeObj("parentIds", obj.parentIds,  true, JSerializer_1888107655.instance);
		bout.writeObj("refPaths", obj.refPaths,  false, JSerializer_1192039710.instance);
		bout.writeObj("replNames", obj.replNames,  false, JSerializer_884364631.instance);
		bout.writeObj("replSet", obj.replSet,  false, null);
		bout.writeObj("attVersion", obj.attVersion,  false, null);
		
	}

	/**
	 * Fills parameterO if one is given, otherwise a new Sord that is registered with bin before
	 * reading.
	 */
	@Override
	public Object internalRead(Object parameterO, BInputJson bin) throws BException {

		// Objekt erzeugen, neues Objekt muss schon in den Objekt-Cache aufgenommen werden,
		// falls es im weiteren Verarbeiten des JSON-String benötigt wird
		final Sord obj = (Sord) (parameterO != null ? parameterO : bin.onObjectCreated(new Sord()));
		
		// The superclass reads its members into the same obj before the Sord fields.
		super.internalRead(obj, bin);
		BJsonObject cur = bin.currentObject;
		
		// The flat fields are read in the same order as they were written, but the lookup is by
		// name, so only the keys must match.
		obj.IDateIso = (java.lang.String) cur.getString("IDateIso");
		obj.SReg = (java.lang.String) cur.getString("SReg");
		obj.TStamp = (java.lang.String) cur.getString("TStamp");
		obj.XDateIso = (java.lang.String) cur.getString("XDateIso");
		obj.access = (int) cur.getInt("access");
		obj.acl = (java.lang.String) cur.getString("acl");
		obj.att = (int) cur.getInt("att");
		obj.childCount = (int) cur.getInt("childCount");
		obj.delDateIso = (java.lang.String) cur.getString("delDateIso");
		// The only boolean field, paired with putBoolean in internalWrite.
		obj.deleted = (boolean) cur.getBoolean("deleted");
		obj.desc = (java.lang.String) cur.getString("desc");
		obj.doc = (int) cur.getInt("doc");
		obj.guid = (java.lang.String) cur.getString("guid");
		obj.hiddenText = (java.lang.String) cur.getString("hiddenText");
		obj.histCount = (int) cur.getInt("histCount");
		obj.id = (int) cur.getInt("id");
		obj.info = (int) cur.getInt("info");
		obj.key = (int) cur.getInt("key");
		obj.kind = (int) cur.getInt("kind");
		obj.lockId = (int) cur.getInt("lockId");
		obj.lockName = (java.lang.String) cur.getString("lockName");
		obj.mask = (int) cur.getInt("mask");
		obj.name = (java.lang.String) cur.getString("name");
		obj.ownerId = (int) cur.getInt("ownerId");
		obj.ownerName = (java.lang.String) cur.getString("ownerName");
		obj.parentId = (int) cur.getInt("parentId");
		obj.path = (int) cur.getInt("path");
		obj.type = (int) cur.getInt("type");
		obj.vtRep = (int) cur.getInt("vtRep");
		obj.maskName = (java.lang.String) cur.getString("maskName");
		obj.deleteDateIso = (java.lang.String) cur.getString("deleteDateIso");
		obj.TStampAcl = (java.lang.String) cur.getString("TStampAcl");
		obj.TStampAclSync = (java.lang.String) cur.getString("TStampAclSync");
		obj.TStampSync = (java.lang.String) cur.getString("TStampSync");
		obj.lockIdDoc = (int) cur.getInt("lockIdDoc");
		obj.lockIdSord = (int) cur.getInt("lockIdSord");
		obj.lockNameDoc = (java.lang.String) cur.getString("lockNameDoc");
		obj.lockNameSord = (java.lang.String) cur.getString("lockNameSord");
		obj.deleteUser = (int) cur.getInt("deleteUser");
		// Nested fields are read through bin with the same serializer and flag as on the write
		// side, then cast to the field's type.
		obj.aclItems = (de.brivetor.ix.client.AclItem[]) bin.readObj("aclItems", false, JSerializer_1944875656.instance);
		obj.details = (SordDetails) bin.readObj("details", false, null);
		obj.docVersion = (DocVersion) bin.readObj("docVersion", false, null);
		obj.linksComeIn = (de.brivetor.ix.client.SordLink[]) bin.readObj("linksComeIn", false, JSerializer_376993407.instance);
		obj.linksGoOut = (de.brivetor.ix.client.SordLink[]) bin.readObj("linksGoOut", false, JSerializer_376993407.instance);
		obj.objKeys = (de.brivetor.ix.client.ObjKey[]) bin.readObj("objKeys", false, JSerializer_1628260993.instance);
		// The true flag here matches the one used when writing parentIds.
		obj.parentIds = (java.lang.String[]) bin.readObj("parentIds", true, JSerializer_1888107655.instance);
		obj.refPaths = (de.brivetor.ix.client.ArcPath[]) bin.readObj("refPaths", false, JSerializer_1192039710.instance);
		obj.replNames = (de.brivetor.ix.client.ReplSetName[]) bin.readObj("replNames", false, JSerializer_884364631.instance);
		obj.replSet = (ReplSet) bin.readObj("replSet", false, null);
		obj.attVersion = (DocVersion) bin.readObj("attVersion", false, null);

		// Returns obj, which is parameterO itself when one was given.
		return obj;
	}

}
