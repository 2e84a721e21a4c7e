/*
 * Converts a findFirstWorkflows request to JSON and back: the int max goes straight into the
 * buffer, while ci, findInfo and wfDiagramZ are passed to the output's object writer with no
 * explicit serializer. internalRead mirrors this, reading max from the current JSON object before
 * the three nested objects.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_546938477 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_546938477();
	
	public JSerializer_546938477() {
		super(546938477);
	}
	
	public JSerializer_546938477(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_findFirstWorkflows target = (BRequest_IXServicePortIF_findFirstWorkflows)o;
		bbuf.putInt("max", target.max);
		bout.writeObj("ci", target.ci, false, null);
		bout.writeObj("findInfo", target.findInfo, false, null);
		bout.writeObj("wfDiagramZ", target.wfDiagramZ, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_findFirstWorkflows target = (BRequest_IXServicePortIF_findFirstWorkflows)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstWorkflows()));
		BJsonObject curr = bin.currentObject;
		// The key string must match the one used in internalWrite exactly, since the value is
		// looked up by name.
		target.max = curr.getInt("max");
		Object val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		val = bin.readObj("findInfo", false, null);
		target.findInfo = (FindWorkflowInfo)val;
		val = bin.readObj("wfDiagramZ", false, null);
		target.wfDiagramZ = (WFDiagramZ)val;
		return target;
	}

}
