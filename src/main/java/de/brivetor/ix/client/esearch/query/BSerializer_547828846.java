/*
 * Serializes an AndOperator as its QueryOperator part, written by the parent serializer, followed
 * by queryObjectList. Write and read both pass the same explicit list serializer from the parent
 * package, and unlike NotOperator's field, the list has no version test.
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

public class BSerializer_547828846 extends BSerializer_957532640 {
    
    public static final BSerializer instance = new BSerializer_547828846();

    
    public BSerializer_547828846() {
        super(547828846);
    }

    public BSerializer_547828846(int typeId) {
        super(typeId);
    }

    
    @SuppressWarnings({ "unused" })
    public void write(Object v, BOutput _out, long _version) throws BException {
        AndOperator _o = (AndOperator) v;
        super.write(_o, _out, _version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin _bbuf = _bout.bbuf;
        
        // The list serializer is named explicitly rather than left null, and read must pass the
        // same instance to decode the elements.
        _bout.writeObj(_o.queryObjectList, false, BSerializer_720090807.instance);
    }

    @SuppressWarnings({ "unused", "unchecked" })
    public Object read(Object _r, BInput _in, long _version) throws BException {
        BInputBin _bin = (BInputBin) _in;
        AndOperator _o = (AndOperator) (AndOperator) (_r != null ? _r : _bin.onObjectCreated(new AndOperator()));
        super.read(_o, _bin, _version);
        BBufferBin _bbuf = _bin.bbuf;
        
        // The raw List cast is unchecked, and no element is checked as a QueryObject here.
        _o.queryObjectList = (List) _bin.readObj(false, BSerializer_720090807.instance);
        return _o;
    }

    
}
