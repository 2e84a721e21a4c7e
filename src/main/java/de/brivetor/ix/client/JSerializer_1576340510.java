/*
 * Converts a PurgeSettings object to and from byps JSON. Both directions first delegate to the
 * parent serializer with the same object. They then handle four int fields and the excludePathIds
 * list under matching keys, so renaming a key on one side breaks the other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.List;

public class JSerializer_1576340510 extends JSerializer_175726414 {
	public static final BSerializer instance = new JSerializer_1576340510();

	public JSerializer_1576340510() {
		super(1576340510);
	}

	/**
	 * Lets a caller pass a different number to the parent constructor instead of the one in this
	 * class's name.
	 */
	public JSerializer_1576340510(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		PurgeSettings msg = (PurgeSettings) obj;

		super.internalWrite(msg, bout, bbuf);

		bbuf.putInt("dayLimit", msg.dayLimit);
		bbuf.putInt("fileCheckMode", msg.fileCheckMode);
		bbuf.putInt("pathId", msg.pathId);
		bbuf.putInt("startHour", msg.startHour);
		bout.writeObj("excludePathIds", msg.excludePathIds, false, JSerializer_181681714.instance);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		// Fills the caller's object when one is given; otherwise creates one and registers it
		// through onObjectCreated before any field is read.
		PurgeSettings msg = obj != null ? (PurgeSettings) obj : (PurgeSettings) bin.onObjectCreated(new PurgeSettings());

		// Hands over msg so the inherited fields are read into this same object before the own
		// fields below.
		super.internalRead(msg, bin);

		BJsonObject jobj = bin.currentObject;

		msg.dayLimit = jobj.getInt("dayLimit");
		msg.fileCheckMode = jobj.getInt("fileCheckMode");
		msg.pathId = jobj.getInt("pathId");
		msg.startHour = jobj.getInt("startHour");
		// Read with the same flag and serializer that were passed on write, so both sides agree on
		// how the list is encoded.
		msg.excludePathIds = (List) bin.readObj("excludePathIds", false, JSerializer_181681714.instance);

		return msg;
	}
}
