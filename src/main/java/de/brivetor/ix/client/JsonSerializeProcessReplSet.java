package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for ProcessReplSet.
 * 
 */
public class JsonSerializeProcessReplSet extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(ProcessReplSet.class);
	@Override
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new ProcessReplSet();
	};
	
	@Override
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new ProcessReplSet[nSize];
	};
	
	/**
	 * serialize the object values to the given JSONObject.
	 * 
	 * @param os output stream to write raw binary data.
	 * @param jsObj JSONObject to write to.
	 * @param obj object to serialize.
	 *
	 * @throws JSONException if serialization failed.
	 */
	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{ 
		super.serialize(os, jsObj, obj);
		ProcessReplSet o = (ProcessReplSet)obj;
		// All four IdName arrays are written under their own keys. The same four keys must be read
		// back in deserialize.
		os.writeArrayObject(jsObj, "addReplSets", o.addReplSets);
		os.writeArrayObject(jsObj, "andReplSets", o.andReplSets);
		os.writeArrayObject(jsObj, "setReplSets", o.setReplSets);
		os.writeArrayObject(jsObj, "subReplSets", o.subReplSets);
	}

	/**
	 * deserialize the object values from the given JSONObject.
	 * 
	 * @param is input stream for reading raw binary data.
	 * @param jsObj JSONObject to read from.
	 * @param obj object created by createObject() and set to deserialize.
	 *
	 * @throws JSONException if deserialization failed.
	 */
	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj , Object obj) throws JSONException
	{ 
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		ProcessReplSet o = (ProcessReplSet)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member addReplSets");
		}
		// The element class is named as a string so the reader can build IdName elements. The
		// result is cast to IdName[], so that name must stay in step with the field type. A
		// mismatch fails with ClassCastException here.
		o.addReplSets = (IdName[])is.readArrayObject(jsObj, "de.brivetor.ix.client.IdName", "addReplSets");
		if (log.isDebugEnabled()) {
			log.debug("read member andReplSets");
		}
		// Same element type and cast rule as addReplSets. Only the key differs.
		o.andReplSets = (IdName[])is.readArrayObject(jsObj, "de.brivetor.ix.client.IdName", "andReplSets");
		if (log.isDebugEnabled()) {
			log.debug("read member setReplSets");
		}
		o.setReplSets = (IdName[])is.readArrayObject(jsObj, "de.brivetor.ix.client.IdName", "setReplSets");
		if (log.isDebugEnabled()) {
			log.debug("read member subReplSets");
		}
		// The key for each array must stay identical in both directions, because a renamed key on
		// one side alone would break the round trip.
		o.subReplSets = (IdName[])is.readArrayObject(jsObj, "de.brivetor.ix.client.IdName", "subReplSets");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
