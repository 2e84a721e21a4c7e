/*
 * Serializes EloDmOpt: after the base part come id as an int and remark and value as strings. From
 * version 1000000000000008L on, a trailing instanceName string follows.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_353149300 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_353149300();

    public BSerializer_353149300() {
        super(353149300);
    }

    public BSerializer_353149300(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        EloDmOpt _x = (EloDmOpt) _obj;
        super.write(_x, _out, _version);
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _bb.putInt(_x.id);
        _bb.putString(_x.remark);
        _bb.putString(_x.value);
        // instanceName is gated by the same threshold in write and read. With a lower version it
        // is neither sent nor read, and a decoded object keeps its prior instanceName.
        if (_version >= 1000000000000008L) {
            _bb.putString(_x.instanceName);
        }
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        EloDmOpt _x = (EloDmOpt) (_oo != null ? _oo : _ss.onObjectCreated(new EloDmOpt()));
        super.read(_x, _ss, _version);
        BBufferBin _bb = _ss.bbuf;
    
        // The order id, remark, value must match write exactly, since the buffer is read purely by
        // position.
        _x.id = _bb.getInt();
        _x.remark = _bb.getString();
        _x.value = _bb.getString();
        if (_version >= 1000000000000008L) {
            _x.instanceName = _bb.getString();
        }
    
        return _x;
    }
}
