/*
 * Converts a WFTimeLimit to and from JSON under type id 633363356. The superclass handles the
 * inherited members before the five own members are put or read by key, and write and read use the
 * same key strings.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * JSON serializer of type 633363356; writes and reads the same members as BSerializer_633363356.
 */
public class JSerializer_633363356 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_633363356();

	public JSerializer_633363356() {
		super(633363356);
	}

	public JSerializer_633363356(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		WFTimeLimit obj = (WFTimeLimit)value;
		super.internalWrite(obj, bout, bbuf);
		// timeLimit and timeLimitIso go under two separate keys; both are written, and neither is
		// derived from the other here.
		bbuf.putInt("timeLimit", obj.timeLimit);
		bbuf.putString("timeLimitIso", obj.timeLimitIso);
		bbuf.putInt("userId", obj.userId);
		bbuf.putString("userName", obj.userName);
		bbuf.putBoolean("overTimeLimit", obj.overTimeLimit);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Reuses value if it is non-null; otherwise a new WFTimeLimit is registered through
		// bin.onObjectCreated before its members are filled.
		WFTimeLimit obj = (WFTimeLimit)(value != null ? value : bin.onObjectCreated(new WFTimeLimit()));
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.timeLimit = js.getInt("timeLimit");
		obj.timeLimitIso = js.getString("timeLimitIso");
		obj.userId = js.getInt("userId");
		obj.userName = js.getString("userName");
		obj.overTimeLimit = js.getBoolean("overTimeLimit");
		return obj;
	}
}
