/*
 * Converts a TranslateTermData object to and from the binary buffer of a byps stream. write lets
 * the superclass write its part first. It then appends eleven strings (TStamp, guid and lang1 to
 * lang9) and the int status, plus TStampSync when the version is new enough. read consumes the
 * values in exactly that order, so any change to one method must be made in the other at the same
 * position.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_486835904 extends BSerializer_175726414 {

    /**
     * Single shared instance; the class holds no instance fields, so every value lives either in
     * the buffer or in the object passed to write or read.
     */
    public final static BSerializer instance = new BSerializer_486835904();

    public BSerializer_486835904() { super(486835904); }
    /**
     * Accepts a different class id and passes it on to the superclass instead of 486835904.
     */
    public BSerializer_486835904(int clazz) { super(clazz); }

    @Override
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final TranslateTermData _x = (TranslateTermData) o;
        
        // The superclass part is written before this class's own fields, so it comes first in the
        // buffer; read calls super.read at the same point.
        super.write(_x, _out, _version);
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final String _v = _x.TStamp; _b.putString(_v); }
        { final String _v = _x.guid; _b.putString(_v); }
        { final String _v = _x.lang1; _b.putString(_v); }
        { final String _v = _x.lang2; _b.putString(_v); }
        { final String _v = _x.lang3; _b.putString(_v); }
        { final String _v = _x.lang4; _b.putString(_v); }
        { final String _v = _x.lang5; _b.putString(_v); }
        { final String _v = _x.lang6; _b.putString(_v); }
        { final String _v = _x.lang7; _b.putString(_v); }
        { final String _v = _x.lang8; _b.putString(_v); }
        { final String _v = _x.lang9; _b.putString(_v); }
        { final int _v = _x.status; _b.putInt(_v); }

        // TStampSync is the last value and is written only when _version reaches this threshold.
        // For any lower version the record ends after status, and read makes the same check to
        // stop at the same place.
        if (_version >= 900990009000001L) {{ final String _v = _x.TStampSync; _b.putString(_v); }};

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // When o is null, a fresh TranslateTermData is created and passed to onObjectCreated
        // before any field is read. Otherwise the given object is filled in place.
        final TranslateTermData _x = (TranslateTermData) (o != null ? o : _in2.onObjectCreated(new TranslateTermData()));
        
        super.read(_x, _in2, _version);
        
        final BBufferBin _b = _in2.bbuf;

        { final String _v; _v = _b.getString(); _x.TStamp = _v; }
        { final String _v; _v = _b.getString(); _x.guid = _v; }
        { final String _v; _v = _b.getString(); _x.lang1 = _v; }
        { final String _v; _v = _b.getString(); _x.lang2 = _v; }
        { final String _v; _v = _b.getString(); _x.lang3 = _v; }
        { final String _v; _v = _b.getString(); _x.lang4 = _v; }
        { final String _v; _v = _b.getString(); _x.lang5 = _v; }
        { final String _v; _v = _b.getString(); _x.lang6 = _v; }
        { final String _v; _v = _b.getString(); _x.lang7 = _v; }
        { final String _v; _v = _b.getString(); _x.lang8 = _v; }
        { final String _v; _v = _b.getString(); _x.lang9 = _v; }
        { final int _v; _v = _b.getInt(); _x.status = _v; }
        
        // Below the threshold TStampSync is not assigned and keeps whatever value the object
        // already held.
        if (_version >= 900990009000001L) {{ final String _v; _v = _b.getString(); _x.TStampSync = _v; }};

        return _x;

    }
    

}
