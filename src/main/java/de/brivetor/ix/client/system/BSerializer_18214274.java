/*
 * Reads UserReport objects from the binary input. Only read is overridden, and it reads nothing
 * beyond what the base BSerializer_175726414 reads.
 */
package de.brivetor.ix.client.system;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_175726414;

@SuppressWarnings({"rawtypes","unchecked"})
public class BSerializer_18214274 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_18214274();

	
	public BSerializer_18214274() {
		super(18214274);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_18214274(int typeId) {
		super(typeId);
	}


	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// Reuses a supplied object, or creates a UserReport and registers it through
		// onObjectCreated.
		UserReport obj = (UserReport) (value != null ? value : bin.onObjectCreated(new UserReport()));
		
		super.read(obj, bin, version);
		

		return obj;
	}
}
