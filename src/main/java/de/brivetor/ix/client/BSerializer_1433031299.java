/*
 * Serializes CheckinDocOptions as its superclass fields followed by one boolean, keepIds, with no
 * version gate on either side; read mirrors write in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

// BSerializer_1433031299 extends BSerializer_175726414
public class BSerializer_1433031299 extends BSerializer_175726414 {
			
	
	public final static BSerializer instance = new BSerializer_1433031299();
	
	// Do not change type ID!
	public BSerializer_1433031299() {
		super(1433031299);
    }
    
	// Do not change type ID!
	public BSerializer_1433031299(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	CheckinDocOptions v = (CheckinDocOptions) objArg;

    	// The superclass part must precede keepIds here, because read calls super.read before it
    	// takes the boolean.
    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

			 
			bbuf.putBoolean(v.keepIds);

	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// An existing objArg is filled; otherwise a new instance is registered with the input
		// first.
		CheckinDocOptions v = (CheckinDocOptions) (objArg != null ? objArg : in_.onObjectCreated(new CheckinDocOptions()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

					 
			 
			v.keepIds = bbuf.getBoolean();
					

		
		return v;
	}
}
