/*
 * Converts a WorkFlowActiveDocC, made up entirely of int fields, to and from the binary buffer.
 * Nine ints are always present. The rest are added in nested version steps, and each step is
 * written only when _version reaches its threshold and every enclosing one. write and read share
 * the same thresholds, nesting and field order, so a new field must be placed at the same level
 * and position in both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_509854692 extends BSerializer {

    public final static BSerializer instance = new BSerializer_509854692();

    public BSerializer_509854692() { super(509854692); }
    public BSerializer_509854692(int clazz) { super(clazz); }

    /**
     * There is no superclass call, so every value on the wire comes from this class's own fields.
     */
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final WorkFlowActiveDocC _x = (WorkFlowActiveDocC) o;
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final int _v = _x.lnComment; _b.putInt(_v); }
        { final int _v = _x.lnCondition; _b.putInt(_v); }
        { final int _v = _x.lnFlowName; _b.putInt(_v); }
        { final int _v = _x.lnLabelTranslationKey; _b.putInt(_v); }
        { final int _v = _x.lnName; _b.putInt(_v); }
        { final int _v = _x.lnOnActivate; _b.putInt(_v); }
        { final int _v = _x.lnOnTerminate; _b.putInt(_v); }
        { final int _v = _x.lnUserTerminate; _b.putInt(_v); }
        { final int _v = _x.lnYNCondition; _b.putInt(_v); }

        // Each threshold is larger than the one around it, so the nesting follows plain version
        // order. _version 700000000000010 adds lnVersionName alone, and any _version below
        // 700000000000008 writes just the first nine ints.
        if (_version >= 700000000000008L) {
            { final int _v = _x.lnVersionName; _b.putInt(_v); }

            // lnNextServerId needs this threshold in addition to the outer one.
            if (_version >= 700000000000014L) {
                { final int _v = _x.lnNextServerId; _b.putInt(_v); }

                // lnVersionTag is added only once the two enclosing checks have also passed.
                if (_version >= 700000000000018L) {
                    { final int _v = _x.lnVersionTag; _b.putInt(_v); }

                    // Two fields join at this step; either both are written or neither is.
                    if (_version >= 700000040000012L) {
                        { final int _v = _x.lnFormSpec; _b.putInt(_v); }
                        { final int _v = _x.lnIconId; _b.putInt(_v); }

                        // Three translation-key ints join here. _version 900000020000000, for
                        // example, writes everything up to lnNameTranslationKey but not lnLabel or
                        // lnProperties.
                        if (_version >= 900000018000005L) {
                            { final int _v = _x.lnCommentTranslationKey; _b.putInt(_v); }
                            { final int _v = _x.lnFlowNameTranslationKey; _b.putInt(_v); }
                            { final int _v = _x.lnNameTranslationKey; _b.putInt(_v); }

                            // lnLabel and lnProperties are written together, after the three
                            // translation keys.
                            if (_version >= 900000022000019L) {
                                { final int _v = _x.lnLabel; _b.putInt(_v); }
                                { final int _v = _x.lnProperties; _b.putInt(_v); }

                                // lnReturnValue is written only at the highest threshold, so when
                                // present it is the last int on the wire.
                                if (_version >= 900990009000003L) {
                                    { final int _v = _x.lnReturnValue; _b.putInt(_v); }

                                }
                            }
                        }
                    }
                }
            }
        }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // Fills a supplied object, or a new one registered through onObjectCreated.
        final WorkFlowActiveDocC _x = (WorkFlowActiveDocC) (o != null ? o : _in2.onObjectCreated(new WorkFlowActiveDocC()));
        
        final BBufferBin _b = _in2.bbuf;

        { final int _v; _v = _b.getInt(); _x.lnComment = _v; }
        { final int _v; _v = _b.getInt(); _x.lnCondition = _v; }
        { final int _v; _v = _b.getInt(); _x.lnFlowName = _v; }
        { final int _v; _v = _b.getInt(); _x.lnLabelTranslationKey = _v; }
        { final int _v; _v = _b.getInt(); _x.lnName = _v; }
        { final int _v; _v = _b.getInt(); _x.lnOnActivate = _v; }
        { final int _v; _v = _b.getInt(); _x.lnOnTerminate = _v; }
        { final int _v; _v = _b.getInt(); _x.lnUserTerminate = _v; }
        { final int _v; _v = _b.getInt(); _x.lnYNCondition = _v; }

        // The reads mirror write level by level. An int skipped for a lower _version is not
        // assigned and keeps the object's previous value.
        if (_version >= 700000000000008L) {
            { final int _v; _v = _b.getInt(); _x.lnVersionName = _v; }

            if (_version >= 700000000000014L) {
                { final int _v; _v = _b.getInt(); _x.lnNextServerId = _v; }

                if (_version >= 700000000000018L) {
                    { final int _v; _v = _b.getInt(); _x.lnVersionTag = _v; }

                    if (_version >= 700000040000012L) {
                        { final int _v; _v = _b.getInt(); _x.lnFormSpec = _v; }
                        { final int _v; _v = _b.getInt(); _x.lnIconId = _v; }

                        if (_version >= 900000018000005L) {
                            { final int _v; _v = _b.getInt(); _x.lnCommentTranslationKey = _v; }
                            { final int _v; _v = _b.getInt(); _x.lnFlowNameTranslationKey = _v; }
                            { final int _v; _v = _b.getInt(); _x.lnNameTranslationKey = _v; }

                            if (_version >= 900000022000019L) {
                                { final int _v; _v = _b.getInt(); _x.lnLabel = _v; }
                                { final int _v; _v = _b.getInt(); _x.lnProperties = _v; }

                                // At _version 900990009000003 or above, all twenty ints are read:
                                // nine base fields plus eleven gated ones.
                                if (_version >= 900990009000003L) {
                                    { final int _v; _v = _b.getInt(); _x.lnReturnValue = _v; }

                                }
                            }
                        }
                    }
                }
            }
        }

        // Returns the object with every int that the given version carries.
        return _x;

    }
    

}
