/*
 * Extends the ColorDataInternC serializer for ColorDataC. serialize first lets the parent write
 * its mask and length entries, then adds four GUID strings and a mbDeleted bitset constant.
 * deserialize runs the parent's reads, then restores the four GUID fields.
 */
package de.brivetor.ix.client;

public class JsonSerializeColorDataC 
    extends de.brivetor.ix.client.JsonSerializeColorDataInternC
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(ColorDataC.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ColorDataC();
    }

    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        return new ColorDataC[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        super.serialize(os, jsObj, obj);
        // The same obj also reaches the parent's cast to ColorDataInternC, so it must pass both
        // casts, or a ClassCastException is thrown.
        ColorDataC o = (ColorDataC) obj;
        os.writeString(jsObj, "GUID_SYSTEM", o.GUID_SYSTEM);
        os.writeString(jsObj, "GUID_RED", o.GUID_RED);
        os.writeString(jsObj, "GUID_GREEN", o.GUID_GREEN);
        os.writeString(jsObj, "GUID_BLUE", o.GUID_BLUE);
        // mbDeleted is the literal 0x08, the same bit the parent writes as mbStatus. deserialize
        // does not read it back.
        os.writeBitset(jsObj, "mbDeleted", 0x0000000008L);
    }

    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }
        super.deserialize(is, jsObj, obj);
        ColorDataC o = (ColorDataC) obj;

        if (log.isDebugEnabled())
        {
            log.debug("read member GUID_SYSTEM");
        }
        o.GUID_SYSTEM = is.readString(jsObj, "GUID_SYSTEM");

        if (log.isDebugEnabled())
        {
            log.debug("read member GUID_RED");
        }
        o.GUID_RED = is.readString(jsObj, "GUID_RED");

        if (log.isDebugEnabled())
        {
            log.debug("read member GUID_GREEN");
        }
        o.GUID_GREEN = is.readString(jsObj, "GUID_GREEN");

        if (log.isDebugEnabled())
        {
            log.debug("read member GUID_BLUE");
        }
        o.GUID_BLUE = is.readString(jsObj, "GUID_BLUE");

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
