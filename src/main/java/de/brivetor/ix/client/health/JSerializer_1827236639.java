/*
 * Serializes the uploadAll health request, which has only the two object-valued fields ci and
 * reserved. Both go through bout.writeObj with no explicit serializer, and internalRead gets them
 * back with bin.readObj.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_1827236639 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_1827236639();
	
	public JSerializer_1827236639() {
		super(1827236639);
	}
	

	public JSerializer_1827236639(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_uploadAll obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_uploadAll)object;
		
		
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("reserved", obj.reserved, false, null);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		// The caller's instance is filled when given, and otherwise a fresh one comes via
		// bin.onObjectCreated.
		de.brivetor.ix.client.health.BRequest_HealthCheckService_uploadAll obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_uploadAll)(de.brivetor.ix.client.health.BRequest_HealthCheckService_uploadAll)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_uploadAll()));
		
		byps.BJsonObject js = bin.currentObject;
		
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		// reserved is typed as a plain Object, so no cast is applied and whatever bin.readObj
		// returns is stored as it is.
		obj.reserved = bin.readObj("reserved", false, null);
		
		return obj;
	}
}
