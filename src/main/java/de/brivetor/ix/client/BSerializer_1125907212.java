/*
 * Converts a ProcessFulltext: the base-type members come first through the inherited serializer,
 * followed by the single boolean addToFulltext. read calls super.read before getBoolean, so that
 * boolean is always the last value of this object in the stream.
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
 * Binary serializer of type 1125907212; writes and reads the same members as JSerializer_1125907212.
 */
public class BSerializer_1125907212 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1125907212();

    public BSerializer_1125907212() {
        super(1125907212);
    }

    public BSerializer_1125907212(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ProcessFulltext obj = (ProcessFulltext)value;
        // Base members must come before addToFulltext, matching the order in read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putBoolean(obj.addToFulltext);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied object is reused. Otherwise a new ProcessFulltext is registered with the
        // input before super.read fills it.
        ProcessFulltext obj = (ProcessFulltext)(value != null ? value : bin.onObjectCreated(new ProcessFulltext()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.addToFulltext = bbuf.getBoolean();
        return obj;
    }
}
