/*
 * Serializes a result holder with a single DocMask field. The field travels as one nested object
 * written and read with no explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_65290103 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_65290103();

    public BSerializer_65290103() {
        super(65290103);
    }

    public BSerializer_65290103(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        BResult_2054753789 obj = (BResult_2054753789)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // Passes null instead of a serializer, unlike the array results in these files, which name
        // theirs.
        bb.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        // If obj0 is given it is reused; otherwise a new holder is created through onObjectCreated
        // before the field is read.
        BResult_2054753789 obj = (BResult_2054753789)(obj0!=null ? obj0 : bin.onObjectCreated(new BResult_2054753789()));
        byps.BBufferBin bbuf = bin.bbuf;

        obj.result = (de.brivetor.ix.client.DocMask)bin.readObj(false, null);

        return obj;
    }
}
