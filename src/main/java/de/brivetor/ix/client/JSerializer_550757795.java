/*
 * Serializes a checkoutDocMaskLineTemplates request: four object-valued keys are written through
 * the output's object writer and read back in the same order with the same arguments. There are no
 * scalar fields, so nothing goes directly into the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_550757795 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_550757795();
	
	public JSerializer_550757795() {
		super(550757795);
	}
	
	public JSerializer_550757795(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_checkoutDocMaskLineTemplates target = (BRequest_IXServicePortIF_checkoutDocMaskLineTemplates)o;
		bout.writeObj("ci", target.ci, false, null);
		bout.writeObj("dmltZ", target.dmltZ, false, null);
		// groups is written with the flag true and the JSerializer_1888107655 instance, and
		// internalRead passes the same pair; the two sides must stay in step.
		bout.writeObj("groups", target.groups, true, JSerializer_1888107655.instance);
		bout.writeObj("lockZ", target.lockZ, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_checkoutDocMaskLineTemplates target = (BRequest_IXServicePortIF_checkoutDocMaskLineTemplates)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutDocMaskLineTemplates()));
		BJsonObject curr = bin.currentObject;
		Object val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		val = bin.readObj("dmltZ", false, null);
		target.dmltZ = (DocMaskLineTemplateZ)val;
		val = bin.readObj("groups", true, JSerializer_1888107655.instance);
		target.groups = (String[])val;
		val = bin.readObj("lockZ", false, null);
		// Every nested value is cast to its field type, so an object of another type in the JSON
		// ends in a ClassCastException.
		target.lockZ = (LockZ)val;
		return target;
	}

}
