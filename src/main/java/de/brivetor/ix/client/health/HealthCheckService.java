/*
 * Declares the server-side health check calls, each taking the ClientInfo session first. They
 * cover several ways to write a value by name, a bulk update, an upload call, and a read by a list
 * of names that returns HealthCheckInfos. Every method may throw RemoteException.
 */
package de.brivetor.ix.client.health;

/**
 * Remote interface of the HealthCheckService service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface HealthCheckService extends byps.Remote {
	public void updateMeanValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double meanValue, long sampleSize) throws byps.RemoteException;
	public void updateDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue) throws byps.RemoteException;
	public void computeDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation) throws byps.RemoteException;
	/**
	 * update takes a whole HealthCheckInfo, while updateMeanValue, updateDoubleValue and
	 * computeDoubleValue pass its name, value, sample size or operation as separate arguments.
	 */
	public void update(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.health.HealthCheckInfo hci) throws byps.RemoteException;
	public void updateAll(de.brivetor.ix.client.ClientInfo ci, java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis) throws byps.RemoteException;
	public java.lang.Object uploadAll(de.brivetor.ix.client.ClientInfo ci, java.lang.Object reserved) throws byps.RemoteException;
	public de.brivetor.ix.client.health.HealthCheckInfos read(de.brivetor.ix.client.ClientInfo ci, java.util.List<java.lang.String> names) throws byps.RemoteException;
}
