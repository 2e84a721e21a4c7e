/*
 * Maps the onAfterDeleteSord request object to JSON and back. The boolean ret goes through the
 * buffer and the current JSON object directly, while the five object fields go through writeObj
 * and readObj under their field names. The same key strings in both methods are all that ties the
 * two methods together.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1270939805 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1270939805();

	public JSerializer_1270939805(int stid) {
		super(stid);
	}

	public JSerializer_1270939805() {
		super(1270939805);
	}

	@Override
	public void internalWrite(Object _v, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onAfterDeleteSord obj = (BRequest_IXServerEvents_onAfterDeleteSord)_v;
		// ret is a plain boolean, so it is put into the buffer rather than passed to writeObj, and
		// it is read back with js.getBoolean.
		bbuf.putBoolean("ret", obj.ret);
		bout.writeObj("delOpts", obj.delOpts, false, null);
		bout.writeObj("ec", obj.ec, false, null);
		bout.writeObj("parentSord", obj.parentSord, false, null);
		bout.writeObj("sord", obj.sord, false, null);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}

	@Override
	public Object internalRead(Object _v, BInputJson bin) throws BException {
		BRequest_IXServerEvents_onAfterDeleteSord obj = _v != null ? (BRequest_IXServerEvents_onAfterDeleteSord)_v : (BRequest_IXServerEvents_onAfterDeleteSord)bin.onObjectCreated(new BRequest_IXServerEvents_onAfterDeleteSord());
		BJsonObject js = bin.currentObject;
		obj.ret = js.getBoolean("ret");
		obj.delOpts = (DeleteOptions)bin.readObj("delOpts", false, null);
		obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null);
		// parentSord and sord have the same Sord type and are told apart only by their keys.
		obj.parentSord = (Sord)bin.readObj("parentSord", false, null);
		obj.sord = (Sord)bin.readObj("sord", false, null);
		obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
		return obj;
	}

}
