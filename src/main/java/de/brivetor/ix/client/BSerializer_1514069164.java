/*
 * Converts a WFNodeC to and from the binary stream as a run of int fields, where the later fields
 * appear only if the stream version is high enough. write and read must visit the fields in the
 * same order and use the same version thresholds, because a single mismatch shifts every value
 * that follows. read fills the object it is given, or creates a new one and registers it with the
 * input before reading any member.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1514069164 extends BSerializer {

    /**
     * The class declares no instance fields of its own, so one shared instance can serve every
     * call.
     */
    public final static BSerializer instance = new BSerializer_1514069164();

    public BSerializer_1514069164() {
        // Passes this type's fixed id to the base serializer.
        super(1514069164);

    }

    /**
     * Lets a caller supply a different id while keeping this field layout.
     */
    public BSerializer_1514069164(int iCls) {
        super(iCls);
    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        WFNodeC obj = (WFNodeC) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members
        bbuf.putInt(obj.lnComment);

        bbuf.putInt(obj.lnCondition);

        bbuf.putInt(obj.lnName);

        bbuf.putInt(obj.lnOnEnter);

        bbuf.putInt(obj.lnOnExit);

        bbuf.putInt(obj.lnYesNoCondition);

        // Each nested check adds fields only for versions at or above its threshold. For example,
        // at version 900000018000007 the stream carries the six base ints plus
        // lnProcessOnServerId, lnFormSpec and both translation keys, ten ints in all. lnLabel and
        // the fields after it are left out.
        if (version >= 700000000000015L) {

            bbuf.putInt(obj.lnProcessOnServerId);

            if (version >= 900000000000029L) {

                bbuf.putInt(obj.lnFormSpec);

                if (version >= 900000018000007L) {

                    bbuf.putInt(obj.lnCommentTranslationKey);

                    bbuf.putInt(obj.lnNameTranslationKey);

                    if (version >= 900000022000019L) {

                        bbuf.putInt(obj.lnLabel);

                        if (version >= 900000030000021L) {

                            bbuf.putInt(obj.lnLabelTranslationKey);

                            if (version >= 900000050000004L) {

                                bbuf.putInt(obj.lnProperties);

                            }


                        }


                    }


                }


            }


        }

    }


    /**
     * Mirrors write int for int under the same thresholds. Fields skipped for an older version
     * keep whatever value the object already held.
     */
    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        WFNodeC obj = objX != null ? (WFNodeC) objX : (WFNodeC) in.onObjectCreated(new WFNodeC());

        // Read members
        BBufferBin bbuf = in.bbuf;

        obj.lnComment = bbuf.getInt();

        obj.lnCondition = bbuf.getInt();

        obj.lnName = bbuf.getInt();

        obj.lnOnEnter = bbuf.getInt();

        obj.lnOnExit = bbuf.getInt();

        obj.lnYesNoCondition = bbuf.getInt();

        if (version >= 700000000000015L) {

            obj.lnProcessOnServerId = bbuf.getInt();

            if (version >= 900000000000029L) {

                obj.lnFormSpec = bbuf.getInt();

                if (version >= 900000018000007L) {

                    obj.lnCommentTranslationKey = bbuf.getInt();

                    obj.lnNameTranslationKey = bbuf.getInt();

                    if (version >= 900000022000019L) {

                        obj.lnLabel = bbuf.getInt();

                        if (version >= 900000030000021L) {

                            obj.lnLabelTranslationKey = bbuf.getInt();

                            if (version >= 900000050000004L) {

                                obj.lnProperties = bbuf.getInt();

                            }


                        }


                    }


                }


            }


        }

        // When objX was passed in, this is that same instance.
        return obj;
    }

}
