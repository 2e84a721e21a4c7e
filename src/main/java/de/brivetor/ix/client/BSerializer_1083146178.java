/*
 * Carries an int array as the only member of BResult_100361105. Both directions pass
 * BSerializer_100361105.instance explicitly, so that serializer handles the array rather than one
 * chosen per object. Changing it on one side only would make the writer and the reader disagree
 * about the format.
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
 * Binary serializer of type 1083146178; writes and reads the same members as JSerializer_1083146178.
 */
public class BSerializer_1083146178 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1083146178();

    public BSerializer_1083146178() {
        super(1083146178);
    }

    public BSerializer_1083146178(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_100361105 obj = (BResult_100361105)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The serializer named here must be the same one passed to readObj in read.
        bout.writeObj(obj.result, false, BSerializer_100361105.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuse-or-create as in the other serializers: the new result object is registered before
        // the array is read into it.
        BResult_100361105 obj = (BResult_100361105)(value != null ? value : bin.onObjectCreated(new BResult_100361105()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (int[]) (int[]) bin.readObj(false, BSerializer_100361105.instance);
        return obj;
    }
}
