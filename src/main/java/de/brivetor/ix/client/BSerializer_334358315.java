/*
 * Serializer for SearchTermsC, a type with no fields on the wire: write emits nothing, and read
 * only supplies an instance without consuming any bytes.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_334358315 extends BSerializer {

    public final static BSerializer instance = new BSerializer_334358315();

    public BSerializer_334358315() {
        super(334358315);
    }

    public BSerializer_334358315(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        SearchTermsC _x = (SearchTermsC) _obj;
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        // Because no bytes are read, a caller-supplied _oo is returned unchanged, and a new
        // instance is only passed through onObjectCreated.
        SearchTermsC _x = (SearchTermsC) (_oo != null ? _oo : _ss.onObjectCreated(new SearchTermsC()));
        BBufferBin _bb = _ss.bbuf;
    
    
        return _x;
    }
}
