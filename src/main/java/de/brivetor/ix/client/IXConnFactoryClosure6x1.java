package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BMessage;
import byps.BMessageHeader;

import java.nio.ByteBuffer;

/**
 * Receives the answer of the single sign on request sent by {@link IXConnFactory#createSso(ClientInfo, String)}.
 * The answer is a BYPS binary message that holds the LoginResult or the exception of the server.
 */
class IXConnFactoryClosure6x1 implements BAsyncResult<ByteBuffer> {

	private final IXAuthentication auth;
	private final BClient_Indexserver client;
	private final BAsyncResult<Boolean> asyncResult;

	IXConnFactoryClosure6x1(IXAuthentication auth, BClient_Indexserver client, BAsyncResult<Boolean> asyncResult) {
		this.auth = auth;
		this.client = client;
		this.asyncResult = asyncResult;
	}

	@Override
	public void setAsyncResult(ByteBuffer buf, Throwable e) {
		// Every path below reports exactly once through this wrapper, never to asyncResult
		// directly.
		BAsyncResult<LoginResult> loginResult = auth.new BAsyncLoginResult(asyncResult);
		if (e != null) {
			loginResult.setAsyncResult(null, e);
			return;
		}
		// A decode error, or a body that is no LoginResult and fails the cast, lands in the catch.
		try {
			Object obj = client.getTransport().fromMessage(new BMessage(new BMessageHeader(), buf));
			// The server sends its exception as the message body, so a decoded Throwable is passed
			// on as the failure.
			if (obj instanceof Throwable) {
				loginResult.setAsyncResult(null, (Throwable) obj);
			}
			else {
				loginResult.setAsyncResult((LoginResult) obj, null);
			}
		}
		catch (Throwable ex) {
			loginResult.setAsyncResult(null, ex);
		}
	}
}
