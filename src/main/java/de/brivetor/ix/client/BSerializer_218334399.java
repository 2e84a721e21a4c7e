/*
 * Wraps a single WFEditNode result, which is written and read as one nested object. The buffer is
 * fetched, but nothing is put into it directly, so the record consists only of that object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_218334399 extends BSerializer {

    public final static BSerializer instance = new BSerializer_218334399();
    
    public BSerializer_218334399() {
        super(218334399);
    }

    public BSerializer_218334399(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	BResult_1822579866 x = (BResult_1822579866) o;

        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;

        out.writeObj(x.result, false, null);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final BResult_1822579866 x;
        if (o != null) {
            x = (BResult_1822579866) o;
        } else {
            // A new wrapper is created and registered through onObjectCreated only when no target
            // object is passed in.
            x = (BResult_1822579866) in.onObjectCreated(new BResult_1822579866());
        }
        final BBufferBin bbuf = in.bbuf;

        // If the object at this position is not a WFEditNode, the cast throws ClassCastException
        // instead of storing it.
        x.result = (WFEditNode) in.readObj(false, null);

        return x;
    }
    
}
