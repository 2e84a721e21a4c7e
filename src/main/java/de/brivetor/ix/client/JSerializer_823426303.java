/*
 * Reads a BeginForwardWorkflowNodeInfo by handing all field work to JSerializer_175726414. This
 * class adds no keys of its own, and with no write override, writing falls to the base class.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;

public class JSerializer_823426303 extends JSerializer_175726414 
{
	public final static BSerializer instance = new JSerializer_823426303();

	public JSerializer_823426303(int __stubId)
	{
		super(__stubId);
	}

	public JSerializer_823426303()
	{
		super(823426303);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		BeginForwardWorkflowNodeInfo __data = (BeginForwardWorkflowNodeInfo)((__value != null) ? __value : __in.onObjectCreated(new BeginForwardWorkflowNodeInfo()));
		// Every field value comes from the base read. This method only supplies the concrete
		// instance.
		super.internalRead(__data, __in);
		return __data;
	}
}
