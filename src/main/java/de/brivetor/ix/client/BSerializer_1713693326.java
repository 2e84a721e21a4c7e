/*
 * Converts SordDetails flags to and from the binary format. After the inherited fields, seven
 * values are written at every version, followed by a chain of booleans, each added at a higher
 * version threshold. read mirrors write field by field, so both must change together.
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
 * Serializer class for SordDetails.
 */
@SuppressWarnings("all")
public class BSerializer_1713693326 extends BSerializer_175726414
{
    public static final BSerializer instance = new BSerializer_1713693326();

    /**
     * Constructor.
     */
    public BSerializer_1713693326() {
        this(1713693326);
    }

    /**
     * Constructor for subclasses.
     */
    public BSerializer_1713693326(int objectTypeId) {
        super(objectTypeId);
    }

    /**
     * Write object to binary output.
     */
    @Override
    public void write(Object obj, BOutput _out, long _version) throws BException {
        SordDetails o = (SordDetails) obj;

        // The inherited serializer's fields come before these, which is why read calls super.read
        // before getting arcReplEnabled.
        super.write(o, _out, _version);
        BOutputBin bout = (BOutputBin) _out;
        BBufferBin bbuf = bout.bbuf;

        // Booleans and ints are interleaved, so the reader must ask for the same type at each
        // position.
        bbuf.putBoolean(o.arcReplEnabled);
        bbuf.putInt(o.archivingMode);
        bbuf.putInt(o.encryptionSet);
        bbuf.putBoolean(o.fulltext);
        bbuf.putBoolean(o.fulltextDone);
        bbuf.putBoolean(o.replRoot);
        bbuf.putInt(o.sortOrder);
        // The thresholds rise with each nesting level, so the written booleans form a prefix of
        // the chain. At version 900000016000008L, for example, linked, incomplete,
        // limitedReleaseDocument and linkedPermanent are written, but documentContainer is not,
        // because 900000016000008 is below 900000018000004.
        if (_version >= 700000000000046L) {
            bbuf.putBoolean(o.linked);
            if (_version >= 800000026000001L) {
                bbuf.putBoolean(o.incomplete);
                if (_version >= 800000032000007L) {
                    bbuf.putBoolean(o.limitedReleaseDocument);
                    if (_version >= 900000016000008L) {
                        bbuf.putBoolean(o.linkedPermanent);
                        if (_version >= 900000018000004L) {
                            bbuf.putBoolean(o.documentContainer);
                            if (_version >= 900000030000013L) {
                                bbuf.putBoolean(o.translateSordName);
                                if (_version >= 1100000000000055L) {
                                    bbuf.putBoolean(o.inheritAclDisabled);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Read object from binary input.
     */
    @Override
    public Object read(Object obj, BInput _in, long _version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // An object passed in is reused; otherwise the new SordDetails goes through
        // onObjectCreated, and the value returned by that call is the one filled.
        SordDetails o = (SordDetails) (obj != null ? obj : bin.onObjectCreated(new SordDetails()));

        super.read(o, bin, _version);
        BBufferBin bbuf = bin.bbuf;

        o.arcReplEnabled = bbuf.getBoolean();
        o.archivingMode = bbuf.getInt();
        o.encryptionSet = bbuf.getInt();
        o.fulltext = bbuf.getBoolean();
        o.fulltextDone = bbuf.getBoolean();
        o.replRoot = bbuf.getBoolean();
        o.sortOrder = bbuf.getInt();
        // Fields past the peer version are skipped and keep their current values, which matters
        // when an already filled object is passed in.
        if (_version >= 700000000000046L) {
            o.linked = bbuf.getBoolean();
            if (_version >= 800000026000001L) {
                o.incomplete = bbuf.getBoolean();
                if (_version >= 800000032000007L) {
                    o.limitedReleaseDocument = bbuf.getBoolean();
                    if (_version >= 900000016000008L) {
                        o.linkedPermanent = bbuf.getBoolean();
                        if (_version >= 900000018000004L) {
                            o.documentContainer = bbuf.getBoolean();
                            if (_version >= 900000030000013L) {
                                o.translateSordName = bbuf.getBoolean();
                                if (_version >= 1100000000000055L) {
                                    o.inheritAclDisabled = bbuf.getBoolean();
                                }
                            }
                        }
                    }
                }
            }
        }
        return o;
    }

}
