/*
 * Serializes an onInheritKeywording event request as JSON with five object-valued keys.
 * internalWrite and internalRead walk the keys in the same alphabetical order and pass matching
 * arguments for each key, since the reader looks every value up by name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_53854844 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_53854844();
	
	public JSerializer_53854844() {
		super(53854844);
	}
	
	public JSerializer_53854844(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onInheritKeywording target = (BRequest_IXServerEvents_onInheritKeywording)o;
		bout.writeObj("ec", target.ec, false, null);
		// okeyNames is the only key here written with the flag set to true and with a dedicated
		// serializer instance, and the read below repeats both.
		bout.writeObj("okeyNames", target.okeyNames, true, JSerializer_1888107655.instance);
		bout.writeObj("parentSord", target.parentSord, false, null);
		bout.writeObj("reserved", target.reserved, false, null);
		bout.writeObj("sord", target.sord, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		BRequest_IXServerEvents_onInheritKeywording target = (BRequest_IXServerEvents_onInheritKeywording)(o != null ? o : bin.onObjectCreated(new BRequest_IXServerEvents_onInheritKeywording()));
		BJsonObject curr = bin.currentObject;
		Object val;
		val = bin.readObj("ec", false, null);
		target.ec = (IXServerEventsContext)val;
		val = bin.readObj("okeyNames", true, JSerializer_1888107655.instance);
		target.okeyNames = (String[])val;
		val = bin.readObj("parentSord", false, null);
		target.parentSord = (Sord)val;
		val = bin.readObj("reserved", false, null);
		// reserved is kept as a plain Object, so whatever readObj returns is stored without a
		// cast.
		target.reserved = val;
		val = bin.readObj("sord", false, null);
		target.sord = (Sord)val;
		return target;
	}

}
