package de.brivetor.security;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * A trust manager that accepts every server certificate. disableCertCheck() makes it, and a host
 * name check that accepts every host, the default of all HTTPS connections of this JVM.
 *
 */
public class SSLAnyTrustManager implements X509TrustManager
{
	/**
	 * Both checks have empty bodies, so no certificate chain is ever rejected.
	 */
	public void checkClientTrusted(X509Certificate[] chain, String authType)
	{
	}

	public void checkServerTrusted(X509Certificate[] chain, String authType)
	{
	}

	public X509Certificate[] getAcceptedIssuers()
	{
		return new X509Certificate[0];
	}

	/**
	 * Only affects HttpsURLConnection instances created after this call that do not set their own
	 * factory or verifier.
	 */
	public static void disableCertCheck() throws Exception
	{
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, new TrustManager[] { new SSLAnyTrustManager() }, new SecureRandom());
		HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> true);
	}
}
