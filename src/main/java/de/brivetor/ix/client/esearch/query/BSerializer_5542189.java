/*
 * Serializes a ContextTermQuery directly on BSerializer without calling any parent serializer. It
 * writes returnType as an int ordinal, then isNegated only at or above a version threshold, then
 * the filter object, and read consumes them in exactly that order.
 */
package de.brivetor.ix.client.esearch.query;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_5542189 extends BSerializer {
    
    public static final BSerializer instance = new BSerializer_5542189();

    
    public BSerializer_5542189() {
        super(5542189);
    }

    public BSerializer_5542189(int typeId) {
        super(typeId);
    }

    
    @SuppressWarnings({ "unused" })
    public void write(Object v, BOutput _out, long _version) throws BException {
        ContextTermQuery _o = (ContextTermQuery) v;
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin _bbuf = _bout.bbuf;
        
        // A null returnType is written as 0, the same value as the first ContextTermReturnTypeE
        // constant, so the two cannot be told apart after reading.
        _bbuf.putInt(_o.returnType != null ? _o.returnType.ordinal() : 0);
        
        if (_version >= 1100000000000002L) {
        	_bbuf.putBoolean(_o.isNegated);
        }
        
        
        _bout.writeObj(_o.filter, false, null);
    }

    @SuppressWarnings({ "unused" })
    public Object read(Object _r, BInput _in, long _version) throws BException {
        BInputBin _bin = (BInputBin) _in;
        ContextTermQuery _o = (ContextTermQuery) (ContextTermQuery) (_r != null ? _r : _bin.onObjectCreated(new ContextTermQuery()));
        BBufferBin _bbuf = _bin.bbuf;
        
        _o.returnType = BEnumHelper.fromOrdinal(ContextTermReturnTypeE.values(), _bbuf.getInt());
        
        // Below the threshold no boolean is present, so isNegated stays as it was on _o.
        if (_version >= 1100000000000002L) {
        	_o.isNegated = _bbuf.getBoolean();
        }
        
        
        _o.filter = (de.brivetor.ix.client.esearch.query.QueryFilter) _bin.readObj(false, null);
        return _o;
    }

    
}
