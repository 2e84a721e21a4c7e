/*
 * Converts MapData objects to and from JSON on top of JsonSerializeValueClass. After the
 * superclass members it writes five strings, two ints and the items array, each under a key equal
 * to its field name, and deserialize reads the same keys with matching typed readers in the same
 * order. items is the only array member and needs its element class named on input.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapData extends JsonSerializeValueClass  {

    private Log log = LogFactory.getLog(MapData.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapData();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapData[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		super.serialize(os,jsObj,obj);

		final MapData o = (MapData) obj;
		os.writeString(jsObj,"domainName", o.domainName);
		os.writeString(jsObj,"id", o.id);
		os.writeInt(jsObj,"objId", o.objId);
		os.writeInt(jsObj,"lockId", o.lockId);
		os.writeString(jsObj,"lockName", o.lockName);
		os.writeString(jsObj,"TStamp", o.TStamp);
		// items is written with writeArrayObject; the matching read names KeyValue as the element
		// class so the array can be rebuilt.
		os.writeArrayObject(jsObj,"items", o.items);
		os.writeString(jsObj,"guid", o.guid);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is,jsObj,obj);

		final MapData o = (MapData) obj;
		if (log.isDebugEnabled()) log.debug("read member domainName");
		o.domainName =		is.readString(jsObj,"domainName");

		if (log.isDebugEnabled()) log.debug("read member id");
		o.id =		is.readString(jsObj,"id");

		if (log.isDebugEnabled()) log.debug("read member objId");
		o.objId =		is.readInt(jsObj,"objId");

		if (log.isDebugEnabled()) log.debug("read member lockId");
		o.lockId =		is.readInt(jsObj,"lockId");

		if (log.isDebugEnabled()) log.debug("read member lockName");
		o.lockName =		is.readString(jsObj,"lockName");

		if (log.isDebugEnabled()) log.debug("read member TStamp");
		// The key keeps the capital T of the field TStamp, and both methods must use this exact
		// spelling.
		o.TStamp =		is.readString(jsObj,"TStamp");

		if (log.isDebugEnabled()) log.debug("read member items");
		// The element class is passed as a fully qualified name string and the result is cast to
		// KeyValue[]; renaming or moving KeyValue needs this string changed too, since the
		// compiler does not check it.
		o.items =		(de.brivetor.ix.client.KeyValue[])	is.readArrayObject(jsObj, "de.brivetor.ix.client.KeyValue", "items");

		if (log.isDebugEnabled()) log.debug("read member guid");
		o.guid =		is.readString(jsObj,"guid");

		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
