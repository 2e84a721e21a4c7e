/*
 * Converts a ReportErpCode to and from the binary buffer. After the superclass part, it writes id
 * as an int, limited as a boolean, name as a string and verbose as a boolean. read takes them back
 * in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_508806040 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_508806040();

    public BSerializer_508806040() { super(508806040); }
    public BSerializer_508806040(int clazz) { super(clazz); }

    @Override
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final ReportErpCode _x = (ReportErpCode) o;
        
        // Superclass fields come first. A different order in write and read would shift every
        // following value, for example reading the bytes of id as part of the superclass data.
        super.write(_x, _out, _version);
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final int _v = _x.id; _b.putInt(_v); }
        { final boolean _v = _x.limited; _b.putBoolean(_v); }
        { final String _v = _x.name; _b.putString(_v); }
        { final boolean _v = _x.verbose; _b.putBoolean(_v); }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // Fills a supplied ReportErpCode, or creates one and registers it through onObjectCreated.
        final ReportErpCode _x = (ReportErpCode) (o != null ? o : _in2.onObjectCreated(new ReportErpCode()));
        
        super.read(_x, _in2, _version);
        
        // There are no version checks here, so all four fields are read for every _version.
        final BBufferBin _b = _in2.bbuf;

        { final int _v; _v = _b.getInt(); _x.id = _v; }
        { final boolean _v; _v = _b.getBoolean(); _x.limited = _v; }
        { final String _v; _v = _b.getString(); _x.name = _v; }
        { final boolean _v; _v = _b.getBoolean(); _x.verbose = _v; }

        // Returns the object with its superclass part and all four fields set.
        return _x;

    }
    

}
