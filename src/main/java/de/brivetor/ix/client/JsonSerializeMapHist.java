/*
 * Converts MapHist records, including their nested MapHistItem array, to and from JSON on top of
 * JsonSerializeValueClass. After the parent call, serialize and deserialize walk the same ten
 * members in the same order. Scalar strings and ints go through the string and int calls, while
 * histItems goes through writeArrayObject and readArrayObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapHist extends JsonSerializeValueClass {
	
	private Log log = LogFactory.getLog(MapHist.class);
	
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHist();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHist[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// The parent's entries are written first, and deserialize also calls the parent first, so
		// both sides stay aligned.
		super.serialize(os, jsObj, obj);

		MapHist o = (MapHist) obj;

		os.writeString(jsObj, "histGuid", o.histGuid);
		os.writeInt(jsObj, "histSource", o.histSource);
		os.writeString(jsObj, "mapGuid", o.mapGuid);
		os.writeString(jsObj, "timeStampLocal", o.timeStampLocal);
		os.writeString(jsObj, "timeStampUTC", o.timeStampUTC);
		os.writeString(jsObj, "userName", o.userName);
		os.writeInt(jsObj, "userId", o.userId);
		os.writeString(jsObj, "workStation", o.workStation);
		// histItems is written as an array of objects under one key, so a single MapHist carries
		// all of its items inside its own JSON object.
		os.writeArrayObject(jsObj, "histItems", o.histItems);
		os.writeString(jsObj, "mapId", o.mapId);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}

		super.deserialize(is, jsObj, obj);

		MapHist o = (MapHist) obj;

		if (log.isDebugEnabled()) {
			log.debug("read member histGuid");
		}

		o.histGuid = is.readString(jsObj, "histGuid");

		if (log.isDebugEnabled()) {
			log.debug("read member histSource");
		}

		o.histSource = is.readInt(jsObj, "histSource");

		if (log.isDebugEnabled()) {
			log.debug("read member mapGuid");
		}

		o.mapGuid = is.readString(jsObj, "mapGuid");

		if (log.isDebugEnabled()) {
			log.debug("read member timeStampLocal");
		}

		o.timeStampLocal = is.readString(jsObj, "timeStampLocal");

		if (log.isDebugEnabled()) {
			log.debug("read member timeStampUTC");
		}

		o.timeStampUTC = is.readString(jsObj, "timeStampUTC");

		if (log.isDebugEnabled()) {
			log.debug("read member userName");
		}

		o.userName = is.readString(jsObj, "userName");

		if (log.isDebugEnabled()) {
			log.debug("read member userId");
		}

		o.userId = is.readInt(jsObj, "userId");

		if (log.isDebugEnabled()) {
			log.debug("read member workStation");
		}

		o.workStation = is.readString(jsObj, "workStation");

		if (log.isDebugEnabled()) {
			log.debug("read member histItems");
		}

		// The reader is given the element type by its fully qualified class name,
		// de.brivetor.ix.client.MapHistItem, and returns a general object that is cast to
		// MapHistItem[]. Renaming or moving MapHistItem means this string must change too, and a
		// result of any other array type makes the cast throw ClassCastException.
		o.histItems = (MapHistItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.MapHistItem", "histItems");

		if (log.isDebugEnabled()) {
			log.debug("read member mapId");
		}

		o.mapId = is.readString(jsObj, "mapId");

		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
	
}
