/*
 * Serializes a Feed in two layers. BSerializer_175726414 handles the members it covers, and then
 * this class appends five strings. Both write and read call super before their own steps, so the
 * base part always comes first in the buffer.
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
 * Binary serializer of type 556531185; writes and reads the same members as JSerializer_556531185.
 */
public class BSerializer_556531185 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_556531185();

    public BSerializer_556531185() {
        super(556531185);
    }

    public BSerializer_556531185(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        Feed obj = (Feed)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.guid);
        bbuf.putString(obj.objGuid);
        bbuf.putString(obj.tStamp);
        // tStamp and TStampSync are separate members whose names differ only in case. Each keeps
        // its own slot, fourth and fifth among these strings.
        bbuf.putString(obj.TStampSync);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Creating the Feed here and passing it to super.read makes the base serializer fill its
        // members into this same object rather than a new one.
        Feed obj = (Feed)(value != null ? value : bin.onObjectCreated(new Feed()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.createDateIso = bbuf.getString();
        obj.guid = bbuf.getString();
        obj.objGuid = bbuf.getString();
        obj.tStamp = bbuf.getString();
        obj.TStampSync = bbuf.getString();
        return obj;
    }
}
