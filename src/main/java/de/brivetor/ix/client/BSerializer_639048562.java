/*
 * Serializes DocMaskDetails by first letting the superclass serializer handle its part and then
 * appending this class's own int and boolean fields. Six of these fields are present for every
 * version. The rest sit in nested version checks that write and read repeat identically, so each
 * later field is present only when every earlier one is.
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
 * BYPS Serializer for <code>DocMaskDetails</code>.
 */
public class BSerializer_639048562 extends BSerializer_175726414 {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_639048562();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_639048562(int typeId) {
        super(typeId);
    }

    public BSerializer_639048562() {
        super(639048562);
    }

    /**
     * super.write runs before any of this class's fields so that the superclass part leads the
     * stream; read calls super.read at the same point.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        DocMaskDetails obj = (DocMaskDetails) value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        // Ints and booleans alternate in this fixed order, and read copies it exactly because the
        // buffer records no types or names.
        bbuf.putInt(obj.archivingMode);
        bbuf.putBoolean(obj.documentMask);
        bbuf.putInt(obj.encryptionSet);
        bbuf.putBoolean(obj.fulltext);
        bbuf.putBoolean(obj.searchMask);
        bbuf.putInt(obj.sortOrder);
        // For version 700000000000000, the values after the superclass part are the six base
        // values plus createIndexPath, createIndexReferencesPaths and folderMask, nine in all. At
        // 1200000000000023 or above, all fifteen are written.
        if (version >= 600000098000000L) {
            bbuf.putBoolean(obj.createIndexPath);
            bbuf.putBoolean(obj.createIndexReferencesPaths);
            if (version >= 700000000000000L) {
                bbuf.putBoolean(obj.folderMask);
                if (version >= 800000032000007L) {
                    bbuf.putBoolean(obj.releaseDocument);
                    if(version >= 900000018000004L) {
                        bbuf.putBoolean(obj.documentContainer);
                        if (version >= 900000030000013L) {
                            bbuf.putBoolean(obj.translateSordName);
                            if(version >= 1100000000000020L) {
                                bbuf.putBoolean(obj.enabledByParent);
                                if(version >= 1100000000000055L) {
                                    bbuf.putBoolean(obj.inheritAclDisabled);
                                    if(version >= 1200000000000023L) {
                                        bbuf.putBoolean(obj.keywordingRelationAllowed);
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
     * Creates the DocMaskDetails here, or takes the supplied one, and hands it to super.read as
     * value so that the superclass is given the same instance to fill.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        DocMaskDetails obj = value != null ? (DocMaskDetails) value : (DocMaskDetails) bin.onObjectCreated(new DocMaskDetails());
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.archivingMode = bbuf.getInt();
        obj.documentMask = bbuf.getBoolean();
        obj.encryptionSet = bbuf.getInt();
        obj.fulltext = bbuf.getBoolean();
        obj.searchMask = bbuf.getBoolean();
        obj.sortOrder = bbuf.getInt();
        // Fields beyond the version's reach are not read and keep their current values. The
        // reader's version must therefore match the writer's, or later values shift into the wrong
        // fields.
        if (version >= 600000098000000L) {
            obj.createIndexPath = bbuf.getBoolean();
            obj.createIndexReferencesPaths = bbuf.getBoolean();
            if (version >= 700000000000000L) {
                obj.folderMask = bbuf.getBoolean();
                if (version >= 800000032000007L) {
                    obj.releaseDocument = bbuf.getBoolean();
                    if(version >= 900000018000004L) {
                        obj.documentContainer = bbuf.getBoolean();
                        if (version >= 900000030000013L) {
                            obj.translateSordName = bbuf.getBoolean();
                            if(version >= 1100000000000020L) {
                                obj.enabledByParent = bbuf.getBoolean();
                                if(version >= 1100000000000055L) {
                                    obj.inheritAclDisabled = bbuf.getBoolean();
                                    if(version >= 1200000000000023L) {
                                        obj.keywordingRelationAllowed = bbuf.getBoolean();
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
