/*
 * Serializes the request for the checkinUser call as four nested objects in a fixed order:
 * checkinUsersZ, ci, unlockZ, userInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * BYPS Serializer for <code>BRequest_IXServicePortIF_checkinUser</code>.
 */
public class BSerializer_574246562 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_574246562();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_574246562(int typeId) {
        super(typeId);
    }

    public BSerializer_574246562() {
        super(574246562);
    }

    /**
     * The four objects are written with no version checks, so the layout is the same for every
     * version. read must follow this order exactly.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        BRequest_IXServicePortIF_checkinUser obj = (BRequest_IXServicePortIF_checkinUser) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.checkinUsersZ, false, null);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.unlockZ, false, null);
        bout.writeObj(obj.userInfo, false, null);
    }

    /**
     * Reads the four objects back in write's order and casts them to CheckinUsersZ, ClientInfo,
     * LockZ and UserInfo. A misordered read would break one of these casts.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        BRequest_IXServicePortIF_checkinUser obj = value != null ? (BRequest_IXServicePortIF_checkinUser) value
            : (BRequest_IXServicePortIF_checkinUser) bin.onObjectCreated(new BRequest_IXServicePortIF_checkinUser());
        // A non-null value has already been chosen as the target; otherwise a fresh request was
        // passed through onObjectCreated first.
        BBufferBin bbuf = bin.bbuf;
        obj.checkinUsersZ = (CheckinUsersZ) bin.readObj(false, null);
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        obj.userInfo = (UserInfo) bin.readObj(false, null);
        return obj;
    }
}
