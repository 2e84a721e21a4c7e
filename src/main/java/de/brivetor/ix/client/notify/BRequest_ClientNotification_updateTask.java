/*
 * Carries one updateTask call (client info, the task and a TaskNotifyType) to the receiving side.
 * There, execute casts the target to ClientNotificationAsync and invokes updateTask with the
 * stored fields. BSerializer_1469990419 writes and reads the three fields; its type id equals this
 * class's serialVersionUID.
 */
package de.brivetor.ix.client.notify;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_19;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.UserTask;

import java.io.Serializable;

public final class BRequest_ClientNotification_updateTask extends BMethodRequest implements Serializable
{

	protected ClientInfo ci;

	protected UserTask userTask;

	protected TaskNotifyType notifyType;

	public static final long serialVersionUID = 1469990419L;

	public BRequest_ClientNotification_updateTask () {}

	@Override
	public int getRemoteId ()
	{
		// Returns the same remote id as the adminMode request, since both calls target the
		// ClientNotification interface whose serializer is registered under this id.
		return 2104055021;
	}

	@Override
	public void execute (BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable
	{
		try
		{
			ClientNotificationAsync remoteT = (ClientNotificationAsync)remote;
			BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
			remoteT.updateTask (ci, userTask, notifyType, outerResult);
		}
		catch (Throwable __e)
		{
			// A bad cast or a synchronous throw from updateTask ends up in asyncResult, so the
			// caller sees every failure in one place.
			asyncResult.setAsyncResult(null, __e);
		}
	}

	@Override
	public String toString ()
	{
		StringBuilder s = new StringBuilder();
		s.append("[ClientNotification.updateTask(");
		s.append( BBuffer.paramToString(ci) );
		s.append(",").append( BBuffer.paramToString(userTask) );
		s.append(",").append( BBuffer.paramToString(notifyType) );
		s.append(")]");
		return s.toString();
	}

}
