/*
 * Converts PhysDelDataC objects to JSON and back, writing three int members as flat values plus a
 * set of fixed long constants. Reading restores only the three int members, and the constants are
 * written out but never read into the object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_448931954 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_448931954();

    public JSerializer_448931954() {
        super(448931954);
    }

    public JSerializer_448931954(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        PhysDelDataC obj = (PhysDelDataC) s;

        bbuf.putInt("lnGuid", obj.lnGuid);
        bbuf.putInt("lnTStamp", obj.lnTStamp);
        // The value written here is fixed: 15 is 1 | 2 | 4 | 8, the union of the four single-bit
        // values written for mbGuid, mbType, mbTStamp and mbTStampSync.
        bbuf.putLong("mbAllMembers", 15L);
        bbuf.putLong("mbGuid", 1L);
        bbuf.putLong("mbTStamp", 4L);
        bbuf.putLong("mbType", 2L);
        bbuf.putInt("lnTStampSync", obj.lnTStampSync);
        bbuf.putLong("mbTStampSync", 8L);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        PhysDelDataC obj = (PhysDelDataC) (s != null ? s : bin.onObjectCreated(new PhysDelDataC()));
        BJsonObject js = bin.currentObject;

        obj.lnGuid = js.getInt("lnGuid");
        obj.lnTStamp = js.getInt("lnTStamp");
        obj.lnTStampSync = js.getInt("lnTStampSync");

        return obj;
    }

}
