/*
 * Converts a Subscription to and from the binary stream. On write, the base serializer emits its
 * part first, then createDateIso, userGuid and watchGuid are appended as strings. Read consumes
 * them in exactly that order, so any change to the order or count in one method must be made in
 * the other, or every later value in the stream is misread.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_323351719 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_323351719();

    public BSerializer_323351719() {
        super(323351719);
    }

    public BSerializer_323351719(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        Subscription _x = (Subscription) _obj;
        super.write(_x, _out, _version);
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _bb.putString(_x.createDateIso);
        _bb.putString(_x.userGuid);
        _bb.putString(_x.watchGuid);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        // A caller-supplied object is filled in place; otherwise a new Subscription goes through
        // onObjectCreated before any field is read.
        Subscription _x = (Subscription) (_oo != null ? _oo : _ss.onObjectCreated(new Subscription()));
        super.read(_x, _ss, _version);
        BBufferBin _bb = _ss.bbuf;
    
        _x.createDateIso = _bb.getString();
        _x.userGuid = _bb.getString();
        _x.watchGuid = _bb.getString();
    
        return _x;
    }
}
