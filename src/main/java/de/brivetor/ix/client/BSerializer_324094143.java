/*
 * Serializes the response wrapper BResult_133130047, whose only content is the result field
 * holding a SordType array. Both directions hand that array to the shared BSerializer_133130047
 * instance with the same flag, so the bytes written by write are exactly the bytes read decodes.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_324094143 extends BSerializer {

    public final static BSerializer instance = new BSerializer_324094143();

    public BSerializer_324094143() {
        super(324094143);
    }

    public BSerializer_324094143(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        BResult_133130047 _x = (BResult_133130047) _obj;
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _ss.writeObj(_x.result, false, BSerializer_133130047.instance);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        BResult_133130047 _x = (BResult_133130047) (_oo != null ? _oo : _ss.onObjectCreated(new BResult_133130047()));
        BBufferBin _bb = _ss.bbuf;
    
        // The cast to SordType[] relies on BSerializer_133130047 producing that array type; any
        // other object here throws ClassCastException.
        _x.result = (SordType[]) _ss.readObj(false, BSerializer_133130047.instance);
    
        return _x;
    }
}
