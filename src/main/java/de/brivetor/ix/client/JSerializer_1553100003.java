/*
 * Converts a SordC to and from the byps JSON form. On write, the superclass serializer runs first.
 * SordC then adds fixed literal numbers and strings, the string fields and lnDesc taken from the
 * instance, and finally the static mb* objects of SordC as nested objects. On read, an existing or
 * newly created SordC is registered with the input and the superclass serializer fills its part.
 * After that, only the instance strings and lnDesc are copied back from the current JSON object;
 * the literal values and static objects that the write side emits have no read counterpart here.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serialisierung für die Klasse SordC.
 */
public class JSerializer_1553100003 extends JSerializer_1521332903 {
	
		
	/**
	 * Globale Instanz die verwendet wird.
	 */
	public final static BSerializer instance = new JSerializer_1553100003();

	/**
	 * Konstruktor.
	 */
	public JSerializer_1553100003() {
		// Uses 1553100003, the same number that names the class, as this serializer's type id and
		// passes it unchanged to the superclass.
		super(1553100003);
	}

	/**
	 * Konstruktor.
	 * Erlaubt es, dass Unterklassen beim Aufruf von Konstruktor eine andere TypeId mitgeben.
	 */
	public JSerializer_1553100003(int reflectTypeId) {
		// The given id goes unchanged to the superclass constructor, so a subclass can reuse the
		// SordC write and read logic under its own id.
		super(reflectTypeId);
	}

