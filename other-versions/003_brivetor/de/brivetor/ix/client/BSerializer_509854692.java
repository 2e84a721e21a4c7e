/*
 * Converts a WorkFlowActiveDocC to and from a binary BYPS buffer as a flat run of int fields.
 * write puts eight fields for every version and then adds more fields inside nested version
 * checks. read takes the fields back in exactly the same order under the same checks, so any
 * change to one method must be made to the other. Because the checks are nested, a field is
 * present only if every field before it is also present. The stream carries no field names or
 * counts, so a mismatch between the two sides cannot be detected or recovered from.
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
 * BYPS Serializer for <code>WorkFlowActiveDocC</code>.
 */
public class BSerializer_509854692 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_509854692();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_509854692(int typeId) {
        super(typeId);
    }

    /**
     * Passes this serializer's own fixed type id to BSerializer; the shared instance is built
     * through this constructor.
     */
    public BSerializer_509854692() {
        super(509854692);
    }

    /**
     * Writes only the int fields that the given version knows about. For example, version
     * 700000000000014 yields the eight base ints plus lnVersionName and lnNextServerId, ten in
     * all, while version 700000000000013 stops at nine.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        WorkFlowActiveDocC obj = (WorkFlowActiveDocC) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        // These eight fields are written for every version, and their order is part of the binary
        // layout that read expects.
        bbuf.putInt(obj.lnComment);
        bbuf.putInt(obj.lnCondition);
        bbuf.putInt(obj.lnFlowName);
        bbuf.putInt(obj.lnName);
        bbuf.putInt(obj.lnOnActivate);
        bbuf.putInt(obj.lnOnTerminate);
        bbuf.putInt(obj.lnUserTerminate);
        bbuf.putInt(obj.lnYNCondition);
        // Each threshold is higher than the one enclosing it, so a field is written only when all
        // earlier fields are. A version at or above 1100000000000023 writes all twenty-one ints.
        if (version >= 700000000000008L) {
            bbuf.putInt(obj.lnVersionName);
            if (version >= 700000000000014L) {
                bbuf.putInt(obj.lnNextServerId);
                if (version >= 700000000000018L) {
                    bbuf.putInt(obj.lnVersionTag);
                    if (version >= 700000040000012L) {
                        bbuf.putInt(obj.lnFormSpec);
                        bbuf.putInt(obj.lnIconId);
                        if(version >= 900000018000005L) {
                            bbuf.putInt(obj.lnCommentTranslationKey);
                            bbuf.putInt(obj.lnFlowNameTranslationKey);
                            bbuf.putInt(obj.lnNameTranslationKey);
                            if(version >= 900000022000019L) {
                                bbuf.putInt(obj.lnLabel);
                                bbuf.putInt(obj.lnProperties);
                                if(version >= 900000030000021L) {
                                    bbuf.putInt(obj.lnLabelTranslationKey);
                                    if(version >= 900990009000003L) {
                                        bbuf.putInt(obj.lnReturnValue);
                                        if(version >= 1100000000000023L) {
                                            bbuf.putInt(obj.lnActiveAcl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the supplied object when value is non-null, and otherwise fills a fresh
     * WorkFlowActiveDocC. The version must be the one the writer used, or the ints land in the
     * wrong fields.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        // The new instance is handed to bin.onObjectCreated before any field is read, and the
        // object returned from that call is the one that gets filled.
        WorkFlowActiveDocC obj = value != null ? (WorkFlowActiveDocC) value : (WorkFlowActiveDocC) bin.onObjectCreated(new WorkFlowActiveDocC());
        BBufferBin bbuf = bin.bbuf;
        obj.lnComment = bbuf.getInt();
        obj.lnCondition = bbuf.getInt();
        obj.lnFlowName = bbuf.getInt();
        obj.lnName = bbuf.getInt();
        obj.lnOnActivate = bbuf.getInt();
        obj.lnOnTerminate = bbuf.getInt();
        obj.lnUserTerminate = bbuf.getInt();
        obj.lnYNCondition = bbuf.getInt();
        // Fields behind a threshold that the version does not reach are not read, so they keep
        // whatever values the object already held.
        if(version >= 700000000000008L) {
            obj.lnVersionName = bbuf.getInt();
            if (version >= 700000000000014L) {
                obj.lnNextServerId = bbuf.getInt();
                if (version >= 700000000000018L) {
                    obj.lnVersionTag = bbuf.getInt();
                    if(version >= 700000040000012L) {
                        obj.lnFormSpec = bbuf.getInt();
                        obj.lnIconId = bbuf.getInt();
                        if(version >= 900000018000005L) {
                            obj.lnCommentTranslationKey = bbuf.getInt();
                            obj.lnFlowNameTranslationKey = bbuf.getInt();
                            obj.lnNameTranslationKey = bbuf.getInt();
                            if(version >= 900000022000019L) {
                                obj.lnLabel = bbuf.getInt();
                                obj.lnProperties = bbuf.getInt();
                                if(version >= 900000030000021L) {
                                    obj.lnLabelTranslationKey = bbuf.getInt();
                                    if(version >= 900990009000003L) {
                                        obj.lnReturnValue = bbuf.getInt();
                                        if(version >= 1100000000000023L) {
                                            obj.lnActiveAcl = bbuf.getInt();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return obj;
    }
}
