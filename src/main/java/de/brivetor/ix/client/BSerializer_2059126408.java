/*
 * Binary serializer for CopySordZ: after the parent's members, it stores the single member bset as
 * a long.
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
 * Binary serializer of type 2059126408; writes and reads the same members as JSerializer_2059126408.
 */
public class BSerializer_2059126408 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2059126408();

    public BSerializer_2059126408() {
        super(2059126408);
    }

    public BSerializer_2059126408(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        CopySordZ obj = (CopySordZ)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // bset is written with putLong, and read must consume it with getLong so both sides agree
        // on its width and on the position of anything that follows.
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A caller-supplied object, for instance from a subclass built with the typeId
        // constructor, receives the fields; otherwise onObjectCreated yields the new instance.
        CopySordZ obj = (CopySordZ)(value != null ? value : bin.onObjectCreated(new CopySordZ()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
