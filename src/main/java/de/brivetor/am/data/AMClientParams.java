package de.brivetor.am.data;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Parameters for AMConnector constructor
 */
public class AMClientParams {

	public String	host;					// enterprise servername
	public int		port;					// port (0=default)
	public String	protocol	= "http";	// protocol (http, https)
	public String	servlet;				// enterprise servlet

	public String	domainNT;				// NT-Domain
	public String	userNT;					// NT-Account
	public String	pwdNT;					// NT-Password

	public String	dummyCertificate;		// additional certificate for workflow-server
	public String	dummyReportOptions;		// additional report options for workflow-server

	public int cacheLifetime = 60;

	public static final String Indexserver		= "Indexserver";

	public AMClientParams() {
	}
	/**
	 * Splits the URL into protocol, host and port; getPort() yields -1 when the URL names no port.
	 * A malformed URL is rethrown as AMException.
	 */
	public AMClientParams(String url, String servlet) throws AMException {
		try {
			URL baseUrl = new URL(url);
			this.protocol = baseUrl.getProtocol();
			this.host = baseUrl.getHost();
			this.port = baseUrl.getPort();
			this.servlet = servlet;
		} catch (MalformedURLException e) {
			AMException.expt(e);
		}
	}
	/**
	 * Sets only host and NT credentials; protocol stays "http" and port stays 0.
	 */
	public AMClientParams( String serverName, String domainNT, String userNT, String pwdNT) {
		this.host = serverName;
		this.domainNT = domainNT;
		this.userNT = userNT;
		this.pwdNT = pwdNT;
	}
	/**
	 * is AMConnector connected with an enterprise application manager?
	 * @return
	 */
	public boolean isEnterpriseAM() {
		// Both null and an empty servlet name count as not enterprise.
		return servlet != null && servlet.length() != 0;
	}

	/**
	 * is AMConnector connected with an enterprise application manager through an additional
	 * workflow-asp servlet
	 * @return
	 */
	public boolean isWorkFlowDummyAM() {
		// Both null and an empty certificate count as no workflow servlet.
		return dummyCertificate != null && dummyCertificate.length() != 0;
	}

}
