/*
 * Converts ClientInfo between its fields and a JSON object. Both methods first call
 * JsonSerializeValueClass, then handle five string fields and the int options, each under a key
 * equal to its field name and in the same order.
 */
package de.brivetor.ix.client;

public class JsonSerializeClientInfo 
    extends JsonSerializeValueClass
{
    /**
     * The logger is keyed on ClientInfo, not on this serializer class.
     */
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(ClientInfo.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ClientInfo();
    }

    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        return new ClientInfo[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        // The base call stays first because deserialize mirrors it, so base members are handled
        // ahead of ClientInfo's own in both directions.
        super.serialize(os, jsObj, obj);
        ClientInfo o = (ClientInfo) obj;
        os.writeString(jsObj, "callId", o.callId);
        os.writeString(jsObj, "country", o.country);
        os.writeString(jsObj, "language", o.language);
        os.writeString(jsObj, "ticket", o.ticket);
        os.writeString(jsObj, "timeZone", o.timeZone);
        os.writeInt(jsObj, "options", o.options);
    }

    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }
        super.deserialize(is, jsObj, obj);
        // The cast throws ClassCastException if the stream passes an object that is not a
        // ClientInfo.
        ClientInfo o = (ClientInfo) obj;

        if (log.isDebugEnabled())
        {
            log.debug("read member callId");
        }
        // Each key read here is the literal used in serialize. A typo in a key still compiles but
        // breaks the pairing for that member.
        o.callId = is.readString(jsObj, "callId");

        if (log.isDebugEnabled())
        {
            log.debug("read member country");
        }
        o.country = is.readString(jsObj, "country");

        if (log.isDebugEnabled())
        {
            log.debug("read member language");
        }
        o.language = is.readString(jsObj, "language");

        if (log.isDebugEnabled())
        {
            log.debug("read member ticket");
        }
        o.ticket = is.readString(jsObj, "ticket");

        if (log.isDebugEnabled())
        {
            log.debug("read member timeZone");
        }
        o.timeZone = is.readString(jsObj, "timeZone");

        if (log.isDebugEnabled())
        {
            log.debug("read member options");
        }
        o.options = is.readInt(jsObj, "options");

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
