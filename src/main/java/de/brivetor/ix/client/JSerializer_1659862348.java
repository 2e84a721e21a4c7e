/*
 * Extends JSerializer_175726414 to handle WorkflowNodeInfo: the inherited fields are written
 * first, then flags, nodeName and workflow. internalRead follows the same order, filling either
 * the given target or a newly created node info.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1659862348 extends JSerializer_175726414 {
	public final static BSerializer instance = new JSerializer_1659862348();
	public JSerializer_1659862348() {
		super(1659862348);
	}
	public JSerializer_1659862348(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		WorkflowNodeInfo value = (WorkflowNodeInfo) target;
		super.internalWrite(value, bout, bbuf);
		{
			bbuf.putInt("flags", value.flags);
		}
		{
			bbuf.putString("nodeName", value.nodeName);
		}
		{
			bbuf.putString("workflow", value.workflow);
		}
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		WorkflowNodeInfo value = target != null ? (WorkflowNodeInfo) target : (WorkflowNodeInfo) bin.onObjectCreated(new WorkflowNodeInfo());
		// Base fields are filled before this type's own fields, matching the order in
		// internalWrite.
		super.internalRead(value, bin);
		BJsonObject js = bin.currentObject;
		// flags is copied as a plain int; its bits are not interpreted here.
		value.flags = js.getInt("flags");
		value.nodeName = js.getString("nodeName");
		value.workflow = js.getString("workflow");
		return value;
	}
}
