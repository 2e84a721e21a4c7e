/*
 * Server-side base for the health check service. Every synchronous method throws BException with
 * code 17 until a subclass overrides it. Each asynchronous overload calls its synchronous twin and
 * reports the outcome to the BAsyncResult: void methods report null, while uploadAll and read pass
 * on their return value. Catching Throwable means any failure, errors included, reaches the
 * callback instead of escaping to the caller.
 */
package de.brivetor.ix.client.health;

@SuppressWarnings("all")
public class BSkeleton_HealthCheckService extends byps.BSkeleton implements HealthCheckServiceAsync { 

	/**
	 * Same number as the type id of BSerializer_969424915.
	 */
	public static final long serialVersionUID = 969424915L;
	@Override 
	public void updateMeanValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double meanValue, long sampleSize) throws byps.RemoteException { 
		// Default for an operation the subclass does not implement; the async overload below turns
		// this exception into a failed result.
		throw new byps.BException(17, ""); 
	} 
	@Override 
	public void updateMeanValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double meanValue, long sampleSize, byps.BAsyncResult<Object> asyncResult) { 
		// Exactly one setAsyncResult call is made per invocation: null without error on success,
		// or null with the caught Throwable.
		try {
			updateMeanValue(ci, name, meanValue, sampleSize);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	} 
	@Override 
	public void updateDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue) throws byps.RemoteException { 
		throw new byps.BException(17, ""); 
	} 
	@Override 
	public void updateDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue, byps.BAsyncResult<Object> asyncResult) { 
		try {
			updateDoubleValue(ci, name, doubleValue);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	} 
	@Override 
	public void computeDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation) throws byps.RemoteException { 
		throw new byps.BException(17, ""); 
	} 
	@Override 
	public void computeDoubleValue(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, double doubleValue, de.brivetor.ix.client.health.HealthCheckValueOperation operation, byps.BAsyncResult<Object> asyncResult) { 
		try {
			// A null operation is passed through unchanged; handling it is up to the overriding
			// method.
			computeDoubleValue(ci, name, doubleValue, operation);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	} 
	@Override 
	public void update(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.health.HealthCheckInfo hci) throws byps.RemoteException { 
		throw new byps.BException(17, ""); 
	} 
	@Override 
	public void update(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.health.HealthCheckInfo hci, byps.BAsyncResult<Object> asyncResult) { 
		try {
			// update receives a single info and updateAll a list; both report only success or
			// failure.
			update(ci, hci);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	} 
	@Override 
	public void updateAll(de.brivetor.ix.client.ClientInfo ci, java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis) throws byps.RemoteException { 
		throw new byps.BException(17, ""); 
	} 
	@Override 
	public void updateAll(de.brivetor.ix.client.ClientInfo ci, java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> hcis, byps.BAsyncResult<Object> asyncResult) { 
		try {
			// hcis is handed over as received; it is neither copied nor checked here.
			updateAll(ci, hcis);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	} 
	@Override 
	public Object uploadAll(de.brivetor.ix.client.ClientInfo ci, Object reserved) throws byps.RemoteException { 
		throw new byps.BException(17, ""); 
	} 
	@Override 
	public void uploadAll(de.brivetor.ix.client.ClientInfo ci, Object reserved, byps.BAsyncResult<Object> asyncResult) { 
		try {
			// The return value is forwarded only on success; on failure the callback gets null
			// plus the exception.
			final Object ret = uploadAll(ci, reserved);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	} 
	@Override 
	public de.brivetor.ix.client.health.HealthCheckInfos read(de.brivetor.ix.client.ClientInfo ci, java.util.List<java.lang.String> names) throws byps.RemoteException { 
		throw new byps.BException(17, ""); 
	} 
	@Override 
	public void read(de.brivetor.ix.client.ClientInfo ci, java.util.List<java.lang.String> names, byps.BAsyncResult<de.brivetor.ix.client.health.HealthCheckInfos> asyncResult) { 
		try {
			// If the override returns null, that null is forwarded as is.
			final de.brivetor.ix.client.health.HealthCheckInfos ret = read(ci, names);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	} 
}
