/*
 * Extends ClientNotification with callback variants: each blocking method has a twin that takes a
 * BAsyncResult. The stub implements both forms, and the request classes call the callback form on
 * the receiving side.
 */
package de.brivetor.ix.client.notify;

import byps.BAsyncResult;
import byps.BRemote;
import byps.RemoteException;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.UserTask;

public interface ClientNotificationAsync extends BRemote, ClientNotification
{

	@Override
	public void adminMode (ClientInfo ci, int mode) throws RemoteException;

	public void adminMode (ClientInfo ci, int mode, BAsyncResult<Object> asyncResult  );

	@Override
	public void updateTask (ClientInfo ci, UserTask userTask, TaskNotifyType notifyType) throws RemoteException;

	public void updateTask (ClientInfo ci, UserTask userTask, TaskNotifyType notifyType, BAsyncResult<Object> asyncResult  );

}
