/*
 * Serializes Keyword after its superclass fields: three booleans and two strings in a fixed order,
 * then its children as a Keyword array. read repeats that order value for value, so the two
 * methods must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

// BSerializer_1426243550 extends BSerializer_175726414
public class BSerializer_1426243550 extends BSerializer_175726414 {
			
	
	public final static BSerializer instance = new BSerializer_1426243550();
	
	// Do not change type ID!
	public BSerializer_1426243550() {
		super(1426243550);
    }
    
	// Do not change type ID!
	public BSerializer_1426243550(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	Keyword v = (Keyword) objArg;

    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

			 
			// The order add, enabled, id, raw, text is the wire order; read depends on position,
			// not on field names.
			bbuf.putBoolean(v.add);

			 
			bbuf.putBoolean(v.enabled);

			 
			bbuf.putString(v.id);

			 
			bbuf.putBoolean(v.raw);

			 
			bbuf.putString(v.text);

			 
			
			// The children array goes through BSerializer_206201524 on both sides, and read casts
			// it back to Keyword[].
			out_.writeObj(v.children, false, BSerializer_206201524.instance);

	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		Keyword v = (Keyword) (objArg != null ? objArg : in_.onObjectCreated(new Keyword()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

					 
			 
			v.add = bbuf.getBoolean();
					

					 
			 
			v.enabled = bbuf.getBoolean();
					

					 
			 
			v.id = bbuf.getString();
					

					 
			 
			v.raw = bbuf.getBoolean();
					

					 
			 
			v.text = bbuf.getString();
					

					 
			 
			v.children = (Keyword[])in_.readObj(false, BSerializer_206201524.instance);
			
						

		
		return v;
	}
}
