/*
 * Serializes the parseException request. exceptionString is put directly into the buffer, followed
 * by the ClientInfo ci as a nested object, and read takes them back in the same order. The layout
 * does not depend on version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_218602898 extends BSerializer {

    public final static BSerializer instance = new BSerializer_218602898();
    
    public BSerializer_218602898() {
        super(218602898);
    }

    public BSerializer_218602898(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	BRequest_IXServicePortIF_parseException x = (BRequest_IXServicePortIF_parseException) o;

        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;

        // The string comes before the nested object, and read consumes it first to match;
        // otherwise ci would be decoded from the string's bytes.
        bbuf.putString(x.exceptionString);
        out.writeObj(x.ci, false, null);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final BRequest_IXServicePortIF_parseException x;
        if (o != null) {
            x = (BRequest_IXServicePortIF_parseException) o;
        } else {
            // A caller-supplied target is filled in place; otherwise a new request object is
            // created and registered through onObjectCreated before its fields are read.
            x = (BRequest_IXServicePortIF_parseException) in.onObjectCreated(new BRequest_IXServicePortIF_parseException());
        }
        final BBufferBin bbuf = in.bbuf;

        x.exceptionString = bbuf.getString();
        x.ci = (ClientInfo) in.readObj(false, null);

        return x;
    }
    
}
