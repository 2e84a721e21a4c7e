/*
 * Serializes a NotOperator by handling the inherited QueryOperator part through the parent
 * serializer first, then one QueryFilter field. That field exists on the wire only when _version
 * reaches the threshold tested in both write and read.
 */
package de.brivetor.ix.client.esearch.query;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1458099644 extends BSerializer_957532640 {
    
    public static final BSerializer instance = new BSerializer_1458099644();

    
    public BSerializer_1458099644() {
        super(1458099644);
    }

    public BSerializer_1458099644(int typeId) {
        super(typeId);
    }

    
    @SuppressWarnings({ "unused" })
    public void write(Object v, BOutput _out, long _version) throws BException {
        NotOperator _o = (NotOperator) v;
        super.write(_o, _out, _version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin _bbuf = _bout.bbuf;
        
        // Older streams carry no queryFilter, so read must test the same constant or it falls out
        // of step with write.
        if (_version >= 1000170059000012L) {
        	_bout.writeObj(_o.queryFilter, false, null);
        }
    }

    @SuppressWarnings({ "unused" })
    public Object read(Object _r, BInput _in, long _version) throws BException {
        BInputBin _bin = (BInputBin) _in;
        NotOperator _o = (NotOperator) (NotOperator) (_r != null ? _r : _bin.onObjectCreated(new NotOperator()));
        // Parent fields are read first because write sent them first.
        super.read(_o, _bin, _version);
        BBufferBin _bbuf = _bin.bbuf;
        
        // Below the threshold nothing is read, so a reused _r keeps its previous queryFilter.
        if (_version >= 1000170059000012L) {
        	_o.queryFilter = (de.brivetor.ix.client.esearch.query.QueryFilter) _bin.readObj(false, null);
        }
        return _o;
    }

    
}
