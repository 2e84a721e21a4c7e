/*
 * Serializes the arguments of the onReadSord server event: five nested objects, doc, ec, lockZ,
 * sord and sordZ, each written with writeObj. There are no primitive fields and no version checks.
 * read restores them in the same order, casting each to Document, IXServerEventsContext, LockZ,
 * Sord and SordZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_227337860 extends BSerializer {

    public final static BSerializer instance = new BSerializer_227337860();
    
    public BSerializer_227337860() {
        super(227337860);
    }

    public BSerializer_227337860(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	BRequest_IXServerEvents_onReadSord x = (BRequest_IXServerEvents_onReadSord) o;

        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;

        // These objects carry no names in the stream, only positions, so this order must match the
        // readObj calls in read one for one.
        out.writeObj(x.doc, false, null);
        out.writeObj(x.ec, false, null);
        out.writeObj(x.lockZ, false, null);
        out.writeObj(x.sord, false, null);
        out.writeObj(x.sordZ, false, null);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final BRequest_IXServerEvents_onReadSord x;
        if (o != null) {
            x = (BRequest_IXServerEvents_onReadSord) o;
        } else {
            // A new request is created and registered through onObjectCreated only when no target
            // is supplied; otherwise the given object is filled in place.
            x = (BRequest_IXServerEvents_onReadSord) in.onObjectCreated(new BRequest_IXServerEvents_onReadSord());
        }
        final BBufferBin bbuf = in.bbuf;

        x.doc = (Document) in.readObj(false, null);
        x.ec = (IXServerEventsContext) in.readObj(false, null);
        x.lockZ = (LockZ) in.readObj(false, null);
        x.sord = (Sord) in.readObj(false, null);
        x.sordZ = (SordZ) in.readObj(false, null);

        return x;
    }
    
}
