/*
 * Adds one optional string, autoFilingDefinition, after the superclass fields of
 * AutoFilingOptions. It appears in the stream only at version 900000018000001 or above, and both
 * methods apply the same test so writer and reader stay aligned.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_225606439 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_225606439();
    
    public BSerializer_225606439() {
        super(225606439);
    }

    public BSerializer_225606439(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	AutoFilingOptions x = (AutoFilingOptions) o;
        super.write(x, _out, version);
        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;
                
        if (version >= 900000018000001L) {
            // At a lower version nothing beyond the superclass part is written, so the record is
            // exactly what super.write produced.
            bbuf.putString(x.autoFilingDefinition);
        }
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final AutoFilingOptions x;
        if (o != null) {
            x = (AutoFilingOptions) o;
        } else {
            x = (AutoFilingOptions) in.onObjectCreated(new AutoFilingOptions());
        }
        super.read(x, in, version);
        final BBufferBin bbuf = in.bbuf;
 
        if (version >= 900000018000001L) {
            // Below the threshold this field is left unassigned: a new object keeps its default,
            // and a supplied one keeps its prior value.
            x.autoFilingDefinition = bbuf.getString();
        } 

        return x;
    }
    
}
