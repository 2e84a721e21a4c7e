/*
 * Serializes MapHistItem: the base part, then histGuid, key and value as strings. From version
 * 1000000020000011L on, a trailing blobValue object of type FileData follows.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_342049067 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_342049067();

    public BSerializer_342049067() {
        super(342049067);
    }

    public BSerializer_342049067(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        MapHistItem _x = (MapHistItem) _obj;
        super.write(_x, _out, _version);
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _bb.putString(_x.histGuid);
        _bb.putString(_x.key);
        _bb.putString(_x.value);
        // blobValue is the last field and exists on the wire only at or above this version, so an
        // older peer neither sends nor expects it. On read below the threshold, the field keeps
        // its existing value.
        if (_version >= 1000000020000011L) {
            _ss.writeObj(_x.blobValue, false, null);
        }
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        MapHistItem _x = (MapHistItem) (_oo != null ? _oo : _ss.onObjectCreated(new MapHistItem()));
        super.read(_x, _ss, _version);
        BBufferBin _bb = _ss.bbuf;
    
        _x.histGuid = _bb.getString();
        _x.key = _bb.getString();
        _x.value = _bb.getString();
        if (_version >= 1000000020000011L) {
            // Passing null as the serializer matches the write side; the cast expects a FileData
            // or null.
            _x.blobValue = (FileData) _ss.readObj(false, null);
        }
    
        return _x;
    }
}
