/*
 * Serializes the request that carries the ci and lockZ arguments of checkoutReportOptions. Both
 * are nested objects, ci first then lockZ, with no superclass part and no version gate.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1436296110 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1436296110();	

	// Do not change type ID!
	public BSerializer_1436296110() {
		super(1436296110);
	}
	
	// Do not change type ID!
	public BSerializer_1436296110(int remoteClassId) {
		super(remoteClassId);
	}
	
	@Override
	public void write(Object objArg, BOutput out, long version) throws BException {
		BRequest_IXServicePortIF_checkoutReportOptions v = (BRequest_IXServicePortIF_checkoutReportOptions) objArg;			
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

		// Both go through writeObj with null instead of a fixed serializer. read must take them in
		// the same order, casting to ClientInfo and then LockZ.
		out_.writeObj(v.ci, false, null);
		out_.writeObj(v.lockZ, false, null);	}

	@Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// A given objArg is reused; otherwise a new request object is registered with the input
		// first.
		BRequest_IXServicePortIF_checkoutReportOptions v = (BRequest_IXServicePortIF_checkoutReportOptions) (objArg != null ? objArg : in_.onObjectCreated(new BRequest_IXServicePortIF_checkoutReportOptions()));
			
		BBufferBin bbuf = in_.bbuf;
		
		v.ci = (ClientInfo) in_.readObj(false, null);
		v.lockZ = (LockZ) in_.readObj(false, null);
		return v;
	}
}