	/**
	 * Writes one SordC: superclass members first, then flat values into buffer, then nested
	 * objects through bout; the read side looks values up by key name, not by this order.
	 */
	@Override
	public void internalWrite(Object parameterO, BOutputJson bout, BBufferJson buffer) throws BException {

		// Any argument that is not a SordC makes this cast throw ClassCastException before
		// anything at all is written, since the superclass call comes after it.
		final SordC obj = (SordC) parameterO;
		
		// The inherited members go into the same JSON object first, through the superclass
		// serializer with the same arguments.
		super.internalWrite(parameterO, bout, buffer);
		// Literal values such as 1073741824 and the DESC_DELIM string are written as they stand,
		// whatever obj contains; internalRead never reads these keys back.
		buffer.putInt("ATTACHMENT_FLAG_IN_DOCHISTORY", 1073741824);
		buffer.putString("DESC_DELIM", "!!ELO_DELIM!!");
		// Instance string fields are handed to putString as they are, null included, and are read
		// back under the same key by the matching getString in internalRead.
		buffer.putString("GUID_ADMINISTRATION_BASE", (java.lang.String) obj.GUID_ADMINISTRATION_BASE);
		buffer.putString("GUID_REPLICATION_BASE", (java.lang.String) obj.GUID_REPLICATION_BASE);
		buffer.putString("GUID_SCRIPTING_BASE", (java.lang.String) obj.GUID_SCRIPTING_BASE);
		buffer.putInt("LBT_ARCHIVE", 9999);
		buffer.putInt("LBT_DOCUMENT", 254);
		buffer.putInt("LBT_DOCUMENT_MAX", 310);
		// lnDesc is the only int taken from the instance; every other putInt call in this method
		// writes a literal.
		buffer.putInt("lnDesc", (int) obj.lnDesc);
		// The mb* keys written with putLong are fixed long literals, not taken from obj, and have
		// no matching read; several keys share a value, for example mbDesc and mbHiddenText both
		// get 2097152.
		buffer.putLong("mbAclItems", 1099511627776L);
		buffer.putLong("mbAllMembers", 2145422063697919L);
		buffer.putLong("mbDelDateIso", 8388608L);
		buffer.putLong("mbDeleted", 524288L);
		buffer.putLong("mbDesc", 2097152L);
		buffer.putLong("mbDetails", 16L);
		buffer.putLong("mbDocVersion", 17592186044416L);
		buffer.putLong("mbDocVersionMembers", 17592186044416L);
		buffer.putLong("mbHiddenText", 2097152L);
		buffer.putLong("mbIDateIso", 128L);
		buffer.putLong("mbLeanMembers", 10168869847039L);
		buffer.putLong("mbLinks", 281474976710656L);
		buffer.putLong("mbLinksComeIn", 281474976710656L);
		buffer.putLong("mbLinksGoOut", 281474976710656L);
		buffer.putLong("mbMinMembers", 1372776824831L);
		buffer.putLong("mbObjKeys", 8796093022208L);
		buffer.putLong("mbOwnerName", 131072L);
		buffer.putLong("mbParentIds", 140737488355328L);
		buffer.putLong("mbPhysPath", 70368744177664L);
		buffer.putLong("mbPreview", 70368744177664L);
		buffer.putLong("mbReadOnlyMembers", 985175307845632L);
		buffer.putLong("mbRefPaths", 562949953421312L);
		buffer.putLong("mbReplNames", 4398046511104L);
		buffer.putLong("mbReplSet", 2199023255552L);
		buffer.putLong("mbSmallDocumentContent", 35184372088832L);
		buffer.putLong("mbWriteOnlyMembers", 1610612736L);
		buffer.putLong("mbXDateIso", 256L);
		// From here, instance strings and literals are mixed in no grouped order; because the
		// reader looks fields up by name, a new field can be added at the end as long as
		// internalRead gets a matching line.
		buffer.putString("GUID_IX_SCRIPTING_BASE", (java.lang.String) obj.GUID_IX_SCRIPTING_BASE);
		buffer.putString("GUID_COLD_BACKGROUND_IMAGES", (java.lang.String) obj.GUID_COLD_BACKGROUND_IMAGES);
		buffer.putString("GUID_WIN_SCRIPTING_BASE", (java.lang.String) obj.GUID_WIN_SCRIPTING_BASE);
		buffer.putLong("mbAttVersionMembers", 1125899906842624L);
		buffer.putString("GUID_WFNODE_ICON_BEGINNODE", (java.lang.String) obj.GUID_WFNODE_ICON_BEGINNODE);
		buffer.putString("GUID_WFNODE_ICON_COLLECTNODE", (java.lang.String) obj.GUID_WFNODE_ICON_COLLECTNODE);
		buffer.putString("GUID_WFNODE_ICON_CYCLE_BEGIN", (java.lang.String) obj.GUID_WFNODE_ICON_CYCLE_BEGIN);
		buffer.putString("GUID_WFNODE_ICON_CYCLE_END", (java.lang.String) obj.GUID_WFNODE_ICON_CYCLE_END);
		buffer.putString("GUID_WFNODE_ICON_IFNODE", (java.lang.String) obj.GUID_WFNODE_ICON_IFNODE);
		buffer.putString("GUID_WFNODE_ICON_PERSONNODE", (java.lang.String) obj.GUID_WFNODE_ICON_PERSONNODE);
		buffer.putString("GUID_WFNODE_ICON_SET_SERVER_ID", (java.lang.String) obj.GUID_WFNODE_ICON_SET_SERVER_ID);
		buffer.putString("GUID_WFNODE_ICON_SPLITNODE", (java.lang.String) obj.GUID_WFNODE_ICON_SPLITNODE);
		buffer.putString("GUID_WFNODE_ICON_TERMINATE", (java.lang.String) obj.GUID_WFNODE_ICON_TERMINATE);
		buffer.putString("GUID_WORKFLOW_ICONS_BASE", (java.lang.String) obj.GUID_WORKFLOW_ICONS_BASE);
		buffer.putString("GUID_USERS_FOLDER", (java.lang.String) obj.GUID_USERS_FOLDER);
		buffer.putInt("TYPE_USER_FOLDER", 23);
		buffer.putString("ELOINDEX_USER_FOLDER_DATA", (java.lang.String) obj.ELOINDEX_USER_FOLDER_DATA);
		buffer.putString("ELOINDEX_USER_FOLDER_DATA_PROFILE", (java.lang.String) obj.ELOINDEX_USER_FOLDER_DATA_PROFILE);
		buffer.putString("ELOINDEX_USER_FOLDER_INBOX", (java.lang.String) obj.ELOINDEX_USER_FOLDER_INBOX);
		buffer.putString("ELOINDEX_USER_FOLDER_PRIVATE", (java.lang.String) obj.ELOINDEX_USER_FOLDER_PRIVATE);
		buffer.putString("GUID_TEXTREADER_FOLDER", (java.lang.String) obj.GUID_TEXTREADER_FOLDER);
		buffer.putString("GUID_TRNOTCONV_FOLDER", (java.lang.String) obj.GUID_TRNOTCONV_FOLDER);
		buffer.putLong("mbReplMembers", 9070970929151L);
		buffer.putString("GUID_APPS_FOLDER", (java.lang.String) obj.GUID_APPS_FOLDER);
		buffer.putLong("mbContentStream", 2251799813685248L);
		
		// Static SordC objects, not fields of obj, are written as nested objects through bout with
		// a null serializer argument; like the literals above, none of them is read back.
		bout.writeObj("mbAll", SordC.mbAll,  false, null);
		bout.writeObj("mbAllIndex", SordC.mbAllIndex,  false, null);
		bout.writeObj("mbCheckout", SordC.mbCheckout,  false, null);
		bout.writeObj("mbCheckoutPreview", SordC.mbCheckoutPreview,  false, null);
		bout.writeObj("mbLean", SordC.mbLean,  false, null);
		bout.writeObj("mbMin", SordC.mbMin,  false, null);
		bout.writeObj("mbMinDocVersion", SordC.mbMinDocVersion,  false, null);
		bout.writeObj("mbOnlyGuid", SordC.mbOnlyGuid,  false, null);
		bout.writeObj("mbOnlyId", SordC.mbOnlyId,  false, null);
		bout.writeObj("mbOnlyLock", SordC.mbOnlyLock,  false, null);
		bout.writeObj("mbOnlyUnlock", SordC.mbOnlyUnlock,  false, null);
		
	}

