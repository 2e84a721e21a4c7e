/*
 * Converts CombineAclOptions to and from JSON as two strings, lhsAclStr and rhsAclStr, under keys
 * equal to the field names. It implements Serialize directly, so no base-class members are written
 * or read before them.
 */
package de.brivetor.ix.client;

public class JsonSerializeCombineAclOptions 
    implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
    /**
     * The logger is keyed on CombineAclOptions, not on this serializer class.
     */
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(CombineAclOptions.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new CombineAclOptions();
    }

    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        return new CombineAclOptions[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        CombineAclOptions o = (CombineAclOptions) obj;
        os.writeString(jsObj, "lhsAclStr", o.lhsAclStr);
        os.writeString(jsObj, "rhsAclStr", o.rhsAclStr);
    }

    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }
        CombineAclOptions o = (CombineAclOptions) obj;

        if (log.isDebugEnabled())
        {
            log.debug("read member lhsAclStr");
        }
        // Reads follow the same order and keys as serialize. The string contents pass through
        // without any ACL parsing here.
        o.lhsAclStr = is.readString(jsObj, "lhsAclStr");

        if (log.isDebugEnabled())
        {
            log.debug("read member rhsAclStr");
        }
        o.rhsAclStr = is.readString(jsObj, "rhsAclStr");

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
