/*
 * Serializes the arguments of a before-checkin event: an events context, three Sord values
 * (parentSord, sord, sordDB), a SordZ and a LockZ. Every field is a nested object, so all six go
 * through the output's generic object writer with a false flag and no explicit serializer. Reading
 * casts each one back to its declared type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1702478812 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1702478812();
	
	public JSerializer_1702478812(int id) {
		super(id);
	}
	public JSerializer_1702478812() {
		super(1702478812);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onBeforeCheckinSord obj = (BRequest_IXServerEvents_onBeforeCheckinSord) (Object) value;
		// Each property is written under its field name, and readObj in internalRead must use the
		// same six names.
		bout.writeObj("ec", obj.ec, false, null);
		bout.writeObj("parentSord", obj.parentSord, false, null);
		bout.writeObj("sord", obj.sord, false, null);
		bout.writeObj("sordDB", obj.sordDB, false, null);
		bout.writeObj("sordZ", obj.sordZ, false, null);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// A given value is filled in place; otherwise a new object is created and registered
		// first.
		BRequest_IXServerEvents_onBeforeCheckinSord obj = (BRequest_IXServerEvents_onBeforeCheckinSord) (value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinSord()));
		BJsonObject js = bin.currentObject;
		obj.ec = (IXServerEventsContext) bin.readObj("ec", false, null);
		obj.parentSord = (Sord) bin.readObj("parentSord", false, null);
		obj.sord = (Sord) bin.readObj("sord", false, null);
		obj.sordDB = (Sord) bin.readObj("sordDB", false, null);
		obj.sordZ = (SordZ) bin.readObj("sordZ", false, null);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		return obj;
	}
}
