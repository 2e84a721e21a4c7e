/*
 * Converts MapHead objects to and from JSON on top of JsonSerializeValueClass. Both directions
 * call the parent first, then handle five members (id, lockId, objId, TStamp and guid) under
 * matching key names. A key renamed in one method must be renamed in the other, or the value is
 * lost on the round trip.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapHead extends JsonSerializeValueClass {
	
	private Log log = LogFactory.getLog(MapHead.class);
	
    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new MapHead();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new MapHead[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        // The parent's entries are written before MapHead's own, and deserialize keeps the same
        // parent-first order.
        super.serialize(os, jsObj, obj);
        MapHead o = (MapHead) obj;
        os.writeString(jsObj, "id", o.id);
        os.writeInt(jsObj, "lockId", o.lockId);
        os.writeInt(jsObj, "objId", o.objId);
        os.writeString(jsObj, "TStamp", o.TStamp);
        os.writeString(jsObj, "guid", o.guid);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
        super.deserialize(is, jsObj, obj);
        MapHead o = (MapHead) obj;
        if (log.isDebugEnabled()) {
    		log.debug("read member id");
        }
        // Each read mirrors a write in serialize: strings go through readString and the two ids
        // through readInt, so the reader type for each key has to match its writer type.
        o.id = is.readString(jsObj, "id");
        if (log.isDebugEnabled()) {
    		log.debug("read member lockId");
        }
        o.lockId = is.readInt(jsObj, "lockId");
        if (log.isDebugEnabled()) {
    		log.debug("read member objId");
        }
        o.objId = is.readInt(jsObj, "objId");
        if (log.isDebugEnabled()) {
    		log.debug("read member TStamp");
        }
        o.TStamp = is.readString(jsObj, "TStamp");
        if (log.isDebugEnabled()) {
    		log.debug("read member guid");
        }
        o.guid = is.readString(jsObj, "guid");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
    }
    
}
