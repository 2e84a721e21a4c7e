/*
 * Serializes an OrgUnitName as the superclass part, then the int id and the name string; read
 * decodes the same three steps in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_427676481 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_427676481();
	public BSerializer_427676481() {
		super(427676481);
	}
	public BSerializer_427676481(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		OrgUnitName obj = (OrgUnitName) objBase;
		super.write(obj, out, nVersion);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// There is no version gate here: every stream version carries id before name, and swapping
		// them on one side only would misread both fields.
		bbuf.putInt(obj.id);
		bbuf.putString(obj.name);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		OrgUnitName obj = (objBase != null) ? (OrgUnitName) objBase : (OrgUnitName) bin.onObjectCreated(new OrgUnitName());
		super.read(obj, bin, nVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.id = bbuf.getInt();
		obj.name = bbuf.getString();
		return obj;
	}
}
