/*
 * Serializes the request for the read call: first ci as a nested object, then the list of names,
 * which uses BSerializer_2123584667 on both sides. read takes a supplied instance, or passes a new
 * one through onObjectCreated, before reading either field.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

@SuppressWarnings("all")
public class BSerializer_771256331 extends byps.BSerializer { 
	public static final BSerializer instance = new BSerializer_771256331(); 
	public BSerializer_771256331() {
		super(771256331);
	}
	public BSerializer_771256331(int typeId) {
		super(typeId);
	}
	public void write(Object value, byps.BOutput output, long version) throws byps.BException { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_read obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_read) value; 
		final byps.BOutputBin bout = (byps.BOutputBin) output; 
		final byps.BBufferBin bbuf = bout.bbuf; 
		bout.writeObj(obj.ci, false, null); 
		// Passing the same serializer to writeObj and readObj keeps the list encoding symmetric.
		// Null or empty lists are left to writeObj.
		bout.writeObj(obj.names, false, de.brivetor.ix.client.BSerializer_2123584667.instance); 
	} 
	public Object read(Object value, byps.BInput input, long version) throws byps.BException { 
		final byps.BInputBin bin = (byps.BInputBin) input; 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_read obj = (value != null ? (de.brivetor.ix.client.health.BRequest_HealthCheckService_read) value : (de.brivetor.ix.client.health.BRequest_HealthCheckService_read) bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_read())); 
		final byps.BBufferBin bbuf = bin.bbuf; 
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null); 
		// This is an unchecked cast; the element types are not verified.
		obj.names = (java.util.List<java.lang.String>) bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance); 
		return obj; 
	} 
}
