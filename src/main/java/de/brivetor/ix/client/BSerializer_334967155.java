/*
 * Serializes BResult_239574905, a wrapper whose single result field carries a FulltextConfig
 * object. Null is given as the serializer in both write and read, and the two calls must keep
 * matching flag and serializer arguments.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_334967155 extends BSerializer {

    public final static BSerializer instance = new BSerializer_334967155();

    public BSerializer_334967155() {
        super(334967155);
    }

    public BSerializer_334967155(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        BResult_239574905 _x = (BResult_239574905) _obj;
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _ss.writeObj(_x.result, false, null);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        BResult_239574905 _x = (BResult_239574905) (_oo != null ? _oo : _ss.onObjectCreated(new BResult_239574905()));
        BBufferBin _bb = _ss.bbuf;
    
        // The cast assumes the stream holds a FulltextConfig or null at this position; any other
        // type ends in ClassCastException.
        _x.result = (FulltextConfig) _ss.readObj(false, null);
    
        return _x;
    }
}
