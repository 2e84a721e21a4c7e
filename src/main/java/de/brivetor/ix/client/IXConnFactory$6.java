/*
 * Authenticates an index server client by sending one HTTP GET to the wire's authentication URL.
 * The query carries the negotiated protocol versions, client locale, call id, time zone, computer
 * name and session id. The HTTP outcome is mapped onto the caller's Boolean callback: TRUE when
 * the request completes without a throwable, otherwise FALSE together with that throwable.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BVersioning;
import byps.http.client.HHttpClient;
import byps.http.client.HHttpRequest;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Properties;

class IXConnFactory$6 extends IXAuthentication
{
	final String computerAndApp;
	final IXConnFactory connFactory;

	IXConnFactory$6(IXConnFactory connFactory, ClientInfo clientInfo, Properties sessOpts, EAuthenticationType authType, String computerAndApp) {
		super(clientInfo, sessOpts, authType);
		this.connFactory = connFactory;
		this.computerAndApp = computerAndApp;
	}

	@Override
	public void internalAuthenticate(final BClient_Indexserver client, final BAsyncResult<Boolean> asyncResult) {
		try {
			// Relies on the login result and on the transport wire being an IXWireClient. If
			// either is missing or of another kind, the exception falls into the catch below and
			// is reported as FALSE.
			ClientInfo ci = this.getLoginResult().getClientInfo();
			IXWireClient wire = (IXWireClient)client.getTransport().getWire();
			HHttpClient conn = wire.getHttpClient();
			String authUrl = wire.getUrlForAuthentication();

			StringBuilder urlstr = new StringBuilder(authUrl);
			long negotiatedVersion = client.getTransport().getProtocol().negotiatedVersion;
			int negotiatedBypsVersion = client.getTransport().getProtocol().negotiatedBypsVersion;
			if (this.connFactory.log.isDebugEnabled())
				this.connFactory.log.debug("negotiatedVersion="+negotiatedVersion);

			urlstr.append("?streamversion=").append(BVersioning.stringToLong("9.99.0.0"));
			urlstr.append("&bstreamversion=").append(BVersioning.longToString(negotiatedVersion));
			urlstr.append("&bversion=").append(negotiatedBypsVersion);
			urlstr.append("&responseformat=byps-binary");
			urlstr.append("&language=").append(ci.getLanguage());
			urlstr.append("&country=").append(ci.getCountry());
			// Call id, time zone and computer name are URL-encoded as UTF-8, while language,
			// country and session id are appended unchanged.
			urlstr.append("&callid=").append(URLEncoder.encode(ci.getCallId(), "UTF-8"));
			urlstr.append("&timezone=").append(URLEncoder.encode(ci.getTimeZone(), "UTF-8"));
			urlstr.append("&clientcomputer=").append(URLEncoder.encode(this.computerAndApp, "UTF-8"));
			urlstr.append("&sessionid=").append(client.getTransport().getSessionId());

			// The session id is left out of the logged URL.
			if (this.connFactory.log.isDebugEnabled())
				this.connFactory.log.debug("url="+urlstr.substring(0, urlstr.lastIndexOf("&sessionid=")));
			HHttpRequest request = conn.get(urlstr.toString(), new BAsyncResult<ByteBuffer>() {
				@Override
				public void setAsyncResult(ByteBuffer result, Throwable asyncThrowable) {
					if (asyncThrowable != null)
						asyncResult.setAsyncResult(Boolean.FALSE, asyncThrowable);
					else
						asyncResult.setAsyncResult(Boolean.TRUE, null);
				}
			});
			// The request returned by conn.get is started here, and its outcome reaches
			// asyncResult only through the callback above.
			request.run();
		} catch (Throwable ex) {
			// Any failure before or while starting the request, such as a failed cast or encoding,
			// is reported as FALSE with the exception instead of being thrown to the caller.
			asyncResult.setAsyncResult(Boolean.valueOf(false), ex);
		}
	}
}
