/*
 * Converts a SordTypeDataC to and from the binary buffer as two ints, lnExtensions then lnName.
 * The layout does not depend on the version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1015823617 extends BSerializer {
	
	final public static BSerializer instance = new BSerializer_1015823617();
	
	public BSerializer_1015823617() {
		super(1015823617);
	}
	
	public BSerializer_1015823617(int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		SordTypeDataC obj = ((SordTypeDataC)value);
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		
		bbuf.putInt(obj.lnExtensions);
		bbuf.putInt(obj.lnName);
	}
	
	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// Fills in the object passed in if there is one; otherwise a new object is registered
		// through onObjectCreated before its fields are read.
		SordTypeDataC obj = (SordTypeDataC)(value != null ? (SordTypeDataC)value :
			bin.onObjectCreated(new SordTypeDataC()));
		BBufferBin bbuf = bin.bbuf;
		
		// The order must match write; swapping either side would swap the two values.
		obj.lnExtensions = bbuf.getInt();
		obj.lnName = bbuf.getInt();
		return obj;
	}
	
}
