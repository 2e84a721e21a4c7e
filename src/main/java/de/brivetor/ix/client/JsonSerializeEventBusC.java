/*
 * Writes a fixed table of event-bus constants into a JSONObject so the JSON side sees the same
 * numbers. serialize ignores the passed object, and deserialize reads nothing and only logs entry
 * and exit.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEventBusC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(EventBusC.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new EventBusC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new EventBusC[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// Every value is a literal written whatever obj holds. BUSID_MAX_SYSTEM and
		// EVENT_TYPE_MAX_SYSTEM are both 1000000.
		os.writeLong( jsObj, "BUSID_BROADCAST", -1L );
		os.writeLong( jsObj, "BUSID_USER", 0L );
		os.writeLong( jsObj, "BUSID_MAX_SYSTEM", 1000000L );
		os.writeLong( jsObj, "EVENT_TYPE_OPEN_CHAT", 2L );
		os.writeLong( jsObj, "EVENT_TYPE_CHAT", 3L );
		os.writeLong( jsObj, "EVENT_TYPE_CLOSE_CHAT", 4L );
		os.writeLong( jsObj, "EVENT_TYPE_WATCH_FOLDER", 10L );
		// WATCH_INSERT, WATCH_UPDATE and WATCH_DELETE are 1, 2 and 4, each a separate bit, so 1|4
		// = 5 holds insert and delete together. These three are written as int, while the others
		// are long.
		os.writeInt( jsObj, "WATCH_INSERT", 1 );
		os.writeInt( jsObj, "WATCH_UPDATE", 2 );
		os.writeInt( jsObj, "WATCH_DELETE", 4 );
		os.writeLong( jsObj, "EVENT_OCR_REQUEST", 101L );
		os.writeLong( jsObj, "EVENT_OCR_RESULT", 102L );
		os.writeLong( jsObj, "EVENT_TYPE_MAX_SYSTEM", 1000000L );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
