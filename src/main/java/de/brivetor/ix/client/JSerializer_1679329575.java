/*
 * Maps a request to run a registered function by name, with a string of arguments and an events
 * context, to and from JSON. The strings go straight into the buffer, the context object goes
 * through the output's generic object writer, and reading looks up the same three property names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1679329575 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1679329575();
	
	public JSerializer_1679329575(int id) {
		super(id);
	}
	public JSerializer_1679329575() {
		super(1679329575);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_executeRegisteredFunctionString obj = (BRequest_IXServerEvents_executeRegisteredFunctionString) (Object) value;
		bbuf.putString("args", obj.args);
		bbuf.putString("functionName", obj.functionName);
		bout.writeObj("ec", obj.ec, false, null);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// A caller-supplied object is filled in place; only when value is null is a new request
		// created and registered with the input.
		BRequest_IXServerEvents_executeRegisteredFunctionString obj = (BRequest_IXServerEvents_executeRegisteredFunctionString) (value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_executeRegisteredFunctionString()));
		BJsonObject js = bin.currentObject;
		obj.args = js.getString("args");
		obj.functionName = js.getString("functionName");
		obj.ec = (IXServerEventsContext) bin.readObj("ec", false, null);
		return obj;
	}
}
