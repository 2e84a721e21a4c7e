/*
 * Encodes and decodes the arguments of a provideCryptPassword request. encryptionSet and pwd are
 * written straight into the buffer as strings, then the ClientInfo object goes through writeObj.
 * read takes the three back in the same order into a supplied request or a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_515214142 extends BSerializer {

    public final static BSerializer instance = new BSerializer_515214142();

    public BSerializer_515214142() { super(515214142); }
    public BSerializer_515214142(int clazz) { super(clazz); }

    /**
     * The two strings come before ci, so read must fetch both strings before it calls readObj.
     */
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final BRequest_IXServicePortIF_provideCryptPassword _x = (BRequest_IXServicePortIF_provideCryptPassword) o;
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final String _v = _x.encryptionSet; _b.putString(_v); }
        { final String _v = _x.pwd; _b.putString(_v); }
        { final ClientInfo _v0 = _x.ci; _xout.writeObj(_v0, false, null); }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // A new request is created and registered only when o is null.
        final BRequest_IXServicePortIF_provideCryptPassword _x = (BRequest_IXServicePortIF_provideCryptPassword) (o != null ? o : _in2.onObjectCreated(new BRequest_IXServicePortIF_provideCryptPassword()));
        
        final BBufferBin _b = _in2.bbuf;

        { final String _v; _v = _b.getString(); _x.encryptionSet = _v; }
        { final String _v; _v = _b.getString(); _x.pwd = _v; }
        { final ClientInfo _v0; _v0 = (ClientInfo) _in2.readObj(false, null); _x.ci = _v0; }

        // Returns the filled request, which is the given o if one was supplied.
        return _x;

    }
    

}
