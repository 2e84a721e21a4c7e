/*
 * Serializes ProcessInfoC as an empty payload. write puts nothing into the buffer, and read only
 * supplies an instance.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_659513392 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_659513392();

    public BSerializer_659513392() {
        super(659513392);
    }

    public BSerializer_659513392(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        ProcessInfoC obj = (ProcessInfoC)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        // No bytes are consumed, so the result carries only its constructor defaults, or whatever
        // a passed obj0 already held.
        ProcessInfoC obj = (ProcessInfoC)(obj0!=null ? obj0 : bin.onObjectCreated(new ProcessInfoC()));
        byps.BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