	/**
	 * Reads into parameterO when the caller supplies one, otherwise into a new SordC that is
	 * registered with bin before any field is read; the same object is returned either way.
	 */
	@Override
	public Object internalRead(Object parameterO, BInputJson bin) throws BException {

		// Objekt erzeugen, neues Objekt muss schon in den Objekt-Cache aufgenommen werden,
		// falls es im weiteren Verarbeiten des JSON-String benötigt wird
		final SordC obj = (SordC) (parameterO != null ? parameterO : bin.onObjectCreated(new SordC()));
		
		// The superclass reads its members into obj first, so obj is already the registered
		// instance when that call runs.
		super.internalRead(obj, bin);
		// currentObject holds the JSON object for this SordC; plain values are looked up in it by
		// key.
		BJsonObject cur = bin.currentObject;
		
		// Each key must match the one used in internalWrite exactly, because the lookup is by
		// name.
		obj.GUID_ADMINISTRATION_BASE = (java.lang.String) cur.getString("GUID_ADMINISTRATION_BASE");
		obj.GUID_REPLICATION_BASE = (java.lang.String) cur.getString("GUID_REPLICATION_BASE");
		obj.GUID_SCRIPTING_BASE = (java.lang.String) cur.getString("GUID_SCRIPTING_BASE");
		// lnDesc comes back through getInt, mirroring the single instance putInt in internalWrite.
		obj.lnDesc = (int) cur.getInt("lnDesc");
		obj.GUID_IX_SCRIPTING_BASE = (java.lang.String) cur.getString("GUID_IX_SCRIPTING_BASE");
		obj.GUID_COLD_BACKGROUND_IMAGES = (java.lang.String) cur.getString("GUID_COLD_BACKGROUND_IMAGES");
		obj.GUID_WIN_SCRIPTING_BASE = (java.lang.String) cur.getString("GUID_WIN_SCRIPTING_BASE");
		obj.GUID_WFNODE_ICON_BEGINNODE = (java.lang.String) cur.getString("GUID_WFNODE_ICON_BEGINNODE");
		obj.GUID_WFNODE_ICON_COLLECTNODE = (java.lang.String) cur.getString("GUID_WFNODE_ICON_COLLECTNODE");
		obj.GUID_WFNODE_ICON_CYCLE_BEGIN = (java.lang.String) cur.getString("GUID_WFNODE_ICON_CYCLE_BEGIN");
		obj.GUID_WFNODE_ICON_CYCLE_END = (java.lang.String) cur.getString("GUID_WFNODE_ICON_CYCLE_END");
		obj.GUID_WFNODE_ICON_IFNODE = (java.lang.String) cur.getString("GUID_WFNODE_ICON_IFNODE");
		obj.GUID_WFNODE_ICON_PERSONNODE = (java.lang.String) cur.getString("GUID_WFNODE_ICON_PERSONNODE");
		obj.GUID_WFNODE_ICON_SET_SERVER_ID = (java.lang.String) cur.getString("GUID_WFNODE_ICON_SET_SERVER_ID");
		obj.GUID_WFNODE_ICON_SPLITNODE = (java.lang.String) cur.getString("GUID_WFNODE_ICON_SPLITNODE");
		obj.GUID_WFNODE_ICON_TERMINATE = (java.lang.String) cur.getString("GUID_WFNODE_ICON_TERMINATE");
		obj.GUID_WORKFLOW_ICONS_BASE = (java.lang.String) cur.getString("GUID_WORKFLOW_ICONS_BASE");
		obj.GUID_USERS_FOLDER = (java.lang.String) cur.getString("GUID_USERS_FOLDER");
		obj.ELOINDEX_USER_FOLDER_DATA = (java.lang.String) cur.getString("ELOINDEX_USER_FOLDER_DATA");
		obj.ELOINDEX_USER_FOLDER_DATA_PROFILE = (java.lang.String) cur.getString("ELOINDEX_USER_FOLDER_DATA_PROFILE");
		obj.ELOINDEX_USER_FOLDER_INBOX = (java.lang.String) cur.getString("ELOINDEX_USER_FOLDER_INBOX");
		obj.ELOINDEX_USER_FOLDER_PRIVATE = (java.lang.String) cur.getString("ELOINDEX_USER_FOLDER_PRIVATE");
		obj.GUID_TEXTREADER_FOLDER = (java.lang.String) cur.getString("GUID_TEXTREADER_FOLDER");
		obj.GUID_TRNOTCONV_FOLDER = (java.lang.String) cur.getString("GUID_TRNOTCONV_FOLDER");
		obj.GUID_APPS_FOLDER = (java.lang.String) cur.getString("GUID_APPS_FOLDER");

		// Returns obj, which is parameterO itself when one was given.
		return obj;
	}

}
