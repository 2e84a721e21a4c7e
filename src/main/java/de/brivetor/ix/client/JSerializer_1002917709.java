/*
 * Maps a BRequest_IXServerEvents_onAfterCheckinMap to and from one JSON object keyed by field
 * name. The two strings and the int go straight into bbuf on write and come from the JSON node on
 * read. The nested data array, ec and unlockZ go through bout and bin. Both methods use the same
 * six keys, so a key renamed on one side must also be renamed on the other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1002917709 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1002917709();
	
	public JSerializer_1002917709() {
		super(1002917709);
	}

	/**
	 * Lets a caller give its own type id in place of 1002917709.
	 */
	public JSerializer_1002917709(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onAfterCheckinMap obj = (BRequest_IXServerEvents_onAfterCheckinMap) out;
		// Scalar fields are written directly into the buffer under their own names.
		bbuf.putString("domainName", (java.lang.String) obj.domainName);
		bbuf.putString("id", (java.lang.String) obj.id);
		bbuf.putInt("objId", (int) obj.objId);
		// data names the KeyValue array serializer JSerializer_1826370901 explicitly, while ec and
		// unlockZ pass no serializer.
		bout.writeObj("data", (KeyValue[]) obj.data, /* asMapValue = */ false, /* ser = */ JSerializer_1826370901.instance);
		bout.writeObj("ec", (IXServerEventsContext) obj.ec, /* asMapValue = */ false, /* ser = */ null);
		bout.writeObj("unlockZ", (LockZ) obj.unlockZ, /* asMapValue = */ false, /* ser = */ null);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		// out is filled in place when given; otherwise a new request is created and handed to bin
		// before its fields are set.
		BRequest_IXServerEvents_onAfterCheckinMap obj = (BRequest_IXServerEvents_onAfterCheckinMap) ((BRequest_IXServerEvents_onAfterCheckinMap) ((out != null) ? out : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinMap())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		obj.domainName = json.getString("domainName");
		obj.id = json.getString("id");
		obj.objId = json.getInt("objId");
		// Nested values are read with the same serializer choices the write side uses, so the two
		// sides stay symmetric.
		obj.data = (KeyValue[]) (KeyValue[]) bin.readObj("data", /* asMapValue = */ false, /* ser = */ JSerializer_1826370901.instance);
		obj.ec = (IXServerEventsContext) bin.readObj("ec", /* asMapValue = */ false, /* ser = */ null);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", /* asMapValue = */ false, /* ser = */ null);
		return obj;
		
	}

}
