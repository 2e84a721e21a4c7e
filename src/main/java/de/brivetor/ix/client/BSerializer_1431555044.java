/*
 * Serializes ReminderC entirely through BSerializer_1099169893. It writes and reads no fields of
 * its own, so its wire form is only the superclass part.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

// BSerializer_1431555044 extends BSerializer_1099169893
public class BSerializer_1431555044 extends BSerializer_1099169893 {
			
	
	public final static BSerializer instance = new BSerializer_1431555044();
	
	// Do not change type ID!
	public BSerializer_1431555044() {
		super(1431555044);
    }
    
	// Do not change type ID!
	public BSerializer_1431555044(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	ReminderC v = (ReminderC) objArg;

    	// Anything added after this call must be read back at the matching point after super.read.
    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

			 
			 
	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// The instance is created as a ReminderC before super.read fills the inherited fields, so
		// the result keeps the subclass type.
		ReminderC v = (ReminderC) (objArg != null ? objArg : in_.onObjectCreated(new ReminderC()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

				
		return v;
	}
}
