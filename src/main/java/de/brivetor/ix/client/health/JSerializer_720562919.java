/*
 * Serializes the updateAll health request. ci is written as a nested object, and hcis, a list of
 * HealthCheckInfo, goes through the explicit serializer JSerializer_1270538819.instance;
 * internalRead reads both back by key.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_720562919 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_720562919();
	
	public JSerializer_720562919() {
		super(720562919);
	}
	

	public JSerializer_720562919(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll)object;
		
		
		bout.writeObj("ci", obj.ci, false, null);
		// The serializer passed here is also passed to readObj for hcis, so both calls must name
		// the same one.
		bout.writeObj("hcis", obj.hcis, false, de.brivetor.ix.client.JSerializer_1270538819.instance);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		// Reuses a given instance, or else creates one through bin.onObjectCreated.
		de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll)(de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll()));
		
		byps.BJsonObject js = bin.currentObject;
		
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		// The cast to List<HealthCheckInfo> is unchecked, so element types are not verified here.
		obj.hcis = (java.util.List<de.brivetor.ix.client.health.HealthCheckInfo>)bin.readObj("hcis", false, de.brivetor.ix.client.JSerializer_1270538819.instance);
		
		return obj;
	}
}
