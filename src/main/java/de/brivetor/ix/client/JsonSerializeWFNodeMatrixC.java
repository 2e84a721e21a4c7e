/*
 * Writes the three constants ALWAYS, IF_FALSE and IF_TRUE as the negative ints -3, -2 and -1,
 * without reading obj. Deserialize reads nothing back, so these values flow outward only.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFNodeMatrixC implements JsonDataStream.Serialize
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(WFNodeMatrixC.class); 

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFNodeMatrixC();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new WFNodeMatrixC[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
        throws JSONException
    {
        // These are literals, not values read from obj or from any field.
        os.writeInt(jsObj, "ALWAYS", -3 );
        os.writeInt(jsObj, "IF_FALSE", -2 );
        os.writeInt(jsObj, "IF_TRUE", -1 );
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
        throws JSONException
    {
        // Only logs entry and exit; the passed object is left unchanged.
        if(log.isDebugEnabled())
            log.debug("deserialize(");

        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
}
