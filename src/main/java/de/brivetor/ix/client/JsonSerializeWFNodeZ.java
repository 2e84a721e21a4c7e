/*
 * Maps a WFNodeZ to and from a JSONObject. After the base serializer runs on the same object, the
 * bset member is written as a bitset under the key "_bs" and read back from that same key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFNodeZ extends JsonSerializeValueClass
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(WFNodeZ.class); 

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFNodeZ();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new WFNodeZ[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
        throws JSONException
    {
        super.serialize(os, jsObj, obj);

        WFNodeZ o = (WFNodeZ)obj;

        // The JSON key is "_bs", not the field name bset, and serialize and deserialize must keep
        // using the same key.
        os.writeBitset(jsObj, "_bs", o.bset);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
        throws JSONException
    {
        if(log.isDebugEnabled())
            log.debug("deserialize(");

        super.deserialize(is, jsObj, obj);

        WFNodeZ o = (WFNodeZ)obj;

        if(log.isDebugEnabled()) log.debug("read member _bs");
        // Replaces bset with the bitset stored under "_bs", after the base part has been read.
        o.bset = is.readBitset(jsObj, "_bs");

        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
}
