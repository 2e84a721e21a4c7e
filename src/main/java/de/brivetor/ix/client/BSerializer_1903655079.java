/*
 * Serializes the checkinUserProfile request as three nested objects in a fixed order: ci, a
 * ClientInfo, then unlockZ, a LockZ, then userProfile, a UserProfile. read takes them back in
 * exactly that order. Any change to one method must be made in the same place in the other, or
 * later values would land in the wrong fields.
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
 * Binary serializer of type 1903655079; writes and reads the same members as JSerializer_1903655079.
 */
public class BSerializer_1903655079 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1903655079();

    public BSerializer_1903655079() {
        super(1903655079);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1903655079(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.unlockZ, false, null);
        bout.writeObj(obj.userProfile, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is filled in place. Otherwise a new request is created and registered
        // with the input before its members are read.
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile()));
        BBufferBin bbuf = bin.bbuf;
        // The reads follow the order of the writes: ci, then unlockZ, then userProfile.
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        obj.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
        obj.userProfile = (de.brivetor.ix.client.UserProfile) bin.readObj(false, null);
        return obj;
    }
}
