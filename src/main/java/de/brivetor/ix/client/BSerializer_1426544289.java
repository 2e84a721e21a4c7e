/*
 * Serializes AlertC by delegating to BSerializer_1498169909 for all its fields. It adds none of
 * its own, so an AlertC occupies exactly the bytes of its superclass part.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

// BSerializer_1426544289 extends BSerializer_1498169909
public class BSerializer_1426544289 extends BSerializer_1498169909 {
			
	
	public final static BSerializer instance = new BSerializer_1426544289();
	
	// Do not change type ID!
	public BSerializer_1426544289() {
		super(1426544289);
    }
    
	// Do not change type ID!
	public BSerializer_1426544289(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	AlertC v = (AlertC) objArg;

    	// Nothing follows the superclass fields; any field added here needs matching read code
    	// after super.read.
    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

			 
			 
	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// read still creates and registers an AlertC, so the caller gets the subclass type.
		AlertC v = (AlertC) (objArg != null ? objArg : in_.onObjectCreated(new AlertC()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

				
		return v;
	}
}
