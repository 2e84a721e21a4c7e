/*
 * Converts SordC objects to and from JSON objects through the JsonDataStream output and input
 * helpers, building on JsonSerializeObjDataC, which handles the inherited members first. serialize
 * emits the instance field lnDesc and the GUID_* strings alongside a long run of fixed bit masks,
 * integer constants and static SordC member sets. deserialize restores only lnDesc and the GUID_*
 * strings. The JSON keys are the only link between the two methods, so a key renamed on one side
 * alone leaves that field unset on read. createObject and createArray supply empty SordC instances
 * and arrays.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordC extends JsonSerializeObjDataC
{
	/**
	 * The logger is keyed on SordC rather than on this serializer class, so its debug output
	 * appears under the model class's log category.
	 */
	private Log log = LogFactory.getLog(SordC.class);

	public JsonSerializeSordC()
	{
	}

	/**
	 * Returns a new, empty SordC that deserialize can then fill; nothing from earlier calls is
	 * carried over.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SordC();
	}

	/**
	 * Allocates a SordC array of the given length with every slot null, and filling the slots is
	 * left to the caller; a negative size throws NegativeArraySizeException.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SordC[size];
	}

	/**
	 * obj must be a SordC, otherwise the cast below throws ClassCastException after the parent has
	 * already written its part into jsObj.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// The parent goes first so the inherited members land in jsObj before SordC's own, the
		// same order deserialize follows.
		super.serialize(os,jsObj,obj); 
		SordC o = (SordC)obj;
		// The mb* masks from here on are literals, not read from o, so every output carries the
		// same values whatever the object holds; deserialize reads none of them back.
		os.writeBitset(jsObj,"mbAclItems",1099511627776L);
		os.writeBitset(jsObj,"mbReplSet",2199023255552L);
		os.writeBitset(jsObj,"mbReplNames",4398046511104L);
		os.writeBitset(jsObj,"mbObjKeys",8796093022208L);
		os.writeBitset(jsObj,"mbDocVersionMembers",17592186044416L);
		os.writeBitset(jsObj,"mbSmallDocumentContent",35184372088832L);
		os.writeBitset(jsObj,"mbPreview",70368744177664L);
		os.writeBitset(jsObj,"mbPhysPath",70368744177664L);
		os.writeBitset(jsObj,"mbParentIds",140737488355328L);
		os.writeBitset(jsObj,"mbLinks",281474976710656L);
		os.writeBitset(jsObj,"mbRefPaths",562949953421312L);
		os.writeBitset(jsObj,"mbAttVersionMembers",1125899906842624L);
		os.writeBitset(jsObj,"mbIDateIso",128L);
		os.writeBitset(jsObj,"mbXDateIso",256L);
		os.writeBitset(jsObj,"mbDelDateIso",8388608L);
		os.writeBitset(jsObj,"mbDeleted",524288L);
		os.writeBitset(jsObj,"mbDetails",16L);
		os.writeBitset(jsObj,"mbDocVersion",17592186044416L);
		os.writeBitset(jsObj,"mbHiddenText",2097152L);
		os.writeBitset(jsObj,"mbLinksComeIn",281474976710656L);
		os.writeBitset(jsObj,"mbLinksGoOut",281474976710656L);
		os.writeBitset(jsObj,"mbOwnerName",131072L);
		os.writeBitset(jsObj,"mbDesc",2097152L);
		os.writeBitset(jsObj,"mbReadOnlyMembers",985162422681600L);
		os.writeBitset(jsObj,"mbWriteOnlyMembers",1610612736L);
		// lnDesc is the only numeric value in this method taken from the instance, and the only
		// number deserialize restores.
		os.writeInt(jsObj,"lnDesc",o.lnDesc);
		os.writeBitset(jsObj,"mbAllMembers",2145149333274623L);
		os.writeBitset(jsObj,"mbLeanMembers",9896139423743L);
		os.writeBitset(jsObj,"mbMinMembers",1100046401535L);
		// These integer constants are written as literals and, like the masks, go one way only.
		os.writeInt(jsObj,"LBT_DOCUMENT",254);
		os.writeInt(jsObj,"LBT_DOCUMENT_MAX",310);
		os.writeInt(jsObj,"LBT_ARCHIVE",9999);
		os.writeInt(jsObj,"ATTACHMENT_FLAG_IN_DOCHISTORY",1073741824);
		// The mb* member sets come from static fields of SordC, so they are identical for every
		// object written, and deserialize does not read them back.
		os.writeObject(jsObj,"mbAll",SordC.mbAll);
		os.writeObject(jsObj,"mbLean",SordC.mbLean);
		os.writeObject(jsObj,"mbAllIndex",SordC.mbAllIndex);
		os.writeObject(jsObj,"mbMin",SordC.mbMin);
		os.writeObject(jsObj,"mbOnlyId",SordC.mbOnlyId);
		os.writeObject(jsObj,"mbOnlyGuid",SordC.mbOnlyGuid);
		os.writeObject(jsObj,"mbOnlyLock",SordC.mbOnlyLock);
		os.writeObject(jsObj,"mbOnlyUnlock",SordC.mbOnlyUnlock);
		os.writeObject(jsObj,"mbMinDocVersion",SordC.mbMinDocVersion);
		os.writeObject(jsObj,"mbCheckout",SordC.mbCheckout);
		os.writeObject(jsObj,"mbCheckoutPreview",SordC.mbCheckoutPreview);
		// The delimiter is a literal string, written on output and ignored on read.
		os.writeString(jsObj,"DESC_DELIM","!!ELO_DELIM!!");
		// The GUID_* values are taken from the instance and are exactly the strings deserialize
		// restores, under the same keys.
		os.writeString(jsObj,"GUID_REPLICATION_BASE",o.GUID_REPLICATION_BASE);
		os.writeString(jsObj,"GUID_SCRIPTING_BASE",o.GUID_SCRIPTING_BASE);
		os.writeString(jsObj,"GUID_IX_SCRIPTING_BASE",o.GUID_IX_SCRIPTING_BASE);
		os.writeString(jsObj,"GUID_ADMINISTRATION_BASE",o.GUID_ADMINISTRATION_BASE);
		os.writeString(jsObj,"GUID_COLD_BACKGROUND_IMAGES",o.GUID_COLD_BACKGROUND_IMAGES);
		os.writeString(jsObj,"GUID_WIN_SCRIPTING_BASE",o.GUID_WIN_SCRIPTING_BASE);
		os.writeString(jsObj,"GUID_WORKFLOW_ICONS_BASE",o.GUID_WORKFLOW_ICONS_BASE);
		os.writeString(jsObj,"GUID_WFNODE_ICON_BEGINNODE",o.GUID_WFNODE_ICON_BEGINNODE);
		os.writeString(jsObj,"GUID_WFNODE_ICON_PERSONNODE",o.GUID_WFNODE_ICON_PERSONNODE);
		os.writeString(jsObj,"GUID_WFNODE_ICON_IFNODE",o.GUID_WFNODE_ICON_IFNODE);
		os.writeString(jsObj,"GUID_WFNODE_ICON_COLLECTNODE",o.GUID_WFNODE_ICON_COLLECTNODE);
		os.writeString(jsObj,"GUID_WFNODE_ICON_TERMINATE",o.GUID_WFNODE_ICON_TERMINATE);
		os.writeString(jsObj,"GUID_WFNODE_ICON_CYCLE_BEGIN",o.GUID_WFNODE_ICON_CYCLE_BEGIN);
		os.writeString(jsObj,"GUID_WFNODE_ICON_CYCLE_END",o.GUID_WFNODE_ICON_CYCLE_END);
		os.writeString(jsObj,"GUID_WFNODE_ICON_SET_SERVER_ID",o.GUID_WFNODE_ICON_SET_SERVER_ID);
		os.writeString(jsObj,"GUID_WFNODE_ICON_SPLITNODE",o.GUID_WFNODE_ICON_SPLITNODE);
	}

	/**
	 * Fills obj, which must be a SordC, from jsObj: the parent's members first, then lnDesc and
	 * the GUID_* strings, each under the key serialize used.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		// Every logger call is guarded so it is skipped when debug output is off; the paired
		// "deserialize(" and ")deserialize" messages bracket one call, and a "read member" line
		// precedes each field so a failing read can be located in the log.
		if (log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is,jsObj,obj); 
		SordC o = (SordC)obj;
		if (log.isDebugEnabled()) log.debug("read member lnDesc");
		o.lnDesc = is.readInt(jsObj,"lnDesc");
		if (log.isDebugEnabled()) log.debug("read member GUID_REPLICATION_BASE");
		o.GUID_REPLICATION_BASE = is.readString(jsObj,"GUID_REPLICATION_BASE");
		if (log.isDebugEnabled()) log.debug("read member GUID_SCRIPTING_BASE");
		o.GUID_SCRIPTING_BASE = is.readString(jsObj,"GUID_SCRIPTING_BASE");
		if (log.isDebugEnabled()) log.debug("read member GUID_IX_SCRIPTING_BASE");
		o.GUID_IX_SCRIPTING_BASE = is.readString(jsObj,"GUID_IX_SCRIPTING_BASE");
		if (log.isDebugEnabled()) log.debug("read member GUID_ADMINISTRATION_BASE");
		o.GUID_ADMINISTRATION_BASE = is.readString(jsObj,"GUID_ADMINISTRATION_BASE");
		if (log.isDebugEnabled()) log.debug("read member GUID_COLD_BACKGROUND_IMAGES");
		o.GUID_COLD_BACKGROUND_IMAGES = is.readString(jsObj,"GUID_COLD_BACKGROUND_IMAGES");
		if (log.isDebugEnabled()) log.debug("read member GUID_WIN_SCRIPTING_BASE");
		o.GUID_WIN_SCRIPTING_BASE = is.readString(jsObj,"GUID_WIN_SCRIPTING_BASE");
		if (log.isDebugEnabled()) log.debug("read member GUID_WORKFLOW_ICONS_BASE");
		o.GUID_WORKFLOW_ICONS_BASE = is.readString(jsObj,"GUID_WORKFLOW_ICONS_BASE");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_BEGINNODE");
		o.GUID_WFNODE_ICON_BEGINNODE = is.readString(jsObj,"GUID_WFNODE_ICON_BEGINNODE");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_PERSONNODE");
		o.GUID_WFNODE_ICON_PERSONNODE = is.readString(jsObj,"GUID_WFNODE_ICON_PERSONNODE");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_IFNODE");
		o.GUID_WFNODE_ICON_IFNODE = is.readString(jsObj,"GUID_WFNODE_ICON_IFNODE");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_COLLECTNODE");
		o.GUID_WFNODE_ICON_COLLECTNODE = is.readString(jsObj,"GUID_WFNODE_ICON_COLLECTNODE");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_TERMINATE");
		o.GUID_WFNODE_ICON_TERMINATE = is.readString(jsObj,"GUID_WFNODE_ICON_TERMINATE");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_CYCLE_BEGIN");
		o.GUID_WFNODE_ICON_CYCLE_BEGIN = is.readString(jsObj,"GUID_WFNODE_ICON_CYCLE_BEGIN");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_CYCLE_END");
		o.GUID_WFNODE_ICON_CYCLE_END = is.readString(jsObj,"GUID_WFNODE_ICON_CYCLE_END");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_SET_SERVER_ID");
		o.GUID_WFNODE_ICON_SET_SERVER_ID = is.readString(jsObj,"GUID_WFNODE_ICON_SET_SERVER_ID");
		if (log.isDebugEnabled()) log.debug("read member GUID_WFNODE_ICON_SPLITNODE");
		o.GUID_WFNODE_ICON_SPLITNODE = is.readString(jsObj,"GUID_WFNODE_ICON_SPLITNODE");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
