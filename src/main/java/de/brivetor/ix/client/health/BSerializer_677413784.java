/*
 * Serializes the request object for updateDoubleValue. doubleValue and name are put straight into
 * the buffer, then ci is written as a nested object. read fills either a caller-supplied instance
 * or a new one passed through onObjectCreated, and takes the fields back in the same order.
 */
package de.brivetor.ix.client.health;

import byps.BSerializer;

@SuppressWarnings("all")
public class BSerializer_677413784 extends byps.BSerializer { 
	public static final BSerializer instance = new BSerializer_677413784(); 
	public BSerializer_677413784() {
		super(677413784);
	}
	public BSerializer_677413784(int typeId) {
		super(typeId);
	}
	public void write(Object value, byps.BOutput output, long version) throws byps.BException { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue obj = (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue) value; 
		final byps.BOutputBin bout = (byps.BOutputBin) output; 
		final byps.BBufferBin bbuf = bout.bbuf; 
		bbuf.putDouble(obj.doubleValue); 
		bbuf.putString(obj.name); 
		bout.writeObj(obj.ci, false, null); 
	} 
	public Object read(Object value, byps.BInput input, long version) throws byps.BException { 
		final byps.BInputBin bin = (byps.BInputBin) input; 
		// The new instance goes through onObjectCreated before any field is read, including the
		// nested ci.
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue obj = (value != null ? (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue) value : (de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue) bin.onObjectCreated(new de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue())); 
		final byps.BBufferBin bbuf = bin.bbuf; 
		obj.doubleValue = bbuf.getDouble(); 
		obj.name = bbuf.getString(); 
		// The readObj arguments mirror the writeObj call in write; changing one side without the
		// other misaligns the stream.
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null); 
		return obj; 
	} 
}
