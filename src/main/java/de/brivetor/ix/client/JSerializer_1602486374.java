package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1602486374 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1602486374();
    public JSerializer_1602486374() {
        super(1602486374);
    }
    public JSerializer_1602486374(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        CheckinUsersC obj = (CheckinUsersC) objIN;
        // static class fields
        bbuf.putLong("bsetNEW_USER", 4L);
        // NOTHING is 0 and the others are single bits, so WRITE (1) OR PASSWORD (2) gives 3 and
        // NEW_USER (4) stays separate.
        bbuf.putLong("bsetNOTHING", 0L);
        bbuf.putLong("bsetPASSWORD", 2L);
        bbuf.putLong("bsetWRITE", 1L);
        // WRITE_PASSWORD is written here as an object, but it has no bset number above.
        bout.writeObj("NEW_USER", CheckinUsersC.NEW_USER, false, null);
        bout.writeObj("NOTHING", CheckinUsersC.NOTHING, false, null);
        bout.writeObj("PASSWORD", CheckinUsersC.PASSWORD, false, null);
        bout.writeObj("WRITE", CheckinUsersC.WRITE, false, null);
        bout.writeObj("WRITE_PASSWORD", CheckinUsersC.WRITE_PASSWORD, false, null);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        // A given objIN is filled in place; otherwise a new instance is registered through
        // onObjectCreated.
        CheckinUsersC obj = (CheckinUsersC) (objIN != null ? objIN : bin.onObjectCreated(new CheckinUsersC()));
        BJsonObject js = bin.currentObject;
        return obj;
    }

}
