package de.brivetor.ix.client;

/**
 * Server side base of IXEventBusHandler: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_IXEventBusHandler extends byps.BSkeleton implements IXEventBusHandlerAsync {

	/**
	 * Changing this value makes instances serialized with the old value fail Java deserialization.
	 */
	public static final long serialVersionUID = 627994447L;

	@Override
	public void processEventBusEvents(long subsId, de.brivetor.ix.client.Event[] events) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs the synchronous method and reports through asyncResult. A void call succeeds with a
	 * null result, and any Throwable becomes the error.
	 */
	@Override
	public void processEventBusEvents(long subsId, de.brivetor.ix.client.Event[] events, byps.BAsyncResult<Object> asyncResult) {
		try {
			processEventBusEvents(subsId, events);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
