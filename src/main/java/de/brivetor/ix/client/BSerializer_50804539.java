/*
 * Wraps a HashTag result from the feed package. write passes the single result field to writeObj,
 * and read takes it back with readObj into the given BResult_1143177929 or a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.feed.HashTag;

public class BSerializer_50804539 extends BSerializer {

    public final static BSerializer instance = new BSerializer_50804539();

    public BSerializer_50804539() { super(50804539); }
    public BSerializer_50804539(int clazz) { super(clazz); }

    /**
     * The payload is only the nested result object; no plain values are written.
     */
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final BResult_1143177929 _x = (BResult_1143177929) o;
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final HashTag _v0 = _x.result; _xout.writeObj(_v0, false, null); }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // A new BResult_1143177929 is created and registered only when o is null.
        final BResult_1143177929 _x = (BResult_1143177929) (o != null ? o : _in2.onObjectCreated(new BResult_1143177929()));
        
        final BBufferBin _b = _in2.bbuf;

        { final HashTag _v0; _v0 = (HashTag) _in2.readObj(false, null); _x.result = _v0; }

        // Returns the filled holder, the given o if one was supplied.
        return _x;

    }
    

}
