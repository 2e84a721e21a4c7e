/*
 * Writes WFNodeC values to JSON. Except for the ln* int fields, serialize ignores obj and writes
 * fixed member bit masks (mb*), flag values, node type codes, negative user id codes and the
 * static mbAll object. Deserialize reads back only the seven ln* fields, so the masks and codes
 * here flow outward only. Changing one changes what JSON readers see but leaves deserialization
 * untouched. Unlike the value-class serializers, it implements JsonDataStream.Serialize directly
 * and makes no base-serializer call in either direction.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFNodeC implements JsonDataStream.Serialize
{
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(WFNodeC.class); 

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        // Returns a fresh WFNodeC; deserialize then sets only its ln* fields.
        return new WFNodeC();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new WFNodeC[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
        throws JSONException
    {
        // Only the ln* fields are taken from the instance; every other value below is a literal or
        // a static field.
        WFNodeC o = (WFNodeC)obj;

        // Each mb mask is a single bit, from mbId at bit 0 (0x01) up to mbFormSpec at bit 35
        // (0x800000000). Literals beyond the int range need the L suffix to compile as long.
        os.writeBitset(jsObj, "mbId", 0x01L);
        os.writeBitset(jsObj, "mbType", 0x02L);
        os.writeBitset(jsObj, "mbEnterDate", 0x04L);
        os.writeBitset(jsObj, "mbExitDate", 0x08L);
        os.writeBitset(jsObj, "mbInUseDate", 0x10L);
        os.writeBitset(jsObj, "mbName", 0x20L);
        // Each ln value follows its mb mask and is the only per-instance data in this output.
        os.writeInt(jsObj, "lnName", o.lnName);
        os.writeBitset(jsObj, "mbUserId", 0x40L);
        os.writeBitset(jsObj, "mbNbOfDonesToExit", 0x80L);
        os.writeBitset(jsObj, "mbTimeLimit", 0x200L);
        os.writeBitset(jsObj, "mbComment", 0x400L);
        os.writeInt(jsObj, "lnComment", o.lnComment);
        os.writeBitset(jsObj, "mbPosX", 0x1000L);
        os.writeBitset(jsObj, "mbPosY", 0x2000L);
        os.writeBitset(jsObj, "mbLockId", 0x4000L);
        os.writeBitset(jsObj, "mbOnEnter", 0x8000L);
        os.writeInt(jsObj, "lnOnEnter", o.lnOnEnter);
        os.writeBitset(jsObj, "mbOnExit", 0x10000L);
        os.writeInt(jsObj, "lnOnExit", o.lnOnExit);
        os.writeBitset(jsObj, "mbFlags", 0x20000L);
        os.writeBitset(jsObj, "mbIsNext", 0x40000L);
        os.writeBitset(jsObj, "mbYesNoCondition", 0x80000L);
        os.writeInt(jsObj, "lnYesNoCondition", o.lnYesNoCondition);
        os.writeBitset(jsObj, "mbCondition", 0x100000L);
        os.writeInt(jsObj, "lnCondition", o.lnCondition);
        os.writeBitset(jsObj, "mbResult", 0x200000L);
        os.writeBitset(jsObj, "mbUserTerminate", 0x400000L);
        os.writeBitset(jsObj, "mbTag", 0x800000L);
        os.writeBitset(jsObj, "mbDesignDepartment", 0x1000000L);
        os.writeBitset(jsObj, "mbMoveCyclePosX", 0x2000000L);
        os.writeBitset(jsObj, "mbDepartment2", 0x4000000L);
        os.writeBitset(jsObj, "mbDelayDays", 0x8000000L);
        os.writeBitset(jsObj, "mbDelayDate", 0x10000000L);
        os.writeBitset(jsObj, "mbUserDelayDate", 0x20000000L);
        os.writeBitset(jsObj, "mbProcessOnServerId", 0x40000000L);
        os.writeInt(jsObj, "lnProcessOnServerId", o.lnProcessOnServerId);
        os.writeBitset(jsObj, "mbTimeLimitEscalations", 0x80000000L);
        // 0x100000000 is bit 32, the first mask that no longer fits in an int.
        os.writeBitset(jsObj, "mbObjKeyNames", 0x100000000L);
        os.writeBitset(jsObj, "mbScriptNames", 0x200000000L);
        os.writeBitset(jsObj, "mbIconId", 0x400000000L);
        os.writeBitset(jsObj, "mbFormSpec", 0x800000000L);
        // The Iso masks reuse the bits of their non-Iso counterparts. For example, mbEnterDateIso
        // equals mbEnterDate at 0x04, and mbUserName equals mbUserId at 0x40, so such pairs cannot
        // be told apart by mask.
        os.writeBitset(jsObj, "mbEnterDateIso", 0x04L);
        os.writeBitset(jsObj, "mbExitDateIso", 0x08L);
        os.writeBitset(jsObj, "mbInUseDateIso", 0x10L);
        os.writeBitset(jsObj, "mbTimeLimitIso", 0x200L);
        os.writeBitset(jsObj, "mbUserName", 0x40L);
        os.writeBitset(jsObj, "mbDelayDateIso", 0x10000000L);
        os.writeBitset(jsObj, "mbUserDelayDateIso", 0x20000000L);
        // 0xFFFFFFFFF has 36 one-bits, bits 0 through 35, so it covers every mask above, including
        // mbFormSpec at bit 35.
        os.writeBitset(jsObj, "mbAllMembers", 0xFFFFFFFFFL);
        // Taken from the static field via writeObject rather than written as a literal bitset.
        os.writeObject(jsObj, "mbAll", WFNodeC.mbAll);
        // The flag values are small int bits, unlike the long member masks above.
        os.writeInt(jsObj, "FLAG_ONE_SUCCESSOR", 0x1 );
        os.writeInt(jsObj, "FLAG_ROOT_ADHOC", 0x1 );
        os.writeInt(jsObj, "FLAG_NOT_VALID", 0x2 );
        os.writeInt(jsObj, "FLAG_TERMINATE_USER", 0x4 );
        os.writeInt(jsObj, "FLAG_RESET_CHILDREN", 0x8 );
        os.writeInt(jsObj, "FLAG_CYCLE_END", 0x10 );
        os.writeInt(jsObj, "FLAG_CYCLE_X", 0x20 );
        os.writeInt(jsObj, "FLAG_WORKINGDAYS", 0x80 );
        // The node type codes are plain ints, not bit values.
        os.writeInt(jsObj, "TYPE_NOTHING", 0 );
        os.writeInt(jsObj, "TYPE_BEGINNODE", 1 );
        os.writeInt(jsObj, "TYPE_PERSONNODE", 2 );
        os.writeInt(jsObj, "TYPE_SPLITNODE", 3 );
        os.writeInt(jsObj, "TYPE_IFNODE", 4 );
        os.writeInt(jsObj, "TYPE_COLLECTNODE", 5 );
        os.writeInt(jsObj, "TYPE_CYCLE", 7 );
        os.writeInt(jsObj, "TYPE_SET_SERVER_ID", 8 );
        // The user id codes are written as the negative ints -2, -3 and -4.
        os.writeInt(jsObj, "USERID_OWNER", -2 );
        os.writeInt(jsObj, "USERID_IGNORE", -3 );
        os.writeInt(jsObj, "USERID_SUPERIOR", -4 );
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
        throws JSONException
    {
        if(log.isDebugEnabled())
            log.debug("deserialize(");

        // Throws ClassCastException if obj is not a WFNodeC.
        WFNodeC o = (WFNodeC)obj;

        if(log.isDebugEnabled()) log.debug("read member lnName");
        o.lnName = is.readInt(jsObj, "lnName");

        if(log.isDebugEnabled()) log.debug("read member lnComment");
        o.lnComment = is.readInt(jsObj, "lnComment");

        if(log.isDebugEnabled()) log.debug("read member lnOnEnter");
        o.lnOnEnter = is.readInt(jsObj, "lnOnEnter");

        if(log.isDebugEnabled()) log.debug("read member lnOnExit");
        o.lnOnExit = is.readInt(jsObj, "lnOnExit");

        if(log.isDebugEnabled()) log.debug("read member lnYesNoCondition");
        o.lnYesNoCondition = is.readInt(jsObj, "lnYesNoCondition");

        if(log.isDebugEnabled()) log.debug("read member lnCondition");
        o.lnCondition = is.readInt(jsObj, "lnCondition");

        if(log.isDebugEnabled()) log.debug("read member lnProcessOnServerId");
        o.lnProcessOnServerId = is.readInt(jsObj, "lnProcessOnServerId");

        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
}
