/*
 * Serializes LinkSordInfo as a single boolean, linkPermanent, with no superclass part and no
 * version gate. write and read each touch exactly one value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1427691295 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1427691295();	

	// Do not change type ID!
	public BSerializer_1427691295() {
		super(1427691295);
	}
	
	// Do not change type ID!
	public BSerializer_1427691295(int remoteClassId) {
		super(remoteClassId);
	}
	
	@Override
	public void write(Object objArg, BOutput out, long version) throws BException {
		LinkSordInfo v = (LinkSordInfo) objArg;			
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

		bbuf.putBoolean(v.linkPermanent);	}

	@Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// A given objArg is reused; otherwise a new object is registered with the input before its
		// one field is read.
		LinkSordInfo v = (LinkSordInfo) (objArg != null ? objArg : in_.onObjectCreated(new LinkSordInfo()));
			
		BBufferBin bbuf = in_.bbuf;
		v.linkPermanent = bbuf.getBoolean();
		return v;
	}
}
