/*
 * Serializes ReportInfoUserModified objects by extending JSerializer_175726414: the base
 * serializer handles the inherited fields, then this class adds the nested newProps and oldProps
 * objects. Reading follows the same order, on either an existing or a newly created instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1649121955 extends JSerializer_175726414 {
	public final static BSerializer instance = new JSerializer_1649121955();
	public JSerializer_1649121955() {
		super(1649121955);
	}
	/**
	 * Lets a subclass register under its own id while reusing this field layout.
	 */
	public JSerializer_1649121955(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		ReportInfoUserModified value = (ReportInfoUserModified) target;
		super.internalWrite(value, bout, bbuf);
		bout.<ReportInfoUserProps>writeObj("newProps", value.newProps, false, null);
		bout.<ReportInfoUserProps>writeObj("oldProps", value.oldProps, false, null);
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// When no target is given, a fresh instance is created and passed through onObjectCreated,
		// and the object it returns is the one filled in.
		ReportInfoUserModified value = target != null ? (ReportInfoUserModified) target : (ReportInfoUserModified) bin.onObjectCreated(new ReportInfoUserModified());
		super.internalRead(value, bin);
		BJsonObject js = bin.currentObject;
		value.newProps = (ReportInfoUserProps) bin.readObj("newProps", false, null);
		value.oldProps = (ReportInfoUserProps) bin.readObj("oldProps", false, null);
		return value;
	}
}
