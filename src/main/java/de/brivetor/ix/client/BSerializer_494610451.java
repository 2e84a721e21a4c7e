/*
 * Converts a Notification to and from the binary buffer. write lets the superclass write its part,
 * then writes createDateIso, userGuid and watchGuid. It then writes prio and what under nested
 * version checks. read repeats these steps in the same order with the same thresholds.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_494610451 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_494610451();

    public BSerializer_494610451() { super(494610451); }
    public BSerializer_494610451(int clazz) { super(clazz); }

    @Override
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final Notification _x = (Notification) o;
        
        super.write(_x, _out, _version);
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final String _v = _x.createDateIso; _b.putString(_v); }
        { final String _v = _x.userGuid; _b.putString(_v); }
        { final String _v = _x.watchGuid; _b.putString(_v); }

        // prio needs at least the outer threshold, and what also needs the inner one, because the
        // inner check is nested. With _version 900000025000000 only prio is written; with any
        // version below 900000022000003, neither is.
        if (_version >= 900000022000003L) {
            { final int _v = _x.prio; _b.putInt(_v); }

            if (_version >= 900000030000001L) {
                { final int _v = _x.what; _b.putInt(_v); }

            }
        }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // Fills a supplied Notification, or creates one and registers it through onObjectCreated.
        final Notification _x = (Notification) (o != null ? o : _in2.onObjectCreated(new Notification()));
        
        super.read(_x, _in2, _version);
        
        final BBufferBin _b = _in2.bbuf;

        { final String _v; _v = _b.getString(); _x.createDateIso = _v; }
        { final String _v; _v = _b.getString(); _x.userGuid = _v; }
        { final String _v; _v = _b.getString(); _x.watchGuid = _v; }

        // Fields skipped for a lower _version are not assigned, so prio and what keep the values
        // the object already had.
        if (_version >= 900000022000003L) {
            { final int _v; _v = _b.getInt(); _x.prio = _v; }

            if (_version >= 900000030000001L) {
                { final int _v; _v = _b.getInt(); _x.what = _v; }

            }
        }

        return _x;

    }
    

}
