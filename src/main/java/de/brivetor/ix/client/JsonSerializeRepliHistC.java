/*
 * Builds the JSON form of a RepliHistC: a constant mask for each of nine members, bits 0x1 through
 * 0x100, with an ln length after the mask of each of the six string members. Reading restores only
 * those six lengths and leaves the masks as output-only constants.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeRepliHistC implements JsonDataStream.Serialize
{

// deserialization log for class RepliHistC
private Log log = LogFactory.getLog(RepliHistC.class);


public JsonSerializeRepliHistC()
{
}

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return new RepliHistC();
}

public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	// A negative dim1 throws NegativeArraySizeException.
	return new RepliHistC[dim1];
}

public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	RepliHistC o = (RepliHistC)obj;
	os.writeBitset(jsObj, "mbId", 0x1L);
	os.writeBitset(jsObj, "mbTSDate", 0x2L);
	// tSDate has a length; the int members id, imEx and succ get only a mask.
	os.writeInt(jsObj, "lnTSDate", o.lnTSDate);
	os.writeBitset(jsObj, "mbImEx", 0x4L);
	os.writeBitset(jsObj, "mbSucc", 0x8L);
	os.writeBitset(jsObj, "mbArcGuid", 0x10L);
	os.writeInt(jsObj, "lnArcGuid", o.lnArcGuid);
	os.writeBitset(jsObj, "mbArcShort", 0x20L);
	os.writeInt(jsObj, "lnArcShort", o.lnArcShort);
	os.writeBitset(jsObj, "mbArcDesc", 0x40L);
	os.writeInt(jsObj, "lnArcDesc", o.lnArcDesc);
	os.writeBitset(jsObj, "mbTSBegin", 0x80L);
	os.writeInt(jsObj, "lnTSBegin", o.lnTSBegin);
	os.writeBitset(jsObj, "mbTSEnd", 0x100L);
	os.writeInt(jsObj, "lnTSEnd", o.lnTSEnd);
	// 0x1ff is the OR of 0x1 through 0x100, nine bits for nine members; a tenth member would take
	// 0x200 and widen this to 0x3ff.
	os.writeBitset(jsObj, "mbAllMembers", 0x1ffL);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	RepliHistC o = (RepliHistC)obj;

	// Lengths are read in the order written, each by its own key, so a key renamed in serialize
	// must change here as well.
	if ( log.isDebugEnabled() ) log.debug("read member lnTSDate");
	o.lnTSDate = is.readInt(jsObj, "lnTSDate");
	if ( log.isDebugEnabled() ) log.debug("read member lnArcGuid");
	o.lnArcGuid = is.readInt(jsObj, "lnArcGuid");
	if ( log.isDebugEnabled() ) log.debug("read member lnArcShort");
	o.lnArcShort = is.readInt(jsObj, "lnArcShort");
	if ( log.isDebugEnabled() ) log.debug("read member lnArcDesc");
	o.lnArcDesc = is.readInt(jsObj, "lnArcDesc");
	if ( log.isDebugEnabled() ) log.debug("read member lnTSBegin");
	o.lnTSBegin = is.readInt(jsObj, "lnTSBegin");
	if ( log.isDebugEnabled() ) log.debug("read member lnTSEnd");
	o.lnTSEnd = is.readInt(jsObj, "lnTSEnd");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
