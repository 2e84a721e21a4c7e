/*
 * Encodes and decodes the arguments of a restoreSord request. The objId string goes straight into
 * the buffer, then the ClientInfo and RestoreOptions objects go through writeObj. read mirrors
 * write step by step, so a field added to one method must be added at the same position in the
 * other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_487898554 extends BSerializer {

    public final static BSerializer instance = new BSerializer_487898554();

    public BSerializer_487898554() { super(487898554); }
    public BSerializer_487898554(int clazz) { super(clazz); }

    /**
     * The order objId, ci, restoreOptions is the wire order, and read expects it unchanged.
     */
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final BRequest_IXServicePortIF_restoreSord _x = (BRequest_IXServicePortIF_restoreSord) o;
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final String _v = _x.objId; _b.putString(_v); }
        { final ClientInfo _v0 = _x.ci; _xout.writeObj(_v0, false, null); }
        { final RestoreOptions _v0 = _x.restoreOptions; _xout.writeObj(_v0, false, null); }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // Creates and registers a new request only when no target object is supplied; otherwise it
        // fills o.
        final BRequest_IXServicePortIF_restoreSord _x = (BRequest_IXServicePortIF_restoreSord) (o != null ? o : _in2.onObjectCreated(new BRequest_IXServicePortIF_restoreSord()));
        
        final BBufferBin _b = _in2.bbuf;

        { final String _v; _v = _b.getString(); _x.objId = _v; }
        { final ClientInfo _v0; _v0 = (ClientInfo) _in2.readObj(false, null); _x.ci = _v0; }
        { final RestoreOptions _v0; _v0 = (RestoreOptions) _in2.readObj(false, null); _x.restoreOptions = _v0; }

        // Returns the filled request, which is o itself when o was given.
        return _x;

    }
    

}
