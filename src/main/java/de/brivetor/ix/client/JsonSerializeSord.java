/*
 * Converts a Sord to and from JSON through JsonDataStream. serialize writes the
 * JsonSerializeValueClass base part and then forty-one members, each under a key equal to its
 * field name. deserialize reads the same keys in the same order into the object passed in. The
 * members split by stream call into sixteen ints, thirteen strings, the one boolean deleted, four
 * nested objects, six object arrays and one string array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serialize the structure Sord to or from JSON.
 */
public class JsonSerializeSord extends JsonSerializeValueClass {
	/**
	 * The logger category is Sord, not this class, and every message it gets comes from
	 * deserialize.
	 */
	private Log log = LogFactory.getLog(Sord.class);

	/**
	 * Returns a new Sord with default field values. deserialize then assigns each of the forty-one
	 * members read below, besides what the base class sets.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new Sord();
	}

	/**
	 * count becomes the array length, so a negative count throws NegativeArraySizeException. The
	 * elements start as null.
	 */
	public Object createArray(int count) throws InstantiationException, IllegalAccessException {
		return new Sord[count];
	}

	/**
	 * The write order follows the field list, and deserialize mirrors it line for line, which
	 * keeps the two lists easy to compare when a member is added. Each value is found again by its
	 * key, so a key must be spelled identically on both sides.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		Sord o = (Sord) obj;
		os.writeString(jsObj, "SReg", o.SReg);
		os.writeString(jsObj, "TStamp", o.TStamp);
		os.writeString(jsObj, "acl", o.acl);
		os.writeInt(jsObj, "att", o.att);
		os.writeInt(jsObj, "childCount", o.childCount);
		os.writeInt(jsObj, "doc", o.doc);
		os.writeString(jsObj, "guid", o.guid);
		os.writeInt(jsObj, "histCount", o.histCount);
		os.writeInt(jsObj, "id", o.id);
		os.writeInt(jsObj, "info", o.info);
		os.writeInt(jsObj, "key", o.key);
		os.writeInt(jsObj, "kind", o.kind);
		os.writeInt(jsObj, "lockId", o.lockId);
		os.writeInt(jsObj, "mask", o.mask);
		os.writeString(jsObj, "name", o.name);
		os.writeInt(jsObj, "ownerId", o.ownerId);
		os.writeInt(jsObj, "parentId", o.parentId);
		os.writeInt(jsObj, "path", o.path);
		os.writeInt(jsObj, "type", o.type);
		os.writeInt(jsObj, "vtRep", o.vtRep);
		os.writeString(jsObj, "IDateIso", o.IDateIso);
		os.writeString(jsObj, "XDateIso", o.XDateIso);
		os.writeInt(jsObj, "access", o.access);
		// Object arrays are written without naming their element type. deserialize names that type
		// by string for each of them, so changing such a field's type means updating that string
		// and the cast there as well.
		os.writeArrayObject(jsObj, "aclItems", o.aclItems);
		os.writeString(jsObj, "delDateIso", o.delDateIso);
		os.writeBoolean(jsObj, "deleted", o.deleted);
		os.writeString(jsObj, "desc", o.desc);
		// details, docVersion, replSet and attVersion are single nested objects written with
		// writeObject; docVersion and attVersion share the type DocVersion.
		os.writeObject(jsObj, "details", o.details);
		os.writeObject(jsObj, "docVersion", o.docVersion);
		os.writeString(jsObj, "hiddenText", o.hiddenText);
		os.writeArrayObject(jsObj, "linksComeIn", o.linksComeIn);
		os.writeArrayObject(jsObj, "linksGoOut", o.linksGoOut);
		os.writeString(jsObj, "lockName", o.lockName);
		os.writeArrayObject(jsObj, "objKeys", o.objKeys);
		os.writeString(jsObj, "ownerName", o.ownerName);
		// parentIds is the only array of strings, so it uses writeArrayString rather than
		// writeArrayObject.
		os.writeArrayString(jsObj, "parentIds", o.parentIds);
		os.writeArrayObject(jsObj, "refPaths", o.refPaths);
		os.writeArrayObject(jsObj, "replNames", o.replNames);
		os.writeObject(jsObj, "replSet", o.replSet);
		os.writeString(jsObj, "maskName", o.maskName);
		os.writeObject(jsObj, "attVersion", o.attVersion);
	}

	/**
	 * A guarded debug line naming each member comes before its read, so the last "read member"
	 * entry shows where a failure happened. If any read throws, the members after it keep the
	 * values they had.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		// The cast comes after super.deserialize, so a wrong obj type fails only after the base
		// part has been filled in.
		Sord o = (Sord) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member SReg");
		}
		o.SReg = is.readString(jsObj, "SReg");
		if (log.isDebugEnabled()) {
			log.debug("read member TStamp");
		}
		o.TStamp = is.readString(jsObj, "TStamp");
		if (log.isDebugEnabled()) {
			log.debug("read member acl");
		}
		o.acl = is.readString(jsObj, "acl");
		if (log.isDebugEnabled()) {
			log.debug("read member att");
		}
		o.att = is.readInt(jsObj, "att");
		if (log.isDebugEnabled()) {
			log.debug("read member childCount");
		}
		o.childCount = is.readInt(jsObj, "childCount");
		if (log.isDebugEnabled()) {
			log.debug("read member doc");
		}
		o.doc = is.readInt(jsObj, "doc");
		if (log.isDebugEnabled()) {
			log.debug("read member guid");
		}
		o.guid = is.readString(jsObj, "guid");
		if (log.isDebugEnabled()) {
			log.debug("read member histCount");
		}
		o.histCount = is.readInt(jsObj, "histCount");
		if (log.isDebugEnabled()) {
			log.debug("read member id");
		}
		o.id = is.readInt(jsObj, "id");
		if (log.isDebugEnabled()) {
			log.debug("read member info");
		}
		o.info = is.readInt(jsObj, "info");
		if (log.isDebugEnabled()) {
			log.debug("read member key");
		}
		o.key = is.readInt(jsObj, "key");
		if (log.isDebugEnabled()) {
			log.debug("read member kind");
		}
		o.kind = is.readInt(jsObj, "kind");
		if (log.isDebugEnabled()) {
			log.debug("read member lockId");
		}
		o.lockId = is.readInt(jsObj, "lockId");
		if (log.isDebugEnabled()) {
			log.debug("read member mask");
		}
		o.mask = is.readInt(jsObj, "mask");
		if (log.isDebugEnabled()) {
			log.debug("read member name");
		}
		o.name = is.readString(jsObj, "name");
		if (log.isDebugEnabled()) {
			log.debug("read member ownerId");
		}
		o.ownerId = is.readInt(jsObj, "ownerId");
		if (log.isDebugEnabled()) {
			log.debug("read member parentId");
		}
		o.parentId = is.readInt(jsObj, "parentId");
		if (log.isDebugEnabled()) {
			log.debug("read member path");
		}
		o.path = is.readInt(jsObj, "path");
		if (log.isDebugEnabled()) {
			log.debug("read member type");
		}
		o.type = is.readInt(jsObj, "type");
		if (log.isDebugEnabled()) {
			log.debug("read member vtRep");
		}
		o.vtRep = is.readInt(jsObj, "vtRep");
		if (log.isDebugEnabled()) {
			log.debug("read member IDateIso");
		}
		o.IDateIso = is.readString(jsObj, "IDateIso");
		if (log.isDebugEnabled()) {
			log.debug("read member XDateIso");
		}
		o.XDateIso = is.readString(jsObj, "XDateIso");
		if (log.isDebugEnabled()) {
			log.debug("read member access");
		}
		o.access = is.readInt(jsObj, "access");
		if (log.isDebugEnabled()) {
			log.debug("read member aclItems");
		}
		// The element class is given by name as a string, separately from the AclItem[] cast, and
		// the two must keep naming the same class.
		o.aclItems = (AclItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "aclItems");
		if (log.isDebugEnabled()) {
			log.debug("read member delDateIso");
		}
		o.delDateIso = is.readString(jsObj, "delDateIso");
		if (log.isDebugEnabled()) {
			log.debug("read member deleted");
		}
		o.deleted = is.readBoolean(jsObj, "deleted");
		if (log.isDebugEnabled()) {
			log.debug("read member desc");
		}
		o.desc = is.readString(jsObj, "desc");
		if (log.isDebugEnabled()) {
			log.debug("read member details");
		}
		// readObject is given no class name, unlike readArrayObject; the field type comes only
		// from the cast to SordDetails.
		o.details = (SordDetails) is.readObject(jsObj, "details");
		if (log.isDebugEnabled()) {
			log.debug("read member docVersion");
		}
		o.docVersion = (DocVersion) is.readObject(jsObj, "docVersion");
		if (log.isDebugEnabled()) {
			log.debug("read member hiddenText");
		}
		o.hiddenText = is.readString(jsObj, "hiddenText");
		if (log.isDebugEnabled()) {
			log.debug("read member linksComeIn");
		}
		// linksComeIn and linksGoOut share the element class SordLink and differ only in their
		// key.
		o.linksComeIn = (SordLink[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.SordLink", "linksComeIn");
		if (log.isDebugEnabled()) {
			log.debug("read member linksGoOut");
		}
		o.linksGoOut = (SordLink[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.SordLink", "linksGoOut");
		if (log.isDebugEnabled()) {
			log.debug("read member lockName");
		}
		o.lockName = is.readString(jsObj, "lockName");
		if (log.isDebugEnabled()) {
			log.debug("read member objKeys");
		}
		o.objKeys = (ObjKey[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.ObjKey", "objKeys");
		if (log.isDebugEnabled()) {
			log.debug("read member ownerName");
		}
		o.ownerName = is.readString(jsObj, "ownerName");
		if (log.isDebugEnabled()) {
			log.debug("read member parentIds");
		}
		// No cast is used here: the result of readArrayString is assigned to parentIds as is.
		o.parentIds = is.readArrayString(jsObj, "parentIds");
		if (log.isDebugEnabled()) {
			log.debug("read member refPaths");
		}
		o.refPaths = (ArcPath[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.ArcPath", "refPaths");
		if (log.isDebugEnabled()) {
			log.debug("read member replNames");
		}
		o.replNames = (ReplSetName[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.ReplSetName", "replNames");
		if (log.isDebugEnabled()) {
			log.debug("read member replSet");
		}
		o.replSet = (ReplSet) is.readObject(jsObj, "replSet");
		if (log.isDebugEnabled()) {
			log.debug("read member maskName");
		}
		o.maskName = is.readString(jsObj, "maskName");
		if (log.isDebugEnabled()) {
			log.debug("read member attVersion");
		}
		// attVersion is read last, matching its place at the end of serialize, and takes the same
		// DocVersion cast as docVersion.
		o.attVersion = (DocVersion) is.readObject(jsObj, "attVersion");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
