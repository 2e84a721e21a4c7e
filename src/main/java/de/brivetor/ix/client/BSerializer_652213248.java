/*
 * Serializes a result holder whose only field is an array of SordHist. write emits it as one
 * nested object, and read restores it with the same explicit serializer instance.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_652213248 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_652213248();

    public BSerializer_652213248() {
        super(652213248);
    }

    public BSerializer_652213248(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        BResult_491352407 obj = (BResult_491352407)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // The element layout is fixed by BSerializer_491352407, so read must pass that same
        // instance.
        bb.writeObj(obj.result, false, BSerializer_491352407.instance);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        // If obj0 is given it is reused; otherwise a fresh holder is created and handed to
        // onObjectCreated before the result is read.
        BResult_491352407 obj = (BResult_491352407)(obj0!=null ? obj0 : bin.onObjectCreated(new BResult_491352407()));
        byps.BBufferBin bbuf = bin.bbuf;

        obj.result = (de.brivetor.ix.client.SordHist[])bin.readObj(false, BSerializer_491352407.instance);

        return obj;
    }
}
