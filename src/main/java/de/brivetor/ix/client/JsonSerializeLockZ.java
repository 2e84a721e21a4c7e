/*
 * Converts LockZ objects to and from JSON by extending JsonSerializeValueClass: the superclass
 * first handles inherited members, then the bset field is written and read as a bitset under the
 * key "_bs".
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeLockZ extends JsonSerializeValueClass  {

    private Log log = LogFactory.getLog(LockZ.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LockZ();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LockZ[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		super.serialize(os,jsObj,obj);

		final LockZ o = (LockZ) obj;
		// Written after the superclass call, into the same JSONObject.
		os.writeBitset(jsObj,"_bs", o.bset);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is,jsObj,obj);

		final LockZ o = (LockZ) obj;
		if (log.isDebugEnabled()) log.debug("read member _bs");
		// readBitset's result replaces whatever bset the object held before.
		o.bset = is.readBitset(jsObj,"_bs");

		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
