/*
 * Maps a restoreSord request to JSON and back: objId as a plain string, and ci and restoreOptions
 * as nested objects that are read back with casts to ClientInfo and RestoreOptions. Both
 * directions use identical keys, so renaming a key on one side alone breaks the round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** 
 * JSON Serializer
 */
public class JSerializer_487898554 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_487898554();

	public JSerializer_487898554() {
		super(487898554);
	}

	public JSerializer_487898554(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		BRequest_IXServicePortIF_restoreSord obj = (BRequest_IXServicePortIF_restoreSord) __this;
		bbuf.putString("objId", obj.objId);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("restoreOptions", obj.restoreOptions, false, null);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		// A non-null __old is filled in place, so the object returned is then the caller's own
		// instance rather than a new one.
		BRequest_IXServicePortIF_restoreSord obj = (BRequest_IXServicePortIF_restoreSord)
			(__old != null ? __old : bin.onObjectCreated(new BRequest_IXServicePortIF_restoreSord()));
		BJsonObject js = bin.currentObject;
		obj.objId = js.getString("objId");
		obj.ci = (ClientInfo)  bin.readObj("ci", false, null);
		obj.restoreOptions = (RestoreOptions)  bin.readObj("restoreOptions", false, null);
		return obj;
	}

}
