/*
 * Writes and reads a FeedDataC as four ints, plus a fifth, lnTStampSync, only when v reaches
 * 900990009000001. BSerializer_1754071588 extends this class for FeedC and calls this write and
 * read first, so this layout is also the start of every FeedC record.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

/**
 * Serializer creates instances of generated ValueObject FeedDataC 
 * to transfer class de.brivetor.ix.client.feed.FeedDataC between client and server over the wire.
 */
public class BSerializer_1837685365 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_1837685365();

    /**
     * Constructor
     */
    public BSerializer_1837685365() { 
        super(1837685365);
    }

    /**
     * Constructor
     */
    public BSerializer_1837685365(int classId) {  
        // Lets a subclass serializer such as BSerializer_1754071588 pass its own id while reusing
        // this field layout.
        super(classId);
    }

    /**
     * Serialize FeedDataC object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        FeedDataC obj = (FeedDataC)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.lnCreateDateIso);
        bbuf.putInt(obj.lnGuid);
        bbuf.putInt(obj.lnObjGuid);
        bbuf.putInt(obj.lnTStamp);
        // Below this version lnTStampSync is neither written nor read, so on the reading side it
        // keeps its prior value. Writer and reader must apply the same v, or every later value in
        // the stream is misaligned.
        if (v >= 900990009000001L) {
            bbuf.putInt(obj.lnTStampSync);
        }
    }

    /**
     * De-Serialize FeedDataC object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        FeedDataC obj = (FeedDataC)(oo != null ? oo : bin.onObjectCreated(new FeedDataC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnCreateDateIso = bbuf.getInt();
        obj.lnGuid = bbuf.getInt();
        obj.lnObjGuid = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        if (v >= 900990009000001L) {
            obj.lnTStampSync = bbuf.getInt();
        }
        return obj;
    }

}
