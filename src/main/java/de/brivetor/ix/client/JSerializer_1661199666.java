/*
 * Converts the findFirstActivities request to and from a JSON object. The int max is written
 * directly, while activityZ, ci and findInfo are nested objects passed through the stream's object
 * handlers. internalRead reverses this and reads each property by the same key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1661199666 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1661199666();
	public JSerializer_1661199666() {
		super(1661199666);
	}
	public JSerializer_1661199666(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		BRequest_IXServicePortIF_findFirstActivities value = (BRequest_IXServicePortIF_findFirstActivities) target;
		{
			// max is copied as is, with no bounds check here.
			bbuf.putInt("max", value.max);
		}
		bout.<ActivityZ>writeObj("activityZ", value.activityZ, false, null);
		bout.<ClientInfo>writeObj("ci", value.ci, false, null);
		bout.<FindActivityInfo>writeObj("findInfo", value.findInfo, false, null);
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// A supplied target is filled in place; otherwise a new request is created and registered
		// through onObjectCreated before any nested object is read.
		BRequest_IXServicePortIF_findFirstActivities value = target != null ? (BRequest_IXServicePortIF_findFirstActivities) target : (BRequest_IXServicePortIF_findFirstActivities) bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstActivities());
		BJsonObject js = bin.currentObject;
		value.max = js.getInt("max");
		value.activityZ = (ActivityZ) bin.readObj("activityZ", false, null);
		value.ci = (ClientInfo) bin.readObj("ci", false, null);
		value.findInfo = (FindActivityInfo) bin.readObj("findInfo", false, null);
		return value;
	}
}
