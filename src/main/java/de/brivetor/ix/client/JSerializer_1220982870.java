/*
 * Converts EloFtOptDataC objects to and from JSON. internalWrite writes lnRemark and lnValue from
 * the object and literal mb bit values that are the same for every object. internalRead restores
 * only the two int members under the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for class de.brivetor.ix.client.EloFtOptDataC
 */
public class JSerializer_1220982870 extends JSerializer_Object
{
    /**
     * Shared instance through which other serializers refer to this type.
     */
    public final static BSerializer instance = new JSerializer_1220982870();

    public JSerializer_1220982870() 
    {
        super(ID);
    }

    public static final int ID = 1220982870;

    public JSerializer_1220982870(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        EloFtOptDataC obj = (EloFtOptDataC)_obj;
        targetBuffer.putInt("lnRemark", obj.lnRemark);
        targetBuffer.putInt("lnValue", obj.lnValue);
        // 7 equals 1+2+4, the three mb bits written below, so each of mbId, mbValue and mbRemark
        // is one bit of mbAllMembers.
        targetBuffer.putLong("mbAllMembers", 7L);
        targetBuffer.putLong("mbId", 1L);
        // As in EloDmOptDataC, mbRemark is 4 and mbValue is 2, so the bits don't follow the write
        // order.
        targetBuffer.putLong("mbRemark", 4L);
        targetBuffer.putLong("mbValue", 2L);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given object, or creates one through onObjectCreated.
        EloFtOptDataC obj = _obj != null ? (EloFtOptDataC)_obj : (EloFtOptDataC)_json.onObjectCreated(new EloFtOptDataC());
        BJsonObject currentObject = _json.currentObject;
        // The mb literals are not assigned back; only the two ln members are read.
        obj.lnRemark = currentObject.getInt("lnRemark");
        obj.lnValue = currentObject.getInt("lnValue");
        return obj;
    }
}
