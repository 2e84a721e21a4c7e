/*
 * Converts SordHist records to and from JSON objects on top of JsonSerializeValueClass. Besides
 * the scalar string and int fields, serialize writes the histKeys array through writeArrayObject,
 * and deserialize rebuilds it with readArrayObject, casting the result to SordHistKey[]. Both
 * methods use the same keys in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordHist extends JsonSerializeValueClass
{
	/**
	 * The logger is keyed on SordHist, so debug output appears under the model class's category.
	 */
	private Log log = LogFactory.getLog(SordHist.class);

	public JsonSerializeSordHist()
	{
	}

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SordHist();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SordHist[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os,jsObj,obj); 
		// obj must be a SordHist, otherwise this cast throws ClassCastException after the parent's
		// members are already in jsObj.
		SordHist o = (SordHist)obj;
		os.writeString(jsObj,"histGuid",o.histGuid);
		os.writeInt(jsObj,"histSource",o.histSource);
		os.writeString(jsObj,"objGuid",o.objGuid);
		os.writeString(jsObj,"timeStampLocal",o.timeStampLocal);
		os.writeString(jsObj,"timeStampUTC",o.timeStampUTC);
		os.writeString(jsObj,"userName",o.userName);
		os.writeInt(jsObj,"userNo",o.userNo);
		os.writeString(jsObj,"workStation",o.workStation);
		// The array is written last, after all scalar fields, matching the order in deserialize.
		os.writeArrayObject(jsObj,"histKeys",o.histKeys);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is,jsObj,obj); 
		SordHist o = (SordHist)obj;
		if (log.isDebugEnabled()) log.debug("read member histGuid");
		o.histGuid = is.readString(jsObj,"histGuid");
		if (log.isDebugEnabled()) log.debug("read member histSource");
		o.histSource = is.readInt(jsObj,"histSource");
		if (log.isDebugEnabled()) log.debug("read member objGuid");
		o.objGuid = is.readString(jsObj,"objGuid");
		if (log.isDebugEnabled()) log.debug("read member timeStampLocal");
		o.timeStampLocal = is.readString(jsObj,"timeStampLocal");
		if (log.isDebugEnabled()) log.debug("read member timeStampUTC");
		o.timeStampUTC = is.readString(jsObj,"timeStampUTC");
		if (log.isDebugEnabled()) log.debug("read member userName");
		o.userName = is.readString(jsObj,"userName");
		if (log.isDebugEnabled()) log.debug("read member userNo");
		o.userNo = is.readInt(jsObj,"userNo");
		if (log.isDebugEnabled()) log.debug("read member workStation");
		o.workStation = is.readString(jsObj,"workStation");
		if (log.isDebugEnabled()) log.debug("read member histKeys");
		// The fully qualified element class name is passed with the key, and the Object result is
		// cast to SordHistKey[], so a result not assignable to that array type throws
		// ClassCastException here.
		o.histKeys = (SordHistKey[])is.readArrayObject(jsObj,"de.brivetor.ix.client.SordHistKey","histKeys");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
