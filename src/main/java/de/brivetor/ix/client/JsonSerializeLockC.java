/*
 * Writes LockC's fixed values to JSON: four long bitset entries and the four constant objects NO,
 * YES, FORCE and IF_FREE, none taken from the passed object. deserialize reads nothing, so an
 * object from createObject keeps its constructed state.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeLockC implements JsonDataStream.Serialize {

    private Log log = LogFactory.getLog(LockC.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LockC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LockC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		// bsetNO is 0, with no bits set, while the other three take one distinct bit each: 1, 2
		// and 4.
		os.writeLong(jsObj,"bsetNO", 0L);
		os.writeLong(jsObj,"bsetYES", 1L);
		os.writeLong(jsObj,"bsetFORCE", 2L);
		os.writeLong(jsObj,"bsetIF_FREE", 4L);

		os.writeObject(jsObj,"NO", LockC.NO);
		os.writeObject(jsObj,"YES", LockC.YES);
		os.writeObject(jsObj,"FORCE", LockC.FORCE);
		os.writeObject(jsObj,"IF_FREE", LockC.IF_FREE);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
