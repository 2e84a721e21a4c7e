/*
 * Converts RelationC objects to and from JSON. internalWrite emits three int members from the
 * object together with a fixed set of mb bit values, which are the same for every object.
 * internalRead restores only the three int members, so the mb values make the trip outward only.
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
 * Serializer for class de.brivetor.ix.client.RelationC
 */
public class JSerializer_1203469035 extends JSerializer_Object
{
    /**
     * Shared instance through which other serializers refer to this type.
     */
    public final static BSerializer instance = new JSerializer_1203469035();

    public JSerializer_1203469035() 
    {
        super(ID);
    }

    public static final int ID = 1203469035;

    public JSerializer_1203469035(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        RelationC obj = (RelationC)_obj;
        // The ln values are taken from the object. The mb values written in between are literals.
        targetBuffer.putInt("lnTStamp", obj.lnTStamp);
        // 511 is the sum of the nine single-bit mb values below (1+2+4+8+16+32+64+128+256), so
        // each mb key names one bit of mbAllMembers.
        targetBuffer.putLong("mbAllMembers", 511L);
        targetBuffer.putLong("mbObjId", 2L);
        targetBuffer.putLong("mbOrdinal", 4L);
        targetBuffer.putLong("mbParentId", 1L);
        targetBuffer.putLong("mbStatus", 8L);
        targetBuffer.putLong("mbTStamp", 16L);
        targetBuffer.putInt("lnGuid", obj.lnGuid);
        targetBuffer.putLong("mbGuid", 32L);
        targetBuffer.putLong("mbDeleteDate", 64L);
        targetBuffer.putInt("lnTStampSync", obj.lnTStampSync);
        // The bit values don't follow the order in which the keys are written: mbRelMain is 128
        // but comes before mbTStampSync at 256.
        targetBuffer.putLong("mbRelMain", 128L);
        targetBuffer.putLong("mbTStampSync", 256L);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the caller's object if one is given; otherwise a new RelationC passes through
        // onObjectCreated.
        RelationC obj = _obj != null ? (RelationC)_obj : (RelationC)_json.onObjectCreated(new RelationC());
        BJsonObject currentObject = _json.currentObject;
        // Only lnTStamp, lnGuid and lnTStampSync are read back. The mb constants are never
        // assigned from the input.
        obj.lnTStamp = currentObject.getInt("lnTStamp");
        obj.lnGuid = currentObject.getInt("lnGuid");
        obj.lnTStampSync = currentObject.getInt("lnTStampSync");
        return obj;
    }
}
