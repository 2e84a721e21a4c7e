/*
 * Describes VtDocC as a set of member bit flags rather than as field values: serialize writes four
 * named constants into the JSONObject, and deserialize reads nothing back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeVtDocC implements JsonDataStream.Serialize
{
    private Log log = LogFactory.getLog (VtDocC.class);

    public Object createObject () throws InstantiationException, IllegalAccessException
    {
        return new VtDocC ();
    }

    public Object createArray (int size) throws InstantiationException, IllegalAccessException
    {
        return new VtDocC [size];
    }

    public void serialize (JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
    {
        // Each member has its own bit: objId 1, docId 2, code 4, and mbAllMembers is 1 | 2 | 4 =
        // 7. The obj argument is not consulted, so every call writes the same four values.
        os.writeBitset (jsObj, "mbObjId", 0x00000001);
        os.writeBitset (jsObj, "mbDocId", 0x00000002);
        os.writeBitset (jsObj, "mbCode", 0x00000004);
        os.writeBitset (jsObj, "mbAllMembers", 0x00000007);
    }

    public void deserialize (JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
    {
        if (log.isDebugEnabled ()) log.debug ("deserialize(");
        if (log.isDebugEnabled ()) log.debug (")deserialize");
    }
}
