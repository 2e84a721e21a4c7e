/*
 * Serializes a WFNodeZ as the superclass layout followed by a single long, bset. read calls
 * super.read before taking the long, so both sides consume fields in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_226200225 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_226200225();
    
    public BSerializer_226200225() {
        super(226200225);
    }

    public BSerializer_226200225(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	WFNodeZ x = (WFNodeZ) o;
        super.write(x, _out, version);
        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;
                
        bbuf.putLong(x.bset);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final WFNodeZ x;
        if (o != null) {
            x = (WFNodeZ) o;
        } else {
            // Used only when no target is passed; the object returned by onObjectCreated is the
            // one that super.read and the bset read fill in.
            x = (WFNodeZ) in.onObjectCreated(new WFNodeZ());
        }
        super.read(x, in, version);
        final BBufferBin bbuf = in.bbuf;
 
        // Last item in the record, matching the final putLong in write.
        x.bset = bbuf.getLong();        

        return x;
    }
    
}
