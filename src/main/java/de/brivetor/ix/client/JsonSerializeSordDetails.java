/*
 * Maps SordDetails objects to and from JSON objects on top of JsonSerializeValueClass, which
 * handles the inherited part before the subclass's own fields. serialize writes three int and
 * seven boolean fields. deserialize reads the same ten back under identical keys and in the same
 * order, so the two methods must be kept in step when a field is added or renamed.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordDetails extends JsonSerializeValueClass
{
	/**
	 * The logger is keyed on SordDetails, not on this serializer, so debug output shows under the
	 * model class's category.
	 */
	private Log log = LogFactory.getLog(SordDetails.class);

	public JsonSerializeSordDetails()
	{
	}

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SordDetails();
	}

	/**
	 * The returned array has every slot null; a negative size throws NegativeArraySizeException.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SordDetails[size];
	}

	/**
	 * obj must be a SordDetails; any other type fails at the cast with ClassCastException once the
	 * parent has written its part.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os,jsObj,obj); 
		SordDetails o = (SordDetails)obj;
		os.writeInt(jsObj,"archivingMode",o.archivingMode);
		os.writeInt(jsObj,"encryptionSet",o.encryptionSet);
		os.writeBoolean(jsObj,"fulltext",o.fulltext);
		os.writeInt(jsObj,"sortOrder",o.sortOrder);
		os.writeBoolean(jsObj,"arcReplEnabled",o.arcReplEnabled);
		os.writeBoolean(jsObj,"fulltextDone",o.fulltextDone);
		os.writeBoolean(jsObj,"replRoot",o.replRoot);
		os.writeBoolean(jsObj,"linked",o.linked);
		os.writeBoolean(jsObj,"incomplete",o.incomplete);
		os.writeBoolean(jsObj,"limitedReleaseDocument",o.limitedReleaseDocument);
	}

	/**
	 * Overwrites every own field of obj from jsObj, so values set on obj before the call do not
	 * survive; what readInt and readBoolean yield for an absent key is decided inside
	 * JsonDataStream.Input.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is,jsObj,obj); 
		SordDetails o = (SordDetails)obj;
		if (log.isDebugEnabled()) log.debug("read member archivingMode");
		o.archivingMode = is.readInt(jsObj,"archivingMode");
		if (log.isDebugEnabled()) log.debug("read member encryptionSet");
		o.encryptionSet = is.readInt(jsObj,"encryptionSet");
		if (log.isDebugEnabled()) log.debug("read member fulltext");
		o.fulltext = is.readBoolean(jsObj,"fulltext");
		if (log.isDebugEnabled()) log.debug("read member sortOrder");
		o.sortOrder = is.readInt(jsObj,"sortOrder");
		if (log.isDebugEnabled()) log.debug("read member arcReplEnabled");
		o.arcReplEnabled = is.readBoolean(jsObj,"arcReplEnabled");
		if (log.isDebugEnabled()) log.debug("read member fulltextDone");
		o.fulltextDone = is.readBoolean(jsObj,"fulltextDone");
		if (log.isDebugEnabled()) log.debug("read member replRoot");
		o.replRoot = is.readBoolean(jsObj,"replRoot");
		if (log.isDebugEnabled()) log.debug("read member linked");
		o.linked = is.readBoolean(jsObj,"linked");
		if (log.isDebugEnabled()) log.debug("read member incomplete");
		o.incomplete = is.readBoolean(jsObj,"incomplete");
		if (log.isDebugEnabled()) log.debug("read member limitedReleaseDocument");
		o.limitedReleaseDocument = is.readBoolean(jsObj,"limitedReleaseDocument");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
