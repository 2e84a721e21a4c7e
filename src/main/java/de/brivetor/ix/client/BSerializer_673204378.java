/*
 * Converts DocInfoDM to and from the binary stream. The BSerializer_175726414 superclass handles
 * its part first, and then this class adds the document fields. The fields are grouped by version.
 * Each newer group is nested inside the checks for the older ones, so a stream carries a prefix of
 * the groups that matches the negotiated version. write and read apply identical thresholds, which
 * keeps the two sides aligned.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_673204378 extends BSerializer_175726414 {
    public static final BSerializer instance = new BSerializer_673204378();

    public BSerializer_673204378() {
        super(673204378);
    }

    public BSerializer_673204378(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        DocInfoDM obj = (DocInfoDM) value;
        // The superclass bytes precede this class's fields, and read calls super.read first to
        // match.
        super.write(obj, out, version);

        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        // This block of twelve fields is written for every version. Its order is mirrored one to
        // one in read.
        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.ext);
        bbuf.putString(obj.fclip);
        bbuf.putString(obj.guid);
        bbuf.putInt(obj.id);
        bbuf.putString(obj.lastAccessIso);
        bbuf.putString(obj.lastUpdateIso);
        bbuf.putString(obj.md5);
        bbuf.putInt(obj.owner);
        bbuf.putInt(obj.pathId);
        bbuf.putInt(obj.pathId2);
        bbuf.putInt(obj.size);

        // The thresholds increase with each nesting level, so a version that fails one check skips
        // every later group too. For example, a version between 700000026000001 and
        // 700000040000006 writes encrSet, extOrig, sizeOrig, previewExt and previewSize and stops
        // there.
        if (version >= 600000097000000L) {
            bbuf.putInt(obj.encrSet);
            bbuf.putString(obj.extOrig);
            bbuf.putInt(obj.sizeOrig);

            if (version >= 700000026000001L) {
                bbuf.putString(obj.previewExt);
                bbuf.putInt(obj.previewSize);

                if (version >= 700000040000006L) {
                    bbuf.putInt(obj.fulltextContentSize);
                    bbuf.putString(obj.fulltextContentTStamp);

                    // The long size fields are added at this level, but the int size fields stay
                    // in the stream, so both forms are sent together.
                    if (version >= 900000000000023L) {
                        bbuf.putLong(obj.previewSizeL);
                        bbuf.putLong(obj.sizeL);
                        bbuf.putLong(obj.sizeOrigL);

                        if (version >= 900000030000023L) {
                            bbuf.putString(obj.relFilePath);

                            if (version >= 1200000000000042L) {
                                bbuf.putString(obj.ftExt);

                                if (version >= 1200000000000044L) {
                                    bbuf.putString(obj.previewExtOrig);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        DocInfoDM obj = (DocInfoDM) (target != null ? target : bin.onObjectCreated(new DocInfoDM()));
        // The superclass part is restored first, mirroring write.
        super.read(obj, bin, version);

        BBufferBin bbuf = bin.bbuf;

        obj.createDateIso = bbuf.getString();
        obj.ext = bbuf.getString();
        obj.fclip = bbuf.getString();
        obj.guid = bbuf.getString();
        obj.id = bbuf.getInt();
        obj.lastAccessIso = bbuf.getString();
        obj.lastUpdateIso = bbuf.getString();
        obj.md5 = bbuf.getString();
        obj.owner = bbuf.getInt();
        obj.pathId = bbuf.getInt();
        obj.pathId2 = bbuf.getInt();
        obj.size = bbuf.getInt();

        // Fields in groups whose threshold is not reached are never assigned. A fresh object keeps
        // its defaults, and a supplied target keeps its previous values.
        if (version >= 600000097000000L) {
            obj.encrSet = bbuf.getInt();
            obj.extOrig = bbuf.getString();
            obj.sizeOrig = bbuf.getInt();

            if (version >= 700000026000001L) {
                obj.previewExt = bbuf.getString();
                obj.previewSize = bbuf.getInt();

                if (version >= 700000040000006L) {
                    obj.fulltextContentSize = bbuf.getInt();
                    obj.fulltextContentTStamp = bbuf.getString();

                    if (version >= 900000000000023L) {
                        obj.previewSizeL = bbuf.getLong();
                        obj.sizeL = bbuf.getLong();
                        obj.sizeOrigL = bbuf.getLong();

                        if (version >= 900000030000023L) {
                            obj.relFilePath = bbuf.getString();

                            if (version >= 1200000000000042L) {
                                obj.ftExt = bbuf.getString();

                                // This is the innermost group. It is read only when every
                                // enclosing threshold has passed.
                                if (version >= 1200000000000044L) {
                                    obj.previewExtOrig = bbuf.getString();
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
