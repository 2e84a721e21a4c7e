/*
 * Serializes FindSubscriptionInfo after its superclass fields: userId as a string, then feedZ and
 * sordZ as nested objects. Each of the three fields has its own identical version check. On
 * streams below that version, nothing beyond the superclass fields is written or read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.feed.FeedZ;

// BSerializer_1419135016 extends BSerializer_175726414
public class BSerializer_1419135016 extends BSerializer_175726414 {
			
	
	public final static BSerializer instance = new BSerializer_1419135016();
	
	// Do not change type ID!
	public BSerializer_1419135016() {
		super(1419135016);
    }
    
	// Do not change type ID!
	public BSerializer_1419135016(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	FindSubscriptionInfo v = (FindSubscriptionInfo) objArg;

    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

		if ( version >= 900000014000005L ) {

			bbuf.putString(v.userId);

		}
			 
		if ( version >= 900000014000005L ) {

			
			// Nested objects go through writeObj with null in place of a fixed serializer, unlike
			// the string written straight into the buffer.
			out_.writeObj(v.feedZ, false, null);

		}
		 
		if ( version >= 900000014000005L ) {

			
			out_.writeObj(v.sordZ, false, null);

		}

	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// A passed-in object is filled in place; otherwise a new one is registered with the input
		// before any field is read.
		FindSubscriptionInfo v = (FindSubscriptionInfo) (objArg != null ? objArg : in_.onObjectCreated(new FindSubscriptionInfo()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

		if ( version >= 900000014000005L ) {

			v.userId = bbuf.getString();

		}

			
		if ( version >= 900000014000005L ) {

					 
			 
			v.feedZ = (FeedZ)in_.readObj(false, null);
			
						
		}

			
		if ( version >= 900000014000005L ) {

					 
			 
			v.sordZ = (SordZ)in_.readObj(false, null);
			
						
		}

		
		return v;
	}
}
