/*
 * Carries a LinkSordC across the stream by its single field NOTHING, of type LinkSordZ. write
 * sends that field through writeObj, and read restores it through readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_4981037 extends BSerializer {

    public final static BSerializer instance = new BSerializer_4981037();

    public BSerializer_4981037() { super(4981037); }
    public BSerializer_4981037(int clazz) { super(clazz); }

    /**
     * The one object field goes to writeObj rather than being written as raw buffer values.
     */
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final LinkSordC _x = (LinkSordC) o;
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final LinkSordZ _v0 = _x.NOTHING; _xout.writeObj(_v0, false, null); }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // Fills o when it is given, otherwise a new LinkSordC registered through onObjectCreated.
        final LinkSordC _x = (LinkSordC) (o != null ? o : _in2.onObjectCreated(new LinkSordC()));
        
        final BBufferBin _b = _in2.bbuf;

        { final LinkSordZ _v0; _v0 = (LinkSordZ) _in2.readObj(false, null); _x.NOTHING = _v0; }

        // Returns the object whose NOTHING field was just set.
        return _x;

    }
    

}
