/*
 * Adds a reminder's extra bitset masks to the JSON that JsonSerializeReminderDataC writes, and
 * reads the object back through the parent alone. JsonDataStream calls createObject and
 * createArray to build empty instances, which deserialize then fills.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReminderC extends JsonSerializeReminderDataC
{

// deserialization log for class ReminderC
private Log log = LogFactory.getLog(ReminderC.class);


public JsonSerializeReminderC()
{
}

@Override
public Object createObject() throws InstantiationException, IllegalAccessException
{
	return new ReminderC();
}

@Override
public Object createArray(int dim1) throws InstantiationException, IllegalAccessException
{
	return new ReminderC[dim1];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
	// The parent runs first, so the base masks and ln lengths are already in jsObj when these keys
	// are added.
	super.serialize(os, jsObj, obj);
	os.writeBitset(jsObj, "mbObjGuid", 0x100000L);
	// 0x1fffff sets bits 0 through 20, so it covers mbObjGuid (0x100000) and each lower mask
	// written here.
	os.writeBitset(jsObj, "mbAll", 0x1fffffL);
	os.writeBitset(jsObj, "mbCreateDateIso", 0x20L);
	os.writeBitset(jsObj, "mbDeleted", 0x200L);
	os.writeBitset(jsObj, "mbPromptDateIso", 0x10L);
	os.writeBitset(jsObj, "mbDueDateIso", 0x40L);
	os.writeBitset(jsObj, "mbLockName", 0x200L);
	os.writeBitset(jsObj, "mbNotifyOnDelete", 0x100L);
	os.writeBitset(jsObj, "mbNotifyOnView", 0x100L);
	os.writeBitset(jsObj, "mbReceiverName", 0x4L);
	os.writeBitset(jsObj, "mbSenderName", 0x8L);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// Only the parent's ln values are read; the masks written by serialize are not read back.
	super.deserialize(is, jsObj, obj);
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}


}
