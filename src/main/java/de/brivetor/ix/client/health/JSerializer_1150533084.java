/*
 * Serializes the updateMeanValue health request. meanValue as a double, name as a string and
 * sampleSize as a long go into the JSON buffer, and ci is written as a nested object; internalRead
 * restores each field from the current JSON object under the same key.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_1150533084 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_1150533084();
	
	public JSerializer_1150533084() {
		super(1150533084);
	}
	

	public JSerializer_1150533084(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_updateMeanValue obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateMeanValue)object;
		
		bbuf.putDouble("meanValue", obj.meanValue);
		bbuf.putString("name", obj.name);
		// sampleSize is a long, so it is written with putLong and read with getLong to keep its
		// full range.
		bbuf.putLong("sampleSize", obj.sampleSize);
		
		bout.writeObj("ci", obj.ci, false, null);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_updateMeanValue obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateMeanValue)(de.brivetor.ix.client.health.BRequest_HealthCheckService_updateMeanValue)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_updateMeanValue()));
		
		byps.BJsonObject js = bin.currentObject;
		
		obj.meanValue = js.getDouble("meanValue");
		obj.name = js.getString("name");
		obj.sampleSize = js.getLong("sampleSize");
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		
		return obj;
	}
}
