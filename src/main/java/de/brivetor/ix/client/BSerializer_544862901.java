/*
 * Binary serializer for SordPath, whose only member, sords, is a list of Sord written and read
 * through BSerializer_2106404937.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.List;

/**
 * Binary serializer of type 544862901; writes and reads the same members as JSerializer_544862901.
 */
public class BSerializer_544862901 extends BSerializer {

    public final static BSerializer instance = new BSerializer_544862901();

    public BSerializer_544862901() {
        super(544862901);
    }

    public BSerializer_544862901(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        SordPath obj = (SordPath)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The same BSerializer_2106404937 instance is passed in read, so the list is encoded and
        // decoded by one serializer.
        bout.writeObj(obj.sords, false, BSerializer_2106404937.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        SordPath obj = (SordPath)(value != null ? value : bin.onObjectCreated(new SordPath()));
        BBufferBin bbuf = bin.bbuf;
        // SordPath does not go through BSerializer_175726414, so nothing precedes sords in the
        // stream.
        obj.sords = (List<Sord>) bin.readObj(false, BSerializer_2106404937.instance);
        return obj;
    }
}
