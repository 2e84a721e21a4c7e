/*
 * Serializes an OrgUnitInfo: the superclass part first, then desc, guid, the int id, name and
 * tStamp as raw values, and finally the ouProps array as a nested object. read consumes them in
 * the same order into the same fields.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_413918850 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_413918850();
	public BSerializer_413918850() {
		super(413918850);
	}
	public BSerializer_413918850(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		OrgUnitInfo obj = (OrgUnitInfo) objBase;
		super.write(obj, out, nVersion);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.desc);
		bbuf.putString(obj.guid);
		// id is the only integer among the flat fields; moving it on one side only would shift how
		// every later string is decoded.
		bbuf.putInt(obj.id);
		bbuf.putString(obj.name);
		bbuf.putString(obj.tStamp);
		// ouProps uses the flag true with a fixed serializer, and read mirrors both. There is no
		// version gate, so all stream versions include it.
		bout.writeObj(obj.ouProps, true, BSerializer_1888107655.instance);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		OrgUnitInfo obj = (objBase != null) ? (OrgUnitInfo) objBase : (OrgUnitInfo) bin.onObjectCreated(new OrgUnitInfo());
		super.read(obj, bin, nVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.desc = bbuf.getString();
		obj.guid = bbuf.getString();
		obj.id = bbuf.getInt();
		obj.name = bbuf.getString();
		obj.tStamp = bbuf.getString();
		obj.ouProps = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
		return obj;
	}
}
