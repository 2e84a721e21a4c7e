/*
 * Serializes the deleteDocMaskLineTemplates request as a JSON object with a nested ClientInfo
 * under ci, a String array under groups and a LockZ under unlockZ. Writing and reading use the
 * same keys and, for groups, the same array serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1672428606 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1672428606();
	public JSerializer_1672428606() {
		super(1672428606);
	}
	public JSerializer_1672428606(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		BRequest_IXServicePortIF_deleteDocMaskLineTemplates value = (BRequest_IXServicePortIF_deleteDocMaskLineTemplates) target;
		bout.<ClientInfo>writeObj("ci", value.ci, false, null);
		// groups is the only property here passed true as the third argument, and internalRead
		// passes true for it as well, so the two calls must stay in step.
		bout.<String[]>writeObj("groups", value.groups, true, JSerializer_1888107655.instance);
		bout.<LockZ>writeObj("unlockZ", value.unlockZ, false, null);
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// Fills a supplied target, or a newly created request registered through onObjectCreated.
		BRequest_IXServicePortIF_deleteDocMaskLineTemplates value = target != null ? (BRequest_IXServicePortIF_deleteDocMaskLineTemplates) target : (BRequest_IXServicePortIF_deleteDocMaskLineTemplates) bin.onObjectCreated(new BRequest_IXServicePortIF_deleteDocMaskLineTemplates());
		BJsonObject js = bin.currentObject;
		value.ci = (ClientInfo) bin.readObj("ci", false, null);
		value.groups = (String[]) bin.readObj("groups", true, JSerializer_1888107655.instance);
		value.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		return value;
	}
}
