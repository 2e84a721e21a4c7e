/*
 * Serializer for AnyC that writes no field data. write only casts its arguments, and read returns
 * either the caller's object or a new registered AnyC without taking any bytes from the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_908393697 extends BSerializer {
	public BSerializer_908393697() {
		super(908393697);
	}
	/**
	 * This constructor lets a subclass register under its own type id while keeping this read and
	 * write logic.
	 */
	public BSerializer_908393697(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_908393697();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		AnyC obj = (AnyC) objParent;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		
		
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
	    // A non-null parent is an object a subclass serializer has already created; it is filled
	    // in place rather than replaced.
	    AnyC obj = (AnyC) (parent!=null ? parent : bin.onObjectCreated(new AnyC()));
	    BBufferBin bbuf = bin.bbuf;
	    
	    
	    
		return obj;
	}	

}
