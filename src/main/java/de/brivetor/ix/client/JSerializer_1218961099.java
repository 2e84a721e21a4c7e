/*
 * Converts EloDmOptDataC objects to and from JSON. internalWrite writes three int members from the
 * object and literal mb bit values that do not depend on it. internalRead restores only lnRemark,
 * lnValue and lnInstanceName.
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
 * Serializer for class de.brivetor.ix.client.EloDmOptDataC
 */
public class JSerializer_1218961099 extends JSerializer_Object
{
    /**
     * Shared instance through which other serializers refer to this type.
     */
    public final static BSerializer instance = new JSerializer_1218961099();

    public JSerializer_1218961099() 
    {
        super(ID);
    }

    public static final int ID = 1218961099;

    public JSerializer_1218961099(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        EloDmOptDataC obj = (EloDmOptDataC)_obj;
        targetBuffer.putInt("lnRemark", obj.lnRemark);
        targetBuffer.putInt("lnValue", obj.lnValue);
        // 15 equals 1+2+4+8, the four single-bit mb values written here, so each mb key is one bit
        // of mbAllMembers.
        targetBuffer.putLong("mbAllMembers", 15L);
        targetBuffer.putLong("mbId", 1L);
        // Bits do not follow the write order: mbRemark is 4 and mbValue is 2.
        targetBuffer.putLong("mbRemark", 4L);
        targetBuffer.putLong("mbValue", 2L);
        // lnInstanceName and its bit 8 come after the other members in both write and read order.
        targetBuffer.putInt("lnInstanceName", obj.lnInstanceName);
        targetBuffer.putLong("mbInstanceName", 8L);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given object, or creates one through onObjectCreated.
        EloDmOptDataC obj = _obj != null ? (EloDmOptDataC)_obj : (EloDmOptDataC)_json.onObjectCreated(new EloDmOptDataC());
        BJsonObject currentObject = _json.currentObject;
        obj.lnRemark = currentObject.getInt("lnRemark");
        obj.lnValue = currentObject.getInt("lnValue");
        obj.lnInstanceName = currentObject.getInt("lnInstanceName");
        return obj;
    }
}
