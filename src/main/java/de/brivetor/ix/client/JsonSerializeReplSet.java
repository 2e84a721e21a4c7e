/*
 * Maps a ReplSet to JSON and back: the JsonSerializeValueClass part first, then the dw int array
 * and objId under keys matching the field names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReplSet extends JsonSerializeValueClass
{

// deserialization log for class ReplSet
private Log log = LogFactory.getLog(ReplSet.class);


public JsonSerializeReplSet()
{
}

@Override
public Object createObject() throws InstantiationException, IllegalAccessException
{
	return new ReplSet();
}

@Override
public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	return new ReplSet[dim1];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	// The superclass runs before the subclass fields, so the base keys are in place first;
	// deserialize keeps the same order.
	super.serialize(os, jsObj, obj);
	ReplSet o = (ReplSet)obj;
	os.writeArrayInt(jsObj, "dw", o.dw);
	os.writeInt(jsObj, "objId", o.objId);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	super.deserialize(is, jsObj, obj);
	ReplSet o = (ReplSet)obj;

	if ( log.isDebugEnabled() ) log.debug("read member dw");
	// dw is replaced by the array readArrayInt returns for the key, not merged into an existing
	// one.
	o.dw = is.readArrayInt(jsObj, "dw");
	if ( log.isDebugEnabled() ) log.debug("read member objId");
	o.objId = is.readInt(jsObj, "objId");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
