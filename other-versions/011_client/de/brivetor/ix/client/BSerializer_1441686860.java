/*
 * Serializes InvalidateCacheInfo to and from the binary buffer. The superclass fields come first
 * through super, then flags and id as ints, then the parameters list, which is only present on
 * streams whose version reaches the gate. read mirrors write exactly, so both must change
 * together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

// BSerializer_1441686860 extends BSerializer_175726414
public class BSerializer_1441686860 extends BSerializer_175726414 {
			
	
	public final static BSerializer instance = new BSerializer_1441686860();
	
	// Do not change type ID!
	public BSerializer_1441686860() {
		super(1441686860);
    }
    
	// Do not change type ID!
	public BSerializer_1441686860(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	InvalidateCacheInfo v = (InvalidateCacheInfo) objArg;

    	// Superclass fields must come first on both sides, because read calls super.read at the
    	// same point.
    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

			 
			bbuf.putInt(v.flags);

			 
			bbuf.putInt(v.id);

			 
			 
		// read checks the same threshold; if only one side changed, the reader would misread
		// whatever follows this object.
		if ( version >= 900000030000015L ) {

			
			out_.writeObj(v.parameters, false, BSerializer_189813709.instance);

		}

	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		InvalidateCacheInfo v = (InvalidateCacheInfo) (objArg != null ? objArg : in_.onObjectCreated(new InvalidateCacheInfo()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

					 
			 
			v.flags = bbuf.getInt();
					

					 
			 
			v.id = bbuf.getInt();
					

			
		if ( version >= 900000030000015L ) {

					 
			 
			v.parameters = (List)in_.readObj(false, BSerializer_189813709.instance);
			
						
		}

		
		return v;
	}
}
