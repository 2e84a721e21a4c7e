/*
 * Carries a request to stop cleanup, whose only member is a client info, through the binary
 * stream. write hands that member to the output's object writer. read reuses a supplied object, or
 * creates and registers a new one, before reading the client info back.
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
 * Binary serializer of type 689578544; writes and reads the same members as JSerializer_689578544.
 */
public class BSerializer_689578544 extends BSerializer {

    public final static BSerializer instance = new BSerializer_689578544();

    public BSerializer_689578544() {
        super(689578544);
    }

    public BSerializer_689578544(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_cleanupStop()));
        BBufferBin bbuf = bin.bbuf;
        // Nothing else is read, so the object's data ends right after the client info; a member
        // added on one side only would shift every later read.
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
