/*
 * Maps FindBySordHist to JSON. It adds a single member, the "histKeys" object array, after the
 * members the parent serializer writes or reads.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindBySordHist extends JsonSerializeValueClass
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindBySordHist.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindBySordHist();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new FindBySordHist[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FindBySordHist o = (FindBySordHist)obj;
		os.writeArrayObject(jsObj, "histKeys", o.histKeys);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		FindBySordHist o = (FindBySordHist)obj;
		if(log.isDebugEnabled()) log.debug("read member histKeys");
		// The fully qualified element class name lets the stream create SordHistKey elements. The
		// cast to SordHistKey[] fails at runtime if the array comes back with another component
		// type.
		o.histKeys = (SordHistKey[])is.readArrayObject(jsObj, "de.brivetor.ix.client.SordHistKey", "histKeys");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
