/*
 * Handles the createEventBusSubscriber request, whose only serialized property is the nested
 * ClientInfo under the key ci. Both directions hand that object to the byps stream's object
 * handlers.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1671043104 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1671043104();
	public JSerializer_1671043104() {
		super(1671043104);
	}
	public JSerializer_1671043104(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		BRequest_IXServicePortIF_createEventBusSubscriber value = (BRequest_IXServicePortIF_createEventBusSubscriber) target;
		bout.<ClientInfo>writeObj("ci", value.ci, false, null);
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// A supplied target is filled in place; otherwise a new request is created and handed to
		// onObjectCreated, and the returned reference is the one populated and returned.
		BRequest_IXServicePortIF_createEventBusSubscriber value = target != null ? (BRequest_IXServicePortIF_createEventBusSubscriber) target : (BRequest_IXServicePortIF_createEventBusSubscriber) bin.onObjectCreated(new BRequest_IXServicePortIF_createEventBusSubscriber());
		BJsonObject js = bin.currentObject;
		value.ci = (ClientInfo) bin.readObj("ci", false, null);
		return value;
	}
}
