/*
 * Serializes the request for the deleteSubstitutions call as three nested objects in a fixed
 * order: ci, deleteSubstitutionsInfo, then unlockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.subs.DeleteSubstitutionsInfo;

/**
 * BYPS Serializer for <code>BRequest_IXServicePortIF_deleteSubstitutions</code>.
 */
public class BSerializer_536795083 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_536795083();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_536795083(int typeId) {
        super(typeId);
    }

    public BSerializer_536795083() {
        super(536795083);
    }

    /**
     * Every field is a nested object and none depends on the version. Adding or reordering a field
     * here needs the same change in read.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        BRequest_IXServicePortIF_deleteSubstitutions obj = (BRequest_IXServicePortIF_deleteSubstitutions) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.deleteSubstitutionsInfo, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    /**
     * Reads the three objects in write's order, casting them to ClientInfo,
     * DeleteSubstitutionsInfo and LockZ. If the order differed, a cast would fail or a field would
     * receive the wrong object.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        BRequest_IXServicePortIF_deleteSubstitutions obj = value != null ? (BRequest_IXServicePortIF_deleteSubstitutions) value
            : (BRequest_IXServicePortIF_deleteSubstitutions) bin.onObjectCreated(new BRequest_IXServicePortIF_deleteSubstitutions());
        BBufferBin bbuf = bin.bbuf;
        // A non-null value was filled in place above; otherwise a new request was created through
        // onObjectCreated before any field is read.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.deleteSubstitutionsInfo = (DeleteSubstitutionsInfo) bin.readObj(false, null);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
