/*
 * Serializes TranslateTerm: the base part, then deleted, guid and tStamp, then two version-gated
 * strings, and finally two String arrays, langs and termLangs, through the shared
 * BSerializer_1888107655 instance. The arrays follow the version-gated block, so their position in
 * the stream shifts with the version, and both methods must apply identical gates.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_356302605 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_356302605();

    public BSerializer_356302605() {
        super(356302605);
    }

    public BSerializer_356302605(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        TranslateTerm _x = (TranslateTerm) _obj;
        super.write(_x, _out, _version);
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _bb.putBoolean(_x.deleted);
        _bb.putString(_x.guid);
        _bb.putString(_x.tStamp);
        // These thresholds are nested. A version at or above 900000018000008L but below
        // 900990009000001L writes translationKey and skips tStampSync; below the first threshold,
        // neither string is written.
        if (_version >= 900000018000008L) {
            _bb.putString(_x.translationKey);
            if (_version >= 900990009000001L) {
                _bb.putString(_x.tStampSync);
            }
        }
        // These two arrays are written with the flag set to true, where the other writeObj calls
        // shown here pass false. Read passes true as well, and both sides must agree.
        _ss.writeObj(_x.langs, true, BSerializer_1888107655.instance);
        _ss.writeObj(_x.termLangs, true, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        TranslateTerm _x = (TranslateTerm) (_oo != null ? _oo : _ss.onObjectCreated(new TranslateTerm()));
        super.read(_x, _ss, _version);
        BBufferBin _bb = _ss.bbuf;
    
        _x.deleted = _bb.getBoolean();
        _x.guid = _bb.getString();
        _x.tStamp = _bb.getString();
        if (_version >= 900000018000008L) {
            _x.translationKey = _bb.getString();
            if (_version >= 900990009000001L) {
                _x.tStampSync = _bb.getString();
            }
        }
        _x.langs = (String[]) _ss.readObj(true, BSerializer_1888107655.instance);
        _x.termLangs = (String[]) _ss.readObj(true, BSerializer_1888107655.instance);
    
        return _x;
    }
}
