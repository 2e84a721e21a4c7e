/*
 * Server side base for the SystemInformation service. For each of the four operations it has a
 * blocking method that throws BException 17 and an async method that calls the blocking one and
 * hands its result or its Throwable to the BAsyncResult. A subclass therefore only has to override
 * the blocking methods it serves, and the async forms then report their results. Operations it
 * leaves alone reach the caller as an error through the callback rather than as a thrown
 * exception.
 */
package de.brivetor.ix.client.system;

/**
 * Server side base of SystemInformation: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_SystemInformation extends byps.BSkeleton implements SystemInformationAsync {

	/**
	 * Keep this unchanged so that serialized instances stay compatible with this class.
	 */
	public static final long serialVersionUID = 708455930L;

	@Override
	public de.brivetor.ix.client.system.ArchivReport archivReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void archivReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si, byps.BAsyncResult<de.brivetor.ix.client.system.ArchivReport> asyncResult) {
		// Throwable is caught, not only RemoteException, so runtime errors also go to the
		// callback; if setAsyncResult itself throws while delivering the result, the catch calls
		// it a second time with that exception.
		try {
			de.brivetor.ix.client.system.ArchivReport ret = archivReport(ci, si);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public de.brivetor.ix.client.system.SystemReport countDocsInStorePath(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void countDocsInStorePath(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si, byps.BAsyncResult<de.brivetor.ix.client.system.SystemReport> asyncResult) {
		try {
			de.brivetor.ix.client.system.SystemReport ret = countDocsInStorePath(ci, si);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public de.brivetor.ix.client.system.LicenseReport licenseReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void licenseReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si, byps.BAsyncResult<de.brivetor.ix.client.system.LicenseReport> asyncResult) {
		try {
			de.brivetor.ix.client.system.LicenseReport ret = licenseReport(ci, si);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public de.brivetor.ix.client.system.UserReport userReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void userReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si, byps.BAsyncResult<de.brivetor.ix.client.system.UserReport> asyncResult) {
		try {
			de.brivetor.ix.client.system.UserReport ret = userReport(ci, si);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
