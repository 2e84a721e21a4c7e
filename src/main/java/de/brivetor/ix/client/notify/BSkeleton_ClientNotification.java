/*
 * Gives the server a default ClientNotification implementation for adminMode and updateTask. Each
 * synchronous method throws BException with code 17 and an empty message. Each callback form calls
 * its synchronous method and reports null or the thrown exception to asyncResult. A subclass that
 * overrides the synchronous method therefore serves both forms.
 */
package de.brivetor.ix.client.notify;

/**
 * Server side base of ClientNotification: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_ClientNotification extends byps.BSkeleton implements ClientNotificationAsync {

	public static final long serialVersionUID = 2104055021L;

	@Override
	public void adminMode(de.brivetor.ix.client.ClientInfo ci, int mode) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void adminMode(de.brivetor.ix.client.ClientInfo ci, int mode, byps.BAsyncResult<Object> asyncResult) {
		try {
			adminMode(ci, mode);
			// Both methods are void, so success is reported as a null value.
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public void updateTask(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserTask userTask, de.brivetor.ix.client.notify.TaskNotifyType notifyType) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void updateTask(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserTask userTask, de.brivetor.ix.client.notify.TaskNotifyType notifyType, byps.BAsyncResult<Object> asyncResult) {
		try {
			updateTask(ci, userTask, notifyType);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
