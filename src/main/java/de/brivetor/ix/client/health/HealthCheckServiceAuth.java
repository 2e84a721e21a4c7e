/*
 * Client-side counterpart of HealthCheckService in which no method takes a ClientInfo. Each of the
 * seven calls appears twice: once blocking and once taking a BAsyncResult. The blocking forms
 * return the value or throw RemoteException. The asynchronous forms return nothing and take a
 * BAsyncResult for the outcome instead.
 */
package de.brivetor.ix.client.health;

/**
 * Client view of HealthCheckService: the session object is supplied by the transport, not by the caller.
 */
@SuppressWarnings("all")
public interface HealthCheckServiceAuth extends byps.BRemote {
	public void updateMeanValue(java.lang.String name, double meanValue, long sampleSize) throws byps.RemoteException;
	/**
	 * Calls without a result take BAsyncResult<Object>. read's callback is typed HealthCheckInfos,
	 * and uploadAll's callback, like its blocking return type, is plain Object.
	 */
	public void updateMeanValue(java.lang.String name, double meanValue, long sampleSize, byps.BAsyncResult<Object> asyncResult);
	public void updateDoubleValue(java.lang.String name, double doubleValue) throws byps.RemoteException;
	public void updateDoubleValue(java.lang.String name, double doubleValue, byps.BAsyncResult<Object> asyncResult);
	public void computeDoubleValue(java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation) throws byps.RemoteException;
	public void computeDoubleValue(java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation, byps.BAsyncResult<Object> asyncResult);
	public void update(de.brivetor.ix.client.health.HealthCheckInfo hci) throws byps.RemoteException;
	public void update(de.brivetor.ix.client.health.HealthCheckInfo hci, byps.BAsyncResult<Object> asyncResult);
	public void updateAll(java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis) throws byps.RemoteException;
	public void updateAll(java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis, byps.BAsyncResult<Object> asyncResult);
	/**
	 * reserved is declared as an untyped Object and the blocking form returns Object, so this
	 * interface fixes neither type.
	 */
	public java.lang.Object uploadAll(java.lang.Object reserved) throws byps.RemoteException;
	public void uploadAll(java.lang.Object reserved, byps.BAsyncResult<Object> asyncResult);
	public de.brivetor.ix.client.health.HealthCheckInfos read(java.util.List<java.lang.String> names) throws byps.RemoteException;
	public void read(java.util.List<java.lang.String> names, byps.BAsyncResult<de.brivetor.ix.client.health.HealthCheckInfos> asyncResult);
}
