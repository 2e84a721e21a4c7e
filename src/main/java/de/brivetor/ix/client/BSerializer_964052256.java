/*
 * Converts StoreInfo objects to and from the binary buffer in a version-aware layout. The parent
 * serializer handles the inherited part first. This class then appends the object's own fields in
 * a fixed order, with newer fields gated behind rising version thresholds. read mirrors write
 * field by field, so the two methods must always change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_964052256 extends BSerializer_175726414 {
    
    // Singleton
    public static final BSerializer instance = new BSerializer_964052256();
    
    /**
     * The default constructor uses the fixed type id 964052256; the int constructor lets a
     * subclass supply its own id.
     */
    public BSerializer_964052256() {
        super(964052256);
    }
            
    public BSerializer_964052256(int id) {
        super(id);
    }
    
    public void write(Object _obj, BOutput _out, long _version) throws BException {
        StoreInfo obj = (StoreInfo) _obj;
        super.write(obj, _out, _version);
        BOutputBin out = (BOutputBin) _out;
        BBufferBin _bout = out.bbuf;
        _bout.putString(obj.createDateISO);
        _bout.putString(obj.dir);
        _bout.putInt(obj.flags);
        _bout.putInt(obj.id);
        _bout.putString(obj.name);
        _bout.putInt(obj.scatter);
        _bout.putBoolean(obj.stdPath);
        _bout.putString(obj.updateDateISO);
        
        // Each nested threshold only adds fields on top of the earlier ones, so at version
        // 1200000000000032 the method writes fulltextDir through bucket but not region. This
        // nesting and the order inside each block form the wire layout: a field inserted anywhere
        // but the innermost block shifts every later read.
        if (_version >= 800000010000001L) {
            _bout.putString(obj.fulltextDir);
            _bout.putString(obj.previewDir);
            if (_version >= 1200000000000017L) {
                _bout.putString(obj.accessKey);
                _bout.putInt(obj.cloudType);
                _bout.putString(obj.endpoint);
                _bout.putString(obj.secretKey);
                if (_version >= 1200000000000032L) {
                    _bout.putString(obj.bucket);
                    if (_version >= 1200000000000034L) {
                        _bout.putString(obj.region);
                    }
                }
            }
        }
    }
    
    public Object read(Object _old, BInput _in, long _version) throws BException {
        BInputBin in = (BInputBin) _in;
        // Reuses _old when given. Otherwise a new StoreInfo passes through onObjectCreated before
        // any field is read, and super.read then fills the inherited part, matching the order used
        // by write.
        StoreInfo obj = ((StoreInfo) (_old != null ? _old : in.onObjectCreated(new de.brivetor.ix.client.StoreInfo())));
        super.read(obj, in, _version);
        BBufferBin _bin = in.bbuf;
        obj.createDateISO = (_bin.getString());
        obj.dir = (_bin.getString());
        obj.flags = (_bin.getInt());
        obj.id = (_bin.getInt());
        obj.name = (_bin.getString());
        obj.scatter = (_bin.getInt());
        obj.stdPath = (_bin.getBoolean());
        obj.updateDateISO = (_bin.getString());
        
        // Fields beyond the stream's version are left untouched: a new object keeps Java defaults
        // (null or 0), while a reused _old keeps whatever it held before.
        if (_version >= 800000010000001L) {
            obj.fulltextDir = (_bin.getString());
            obj.previewDir = (_bin.getString());
            if (_version >= 1200000000000017L) {
                obj.accessKey = (_bin.getString());
                obj.cloudType = (_bin.getInt());
                obj.endpoint = (_bin.getString());
                obj.secretKey = (_bin.getString());
                if (_version >= 1200000000000032L) {
                    obj.bucket = (_bin.getString());
                    if (_version >= 1200000000000034L) {
                        obj.region = (_bin.getString());
                    }
                }
            }
        }
        return obj;
    }
}
