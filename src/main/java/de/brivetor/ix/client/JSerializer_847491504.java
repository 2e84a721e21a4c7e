/*
 * Serializes the request object for checkinWorkflowTemplate, which has four object fields: ci,
 * unlockZ, wf and wfZ. Because it extends JSerializer_Object, only these keys are emitted. The
 * read side uses the same keys and order and casts each value to its declared type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_847491504 extends JSerializer_Object 
{
	public final static BSerializer instance = new JSerializer_847491504();

	public JSerializer_847491504(int __id)
	{
		super(__id);
	}

	public JSerializer_847491504()
	{
		super(847491504);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		BRequest_IXServicePortIF_checkinWorkflowTemplate __data = (BRequest_IXServicePortIF_checkinWorkflowTemplate)__value;
		__out.writeObj("ci", __data.ci, false, null);
		// unlockZ is written as a nested object of its own type, through writeObj with no explicit
		// serializer.
		__out.writeObj("unlockZ", __data.unlockZ, false, null);
		// wf and wfZ are separate keys and separate types, written one after the other in the same
		// order internalRead reads them.
		__out.writeObj("wf", __data.wf, false, null);
		__out.writeObj("wfZ", __data.wfZ, false, null);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		// Uses the passed-in instance if given, or creates one and registers it through
		// onObjectCreated before any field is filled.
		BRequest_IXServicePortIF_checkinWorkflowTemplate __data = (BRequest_IXServicePortIF_checkinWorkflowTemplate)((__value != null) ? __value : __in.onObjectCreated(new BRequest_IXServicePortIF_checkinWorkflowTemplate()));
		BJsonObject __json = __in.currentObject;
		__data.ci = (ClientInfo)__in.readObj("ci", false, null);
		// unlockZ is read back as a LockZ, the same type the checkoutConfigFiles request uses for
		// lockZ.
		__data.unlockZ = (LockZ)__in.readObj("unlockZ", false, null);
		__data.wf = (WFDiagram)__in.readObj("wf", false, null);
		__data.wfZ = (WFDiagramZ)__in.readObj("wfZ", false, null);
		return __data;
	}
}
