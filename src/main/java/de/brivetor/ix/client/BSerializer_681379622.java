/*
 * Serializes a result holder whose only field is a CryptInfo array. write and read both name the
 * same array serializer instance.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_681379622 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_681379622();

    public BSerializer_681379622() {
        super(681379622);
    }

    public BSerializer_681379622(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        BResult_809229049 obj = (BResult_809229049)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // Uses BSerializer_809229049 for the array, and read must pass that same instance to
        // decode it.
        bb.writeObj(obj.result, false, BSerializer_809229049.instance);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        // If obj0 is given it is reused; otherwise a new holder is created through onObjectCreated
        // before the array is read.
        BResult_809229049 obj = (BResult_809229049)(obj0!=null ? obj0 : bin.onObjectCreated(new BResult_809229049()));
        byps.BBufferBin bbuf = bin.bbuf;

        obj.result = (de.brivetor.ix.client.CryptInfo[])bin.readObj(false, BSerializer_809229049.instance);

        return obj;
    }
}
