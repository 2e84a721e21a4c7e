/*
 * Carries the arguments of a request: two strings written raw into the buffer, then three nested
 * objects, ec, keyNames and unlockZ. read pulls them back in exactly this sequence and casts each
 * nested result to its field type. Reordering on one side only would misalign every later field.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_40991853 extends BSerializer {
	public static final BSerializer instance = new BSerializer_40991853();
	public BSerializer_40991853() {
		super(40991853);
	}
	public BSerializer_40991853(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BRequest_IXServerEvents_onAfterDeleteMap obj = (BRequest_IXServerEvents_onAfterDeleteMap) objBase;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.domainName);
		bbuf.putString(obj.id);
		bout.writeObj(obj.ec, false, null);
		// keyNames alone is written with the flag true and a fixed serializer; read passes the
		// same flag and serializer, and the two must stay matched.
		bout.writeObj(obj.keyNames, true, BSerializer_1888107655.instance);
		bout.writeObj(obj.unlockZ, false, null);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BRequest_IXServerEvents_onAfterDeleteMap obj = (objBase != null) ? (BRequest_IXServerEvents_onAfterDeleteMap) objBase : (BRequest_IXServerEvents_onAfterDeleteMap) bin.onObjectCreated(new BRequest_IXServerEvents_onAfterDeleteMap());
		BBufferBin bbuf = bin.bbuf;
		obj.domainName = bbuf.getString();
		obj.id = bbuf.getString();
		obj.ec = (IXServerEventsContext) bin.readObj(false, null);
		obj.keyNames = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
		obj.unlockZ = (LockZ) bin.readObj(false, null);
		return obj;
	}
}
