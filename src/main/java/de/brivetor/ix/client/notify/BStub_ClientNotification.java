/*
 * Client-side proxy for the notification interface: each method copies its arguments into a
 * request object and passes it to transport.sendMethod. The blocking variants create a
 * BSyncResult, start the callback variant and wait on getResult. As a result, both paths share one
 * send routine.
 */
package de.brivetor.ix.client.notify;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.BTransport;
import byps.RemoteException;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.UserTask;

import java.io.Serializable;

public class BStub_ClientNotification extends BStub implements ClientNotificationAsync, Serializable
{

	public static final long serialVersionUID = 2104055021L;

	public BStub_ClientNotification (BTransport transport) {
		super(transport);
	}

	@Override
	public void adminMode (ClientInfo ci, int mode) throws RemoteException
	{
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		adminMode(ci, mode, asyncResult);
		// Waits for the reply; the returned value is ignored because adminMode declares no result.
		asyncResult.getResult();
	}

	@Override
	public void adminMode (ClientInfo ci, int mode, BAsyncResult<Object> asyncResult  )
	{
		BRequest_ClientNotification_adminMode req = new BRequest_ClientNotification_adminMode();
		req.ci = ci;
		req.mode = mode;
		// Returns at once; the outcome is delivered later to asyncResult through the transport.
		transport.sendMethod(req, asyncResult);
	}

	@Override
	public void updateTask (ClientInfo ci, UserTask userTask, TaskNotifyType notifyType) throws RemoteException
	{
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		updateTask(ci, userTask, notifyType, asyncResult);
		asyncResult.getResult();
	}

	@Override
	public void updateTask (ClientInfo ci, UserTask userTask, TaskNotifyType notifyType, BAsyncResult<Object> asyncResult  )
	{
		BRequest_ClientNotification_updateTask req = new BRequest_ClientNotification_updateTask();
		req.ci = ci;
		req.userTask = userTask;
		req.notifyType = notifyType;
		// The request carries references to the caller's objects, which are only read when the
		// serializer writes them.
		transport.sendMethod(req, asyncResult);
	}

}
