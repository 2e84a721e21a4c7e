/*
 * Serializes UserProfileDataC as the two int members lnKey and lnValue plus fixed long constants;
 * reading restores only lnKey and lnValue.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_466121473 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_466121473();

    public JSerializer_466121473() {
        super(466121473);
    }

    public JSerializer_466121473(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        UserProfileDataC obj = (UserProfileDataC) s;

        bbuf.putInt("lnKey", obj.lnKey);
        bbuf.putInt("lnValue", obj.lnValue);
        // 7 is 1 | 2 | 4, the union of the single-bit values written for mbUser, mbKey and mbValue
        // just below.
        bbuf.putLong("mbAllMembers", 7L);
        bbuf.putLong("mbKey", 2L);
        bbuf.putLong("mbUser", 1L);
        bbuf.putLong("mbValue", 4L);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        // An instance passed in s is reused; otherwise a new object is created and registered with
        // the input.
        UserProfileDataC obj = (UserProfileDataC) (s != null ? s : bin.onObjectCreated(new UserProfileDataC()));
        BJsonObject js = bin.currentObject;

        obj.lnKey = js.getInt("lnKey");
        obj.lnValue = js.getInt("lnValue");

        return obj;
    }

}
