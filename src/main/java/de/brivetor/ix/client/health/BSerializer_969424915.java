/*
 * Serializer for the remote service type. Its internalCreate wraps a transport in a
 * BStub_HealthCheckService, so the remote side is called through that stub.
 */
package de.brivetor.ix.client.health;

import byps.BRemote;
import byps.BSerializer;

@SuppressWarnings("all")
public class BSerializer_969424915 extends byps.BSerializer_16 { 
	public static final BSerializer instance = new BSerializer_969424915(); 
	public BSerializer_969424915() {
		super(969424915);
	}
	public BRemote internalCreate(byps.BTransport transport) throws byps.BException { 
		return new de.brivetor.ix.client.health.BStub_HealthCheckService(transport); 
	} 
}
