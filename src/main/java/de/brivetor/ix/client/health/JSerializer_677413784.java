/*
 * Serializes the updateDoubleValue health request. doubleValue and name are plain JSON values in
 * the buffer, ci is a nested object written through bout, and internalRead fetches all three back
 * under the same keys.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_677413784 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_677413784();
	
	public JSerializer_677413784() {
		super(677413784);
	}
	

	public JSerializer_677413784(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue)object;
		
		bbuf.putDouble("doubleValue", obj.doubleValue);
		bbuf.putString("name", obj.name);
		
		bout.writeObj("ci", obj.ci, false, null);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		// A passed-in object is filled in place; otherwise a fresh instance is handed to
		// bin.onObjectCreated and its return value is filled.
		de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue)(de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue()));
		
		byps.BJsonObject js = bin.currentObject;
		
		// getDouble and getString must match the put calls in internalWrite in both key and type.
		obj.doubleValue = js.getDouble("doubleValue");
		obj.name = js.getString("name");
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		
		return obj;
	}
}
