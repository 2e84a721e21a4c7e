/*
 * Writes the member bit constants and three length fields of ColorDataInternC to a JSON object,
 * and reads only the lengths back. The bitsets are literals, one bit per member, and carry no
 * state from obj. The ln ints come from obj and deserialize restores them into it in the same
 * order.
 */
package de.brivetor.ix.client;

public class JsonSerializeColorDataInternC 
    implements de.brivetor.ix.strm.json.JsonDataStream.Serialize
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory
            .getLog(ColorDataInternC.class);

    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new ColorDataInternC();
    }

    public Object createArray(int length) throws InstantiationException, IllegalAccessException
    {
        return new ColorDataInternC[length];
    }

    public void serialize(de.brivetor.ix.strm.json.JsonDataStream.Output os, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        ColorDataInternC o = (ColorDataInternC) obj;
        // The bits double at each step: mbId 0x01, mbName 0x02, mbRGB 0x04, mbStatus 0x08, mbGuid
        // 0x10 and mbTStamp 0x20.
        os.writeBitset(jsObj, "mbId", 0x0000000001L);
        os.writeBitset(jsObj, "mbName", 0x0000000002L);
        os.writeInt(jsObj, "lnName", o.lnName);
        os.writeBitset(jsObj, "mbRGB", 0x0000000004L);
        os.writeBitset(jsObj, "mbStatus", 0x0000000008L);
        os.writeBitset(jsObj, "mbGuid", 0x0000000010L);
        os.writeInt(jsObj, "lnGuid", o.lnGuid);
        os.writeBitset(jsObj, "mbTStamp", 0x0000000020L);
        os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
        // mbAllMembers, 0x3F, is the OR of the six bits above: 1+2+4+8+16+32 = 63.
        os.writeBitset(jsObj, "mbAllMembers", 0x000000003FL);
    }

    public void deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input is, org.json.JSONObject jsObj, Object obj) throws org.json.JSONException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deserialize(");
        }
        ColorDataInternC o = (ColorDataInternC) obj;

        if (log.isDebugEnabled())
        {
            log.debug("read member lnName");
        }
        // Only the ln fields are read, and any mb keys in the input are ignored.
        o.lnName = is.readInt(jsObj, "lnName");

        if (log.isDebugEnabled())
        {
            log.debug("read member lnGuid");
        }
        o.lnGuid = is.readInt(jsObj, "lnGuid");

        if (log.isDebugEnabled())
        {
            log.debug("read member lnTStamp");
        }
        o.lnTStamp = is.readInt(jsObj, "lnTStamp");

        if (log.isDebugEnabled())
        {
            log.debug(")deserialize");
        }
    }
}
