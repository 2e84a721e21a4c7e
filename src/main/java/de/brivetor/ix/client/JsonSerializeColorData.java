/*
 * Converts ColorData between its fields and a JSON object. Base value-class members go first
 * through JsonSerializeValueClass, then two ints, three strings and the deleted flag, each under a
 * key equal to its field name. serialize and deserialize walk the members in the same order.
 */
package de.brivetor.ix.client;

public class JsonSerializeColorData 
    extends JsonSerializeValueClass
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(ColorData.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ColorData();
    }

    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        return new ColorData[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        // Calling super first in both methods keeps the base members ahead of ColorData's own when
        // converting to and from JSON.
        super.serialize(os, jsObj, obj);
        ColorData o = (ColorData) obj;
        os.writeInt(jsObj, "RGB", o.RGB);
        os.writeInt(jsObj, "id", o.id);
        os.writeString(jsObj, "name", o.name);
        os.writeString(jsObj, "guid", o.guid);
        // TStamp is carried as a plain string, and nothing here parses or checks its format.
        // Whatever text the field holds is written unchanged.
        os.writeString(jsObj, "TStamp", o.TStamp);
        os.writeBoolean(jsObj, "deleted", o.deleted);
        
    }

    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }
        super.deserialize(is, jsObj, obj);
        ColorData o = (ColorData) obj;

        if (log.isDebugEnabled())
        {
            log.debug("read member RGB");
        }
        // The keys are case-sensitive literals that match serialize, for example "RGB" and
        // "TStamp". A change of case on one side breaks the pairing.
        o.RGB = is.readInt(jsObj, "RGB");

        if (log.isDebugEnabled())
        {
            log.debug("read member id");
        }
        o.id = is.readInt(jsObj, "id");

        if (log.isDebugEnabled())
        {
            log.debug("read member name");
        }
        o.name = is.readString(jsObj, "name");

        if (log.isDebugEnabled())
        {
            log.debug("read member guid");
        }
        o.guid = is.readString(jsObj, "guid");

        if (log.isDebugEnabled())
        {
            log.debug("read member TStamp");
        }
        o.TStamp = is.readString(jsObj, "TStamp");

        if (log.isDebugEnabled())
        {
            log.debug("read member deleted");
        }
        o.deleted = is.readBoolean(jsObj, "deleted");

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
