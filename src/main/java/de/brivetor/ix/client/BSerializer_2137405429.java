/*
 * Serializes a NoteZ as the superclass layout followed by one long, bset. Both write and read run
 * the superclass step first, so the long always sits after the inherited fields in the stream.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2137405429 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2137405429();
    
    public BSerializer_2137405429() {
        super(2137405429);
    }

    /**
     * Lets a subclass pass its own type id while reusing this field layout.
     */
    public BSerializer_2137405429(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	NoteZ x = (NoteZ) o;
        super.write(x, _out, version);
        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;
                
        bbuf.putLong(x.bset);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final NoteZ x;
        if (o != null) {
            x = (NoteZ) o;
        } else {
            // With no target supplied, a new NoteZ is created and passed through onObjectCreated,
            // and the object that call returns is the one filled in.
            x = (NoteZ) in.onObjectCreated(new NoteZ());
        }
        super.read(x, in, version);
        final BBufferBin bbuf = in.bbuf;
 
        // Must stay after super.read, matching write, or the long would be taken from the
        // inherited fields' bytes.
        x.bset = bbuf.getLong();        

        return x;
    }
    
}
