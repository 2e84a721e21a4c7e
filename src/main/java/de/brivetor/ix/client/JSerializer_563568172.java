/*
 * Converts a createEventBusListener request: the long subsId is put directly in the buffer, and ci
 * and eventListener are written as nested objects. internalRead restores subsId from the current
 * JSON object, then reads the two nested values and casts them to ClientInfo and EventListener.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_563568172 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_563568172();
	
	public JSerializer_563568172() {
		super(563568172);
	}
	
	public JSerializer_563568172(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_createEventBusListener target = (BRequest_IXServicePortIF_createEventBusListener)o;
		bbuf.putLong("subsId", target.subsId);
		bout.writeObj("ci", target.ci, false, null);
		bout.writeObj("eventListener", target.eventListener, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_createEventBusListener target = (BRequest_IXServicePortIF_createEventBusListener)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_createEventBusListener()));
		BJsonObject curr = bin.currentObject;
		// The getter type must match the put method used in internalWrite, here long for subsId.
		target.subsId = curr.getLong("subsId");
		Object val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		val = bin.readObj("eventListener", false, null);
		target.eventListener = (EventListener)val;
		return target;
	}

}
