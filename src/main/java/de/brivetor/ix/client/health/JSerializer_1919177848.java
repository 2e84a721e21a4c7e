/*
 * Serializes the computeDoubleValue health request. doubleValue and name are written as plain JSON
 * values, operation as the ordinal of its HealthCheckValueOperation constant, and ci as a nested
 * object; internalRead reverses each step by key.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_1919177848 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_1919177848();
	
	public JSerializer_1919177848() {
		super(1919177848);
	}
	

	public JSerializer_1919177848(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_computeDoubleValue obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_computeDoubleValue)object;
		
		bbuf.putDouble("doubleValue", obj.doubleValue);
		bbuf.putString("name", obj.name);
		// A null operation is written as 0, the same number as the first constant, so the JSON
		// cannot tell the two apart. The order of values() decides each number, so reordering the
		// enum's constants changes what existing JSON means.
		bbuf.putInt("operation", obj.operation!=null ? obj.operation.ordinal() : 0);
		
		bout.writeObj("ci", obj.ci, false, null);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_computeDoubleValue obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_computeDoubleValue)(de.brivetor.ix.client.health.BRequest_HealthCheckService_computeDoubleValue)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_computeDoubleValue()));
		
		byps.BJsonObject js = bin.currentObject;
		
		obj.doubleValue = js.getDouble("doubleValue");
		obj.name = js.getString("name");
		obj.operation =	(de.brivetor.ix.client.health.HealthCheckValueOperation)byps.BEnumHelper.fromOrdinal(de.brivetor.ix.client.health.HealthCheckValueOperation.values(), (int)js.getInt("operation"));
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		
		return obj;
	}
}
