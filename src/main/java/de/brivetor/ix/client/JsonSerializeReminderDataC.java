/*
 * Turns a ReminderDataC into JSON as one constant bitset per member, each a distinct power of two
 * from 0x1 to 0x1000, plus the lnName and lnDesc integers taken from the object. Reading reverses
 * only the integer part, so the masks are fixed output and a round trip restores just the two
 * lengths.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReminderDataC implements JsonDataStream.Serialize
{

// deserialization log for class ReminderDataC
private Log log = LogFactory.getLog(ReminderDataC.class);


public JsonSerializeReminderDataC()
{
}

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return new ReminderDataC();
}

public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	// Returns dim1 null slots for the caller to fill; zero gives an empty array and a negative
	// dim1 throws NegativeArraySizeException.
	return new ReminderDataC[dim1];
}

public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	ReminderDataC o = (ReminderDataC)obj;
	os.writeBitset(jsObj, "mbId", 0x1L);
	os.writeBitset(jsObj, "mbObjId", 0x2L);
	os.writeBitset(jsObj, "mbReceiverId", 0x4L);
	os.writeBitset(jsObj, "mbSenderId", 0x8L);
	os.writeBitset(jsObj, "mbPromptDate", 0x10L);
	os.writeBitset(jsObj, "mbCreateDate", 0x20L);
	os.writeBitset(jsObj, "mbDueDate", 0x40L);
	os.writeBitset(jsObj, "mbPrio", 0x80L);
	os.writeBitset(jsObj, "mbActionCode", 0x100L);
	os.writeBitset(jsObj, "mbLockId", 0x200L);
	os.writeBitset(jsObj, "mbObjType", 0x400L);
	os.writeBitset(jsObj, "mbName", 0x800L);
	os.writeInt(jsObj, "lnName", o.lnName);
	os.writeBitset(jsObj, "mbDesc", 0x1000L);
	os.writeInt(jsObj, "lnDesc", o.lnDesc);
	// 0x1fff is the OR of the thirteen masks above; a new member would take the next bit, 0x2000,
	// and raise this value to 0x3fff.
	os.writeBitset(jsObj, "mbAllMembers", 0x1fffL);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	ReminderDataC o = (ReminderDataC)obj;

	if ( log.isDebugEnabled() ) log.debug("read member lnName");
	o.lnName = is.readInt(jsObj, "lnName");
	if ( log.isDebugEnabled() ) log.debug("read member lnDesc");
	o.lnDesc = is.readInt(jsObj, "lnDesc");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
