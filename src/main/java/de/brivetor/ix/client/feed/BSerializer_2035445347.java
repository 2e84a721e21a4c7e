/*
 * Writes and reads a HashTagRelationDataC as three ints, lnActionGuid, lnHashtagGuid and lnTStamp,
 * in that fixed order. There are no version gates, so v has no effect on the layout.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

/**
 * Serializer creates instances of generated ValueObject HashTagRelationDataC 
 * to transfer class de.brivetor.ix.client.feed.HashTagRelationDataC between client and server over the wire.
 */
public class BSerializer_2035445347 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_2035445347();

    /**
     * Constructor
     */
    public BSerializer_2035445347() { 
        super(2035445347);
    }

    /**
     * Constructor
     */
    public BSerializer_2035445347(int classId) {  
        // Passes any given id to the base serializer instead of the fixed default id.
        super(classId);
    }

    /**
     * Serialize HashTagRelationDataC object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        HashTagRelationDataC obj = (HashTagRelationDataC)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.lnActionGuid);
        bbuf.putInt(obj.lnHashtagGuid);
        bbuf.putInt(obj.lnTStamp);
    }

    /**
     * De-Serialize HashTagRelationDataC object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // The object filled is the supplied oo when non-null, otherwise a new one handed to
        // onObjectCreated. The ints carry no tags, so read order must match write order exactly.
        HashTagRelationDataC obj = (HashTagRelationDataC)(oo != null ? oo : bin.onObjectCreated(new HashTagRelationDataC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnActionGuid = bbuf.getInt();
        obj.lnHashtagGuid = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        return obj;
    }

}
