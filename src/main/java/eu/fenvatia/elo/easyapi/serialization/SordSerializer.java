/*
 * Gson serializer that turns an IX Sord into a flat JSON object holding its name, description,
 * type, kind, ISO dates and owner, plus one property per index field named "ObjKey.<field name>".
 * getGson returns a pretty-printing Gson with this adapter registered, so every Sord reached while
 * serializing an object graph goes through serialize.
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
        // An index field with no values is left out, one value becomes a string property and
        // several become a JSON array, so data {"A"} gives "ObjKey.X": "A" while {"A","B"} gives
        // "ObjKey.X": ["A","B"].
        if ( value.getObjKeys() != null ) {
            for (ObjKey objKey : value.getObjKeys()) {
                String data[] = objKey.getData();
                if ( data == null || data.length == 0 ) {
                    
                } else if ( data.length == 1 ) {
                    ret.addProperty("ObjKey."+objKey.getName(), data[0]);
                } else {
                    JsonArray jsonDataArray = new JsonArray();
                    for (String author : data) {
                        JsonPrimitive se = new JsonPrimitive(author);
                        jsonDataArray.add(se);
                    }
                    ret.add("ObjKey."+objKey.getName(), jsonDataArray);
                }
            }
        }
        return ret;
    }

    public static Gson getGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Sord.class, new SordSerializer());
        gsonBuilder.setPrettyPrinting();
        return gsonBuilder.create();
    }
}
