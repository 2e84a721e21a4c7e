/*
 * Writes and reads a FindHashTagInfo. Three strings come first, then minCount and up to three
 * booleans under nested version gates, then actionZ and sordZ. Both methods must keep the same
 * order and the same v tests. The binary stream has no field markers, so a mismatch misreads
 * everything that follows.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

import de.brivetor.ix.client.SordZ;

/**
 * Serializer creates instances of generated ValueObject FindHashTagInfo 
 * to transfer class de.brivetor.ix.client.feed.FindHashTagInfo between client and server over the wire.
 */
public class BSerializer_256103952 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_256103952();

    /**
     * Constructor
     */
    public BSerializer_256103952() { 
        super(256103952);
    }

    /**
     * Constructor
     */
    public BSerializer_256103952(int classId) {  
        super(classId);
    }

    /**
     * Serialize FindHashTagInfo object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        FindHashTagInfo obj = (FindHashTagInfo)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.hashtagGuidOrName);
        bbuf.putString(obj.lastUsedIso);
        // Each nested gate has a higher threshold than the one around it. With v at least
        // 900000030000007 but below 900000030000016, minCount and findFeeds are written and the
        // two later booleans are not.
        if (v >= 900000030000004L) {
            bbuf.putInt(obj.minCount);
            if (v >= 900000030000007L) {
                bbuf.putBoolean(obj.findFeeds);
                if (v >= 900000030000016L) {
                    bbuf.putBoolean(obj.findSubscriptions);
                    if (v >= 900000030000020L) {
                        bbuf.putBoolean(obj.findHashTags);
                    }
                }
            }
        }
        // This gate matches the findFeeds gate, so whenever findFeeds is on the wire, actionZ and
        // sordZ follow it, both written with no serializer given.
        if (v >= 900000030000007L) {
            bout.writeObj(obj.actionZ, false, null);
            bout.writeObj(obj.sordZ, false, null);
        }
    }

    /**
     * De-Serialize FindHashTagInfo object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null oo is filled in place. Otherwise a new FindHashTagInfo goes through
        // onObjectCreated before any field is read, and the returned object is the one filled.
        FindHashTagInfo obj = (FindHashTagInfo)(oo != null ? oo : bin.onObjectCreated(new FindHashTagInfo()));
        BBufferBin bbuf = bin.bbuf;
        obj.createDateIso = bbuf.getString();
        obj.hashtagGuidOrName = bbuf.getString();
        obj.lastUsedIso = bbuf.getString();
        if (v >= 900000030000004L) {
            obj.minCount = bbuf.getInt();
            if (v >= 900000030000007L) {
                obj.findFeeds = bbuf.getBoolean();
                if (v >= 900000030000016L) {
                    obj.findSubscriptions = bbuf.getBoolean();
                    if (v >= 900000030000020L) {
                        obj.findHashTags = bbuf.getBoolean();
                    }
                }
            }
        }
        // Below this version actionZ and sordZ are not read, so they keep their prior values.
        if (v >= 900000030000007L) {
            obj.actionZ = (ActionZ)bin.readObj(false, null);
            obj.sordZ = (SordZ)bin.readObj(false, null);
        }
        return obj;
    }

}
