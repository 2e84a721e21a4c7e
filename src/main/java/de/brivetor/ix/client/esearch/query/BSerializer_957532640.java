/*
 * Reads the QueryOperator layer shared by the And, Or and Not serializers that extend this class.
 * It adds no fields and only passes the object up.
 */
package de.brivetor.ix.client.esearch.query;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_957532640 extends BSerializer_1970667402 {
    
    public static final BSerializer instance = new BSerializer_957532640();

    
    public BSerializer_957532640() {
        super(957532640);
    }

    public BSerializer_957532640(int typeId) {
        super(typeId);
    }

    
    public Object read(Object _r, BInput _in, long _version) throws BException {
        BInputBin _bin = (BInputBin) _in;
        QueryOperator _o = (QueryOperator) (QueryOperator) (_r != null ? _r : _bin.onObjectCreated(new QueryOperator()));
        // Passing _o as _r keeps the parent from creating a separate QueryObject.
        super.read(_o, _bin, _version);
        
        return _o;
    }

    
}
