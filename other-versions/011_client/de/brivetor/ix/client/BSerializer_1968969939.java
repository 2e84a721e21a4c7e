/*
 * Converts DocMaskDataC objects to and from the binary buffer as a run of ints. Eight ints are
 * always present, and later ones are added in nested steps as the client version rises. write and
 * read walk the same fields in the same order under the same version gates, so the reader's buffer
 * position stays in line with the writer's. The int constructor passes a caller-chosen class id to
 * byps.BSerializer instead of the fixed one.
 */
package de.brivetor.ix.client;

public class BSerializer_1968969939 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1968969939();
    public BSerializer_1968969939() {
        super(1968969939);
    }

    public BSerializer_1968969939(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        DocMaskDataC o = (DocMaskDataC)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        _bbuf.putInt(o.lnBarcode);
        _bbuf.putInt(o.lnDAcl);
        _bbuf.putInt(o.lnIndex);
        _bbuf.putInt(o.lnLifetime);
        _bbuf.putInt(o.lnName);
        _bbuf.putInt(o.lnRawPosInfo);
        _bbuf.putInt(o.lnTStamp);
        _bbuf.putInt(o.lnText);
        // The gates are nested, so each threshold implies all lower ones. A client at
        // 700000000000006L receives lnGuid and lnInternalAcl, but not the two translation keys or
        // lnTStampSync.
        if (_clientVersion >= 700000000000001L) {
            _bbuf.putInt(o.lnGuid);
            if (_clientVersion >= 700000000000006L) {
                _bbuf.putInt(o.lnInternalAcl);
                if (_clientVersion >= 900000018000005L) {
                    _bbuf.putInt(o.lnNameTranslationKey);
                    _bbuf.putInt(o.lnTextTranslationKey);
                    if (_clientVersion >= 900990009000001L) {
                        _bbuf.putInt(o.lnTStampSync);
                    }
                }
            }
        }

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        // Fills the object passed in when there is one. Otherwise a new DocMaskDataC is handed to
        // bin.onObjectCreated and its return value is used.
        DocMaskDataC o = _obj0 != null ? (DocMaskDataC)_obj0 : (DocMaskDataC)bin.onObjectCreated(new DocMaskDataC());
        byps.BBufferBin _bbuf =  bin.bbuf;

        o.lnBarcode = _bbuf.getInt();
        o.lnDAcl = _bbuf.getInt();
        o.lnIndex = _bbuf.getInt();
        o.lnLifetime = _bbuf.getInt();
        o.lnName = _bbuf.getInt();
        o.lnRawPosInfo = _bbuf.getInt();
        o.lnTStamp = _bbuf.getInt();
        o.lnText = _bbuf.getInt();
        // This must mirror the write gates exactly. Reading an int that the writer skipped for
        // this version would shift every later value.
        if (_clientVersion >= 700000000000001L) {
            o.lnGuid = _bbuf.getInt();
            if (_clientVersion >= 700000000000006L) {
                o.lnInternalAcl = _bbuf.getInt();
                if (_clientVersion >= 900000018000005L) {
                    o.lnNameTranslationKey = _bbuf.getInt();
                    o.lnTextTranslationKey = _bbuf.getInt();
                    if (_clientVersion >= 900990009000001L) {
                        o.lnTStampSync = _bbuf.getInt();
                    }
                }
            }
        }

        return o;
    }

}
