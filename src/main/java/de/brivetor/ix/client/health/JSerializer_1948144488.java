/*
 * Serializes the update health request, which carries the nested objects ci and hci. internalWrite
 * sends each through bout.writeObj without a fixed serializer, and internalRead reads each back by
 * key and casts it, hci to HealthCheckInfo.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_1948144488 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_1948144488();
	
	public JSerializer_1948144488() {
		super(1948144488);
	}
	

	public JSerializer_1948144488(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_update obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_update)object;
		
		
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("hci", obj.hci, false, null);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		// When object is non-null it is filled in place; otherwise a new instance goes through
		// bin.onObjectCreated, and its return value is used.
		de.brivetor.ix.client.health.BRequest_HealthCheckService_update obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_update)(de.brivetor.ix.client.health.BRequest_HealthCheckService_update)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_update()));
		
		byps.BJsonObject js = bin.currentObject;
		
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		obj.hci = (de.brivetor.ix.client.health.HealthCheckInfo)bin.readObj("hci", false, null);
		
		return obj;
	}
}
