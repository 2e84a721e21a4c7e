/*
 * Serializes an OrOperator with the same layout as the AndOperator serializer: the inherited
 * QueryOperator part first, then queryObjectList through the explicit list serializer, with no
 * version test. The two layouts differ only in the type id passed to the constructor.
 */
package de.brivetor.ix.client.esearch.query;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_720090807;

import java.util.List;

public class BSerializer_841639079 extends BSerializer_957532640 {
    
    public static final BSerializer instance = new BSerializer_841639079();

    
    public BSerializer_841639079() {
        super(841639079);
    }

    public BSerializer_841639079(int typeId) {
        super(typeId);
    }

    
    @SuppressWarnings({ "unused" })
    public void write(Object v, BOutput _out, long _version) throws BException {
        OrOperator _o = (OrOperator) v;
        super.write(_o, _out, _version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin _bbuf = _bout.bbuf;
        
        _bout.writeObj(_o.queryObjectList, false, BSerializer_720090807.instance);
    }

    @SuppressWarnings({ "unused", "unchecked" })
    public Object read(Object _r, BInput _in, long _version) throws BException {
        BInputBin _bin = (BInputBin) _in;
        OrOperator _o = (OrOperator) (OrOperator) (_r != null ? _r : _bin.onObjectCreated(new OrOperator()));
        // super.read receives _o, so the parent fills this OrOperator rather than creating another
        // object.
        super.read(_o, _bin, _version);
        BBufferBin _bbuf = _bin.bbuf;
        
        // Must use the same list serializer instance as write, and the raw List cast is unchecked.
        _o.queryObjectList = (List) _bin.readObj(false, BSerializer_720090807.instance);
        return _o;
    }

    
}
