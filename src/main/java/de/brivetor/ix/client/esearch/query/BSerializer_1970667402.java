/*
 * Reads a QueryObject, which has no fields of its own, so read only supplies the instance.
 */
package de.brivetor.ix.client.esearch.query;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_1970667402 extends BSerializer {
    
    public static final BSerializer instance = new BSerializer_1970667402();

    
    public BSerializer_1970667402() {
        super(1970667402);
    }

    public BSerializer_1970667402(int typeId) {
        super(typeId);
    }

    
    public Object read(Object _r, BInput _in, long _version) throws BException {
        BInputBin _bin = (BInputBin) _in;
        // Subclass serializers pass their own object as _r, so only a null _r creates a new
        // QueryObject here.
        QueryObject _o = (QueryObject) (QueryObject) (_r != null ? _r : _bin.onObjectCreated(new QueryObject()));
        
        return _o;
    }

    
}
