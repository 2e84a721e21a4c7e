/*
 * Serializes a FindHashTagInfo with version gates: three strings always, then a chain of nested
 * checks for minCount, three flags and the access mode, then actionZ and sordZ together once the
 * stream reaches a later threshold. Read uses the same thresholds and order; a field that a
 * version leaves out is neither written nor read and keeps the value the object already had, such
 * as the default from new FindHashTagInfo().
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.FindResultAccessMode;
import de.brivetor.ix.client.SordZ;

public class BSerializer_256103952 extends BSerializer {
    public static final BSerializer instance = new BSerializer_256103952();

    public BSerializer_256103952() {
        super(256103952);
    }

    public BSerializer_256103952(int typeId) {
        super(typeId);
    }

    @Override
    public void write ( Object object, BOutput output, long version ) throws BException {
        FindHashTagInfo obj = (FindHashTagInfo) object;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.hashtagGuidOrName);
        bbuf.putString(obj.lastUsedIso);
        // Example: at version 900000030000004 only minCount follows the strings, and the object
        // block below is skipped too, since it needs 900000030000007.
        if (version >= 900000030000004L) {
            bbuf.putInt(obj.minCount);
            if (version >= 900000030000007L) {
                bbuf.putBoolean(obj.findFeeds);
                if (version >= 900000030000016L) {
                    bbuf.putBoolean(obj.findSubscriptions);
                    if (version >= 900000030000020L) {
                        bbuf.putBoolean(obj.findHashTags);
                        if (version >= 1100000000000033L) {
                            // A null mode is written as 0, so read turns it into the first
                            // FindResultAccessMode constant rather than null.
                            bbuf.putInt(obj.findResultAccessMode!=null?obj.findResultAccessMode.ordinal() : 0); // write enum
                        }
                    }
                }
            }
        }
        // Both objects share one gate; at or above it the stream also holds minCount and
        // findFeeds, because the flag chain above uses the same threshold.
        if (version >= 900000030000007L) {
            bout.writeObj(obj.actionZ,  false, null);
            bout.writeObj(obj.sordZ,  false, null);
        }
    }

    @Override
    public Object read ( Object target, BInput input, long version ) throws BException {
        BInputBin bin = (BInputBin) input;
        // A given target is filled in place; otherwise a fresh instance passes through
        // onObjectCreated before reading.
        FindHashTagInfo obj = (target != null ? (FindHashTagInfo) target : (FindHashTagInfo) bin.onObjectCreated(new FindHashTagInfo()));
        BBufferBin bbuf = bin.bbuf;

        obj.createDateIso = bbuf.getString();
        obj.hashtagGuidOrName = bbuf.getString();
        obj.lastUsedIso = bbuf.getString();
        if (version >= 900000030000004L) {
            obj.minCount = bbuf.getInt();
            if (version >= 900000030000007L) {
                obj.findFeeds = bbuf.getBoolean();
                if (version >= 900000030000016L) {
                    obj.findSubscriptions = bbuf.getBoolean();
                    if (version >= 900000030000020L) {
                        obj.findHashTags = bbuf.getBoolean();
                        if (version >= 1100000000000033L) {
                            obj.findResultAccessMode = BEnumHelper.fromOrdinal(FindResultAccessMode.values(), bbuf.getInt()); // read enum
                        }
                    }
                }
            }
        }
        if (version >= 900000030000007L) {
            obj.actionZ = (ActionZ) bin.readObj(false, null);
            obj.sordZ = (SordZ) bin.readObj(false, null);
        }

        return obj;
    }
}
