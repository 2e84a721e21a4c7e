/*
 * Extends the superclass layout of a QueryJobProtocolResult with downloadUrl and the events array;
 * super.write and super.read handle the inherited fields first. The events array goes through
 * BSerializer_1465721064, named explicitly on both sides, so write and read use the same encoding
 * for its elements.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_222450704 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_222450704();
    
    public BSerializer_222450704() {
        super(222450704);
    }

    public BSerializer_222450704(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	QueryJobProtocolResult x = (QueryJobProtocolResult) o;
        super.write(x, _out, version);
        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;
                
        bbuf.putString(x.downloadUrl);
        // The serializer passed here must be the same one passed to readObj in read, or the array
        // would be decoded with a different layout than it was written with.
        out.writeObj(x.events, false, BSerializer_1465721064.instance);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final QueryJobProtocolResult x;
        if (o != null) {
            x = (QueryJobProtocolResult) o;
        } else {
            x = (QueryJobProtocolResult) in.onObjectCreated(new QueryJobProtocolResult());
        }
        super.read(x, in, version);
        final BBufferBin bbuf = in.bbuf;
 
        // The string is read before the array, matching write.
        x.downloadUrl = bbuf.getString();
        x.events = (QueryJobProtocolEvent[]) in.readObj(false, BSerializer_1465721064.instance);        

        return x;
    }
    
}
