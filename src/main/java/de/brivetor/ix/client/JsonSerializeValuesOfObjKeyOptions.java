/*
 * Serializes ValuesOfObjKeyOptions entirely through JsonSerializeValueClass: this class only
 * supplies the concrete instance and array types and wraps deserialization in debug log lines,
 * adding no members of its own.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeValuesOfObjKeyOptions extends JsonSerializeValueClass
{
    private Log log = LogFactory.getLog (ValuesOfObjKeyOptions.class);

    public Object createObject () throws InstantiationException, IllegalAccessException
    {
        return new ValuesOfObjKeyOptions ();
    }

    public Object createArray (int size) throws InstantiationException, IllegalAccessException
    {
        return new ValuesOfObjKeyOptions [size];
    }

    public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
    {
        // No fields are written here, so the JSON for this type holds only what the superclass
        // call writes.
        super.serialize (os, jsObj, obj);
    }

    public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
    {
        if (log.isDebugEnabled ()) log.debug ("deserialize(");
        super.deserialize (is, jsObj, obj);
        if (log.isDebugEnabled ()) log.debug (")deserialize");
    }
}
