/*
 * Writes and reads the findNextWorkflows request as a JSON object with the properties index,
 * maxResults, searchId and ci. Ints and strings go straight through the buffer, while ci is nested
 * through the output's object writer. internalRead fills the same fields back from the current
 * JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1653142322 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1653142322();
	public JSerializer_1653142322() {
		super(1653142322);
	}
	public JSerializer_1653142322(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		BRequest_IXServicePortIF_findNextWorkflows value = (BRequest_IXServicePortIF_findNextWorkflows) target;
		{
			bbuf.putInt("index", value.index);
		}
		{
			bbuf.putInt("maxResults", value.maxResults);
		}
		{
			bbuf.putString("searchId", value.searchId);
		}
		bout.<ClientInfo>writeObj("ci", value.ci, false, null);
	}

	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// A supplied target is filled in place; otherwise a new request object is created and
		// reported to the input first.
		BRequest_IXServicePortIF_findNextWorkflows value = target != null ? (BRequest_IXServicePortIF_findNextWorkflows) target : (BRequest_IXServicePortIF_findNextWorkflows) bin.onObjectCreated(new BRequest_IXServicePortIF_findNextWorkflows());
		BJsonObject js = bin.currentObject;
		// These keys must match the ones written by internalWrite, because each value is looked up
		// by name.
		value.index = js.getInt("index");
		value.maxResults = js.getInt("maxResults");
		value.searchId = js.getString("searchId");
		value.ci = (ClientInfo) bin.readObj("ci", false, null);
		return value;
	}
}
