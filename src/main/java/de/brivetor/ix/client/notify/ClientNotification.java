package de.brivetor.ix.client.notify;

/**
 * Remote interface of the ClientNotification service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface ClientNotification extends byps.Remote {
	/**
	 * Server form: the session's ClientInfo comes first. mode is a plain int with no range given
	 * here.
	 */
	public void adminMode(de.brivetor.ix.client.ClientInfo ci, int mode) throws byps.RemoteException;
	public void updateTask(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserTask userTask, de.brivetor.ix.client.notify.TaskNotifyType notifyType) throws byps.RemoteException;
}
