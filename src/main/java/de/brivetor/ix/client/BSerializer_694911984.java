/*
 * Serializes a before-delete event request built from five nested objects: delete options, an
 * event context, the parent sord, the sord itself and an unlock object. No primitives are
 * involved. write passes each member to the output's object writer in that order, and read casts
 * each result back to its declared type in the same order.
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
 * Binary serializer of type 694911984; writes and reads the same members as JSerializer_694911984.
 */
public class BSerializer_694911984 extends BSerializer {

    public final static BSerializer instance = new BSerializer_694911984();

    public BSerializer_694911984() {
        super(694911984);
    }

    public BSerializer_694911984(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord obj = (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.delOpts, false, null);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.parentSord, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied object is filled in place; otherwise a new one is created and registered
        // first.
        de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord obj = (de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServerEvents_onBeforeDeleteSord()));
        BBufferBin bbuf = bin.bbuf;
        obj.delOpts = (de.brivetor.ix.client.DeleteOptions) bin.readObj(false, null);
        obj.ec = (de.brivetor.ix.client.IXServerEventsContext) bin.readObj(false, null);
        // parentSord and sord share the type Sord, so swapping their order on one side would fail
        // no cast but would silently exchange the two sords.
        obj.parentSord = (de.brivetor.ix.client.Sord) bin.readObj(false, null);
        obj.sord = (de.brivetor.ix.client.Sord) bin.readObj(false, null);
        obj.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
        return obj;
    }
}
