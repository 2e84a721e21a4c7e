package de.brivetor.ix.client.compatibility;

/**
 * Server side base of WClientService: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_WClientService extends byps.BSkeleton implements WClientServiceAsync {

	/**
	 * Same number as the serialVersionUID of BStub_WClientService.
	 */
	public static final long serialVersionUID = 1887299447L;

	@Override
	public void onAfterVersionChanged(de.brivetor.ix.client.ClientInfo ci, int objId, int docId, int flags) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void onAfterVersionChanged(de.brivetor.ix.client.ClientInfo ci, int objId, int docId, int flags, byps.BAsyncResult<Object> asyncResult) {
		try {
			onAfterVersionChanged(ci, objId, docId, flags);
			// There is no return value, so success is reported as a null result with no error.
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
