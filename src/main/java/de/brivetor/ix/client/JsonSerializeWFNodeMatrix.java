/*
 * Maps a WFNodeMatrix to and from a JSONObject. After the base serializer handles its part of the
 * same object, the matrix's own member, the assocs array, is written as an object array. It is
 * read back from the same key as WFNodeAssoc elements.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFNodeMatrix extends JsonSerializeValueClass
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(WFNodeMatrix.class); 

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFNodeMatrix();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new WFNodeMatrix[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
        throws JSONException
    {
        super.serialize(os, jsObj, obj);

        WFNodeMatrix o = (WFNodeMatrix)obj;

        // The key "assocs" must match the key read in deserialize.
        os.writeArrayObject(jsObj, "assocs", o.assocs);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
        throws JSONException
    {
        if(log.isDebugEnabled())
            log.debug("deserialize(");

        super.deserialize(is, jsObj, obj);

        WFNodeMatrix o = (WFNodeMatrix)obj;

        if(log.isDebugEnabled()) log.debug("read member assocs");
        // The element class name must keep naming WFNodeAssoc, since the returned array is cast to
        // WFNodeAssoc[] and a mismatch throws ClassCastException.
        o.assocs = (WFNodeAssoc[])is.readArrayObject(jsObj, "de.brivetor.ix.client.WFNodeAssoc", "assocs");

        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
}
