/*
 * Writes the ReplSetNameC member masks, bits 0x1 to 0x20, and the lengths lnName, lnDesc and
 * lnTStamp into a JSON object. deserialize restores only those three lengths; the masks are fixed
 * values that are not read back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReplSetNameC implements JsonDataStream.Serialize
{

// deserialization log for class ReplSetNameC
private Log log = LogFactory.getLog(ReplSetNameC.class);


public JsonSerializeReplSetNameC()
{
}

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return new ReplSetNameC();
}

public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	return new ReplSetNameC[dim1];
}

public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	ReplSetNameC o = (ReplSetNameC)obj;
	os.writeBitset(jsObj, "mbId", 0x1L);
	os.writeBitset(jsObj, "mbImage", 0x2L);
	os.writeBitset(jsObj, "mbName", 0x4L);
	// Each string member's ln value follows its mask, so mbName, mbDesc and mbTStamp each pair
	// with a length while id, image and mobile have none.
	os.writeInt(jsObj, "lnName", o.lnName);
	os.writeBitset(jsObj, "mbDesc", 0x8L);
	os.writeInt(jsObj, "lnDesc", o.lnDesc);
	os.writeBitset(jsObj, "mbTStamp", 0x10L);
	os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
	os.writeBitset(jsObj, "mbMobile", 0x20L);
	// 0x3f is 0x1|0x2|0x4|0x8|0x10|0x20, all six member bits.
	os.writeBitset(jsObj, "mbAllMembers", 0x3fL);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	ReplSetNameC o = (ReplSetNameC)obj;

	if ( log.isDebugEnabled() ) log.debug("read member lnName");
	// Reads the integers by the keys serialize used; each is a separate assignment, so their order
	// here does not matter.
	o.lnName = is.readInt(jsObj, "lnName");
	if ( log.isDebugEnabled() ) log.debug("read member lnDesc");
	o.lnDesc = is.readInt(jsObj, "lnDesc");
	if ( log.isDebugEnabled() ) log.debug("read member lnTStamp");
	o.lnTStamp = is.readInt(jsObj, "lnTStamp");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
