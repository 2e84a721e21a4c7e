/*
 * Serializes a MapDomain as the superclass part, two booleans around the name string, and a
 * history flag present only from a given stream version on. read decodes the same sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_42339713 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_42339713();
	public BSerializer_42339713() {
		super(42339713);
	}
	public BSerializer_42339713(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		MapDomain obj = (MapDomain) objBase;
		super.write(obj, out, nVersion);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// copy, name and replicate must keep this order, because read takes them back positionally
		// with no tags.
		bbuf.putBoolean(obj.copy);
		bbuf.putString(obj.name);
		bbuf.putBoolean(obj.replicate);
		// Older streams stop after replicate; read applies the identical test, so history on obj
		// is left unchanged for them.
		if (nVersion >= 800000024000002L) {
			bbuf.putBoolean(obj.history);
		}
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		MapDomain obj = (objBase != null) ? (MapDomain) objBase : (MapDomain) bin.onObjectCreated(new MapDomain());
		super.read(obj, bin, nVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.copy = bbuf.getBoolean();
		obj.name = bbuf.getString();
		obj.replicate = bbuf.getBoolean();
		if (nVersion >= 800000024000002L) {
			obj.history = bbuf.getBoolean();
		}
		return obj;
	}
}
