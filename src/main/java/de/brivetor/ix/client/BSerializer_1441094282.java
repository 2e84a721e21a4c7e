/*
 * Serializes SordZ as its superclass fields followed by a single long, bset, with no version gate;
 * read takes them back in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

// BSerializer_1441094282 extends BSerializer_175726414
public class BSerializer_1441094282 extends BSerializer_175726414 {
			
	
	public final static BSerializer instance = new BSerializer_1441094282();
	
	// Do not change type ID!
	public BSerializer_1441094282() {
		super(1441094282);
    }
    
	// Do not change type ID!
	public BSerializer_1441094282(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	SordZ v = (SordZ) objArg;

    	// Inherited fields are written before bset on both sides, so super.read must run before
    	// getLong.
    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

			 
			bbuf.putLong(v.bset);

	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// A supplied objArg is reused; otherwise a new SordZ is registered with the input first.
		SordZ v = (SordZ) (objArg != null ? objArg : in_.onObjectCreated(new SordZ()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

					 
			 
			v.bset = bbuf.getLong();
					

		
		return v;
	}
}
