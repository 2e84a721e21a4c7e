/*
 * Converts a RepliHist to JSON and back, writing the JsonSerializeValueClass fields first and then
 * nine members: three ints (id, imEx, succ) and six strings (tSDate, the three arc values,
 * tSBegin, tSEnd). deserialize reads them in the same order and under the same keys, so a new
 * member needs both a matching write and a matching read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeRepliHist extends JsonSerializeValueClass
{

// deserialization log for class RepliHist
private Log log = LogFactory.getLog(RepliHist.class);


public JsonSerializeRepliHist()
{
}

@Override
public Object createObject() throws InstantiationException, IllegalAccessException
{
	// Gives JsonDataStream an empty instance that deserialize fills in place.
	return new RepliHist();
}

@Override
public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	// Returns dim1 null elements; zero is allowed, and a negative size throws
	// NegativeArraySizeException.
	return new RepliHist[dim1];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	// Superclass output comes first, so the base keys precede these in both directions.
	super.serialize(os, jsObj, obj);
	RepliHist o = (RepliHist)obj;
	os.writeInt(jsObj, "id", o.id);
	os.writeString(jsObj, "tSDate", o.tSDate);
	os.writeInt(jsObj, "imEx", o.imEx);
	os.writeInt(jsObj, "succ", o.succ);
	os.writeString(jsObj, "arcGuid", o.arcGuid);
	os.writeString(jsObj, "arcShort", o.arcShort);
	os.writeString(jsObj, "arcDesc", o.arcDesc);
	os.writeString(jsObj, "tSBegin", o.tSBegin);
	os.writeString(jsObj, "tSEnd", o.tSEnd);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// The superclass reads its part before this class casts obj and fills the RepliHist members.
	super.deserialize(is, jsObj, obj);
	RepliHist o = (RepliHist)obj;

	if ( log.isDebugEnabled() ) log.debug("read member id");
	o.id = is.readInt(jsObj, "id");
	if ( log.isDebugEnabled() ) log.debug("read member tSDate");
	o.tSDate = is.readString(jsObj, "tSDate");
	if ( log.isDebugEnabled() ) log.debug("read member imEx");
	o.imEx = is.readInt(jsObj, "imEx");
	if ( log.isDebugEnabled() ) log.debug("read member succ");
	o.succ = is.readInt(jsObj, "succ");
	if ( log.isDebugEnabled() ) log.debug("read member arcGuid");
	// Each string read replaces the field outright; the key casing (arcGuid, tSBegin) must equal
	// the casing used in serialize.
	o.arcGuid = is.readString(jsObj, "arcGuid");
	if ( log.isDebugEnabled() ) log.debug("read member arcShort");
	o.arcShort = is.readString(jsObj, "arcShort");
	if ( log.isDebugEnabled() ) log.debug("read member arcDesc");
	o.arcDesc = is.readString(jsObj, "arcDesc");
	if ( log.isDebugEnabled() ) log.debug("read member tSBegin");
	o.tSBegin = is.readString(jsObj, "tSBegin");
	if ( log.isDebugEnabled() ) log.debug("read member tSEnd");
	o.tSEnd = is.readString(jsObj, "tSEnd");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
