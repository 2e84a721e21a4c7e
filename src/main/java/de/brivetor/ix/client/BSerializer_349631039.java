/*
 * Serializes BRequest_IXServicePortIF_getSearchTerms: the int termType goes straight into the
 * buffer, followed by ci (ClientInfo) and findInfo (FindInfo) as objects. Read consumes the int
 * first and then the two objects.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_349631039 extends BSerializer {

    public final static BSerializer instance = new BSerializer_349631039();

    public BSerializer_349631039() {
        super(349631039);
    }

    public BSerializer_349631039(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        BRequest_IXServicePortIF_getSearchTerms _x = (BRequest_IXServicePortIF_getSearchTerms) _obj;
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        // termType is a fixed-size int written before the object references, and read uses getInt
        // at the same position. Moving it after the writeObj calls on one side only would
        // desynchronize the stream.
        _bb.putInt(_x.termType);
        _ss.writeObj(_x.ci, false, null);
        _ss.writeObj(_x.findInfo, false, null);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        BRequest_IXServicePortIF_getSearchTerms _x = (BRequest_IXServicePortIF_getSearchTerms) (_oo != null ? _oo : _ss.onObjectCreated(new BRequest_IXServicePortIF_getSearchTerms()));
        BBufferBin _bb = _ss.bbuf;
    
        _x.termType = _bb.getInt();
        _x.ci = (ClientInfo) _ss.readObj(false, null);
        _x.findInfo = (FindInfo) _ss.readObj(false, null);
    
        return _x;
    }
}
