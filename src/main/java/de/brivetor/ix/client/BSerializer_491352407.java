/*
 * Reads and writes a SordHist array as a length followed by one object per element. write puts the
 * length first so that read can size the array before reading the elements into it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_491352407 extends BSerializer {

    public final static BSerializer instance = new BSerializer_491352407();

    public BSerializer_491352407() { super(491352407); }

    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        final BBufferBin _b = _in2.bbuf;
        final int _len = _b.getLength();
        // A length of zero gives an empty array, and the loop below then reads nothing.
        SordHist[] _x = new SordHist[_len];
        // The array is passed to onObjectCreated before any of its elements is read.
        _in2.onObjectCreated(_x);
        { final SordHist[] _v0 = _x; for (int _i=0; _i<_len; _i++) { final SordHist _v; _v = (SordHist) _in2.readObj(false, null); _v0[_i] = _v; } }
        return _x;

    }


    @Override
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;
        final int _len;
        final SordHist[] _v = (SordHist[])o;
        _len = _v.length;
        // The length precedes the elements; an array of three, for example, writes 3 and then
        // three objects. The loop hands null elements to writeObj as they are and does not skip
        // them.
        _b.putLength(_len);
        { final SordHist[] _v0 = (SordHist[])_v; for (int _i=0; _i<_len; _i++) { final SordHist _v1; _v1 = _v0[_i]; _xout.writeObj(_v1, false, null); } }

    }


}
