/*
 * Converts the onAfterCheckinNotes event request to JSON. noteC is stored as a long, ec and
 * unlockZ as nested objects, and there are two arrays: notes through JSerializer_776454091 and
 * sords through JSerializer_919539303. Each member has a matching write and read under one key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1729896360 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1729896360();


	public JSerializer_1729896360() {
		super(1729896360);
	}

	public JSerializer_1729896360(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServerEvents_onAfterCheckinNotes o = (BRequest_IXServerEvents_onAfterCheckinNotes) v;
		bbuf.putLong("noteC", o.noteC);
		bout.writeObj("ec", o.ec, false, null);
		bout.writeObj("notes", o.notes, false, JSerializer_776454091.instance);
		// The two arrays use different serializer instances, and internalRead passes the same one
		// for each key, so notes and sords keep their distinct element types.
		bout.writeObj("sords", o.sords, false, JSerializer_919539303.instance);
		bout.writeObj("unlockZ", o.unlockZ, false, null);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		BRequest_IXServerEvents_onAfterCheckinNotes o = (BRequest_IXServerEvents_onAfterCheckinNotes) 
			(vo != null ? vo : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinNotes()));
		BJsonObject j  = bin.currentObject;

		// noteC is the only value read directly from j; the rest come through bin.readObj.
		o.noteC = j.getLong("noteC");
		o.ec = (IXServerEventsContext) bin.readObj("ec", false, null);
		o.notes = (de.brivetor.ix.client.Note[]) bin.readObj("notes", false, JSerializer_776454091.instance);
		o.sords = (de.brivetor.ix.client.Sord[]) bin.readObj("sords", false, JSerializer_919539303.instance);
		o.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);

		return o;
	}

	
}
