/*
 * Converts the checkoutWorkflowTemplate request object to and from JSON: two strings, flowId and
 * versionId, plus three nested objects, ci, lockZ and wfZ. The strings go straight into the
 * buffer, while the nested objects go through writeObj with no named serializer. Reading mirrors
 * this, casting the nested values to ClientInfo, LockZ and WFDiagramZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_968696309 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_968696309();
	public JSerializer_968696309()
	{
		super(968696309);
	}

	public JSerializer_968696309(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final BRequest_IXServicePortIF_checkoutWorkflowTemplate obj = (BRequest_IXServicePortIF_checkoutWorkflowTemplate) objx;

		bbuf.putString("flowId", obj.flowId);

		bbuf.putString("versionId", obj.versionId);


		bout.writeObj("ci", obj.ci, false, null);

		bout.writeObj("lockZ", obj.lockZ, false, null);

		bout.writeObj("wfZ", obj.wfZ, false, null);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		// A supplied objx is filled in place. Otherwise a new request object goes through
		// bin.onObjectCreated, and the returned reference is the one filled.
		final BRequest_IXServicePortIF_checkoutWorkflowTemplate obj = (BRequest_IXServicePortIF_checkoutWorkflowTemplate) (objx != null ? objx : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutWorkflowTemplate()));
		final BJsonObject js = bin.currentObject;

		obj.flowId = js.getString("flowId");

		obj.versionId = js.getString("versionId");

		obj.ci = (ClientInfo) bin.readObj("ci", false, null);

		obj.lockZ = (LockZ) bin.readObj("lockZ", false, null);

		obj.wfZ = (WFDiagramZ) bin.readObj("wfZ", false, null);

		return obj;
	}
}
