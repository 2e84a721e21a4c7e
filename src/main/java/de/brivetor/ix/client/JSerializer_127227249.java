/*
 * Maps the onFindSordsResult request object to JSON and back through four object-valued fields,
 * each stored under its own field name. internalRead creates or reuses the object, assigns each
 * field from readObj and returns it. There are no primitive fields, so everything passes through
 * writeObj and readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_127227249 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_127227249();

	public JSerializer_127227249(int stid) {
		super(stid);
	}

	public JSerializer_127227249() {
		super(127227249);
	}

	@Override
	public void internalWrite(Object _v, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onFindSordsResult obj = (BRequest_IXServerEvents_onFindSordsResult)_v;
		bout.writeObj("ec", obj.ec, false, null);
		bout.writeObj("findInfo", obj.findInfo, false, null);
		bout.writeObj("findResult", obj.findResult, false, null);
		bout.writeObj("sordZ", obj.sordZ, false, null);
	}

	@Override
	public Object internalRead(Object _v, BInputJson bin) throws BException {
		// When _v is null, the new request object goes through onObjectCreated before its fields
		// are read; otherwise the caller's object is filled in place.
		BRequest_IXServerEvents_onFindSordsResult obj = _v != null ? (BRequest_IXServerEvents_onFindSordsResult)_v : (BRequest_IXServerEvents_onFindSordsResult)bin.onObjectCreated(new BRequest_IXServerEvents_onFindSordsResult());
		BJsonObject js = bin.currentObject;
		obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null);
		obj.findInfo = (FindInfo)bin.readObj("findInfo", false, null);
		obj.findResult = (FindResult)bin.readObj("findResult", false, null);
		// If the value under sordZ is not a SordZ, this cast throws and sordZ is left unassigned.
		obj.sordZ = (SordZ)bin.readObj("sordZ", false, null);
		return obj;
	}

}
