/*
 * Serializes the read health request. ci goes out as a nested object and names, a list of strings,
 * goes through JSerializer_2123584667.instance; internalRead restores both by key from the current
 * JSON object.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

public class JSerializer_771256331 extends byps.JSerializer_Object {
	
	public final static BSerializer instance = new JSerializer_771256331();
	
	public JSerializer_771256331() {
		super(771256331);
	}
	

	public JSerializer_771256331(int typeId) {
		super(typeId);
	}
	
	public void internalWrite(java.lang.Object object, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_read obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_read)object;
		
		
		bout.writeObj("ci", obj.ci, false, null);
		// The read side uses the same serializer instance for names, so changing one call without
		// the other breaks the round trip.
		bout.writeObj("names", obj.names, false, de.brivetor.ix.client.JSerializer_2123584667.instance);
	}
	
	public Object internalRead(java.lang.Object object, byps.BInputJson bin) throws byps.BException {
		de.brivetor.ix.client.health.BRequest_HealthCheckService_read obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_read)(de.brivetor.ix.client.health.BRequest_HealthCheckService_read)(object!=null? object : bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_read()));
		
		byps.BJsonObject js = bin.currentObject;
		
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		// The cast to List<String> is unchecked, so element types are not checked here.
		obj.names = (java.util.List<java.lang.String>)bin.readObj("names", false, de.brivetor.ix.client.JSerializer_2123584667.instance);
		
		return obj;
	}
}
