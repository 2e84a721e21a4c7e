/*
 * Converts the arguments of the onBeforeLogin event call to JSON and back. userName travels as a
 * string property. The event context ec and the LoginScriptOptions opts go through the stream's
 * object writer and reader. internalRead uses the same three keys that internalWrite writes.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2101716238 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_2101716238();

	public JSerializer_2101716238() {
		super(2101716238);
	}

	public JSerializer_2101716238(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		BRequest_IXServerEvents_onBeforeLogin x = (BRequest_IXServerEvents_onBeforeLogin)obj;

		jout.putString("userName", x.userName);
		// ec and opts pass no serializer, as the single nested objects in these serializers do.
		rawout.writeObj("ec", x.ec, false, null);
		rawout.writeObj("opts", x.opts, false, null);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		// Reuses obj when given. Otherwise it creates the request and fills the instance that
		// onObjectCreated returns.
		BRequest_IXServerEvents_onBeforeLogin x = (BRequest_IXServerEvents_onBeforeLogin)(obj != null ? obj : rawin.onObjectCreated(new BRequest_IXServerEvents_onBeforeLogin()));

		BJsonObject jin = rawin.currentObject;
		x.userName = jin.getString("userName");
		x.ec = (IXServerEventsContext)rawin.readObj("ec", false, null);
		// A stream value of any type other than LoginScriptOptions makes this cast throw
		// ClassCastException.
		x.opts = (LoginScriptOptions)rawin.readObj("opts", false, null);
		return x;
	}
}
