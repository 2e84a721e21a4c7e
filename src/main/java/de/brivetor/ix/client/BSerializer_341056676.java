/*
 * Serializes Document. After the base part, it writes objId as a string, then two DocVersion
 * arrays, atts and docs, each through the shared BSerializer_807293031 instance. Read takes the
 * same three values back in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_341056676 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_341056676();

    public BSerializer_341056676() {
        super(341056676);
    }

    public BSerializer_341056676(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        Document _x = (Document) _obj;
        super.write(_x, _out, _version);
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _bb.putString(_x.objId);
        // atts is written before docs and read back in that order. Both are DocVersion arrays
        // using the same serializer, so swapping the lines on one side would not fail but would
        // silently exchange the contents of the two fields.
        _ss.writeObj(_x.atts, false, BSerializer_807293031.instance);
        _ss.writeObj(_x.docs, false, BSerializer_807293031.instance);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        Document _x = (Document) (_oo != null ? _oo : _ss.onObjectCreated(new Document()));
        super.read(_x, _ss, _version);
        BBufferBin _bb = _ss.bbuf;
    
        _x.objId = _bb.getString();
        _x.atts = (DocVersion[]) _ss.readObj(false, BSerializer_807293031.instance);
        _x.docs = (DocVersion[]) _ss.readObj(false, BSerializer_807293031.instance);
    
        return _x;
    }
}
