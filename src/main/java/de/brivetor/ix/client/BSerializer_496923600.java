/*
 * Wraps a NoteTemplate result for transport. write hands the single result field to writeObj, and
 * read restores it with readObj into a supplied BResult_1995912373 or a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_496923600 extends BSerializer {

    public final static BSerializer instance = new BSerializer_496923600();

    public BSerializer_496923600() { super(496923600); }
    public BSerializer_496923600(int clazz) { super(clazz); }

    /**
     * Nothing precedes or follows result, so the whole payload is that one nested object.
     */
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final BResult_1995912373 _x = (BResult_1995912373) o;
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final NoteTemplate _v0 = _x.result; _xout.writeObj(_v0, false, null); }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // A new BResult_1995912373 is created and registered only when o is null.
        final BResult_1995912373 _x = (BResult_1995912373) (o != null ? o : _in2.onObjectCreated(new BResult_1995912373()));
        
        final BBufferBin _b = _in2.bbuf;

        { final NoteTemplate _v0; _v0 = (NoteTemplate) _in2.readObj(false, null); _x.result = _v0; }

        // Returns the filled holder; its result may be whatever readObj produced.
        return _x;

    }
    

}
