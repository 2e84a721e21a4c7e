/*
 * Encodes a DocMaskZ by delegating to BSerializer_175726414 for the inherited members and then
 * appending one long, bset, under type id 1064616030.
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
 * Binary serializer of type 1064616030; writes and reads the same members as JSerializer_1064616030.
 */
public class BSerializer_1064616030 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1064616030();

    public BSerializer_1064616030() {
        super(1064616030);
    }

    public BSerializer_1064616030(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        DocMaskZ obj = (DocMaskZ)value;
        // Base members come first; read calls super.read before getLong, so this order must stay
        // the same on both sides.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The object is created here, or taken from value, and passed on to super.read to receive
        // the inherited members.
        DocMaskZ obj = (DocMaskZ)(value != null ? value : bin.onObjectCreated(new DocMaskZ()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
