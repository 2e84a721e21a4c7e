/*
 * Maps a ValuesOfObjKey to and from a JSONObject through the JsonDataStream writer and reader.
 * createObject and createArray supply an empty instance or array. serialize writes the string
 * array values, the int array usageCounts and the int totalCount under keys equal to the field
 * names, and deserialize assigns those same three keys back onto a given instance.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeValuesOfObjKey implements JsonDataStream.Serialize
{
    /**
     * The logger is registered under ValuesOfObjKey rather than under this serializer, so its
     * debug output appears in the value class's category.
     */
    private Log log = LogFactory.getLog (ValuesOfObjKey.class);

    public Object createObject () throws InstantiationException, IllegalAccessException
    {
        return new ValuesOfObjKey ();
    }

    public Object createArray (int size) throws InstantiationException, IllegalAccessException
    {
        return new ValuesOfObjKey [size];
    }

    public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
    {
        // Any obj of another type throws ClassCastException here; obj is only read, never changed.
        ValuesOfObjKey o = (ValuesOfObjKey) obj;
        os.writeArrayString (jsObj, "values", o.values);
        os.writeArrayInt (jsObj, "usageCounts", o.usageCounts);
        os.writeInt (jsObj, "totalCount", o.totalCount);
    }

    public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
    {
        if (log.isDebugEnabled ()) log.debug ("deserialize(");
        ValuesOfObjKey o = (ValuesOfObjKey) obj;
        if (log.isDebugEnabled ()) log.debug ("read member " + "values");
        o.values = (String []) is.readArrayString (jsObj, "values");
        if (log.isDebugEnabled ()) log.debug ("read member " + "usageCounts");
        o.usageCounts = (int []) is.readArrayInt (jsObj, "usageCounts");
        if (log.isDebugEnabled ()) log.debug ("read member " + "totalCount");
        o.totalCount = is.readInt (jsObj, "totalCount");
        if (log.isDebugEnabled ()) log.debug (")deserialize");
    }
}
