/*
 * Serializes a CheckinUsersZ as the superclass portion followed by one long, bset; read restores
 * the superclass portion first, then the long, mirroring write.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_403687865 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_403687865();
	public BSerializer_403687865() {
		super(403687865);
	}
	public BSerializer_403687865(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		CheckinUsersZ obj = (CheckinUsersZ) objBase;
		super.write(obj, out, nVersion);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// The whole value travels as a single long with no version gate, so every stream version
		// carries it right after the superclass part.
		bbuf.putLong(obj.bset);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		CheckinUsersZ obj = (objBase != null) ? (CheckinUsersZ) objBase : (CheckinUsersZ) bin.onObjectCreated(new CheckinUsersZ());
		super.read(obj, bin, nVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.bset = bbuf.getLong();
		return obj;
	}
}
