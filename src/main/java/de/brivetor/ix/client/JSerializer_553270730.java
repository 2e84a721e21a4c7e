/*
 * Serializes an executeRegisteredFunctionString request: functionName and param are stored as
 * plain strings in the buffer and ci as a nested object. internalRead restores the two strings
 * from the current JSON object before reading ci.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_553270730 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_553270730();
	
	public JSerializer_553270730() {
		super(553270730);
	}
	
	public JSerializer_553270730(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_executeRegisteredFunctionString target = (BRequest_IXServicePortIF_executeRegisteredFunctionString)o;
		bbuf.putString("functionName", target.functionName);
		bbuf.putString("param", target.param);
		bout.writeObj("ci", target.ci, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		// If the caller supplies an object, its fields are overwritten in place; otherwise a fresh
		// request is created and passed through onObjectCreated first.
		BRequest_IXServicePortIF_executeRegisteredFunctionString target = (BRequest_IXServicePortIF_executeRegisteredFunctionString)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_executeRegisteredFunctionString()));
		BJsonObject curr = bin.currentObject;
		target.functionName = curr.getString("functionName");
		target.param = curr.getString("param");
		Object val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		return target;
	}

}
