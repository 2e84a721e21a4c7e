/*
 * Writes the single ClientInfoC constant OPTION_REPLICATION_REQUEST, as the literal 1, into a JSON
 * object and reads nothing back.
 */
package de.brivetor.ix.client;

public class JsonSerializeClientInfoC 
    implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(ClientInfoC.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ClientInfoC();
    }

    /**
     * Elements of the returned array start as null.
     */
    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        return new ClientInfoC[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {

        // obj is not used, so every call emits the same value. deserialize has no matching read
        // and leaves the target untouched.
        os.writeInt(jsObj, "OPTION_REPLICATION_REQUEST", 1);
    }

    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
