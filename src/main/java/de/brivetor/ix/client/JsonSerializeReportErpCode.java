/*
 * Maps a ReportErpCode to JSON after the JsonSerializeValueClass part, writing id, limited, name
 * and verbose, and reads the same four keys back in that order. limited and verbose go through the
 * boolean writer and reader, id through the int ones, and name as a string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReportErpCode extends JsonSerializeValueClass
{

// deserialization log for class ReportErpCode
private Log log = LogFactory.getLog(ReportErpCode.class);


public JsonSerializeReportErpCode()
{
}

@Override
public Object createObject() throws InstantiationException, IllegalAccessException
{
	// Blank instance for deserialize to fill.
	return new ReportErpCode();
}

@Override
public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	// Zero gives an empty array; a negative dim1 throws NegativeArraySizeException.
	return new ReportErpCode[dim1];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	// Base fields come first, matching the order in which deserialize reads them.
	super.serialize(os, jsObj, obj);
	ReportErpCode o = (ReportErpCode)obj;
	os.writeInt(jsObj, "id", o.id);
	os.writeBoolean(jsObj, "limited", o.limited);
	os.writeString(jsObj, "name", o.name);
	os.writeBoolean(jsObj, "verbose", o.verbose);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	super.deserialize(is, jsObj, obj);
	ReportErpCode o = (ReportErpCode)obj;

	if ( log.isDebugEnabled() ) log.debug("read member id");
	o.id = is.readInt(jsObj, "id");
	if ( log.isDebugEnabled() ) log.debug("read member limited");
	// Booleans use readBoolean, so a field written by writeBoolean reads back with the same type.
	o.limited = is.readBoolean(jsObj, "limited");
	if ( log.isDebugEnabled() ) log.debug("read member name");
	o.name = is.readString(jsObj, "name");
	if ( log.isDebugEnabled() ) log.debug("read member verbose");
	o.verbose = is.readBoolean(jsObj, "verbose");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
