/*
 * Maps a WFNodeAssoc to and from a JSONObject. After the base serializer runs on the same object,
 * it writes or reads the done flag, the ints nodeFrom and nodeTo, and type under keys equal to the
 * field names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFNodeAssoc extends JsonSerializeValueClass
{
    /**
     * The logger category is WFNodeAssoc, not this serializer class.
     */
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(WFNodeAssoc.class); 

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new WFNodeAssoc();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new WFNodeAssoc[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
        throws JSONException
    {
        // Base members go into the same JSONObject before the four association fields.
        super.serialize(os, jsObj, obj);

        WFNodeAssoc o = (WFNodeAssoc)obj;

        // The key strings here must match those read in deserialize.
        os.writeBoolean(jsObj, "done", o.done);
        os.writeInt(jsObj, "nodeFrom", o.nodeFrom);
        os.writeInt(jsObj, "nodeTo", o.nodeTo);
        os.writeInt(jsObj, "type", o.type);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
        throws JSONException
    {
        if(log.isDebugEnabled())
            log.debug("deserialize(");

        // Follows the same order as serialize: the base part first, then the four fields read back
        // by their keys.
        super.deserialize(is, jsObj, obj);

        WFNodeAssoc o = (WFNodeAssoc)obj;

        if(log.isDebugEnabled()) log.debug("read member done");
        o.done = is.readBoolean(jsObj, "done");

        if(log.isDebugEnabled()) log.debug("read member nodeFrom");
        o.nodeFrom = is.readInt(jsObj, "nodeFrom");

        if(log.isDebugEnabled()) log.debug("read member nodeTo");
        o.nodeTo = is.readInt(jsObj, "nodeTo");

        if(log.isDebugEnabled()) log.debug("read member type");
        o.type = is.readInt(jsObj, "type");

        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
}
