/*
 * Maps the queryJobProtocol request to a JSON object holding two nested objects, ci and
 * queryJobProtocolInfo. Each is written and read through the stream's object handlers rather than
 * field by field, and internalRead either reuses a given target or creates one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1653875517 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1653875517();
	public JSerializer_1653875517() {
		super(1653875517);
	}
	public JSerializer_1653875517(int id) {
		// Allows construction under a different type id.
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		BRequest_IXServicePortIF_queryJobProtocol value = (BRequest_IXServicePortIF_queryJobProtocol) target;
		bout.<ClientInfo>writeObj("ci", value.ci, false, null);
		bout.<QueryJobProtocolInfo>writeObj("queryJobProtocolInfo", value.queryJobProtocolInfo, false, null);
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// The object is created through onObjectCreated before its nested properties are read, so
		// the input knows of it while its children are decoded.
		BRequest_IXServicePortIF_queryJobProtocol value = target != null ? (BRequest_IXServicePortIF_queryJobProtocol) target : (BRequest_IXServicePortIF_queryJobProtocol) bin.onObjectCreated(new BRequest_IXServicePortIF_queryJobProtocol());
		BJsonObject js = bin.currentObject;
		value.ci = (ClientInfo) bin.readObj("ci", false, null);
		value.queryJobProtocolInfo = (QueryJobProtocolInfo) bin.readObj("queryJobProtocolInfo", false, null);
		return value;
	}
}
