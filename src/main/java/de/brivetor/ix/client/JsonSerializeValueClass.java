/*
 * Base serializer for ValueClass and for the subclass serializers that extend it. serialize adds
 * nothing, and deserialize only marks the object by setting changedMembers to -1.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeValueClass implements JsonDataStream.Serialize {
	public JsonSerializeValueClass() {
	}

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new ValueClass();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new ValueClass[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		ValueClass o = (ValueClass) obj;
		// -1 has every bit set in two's complement, and the subclasses call this before reading
		// their own members.
		o.changedMembers = -1;
	}
}
