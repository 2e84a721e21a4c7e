/*
 * Writes a ReplSetName's six fields into a JSON object after the JsonSerializeValueClass fields,
 * and reads them back in the same order under the same keys. Three are strings (TStamp, desc,
 * name) and three are ints (id, image, mobile).
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReplSetName extends JsonSerializeValueClass
{

// deserialization log for class ReplSetName
private Log log = LogFactory.getLog(ReplSetName.class);


public JsonSerializeReplSetName()
{
}

@Override
public Object createObject() throws InstantiationException, IllegalAccessException
{
	// Returns a blank instance that deserialize then populates field by field.
	return new ReplSetName();
}

@Override
public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	// Zero gives an empty array; a negative dim1 throws NegativeArraySizeException.
	return new ReplSetName[dim1];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	// Base-class fields go out before these, matching the read order in deserialize.
	super.serialize(os, jsObj, obj);
	ReplSetName o = (ReplSetName)obj;
	os.writeString(jsObj, "TStamp", o.TStamp);
	os.writeString(jsObj, "desc", o.desc);
	os.writeInt(jsObj, "id", o.id);
	os.writeInt(jsObj, "image", o.image);
	os.writeInt(jsObj, "mobile", o.mobile);
	os.writeString(jsObj, "name", o.name);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	super.deserialize(is, jsObj, obj);
	ReplSetName o = (ReplSetName)obj;

	if ( log.isDebugEnabled() ) log.debug("read member TStamp");
	// Each key must equal the one used in serialize, case included (TStamp), or the value written
	// there is not found.
	o.TStamp = is.readString(jsObj, "TStamp");
	if ( log.isDebugEnabled() ) log.debug("read member desc");
	o.desc = is.readString(jsObj, "desc");
	if ( log.isDebugEnabled() ) log.debug("read member id");
	o.id = is.readInt(jsObj, "id");
	if ( log.isDebugEnabled() ) log.debug("read member image");
	o.image = is.readInt(jsObj, "image");
	if ( log.isDebugEnabled() ) log.debug("read member mobile");
	o.mobile = is.readInt(jsObj, "mobile");
	if ( log.isDebugEnabled() ) log.debug("read member name");
	o.name = is.readString(jsObj, "name");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
