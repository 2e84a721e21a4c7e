/*
 * Converts a Sord into a flat JSON object for Gson: the fixed fields become string properties, and
 * each object key becomes a property named "ObjKey." plus the key name. getGson builds a
 * pretty-printing Gson with this serializer registered, so callers serialize a Sord through that
 * instance rather than calling serialize directly.
 */
package eu.fenvatia.elo.easyapi.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;

import java.lang.reflect.Type;

public class SordSerializer implements JsonSerializer<Sord> {

	@Override
	public JsonElement serialize(Sord value, Type type, JsonSerializationContext jsonSerializationContext) {
		JsonObject ret = new JsonObject();
		ret.addProperty("Name", value.getName());
		ret.addProperty("Description", value.getDesc());
		ret.addProperty("Type", value.getType());
		ret.addProperty("Kind", value.getKind());
		ret.addProperty("XDate", value.getXDateIso());
		ret.addProperty("IDate", value.getIDateIso());
		ret.addProperty("OwnerName", value.getOwnerName());
		ret.addProperty("OwnerId", value.getOwnerId());
		// Keys with null or empty data are skipped. A single value is written as a plain string
		// and two or more as a JSON array, so data {"a","b"} for key NAME becomes "ObjKey.NAME":
		// ["a","b"].
		if (value.getObjKeys() != null) {
			for (ObjKey objKey : value.getObjKeys()) {
				String[] data = objKey.getData();
				if ((data != null) && (data.length != 0)) {
					if (data.length != 1) {
						JsonArray jsonDataArray = new JsonArray();
						for (String item : data) {
							JsonPrimitive jsonValue = new JsonPrimitive(item);
							jsonDataArray.add(jsonValue);
						}
						ret.add("ObjKey." + objKey.getName(), jsonDataArray);
					} else {
						ret.addProperty("ObjKey." + objKey.getName(), data[0]);
					}
				}
			}
		} // of ObjKeys != null
		return ret;
	} // of serialize

	public static Gson getGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Sord.class, new SordSerializer());
		gsonBuilder.setPrettyPrinting();
		Gson gson = gsonBuilder.create();
		return gson;
	} // of getGson

} // of class
