/*
 * Converts DocInfoDM objects to and from the binary buffer. write first lets the parent serializer
 * emit the inherited fields, then appends this type's fields in a fixed order, and read consumes
 * them in exactly that order. Later fields sit inside nested version checks, so a stream for a
 * lower version simply ends earlier. Both sides must use the same version value, or every
 * following byte position drifts.
 */
package de.brivetor.ix.client;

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

    /**
     * Accepts any type id, so the same field layout can be registered under an id other than the
     * default one.
     */
    public BSerializer_673204378(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        DocInfoDM obj = (DocInfoDM)obj0;
        // Parent fields come before this type's fields, and read calls super.read at the same
        // point, so the two orders stay aligned.
        super.write(obj, bout, version);
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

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
        // The thresholds only ever add fields. For example, a version at or above the second
        // threshold but below the third writes encrSet, extOrig, sizeOrig, previewExt and
        // previewSize, then stops; read stops at the same place.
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

                    if (version >= 900000000000023L) {
                        // The long size values are written in addition to the earlier int sizes,
                        // which remain in the stream for every version.
                        bbuf.putLong(obj.previewSizeL);
                        bbuf.putLong(obj.sizeL);
                        bbuf.putLong(obj.sizeOrigL);

                        if (version >= 900000030000023L) {
                            bbuf.putString(obj.relFilePath);

                        }
                    }
                }
            }
        }
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        // A passed obj0 is filled in place; otherwise a new instance goes through onObjectCreated
        // before any field is read.
        DocInfoDM obj = (DocInfoDM)(obj0!=null ? obj0 : bin.onObjectCreated(new DocInfoDM()));
        super.read(obj, bin, version);
        byps.BBufferBin bbuf = bin.bbuf;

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
        // Fields behind a threshold that is not met are not touched, so they keep their
        // constructor defaults, or the values already in a passed obj0.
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

                        }
                    }
                }
            }
        }

        return obj;
    }
}
