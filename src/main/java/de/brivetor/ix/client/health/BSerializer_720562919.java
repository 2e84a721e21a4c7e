/*
 * Serializes the updateAll request as two nested objects: first the ClientInfo ci, then the hcis
 * list. The list is written and read with BSerializer_1270538819 given as its serializer, and
 * write and read must keep the order ci, then hcis.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

@SuppressWarnings("all")
public class BSerializer_720562919 extends byps.BSerializer { 
	public static final BSerializer instance = new BSerializer_720562919(); 
	public BSerializer_720562919() {
		super(720562919);
	}
	public BSerializer_720562919(int typeId) {
		super(typeId);
	}
	public void write(Object value, byps.BOutput output, long version) throws byps.BException { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll) value; 
		final byps.BOutputBin bout = (byps.BOutputBin) output; 
		final byps.BBufferBin bbuf = bout.bbuf; 
		bout.writeObj(obj.ci, false, null); 
		// The list names its serializer explicitly instead of passing null, so the read side must
		// name the same one.
		bout.writeObj(obj.hcis, false, de.brivetor.ix.client.BSerializer_1270538819.instance); 
	} 
	public Object read(Object value, byps.BInput input, long version) throws byps.BException { 
		final byps.BInputBin bin = (byps.BInputBin) input; 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll obj = (value != null ? (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll) value : (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll) bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll())); 
		final byps.BBufferBin bbuf = bin.bbuf; 
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null); 
		// The cast is to a raw List; the element type is not checked here.
		obj.hcis = (java.util.List) bin.readObj(false, de.brivetor.ix.client.BSerializer_1270538819.instance); 
		return obj; 
	} 
}
