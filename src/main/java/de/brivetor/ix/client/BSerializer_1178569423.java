/*
 * Converts DocMaskLineDataC objects to and from the binary buffer of a byps stream as a run of int
 * fields, with the number of fields set by the protocol version bversion. The write and read
 * methods walk the same fields in the same order behind the same nested version checks. A value
 * written at one version therefore reads back correctly only when the reader passes that same
 * bversion, and a new field must be added to both methods at the same place.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1178569423 extends BSerializer
{
    /**
     * Singleton instance of this serializer.
     */
    public static final BSerializer instance = new BSerializer_1178569423();

    /**
     * Constructor.
     */
    public BSerializer_1178569423() {
        // Fixes the class identifier for this type; subclasses pass their own through the int
        // constructor instead.
        super(1178569423);
    }

    /**
     * Constructor for derived classes.
     * 
     * @param bclassId
     *            class identifier assigned to the Java class.
     */
    public BSerializer_1178569423(int bclassId) {
        super(bclassId);
    }

    @Override
    public void write(Object obj_, BOutput bout_, long bversion)
            throws BException
    {
        DocMaskLineDataC struct = (DocMaskLineDataC)obj_;
        BOutputBin out = (BOutputBin)bout_;
        
        BBufferBin bbuf = out.bbuf;
        // These first three ints go out at every version, and the reader expects exactly these
        // three first, in this order.
        bbuf.putInt(struct.lnComment);
        bbuf.putInt(struct.lnKey);
        bbuf.putInt(struct.lnName);
        // Each newer protocol version appends further column lengths
        if (bversion >= 700000000000000L) {
            bbuf.putInt(struct.lnExternalData);
            // Thresholds rise with each nesting level, so reaching an inner check implies every
            // outer one passed. Example: bversion 900000018000005L writes nine ints, lnComment
            // through lnNameTranslationKey, while any bversion below 700000000000000L writes only
            // the first three.
            if (bversion >= 700000000000006L) {
                bbuf.putInt(struct.lnInternalAcl);
                if (bversion >= 700000040000016L) {
                    bbuf.putInt(struct.lnDefaultValue);
                    if (bversion >= 900000000000001L) {
                        bbuf.putInt(struct.lnServerScriptName);
                        if (bversion >= 900000018000005L) {
                            bbuf.putInt(struct.lnCommentTranslationKey);
                            bbuf.putInt(struct.lnNameTranslationKey);
                            
                            if (bversion >= 1000000020000010L) {
                                bbuf.putInt(struct.lnValidateExpression);

                                if (bversion >= 1200000000000023L) {
                                    bbuf.putInt(struct.lnAllowedReferencedMaskIdsRaw);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object read(Object obj_, BInput bin_, long bversion) throws BException
    {
        BInputBin in = (BInputBin)bin_;
        // Fills obj_ when the caller supplies one; otherwise a new DocMaskLineDataC is passed to
        // in.onObjectCreated and the object it returns is filled.
        DocMaskLineDataC struct = (DocMaskLineDataC)((obj_ != null) ? obj_ : in.onObjectCreated(new DocMaskLineDataC()));

        BBufferBin bbuf = in.bbuf;
        struct.lnComment = bbuf.getInt();
        struct.lnKey = bbuf.getInt();
        struct.lnName = bbuf.getInt();
        // Each newer protocol version appends further column lengths
        if (bversion >= 700000000000000L) {
            // Fields beyond what bversion allows are not read and keep whatever value struct
            // already held.
            struct.lnExternalData = bbuf.getInt();
            if (bversion >= 700000000000006L) {
                struct.lnInternalAcl = bbuf.getInt();
                if (bversion >= 700000040000016L) {
                    struct.lnDefaultValue = bbuf.getInt();
                    if (bversion >= 900000000000001L) {
                        struct.lnServerScriptName = bbuf.getInt();
                        if (bversion >= 900000018000005L) {
                            struct.lnCommentTranslationKey = bbuf.getInt();
                            struct.lnNameTranslationKey = bbuf.getInt();

                            if (bversion >= 1000000020000010L) {
                                struct.lnValidateExpression = bbuf.getInt();
                                                                
                                if (bversion >= 1200000000000023L) {
                                    struct.lnAllowedReferencedMaskIdsRaw = bbuf.getInt();
                                }
                            }
                        }
                    }
                }
            }
        }

        
        return struct;
    }
}
