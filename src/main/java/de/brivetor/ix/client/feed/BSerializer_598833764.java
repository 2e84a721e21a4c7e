/*
 * Serializes an ActionHistory. It runs BSerializer_175726414 for the inherited part and then three
 * strings: actionGuid, createDateIso and text. read calls super.read before its own three reads,
 * which mirrors the order in write.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.BSerializer_175726414;

/**
 * Binary serializer of type 598833764; writes and reads the same members as JSerializer_598833764.
 */
public class BSerializer_598833764 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_598833764();

    public BSerializer_598833764() {
        super(598833764);
    }

    public BSerializer_598833764(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ActionHistory obj = (ActionHistory)value;
        // The base layer must be written before the strings, because read consumes it before
        // reading them.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.actionGuid);
        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.text);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, a new ActionHistory is made through bin.onObjectCreated. Passing it
        // to super.read lets the base fill that same instance.
        ActionHistory obj = (ActionHistory)(value != null ? value : bin.onObjectCreated(new ActionHistory()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.actionGuid = bbuf.getString();
        obj.createDateIso = bbuf.getString();
        obj.text = bbuf.getString();
        return obj;
    }
}
