/*
 * Converts ColorDataInternC objects to and from JSON. internalWrite writes four int members from
 * the object, along with literal mb bit values that do not depend on the object. internalRead
 * restores only the four int members, in a different order from the write order but under the same
 * keys.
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
 * Serializer for class de.brivetor.ix.client.ColorDataInternC
 */
public class JSerializer_1208511866 extends JSerializer_Object
{
    /**
     * Shared instance through which this type is named to writeObj and readObj.
     */
    public final static BSerializer instance = new JSerializer_1208511866();

    public JSerializer_1208511866() 
    {
        super(ID);
    }

    public static final int ID = 1208511866;

    public JSerializer_1208511866(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        ColorDataInternC obj = (ColorDataInternC)_obj;
        // lnName, lnGuid, lnTStamp and lnTStampSync come from the object. Every mb entry is a
        // fixed literal.
        targetBuffer.putInt("lnName", obj.lnName);
        // 127 equals 1+2+4+8+16+32+64, the sum of the seven mb bits written below, so each mb key
        // is one bit of mbAllMembers.
        targetBuffer.putLong("mbAllMembers", 127L);
        targetBuffer.putLong("mbId", 1L);
        targetBuffer.putLong("mbName", 2L);
        targetBuffer.putLong("mbRGB", 4L);
        targetBuffer.putLong("mbStatus", 8L);
        targetBuffer.putInt("lnGuid", obj.lnGuid);
        targetBuffer.putInt("lnTStamp", obj.lnTStamp);
        targetBuffer.putLong("mbGuid", 16L);
        targetBuffer.putLong("mbTStamp", 32L);
        targetBuffer.putInt("lnTStampSync", obj.lnTStampSync);
        targetBuffer.putLong("mbTStampSync", 64L);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Uses the given object if there is one; otherwise a new ColorDataInternC is passed
        // through onObjectCreated and the returned value is filled.
        ColorDataInternC obj = _obj != null ? (ColorDataInternC)_obj : (ColorDataInternC)_json.onObjectCreated(new ColorDataInternC());
        BJsonObject currentObject = _json.currentObject;
        // Only the ln members are read back. Keys missing from the input are left to getInt's own
        // handling.
        obj.lnName = currentObject.getInt("lnName");
        obj.lnGuid = currentObject.getInt("lnGuid");
        obj.lnTStamp = currentObject.getInt("lnTStamp");
        obj.lnTStampSync = currentObject.getInt("lnTStampSync");
        return obj;
    }
}
