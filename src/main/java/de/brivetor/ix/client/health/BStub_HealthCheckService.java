/*
 * Client-side proxy for the health check service. Each callback form packs its arguments into the
 * matching BRequest object and hands it to transport.sendMethod together with the caller's
 * callback. Every call exists twice: the blocking form creates a BSyncResult, runs the callback
 * form with it and then calls getResult, so all sending happens in the callback forms. None of the
 * signatures carries a ClientInfo, as HealthCheckServiceAuth requires.
 */
package de.brivetor.ix.client.health;

import java.io.Serializable;

@SuppressWarnings("all")
public class BStub_HealthCheckService extends byps.BStub implements HealthCheckServiceAuth, Serializable { 

	/**
	 * Same value as the type id of BSerializer_969424915, whose internalCreate builds this stub.
	 */
	public static final long serialVersionUID = 969424915L;
	public BStub_HealthCheckService(byps.BTransport transport) {
		// The transport is held by BStub and reached by every call through the inherited transport
		// field.
		super(transport);
	}
	@Override 
	public void updateMeanValue(java.lang.String name, double meanValue, long sampleSize) throws byps.RemoteException {
		// A BSyncResult serves as the callback, so the blocking call reuses the asynchronous path
		// below.
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		updateMeanValue(name, meanValue, sampleSize, asyncResult);
		// The value of getResult is discarded because the method returns void; the call stays so
		// the outcome of the request is collected before returning.
		asyncResult.getResult();
	}
	@Override 
	public void updateMeanValue(java.lang.String name, double meanValue, long sampleSize, byps.BAsyncResult<Object> asyncResult) { 
		// A fresh request object is made per call, filled from the arguments and then sent.
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_updateMeanValue req = new de.brivetor.ix.client.health.BRequest_HealthCheckService_updateMeanValue();
		req.name = name;
		req.meanValue = meanValue;
		req.sampleSize = sampleSize;
		// sendMethod gets the caller's callback directly, so success or failure is reported there
		// and not returned from this method.
		transport.sendMethod(req, asyncResult);
	} 
	@Override 
	public void updateDoubleValue(java.lang.String name, double doubleValue) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		updateDoubleValue(name, doubleValue, asyncResult);
		asyncResult.getResult();
	}
	@Override 
	public void updateDoubleValue(java.lang.String name, double doubleValue, byps.BAsyncResult<Object> asyncResult) { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue req = new de.brivetor.ix.client.health.BRequest_HealthCheckService_updateDoubleValue();
		req.name = name;
		req.doubleValue = doubleValue;
		transport.sendMethod(req, asyncResult);
	} 
	@Override 
	public void computeDoubleValue(java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		computeDoubleValue(name, doubleValue, operation, asyncResult);
		asyncResult.getResult();
	}
	@Override 
	public void computeDoubleValue(java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation, byps.BAsyncResult<Object> asyncResult) { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_computeDoubleValue req = new de.brivetor.ix.client.health.BRequest_HealthCheckService_computeDoubleValue();
		req.name = name;
		req.doubleValue = doubleValue;
		// The operation is sent as given; its encoding is left to the request's serializer.
		req.operation = operation;
		transport.sendMethod(req, asyncResult);
	} 
	@Override 
	public void update(de.brivetor.ix.client.health.HealthCheckInfo hci) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		update(hci, asyncResult);
		asyncResult.getResult();
	}
	@Override 
	public void update(de.brivetor.ix.client.health.HealthCheckInfo hci, byps.BAsyncResult<Object> asyncResult) { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_update req = new de.brivetor.ix.client.health.BRequest_HealthCheckService_update();
		req.hci = hci;
		transport.sendMethod(req, asyncResult);
	} 
	@Override 
	public void updateAll(java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		updateAll(hcis, asyncResult);
		asyncResult.getResult();
	}
	@Override 
	public void updateAll(java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis, byps.BAsyncResult<Object> asyncResult) { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll req = new de.brivetor.ix.client.health.BRequest_HealthCheckService_updateAll();
		// The list reference goes into the request without copying it.
		req.hcis = hcis;
		transport.sendMethod(req, asyncResult);
	} 
	@Override 
	public Object uploadAll(Object reserved) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		uploadAll(reserved, asyncResult);
		// Unlike the void methods, this one returns the value from getResult to the caller.
		return asyncResult.getResult();
	}
	@Override 
	public void uploadAll(Object reserved, byps.BAsyncResult<Object> asyncResult) { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_uploadAll req = new de.brivetor.ix.client.health.BRequest_HealthCheckService_uploadAll();
		req.reserved = reserved;
		transport.sendMethod(req, asyncResult);
	} 
	@Override 
	public de.brivetor.ix.client.health.HealthCheckInfos read(java.util.List<java.lang.String> names) throws byps.RemoteException {
		// The sync result is typed to HealthCheckInfos, so read can return it without a cast.
		final byps.BSyncResult<de.brivetor.ix.client.health.HealthCheckInfos> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.health.HealthCheckInfos>();
		read(names, asyncResult);
		return asyncResult.getResult();
	}
	@Override 
	public void read(java.util.List<java.lang.String> names, byps.BAsyncResult<de.brivetor.ix.client.health.HealthCheckInfos> asyncResult) { 
		final de.brivetor.ix.client.health.BRequest_HealthCheckService_read req = new de.brivetor.ix.client.health.BRequest_HealthCheckService_read();
		// names is stored as given; BSerializer_771256331 writes it through
		// BSerializer_2123584667.
		req.names = names;
		transport.sendMethod(req, asyncResult);
	} 
}
