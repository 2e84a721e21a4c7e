/*
 * Converts MapDomain objects to and from JSON on top of JsonSerializeValueClass: after the
 * superclass members it writes name as a string and copy, replicate and history as booleans, and
 * deserialize reads the same four keys back in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapDomain extends JsonSerializeValueClass  {

    private Log log = LogFactory.getLog(MapDomain.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapDomain();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapDomain[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		super.serialize(os,jsObj,obj);

		final MapDomain o = (MapDomain) obj;
		// Each key equals the field name, and deserialize uses the same literal keys, so renaming
		// a key needs both methods changed.
		os.writeString(jsObj,"name", o.name);
		os.writeBoolean(jsObj,"copy", o.copy);
		os.writeBoolean(jsObj,"replicate", o.replicate);
		os.writeBoolean(jsObj,"history", o.history);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		// Inherited members are restored before the four MapDomain fields.
		super.deserialize(is,jsObj,obj);

		final MapDomain o = (MapDomain) obj;
		if (log.isDebugEnabled()) log.debug("read member name");
		o.name =		is.readString(jsObj,"name");

		if (log.isDebugEnabled()) log.debug("read member copy");
		o.copy =		is.readBoolean(jsObj,"copy");

		if (log.isDebugEnabled()) log.debug("read member replicate");
		o.replicate =		is.readBoolean(jsObj,"replicate");

		if (log.isDebugEnabled()) log.debug("read member history");
		o.history =		is.readBoolean(jsObj,"history");

		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
