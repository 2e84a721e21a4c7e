/*
 * Serializes a FindByFulltext by running the BSerializer_175726414 write and read first, then
 * adding the term string after the base members.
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
 * Binary serializer of type 829543678; writes and reads the same members as JSerializer_829543678.
 */
public class BSerializer_829543678 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_829543678();

    public BSerializer_829543678() {
        super(829543678);
    }

    public BSerializer_829543678(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FindByFulltext obj = (FindByFulltext)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // term is the last item of this layout, and read takes it with getString only after
        // super.read, which keeps the base members and the string in one agreed order.
        bbuf.putString(obj.term);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in value is reused; otherwise a new FindByFulltext is created and registered
        // before super.read receives it.
        FindByFulltext obj = (FindByFulltext)(value != null ? value : bin.onObjectCreated(new FindByFulltext()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.term = bbuf.getString();
        return obj;
    }
}
