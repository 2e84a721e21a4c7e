/*
 * Serializes the arguments of the checkoutReplNames request, a ClientInfo and a LockZ, as two
 * nested objects.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1175566339 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1175566339();
		
	public BSerializer_1175566339() {
		super((int) 1175566339);
	}
	
	public BSerializer_1175566339(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		BRequest_IXServicePortIF_checkoutReplNames obj = (BRequest_IXServicePortIF_checkoutReplNames) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// ci precedes lockZ on the wire, and read restores them in that order. Both go with no
		// explicit serializer, so only their position and the casts on read tie each value to its
		// field.
		bout.writeObj(obj.ci, false, null);
		bout.writeObj(obj.lockZ, false, null);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_checkoutReplNames obj = (BRequest_IXServicePortIF_checkoutReplNames) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutReplNames()));
		BBufferBin bbuf = bin.bbuf;
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.lockZ = (LockZ) bin.readObj(false, null);
		return obj;
	}

}
