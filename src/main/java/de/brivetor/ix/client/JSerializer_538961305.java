/*
 * Carries a single result field, an array of JobState, into and out of JSON under the key result,
 * with the JSerializer_1788243283 instance handling the array's layout on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_538961305 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_538961305();
	
	public JSerializer_538961305() {
		super(538961305);
	}
	
	public JSerializer_538961305(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BResult_1788243283 target = (BResult_1788243283)o;
		bout.writeObj("result", target.result, false, JSerializer_1788243283.instance);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		BResult_1788243283 target = (BResult_1788243283)(o != null ? o : bin.onObjectCreated(new BResult_1788243283()));
		BJsonObject curr = bin.currentObject;
		Object val;
		val = bin.readObj("result", false, JSerializer_1788243283.instance);
		// The cast requires that serializer to hand back a JobState[]; any other type fails here
		// with a ClassCastException.
		target.result = (JobState[])val;
		return target;
	}

}
