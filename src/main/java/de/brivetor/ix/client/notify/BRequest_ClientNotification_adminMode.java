/*
 * Carries one adminMode call, with its client info and integer mode, across the transport. The
 * stub fills the fields, BSerializer_475567923 moves them, and on the receiving side execute
 * replays the call on the local implementation.
 */
package de.brivetor.ix.client.notify;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_19;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;

public final class BRequest_ClientNotification_adminMode extends BMethodRequest implements Serializable
{

	protected ClientInfo ci;

	protected int mode;

	public static final long serialVersionUID = 475567923L;

	public BRequest_ClientNotification_adminMode () {}

	@Override
	public int getRemoteId ()
	{
		return 2104055021;
	}

	@Override
	public void execute (BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable
	{
		try
		{
			ClientNotificationAsync remoteT = (ClientNotificationAsync)remote;
			// Wraps the caller's asyncResult together with a BResult_19, so the outcome of the
			// call is returned through this wrapper and not directly.
			BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
			remoteT.adminMode (ci, mode, outerResult);
		}
		catch (Throwable __e)
		{
			// A failure here, including a remote that is not a ClientNotificationAsync, is
			// reported through asyncResult and not thrown to the caller.
			asyncResult.setAsyncResult(null, __e);
		}
	}

	@Override
	public String toString ()
	{
		StringBuilder s = new StringBuilder();
		s.append("[ClientNotification.adminMode(");
		s.append( BBuffer.paramToString(ci) );
		s.append(",").append( BBuffer.paramToString(mode) );
		s.append(")]");
		return s.toString();
	}

}
