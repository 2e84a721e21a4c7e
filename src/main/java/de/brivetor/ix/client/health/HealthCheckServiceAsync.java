package de.brivetor.ix.client.health;

/**
 * This is a remote service.
 * <p>
 * Uses asynchronous callbacks like AJAX.
 */
public interface HealthCheckServiceAsync extends byps.BRemote, de.brivetor.ix.client.health.HealthCheckService { 

	/**
	 * This method updates the mean value with the given name by the given mean value and the given size of values that were measured for this mean value.
	 * @param ci client
	 * @param name name of the health value
	 * @param meanValue mean value to be added to the current mean value
	 * @param sampleSize number of values that were used to compute the mean value
	 */
	public void updateMeanValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double meanValue, long sampleSize) throws byps.RemoteException; 

	/**
	 * Async form. Completion and any error are reported through asyncResult, with a null value on
	 * success.
	 */
	public void updateMeanValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double meanValue, long sampleSize, byps.BAsyncResult<Object> asyncResult); 

	/**
	 * Sets the last value of health value of the given category.
	 * @param ci client
	 * @param name name of the health value
	 * @param doubleValue value
	 */
	public void updateDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue) throws byps.RemoteException; 

	/**
	 * Async form of updateDoubleValue. Its result value is null.
	 */
	public void updateDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue, byps.BAsyncResult<Object> asyncResult); 

	/**
	 * Modifies the current value with the given operation by the given value.
	 * @param ci client
	 * @param name name of the health value
	 * @param doubleValue value to be modified
	 * @param operation operation
	 */
	public void computeDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation) throws byps.RemoteException; 

	/**
	 * Async form. The operation decides how doubleValue is combined with the current value.
	 */
	public void computeDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation, byps.BAsyncResult<Object> asyncResult); 

	/**
	 * Sets the given health check info.
	 */
	public void update(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.health.HealthCheckInfo hci) throws byps.RemoteException; 

	/**
	 * Async form of update. It completes with null.
	 */
	public void update(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.health.HealthCheckInfo hci, byps.BAsyncResult<Object> asyncResult); 

	/**
	 * Sets the given health check infos.
	 */
	public void updateAll(de.brivetor.ix.client.ClientInfo ci, java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis) throws byps.RemoteException; 

	/**
	 * Async form of updateAll. It completes with null.
	 */
	public void updateAll(de.brivetor.ix.client.ClientInfo ci, java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis, byps.BAsyncResult<Object> asyncResult); 

	/**
	 * Uploads all known health check infos to the server.
	 */
	public Object uploadAll(de.brivetor.ix.client.ClientInfo ci, Object reserved) throws byps.RemoteException; 

	/**
	 * Async form. asyncResult receives the same Object that the synchronous uploadAll returns.
	 */
	public void uploadAll(de.brivetor.ix.client.ClientInfo ci, Object reserved, byps.BAsyncResult<Object> asyncResult); 

	/**
	 * Reads the health values
	 * @param names names of the health values to read
	 * @return health values
	 */
	public de.brivetor.ix.client.health.HealthCheckInfos read(de.brivetor.ix.client.ClientInfo ci, java.util.List<java.lang.String> names) throws byps.RemoteException; 

	/**
	 * Async form. asyncResult receives the HealthCheckInfos, or null together with the error.
	 */
	public void read(de.brivetor.ix.client.ClientInfo ci, java.util.List<java.lang.String> names, byps.BAsyncResult<de.brivetor.ix.client.health.HealthCheckInfos> asyncResult); 
}
