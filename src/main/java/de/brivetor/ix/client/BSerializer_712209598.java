/*
 * Serializes a ProcessReplSet by letting the parent serializer handle the inherited members and
 * then adding four IdName arrays: addReplSets, andReplSets, setReplSets and subReplSets. Each
 * array passes through BSerializer_755261279.instance on both sides.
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
 * Binary serializer of type 712209598; writes and reads the same members as JSerializer_712209598.
 */
public class BSerializer_712209598 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_712209598();

    public BSerializer_712209598() {
        super(712209598);
    }

    public BSerializer_712209598(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ProcessReplSet obj = (ProcessReplSet)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The four arrays share one type, so their order is the only thing that tells them apart;
        // write and read must list them identically.
        bout.writeObj(obj.addReplSets, false, BSerializer_755261279.instance);
        bout.writeObj(obj.andReplSets, false, BSerializer_755261279.instance);
        bout.writeObj(obj.setReplSets, false, BSerializer_755261279.instance);
        bout.writeObj(obj.subReplSets, false, BSerializer_755261279.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        ProcessReplSet obj = (ProcessReplSet)(value != null ? value : bin.onObjectCreated(new ProcessReplSet()));
        // The parent reads into this same object before any array is read, as in write, where
        // super.write runs first.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.addReplSets = (de.brivetor.ix.client.IdName[]) bin.readObj(false, BSerializer_755261279.instance);
        obj.andReplSets = (de.brivetor.ix.client.IdName[]) bin.readObj(false, BSerializer_755261279.instance);
        obj.setReplSets = (de.brivetor.ix.client.IdName[]) bin.readObj(false, BSerializer_755261279.instance);
        obj.subReplSets = (de.brivetor.ix.client.IdName[]) bin.readObj(false, BSerializer_755261279.instance);
        return obj;
    }
}
