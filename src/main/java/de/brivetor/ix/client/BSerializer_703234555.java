/*
 * Converts UserInfoC to and from the binary stream. Every field sits behind a version threshold,
 * and the groups are nested so that each newer one depends on the older ones. With a version below
 * the first threshold, write emits nothing and read leaves the object untouched.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_703234555 extends BSerializer {
    public static final BSerializer instance = new BSerializer_703234555();

    public BSerializer_703234555() {
        super(703234555);
    }

    public BSerializer_703234555(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        UserInfoC obj = (UserInfoC) value;

        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        // With no unconditional fields, an old version produces an empty payload for this type.
        if (version >= 600000103000001L) {
            bbuf.putInt(obj.lnDesc);
            bbuf.putInt(obj.lnName);
            bbuf.putInt(obj.lnPwd);
            bbuf.putInt(obj.lnUserProp);

            // The string fields are added at this level, and the second int group is nested one
            // level deeper.
            if (version >= 700000000000012L) {
                bbuf.putString(obj.GUID_ADMINISTRATOR);
                bbuf.putString(obj.GUID_EVERYONE_GROUP);

                if (version >= 1000170010000008L) {
                    bbuf.putInt(obj.lnLdapPropKey);
                    bbuf.putInt(obj.lnLdapPropValue);

                    if (version >= 1100000000000011L) {
                        bbuf.putString(obj.GUID_ELOSERVICE);
                    }
                }
            }
        }
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        // A supplied target is reused. Otherwise a new UserInfoC is registered through
        // onObjectCreated before any reads.
        UserInfoC obj = (UserInfoC) (target != null ? target : bin.onObjectCreated(new UserInfoC()));

        BBufferBin bbuf = bin.bbuf;

        // These thresholds must stay identical to those in write. Fields whose group is skipped
        // are not assigned.
        if (version >= 600000103000001L) {
            obj.lnDesc = bbuf.getInt();
            obj.lnName = bbuf.getInt();
            obj.lnPwd = bbuf.getInt();
            obj.lnUserProp = bbuf.getInt();

            if (version >= 700000000000012L) {
                obj.GUID_ADMINISTRATOR = bbuf.getString();
                obj.GUID_EVERYONE_GROUP = bbuf.getString();

                if (version >= 1000170010000008L) {
                    obj.lnLdapPropKey = bbuf.getInt();
                    obj.lnLdapPropValue = bbuf.getInt();

                    if (version >= 1100000000000011L) {
                        obj.GUID_ELOSERVICE = bbuf.getString();
                    }
                }
            }
        }

        return obj;
    }

}
