/*
 * Performs server-side SPNEGO/Kerberos authentication for a servlet filter. init copies the
 * Kerberos settings from the filter configuration into JVM-wide system properties, so it must run
 * before execute. execute Base64-decodes the Authorization header token and logs in through JAAS
 * under the configured entry. It then runs GssServerAction as that subject to accept the token and
 * read the client principal. On success it sets the realm-less name as the remote user and returns
 * true; if login or acceptance throws, it answers 401 offering NTLM and returns false.
 */
package de.brivetor.ix.auth.spnego;

import de.brivetor.ix.auth.AuthenticateFilter;

import java.io.IOException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpnegoFilterHandler {
	private Logger log = LoggerFactory.getLogger(SpnegoFilterHandler.class);

	protected boolean logInitParams = true;
	protected String loginName;
	protected String kdc;
	protected String realm;
	protected String jassConfig;
	protected boolean jaasDebug;

	/**
	 *
	 * gss server action
	 *
	 */
	protected class GssServerAction implements PrivilegedExceptionAction<String> {
		private Logger log = LoggerFactory.getLogger(GssServerAction.class);

		byte[] token;

		GssServerAction(byte[] token) {
			this.token = token;
		}

		public String run() throws Exception {
			if (log.isDebugEnabled())
				log.debug("run(");
			String userName = null;

			GSSContext context = null;
			try {
				if (log.isDebugEnabled())
					log.debug("GSSManager.getInstance");
				GSSManager manager = GSSManager.getInstance();

				if (log.isDebugEnabled())
					log.debug("createCredential");
				// The credential is requested for the SPNEGO mechanism, for accepting only; a null
				// name lets GSS pick the acceptor principal from the Kerberos credentials of the
				// subject passed to Subject.doAs.
				final Oid spnegoOid = new Oid("1.3.6.1.5.5.2");
				GSSCredential serverCreds = manager.createCredential(null, GSSCredential.DEFAULT_LIFETIME, spnegoOid,
						GSSCredential.ACCEPT_ONLY);

				if (log.isDebugEnabled())
					log.debug("createContext");
				context = manager.createContext(serverCreds);

				if (log.isDebugEnabled())
					log.debug("acceptSecContext");
				// The reply token replaces the field but run never returns it, so a user name
				// results only when this single call establishes the context.
				token = context.acceptSecContext(token, 0, token.length);

				boolean established = context.isEstablished();

				if (log.isDebugEnabled())
					log.debug("established=" + established);

				if (established) {
					if (log.isDebugEnabled())
						log.debug("context.srcName=" + context.getSrcName());
					GSSName gssUserName = context.getSrcName();
					userName = gssUserName.toString();

					int p = userName.indexOf("@");
					if (p >= 0)
						userName = userName.substring(0, p);

					if (log.isDebugEnabled())
						log.debug("userName=" + userName);
				}
			} finally {
				// Disposing in finally releases the context even when acceptance throws; a dispose
				// failure is only logged so it cannot hide the result or the original exception.
				if (context != null) {
					try {
						if (log.isDebugEnabled())
							log.debug("context.dispose");

						context.dispose();
					} catch (GSSException e) {
						log.debug("ignored: " + e);
					}
				}
			}
			if (log.isDebugEnabled())
				log.debug(")run=" + userName);
			return userName;
		}
	}

	/**
	 * do negotiate
	 */
	public boolean execute(AuthenticateFilter httpFilter, HttpServletRequest req, HttpServletResponse resp)
			throws ServletException {
		// Configuration is logged only on the first call; clearing the flag stops it repeating.
		if (logInitParams && log.isInfoEnabled()) {
			log.info("kerberos.kdc=" + kdc);
			log.info("kerberos.realm=" + realm);
			log.info("kerberos.jaas.conf=" + jassConfig);
			log.info("kerberos.debug=" + jaasDebug);
			log.info("kerberos.login=" + loginName);
			logInitParams = false;
		}

		if (log.isDebugEnabled())
			log.debug("execute(");

		boolean doCallNextFilter = false;

		// extract token from authorization header, decode it and convert
		// it to byte token
		byte[] headerBytes = httpFilter.getBytesFromAuthorizationHeader(req);
		byte[] token = Base64.decodeBase64(headerBytes);

		try {
			if (log.isDebugEnabled())
				log.debug("create login context ... " + loginName);
			// loginName selects an entry in the JAAS file that init named via
			// java.security.auth.login.config.
			LoginContext ctx = new LoginContext(loginName);
			if (log.isDebugEnabled())
				log.debug("create login context OK");

			if (log.isDebugEnabled())
				log.debug("login...");
			ctx.login();
			if (log.isDebugEnabled())
				log.debug("login OK");

			try {
				if (log.isDebugEnabled())
					log.debug("get subjrect");
				Subject subject = ctx.getSubject();
				if (log.isDebugEnabled())
					log.debug("subject=" + subject.toString());

				if (log.isDebugEnabled())
					log.debug("do...");
				// An exception thrown by run arrives wrapped in PrivilegedActionException and is
				// caught by the outer handler.
				String userName = Subject.doAs(subject, new GssServerAction(token));
				if (log.isDebugEnabled())
					log.debug("do OK, userName=" + userName);
				// A null name means the context was not established; false is returned without
				// writing any response.
				if (userName != null) {
					httpFilter.setRemoteUser(req, userName, AuthenticateFilter.MECH_NEGOTIATE, "");
					doCallNextFilter = true;
				}
			} finally {
				if (log.isDebugEnabled())
					log.debug("logout");
				// Logging out in finally drops the subject's credentials whether or not acceptance
				// succeeded.
				ctx.logout();
			}
		} catch (Exception e) {
			log.info("Negotiate/SPNEGO authentication failed: " + e + ". Falls back to NTLM.");
			// SPNEGO failed so try with NTLM
			resp.setHeader(AuthenticateFilter.HEADER_AUTHENTICATE, "NTLM");
			resp.setHeader("Connection", "keep-alive");
			try {
				resp.sendError(401);
				resp.flushBuffer();
			} catch (IOException e1) {
				// Wrapped unchecked because the method declares only ServletException.
				throw new RuntimeException(e1);
			}
		}

		return doCallNextFilter;
	}

	/**
	 * init filter handler
	 */
	public void init(AuthenticateFilter httpFilter, FilterConfig filterConfig) throws ServletException {
		this.kdc = httpFilter.getOptionalParameter(filterConfig, "kerberos.kdc", null);
		this.realm = httpFilter.getOptionalParameter(filterConfig, "kerberos.realm", null);
		this.jassConfig = httpFilter.getMandatoryParameter(filterConfig, "kerberos.jaas.conf");
		this.jaasDebug = httpFilter.getOptionalParameter(filterConfig, "kerberos.debug", false);
		// Without the parameter, the JAAS entry named "IndexServer" is used.
		this.loginName = httpFilter.getOptionalParameter(filterConfig, "kerberos.login", "IndexServer");

		// the optional parameters have priority over the system properties
		if (realm != null && realm.length() != 0) {
			System.setProperty("java.security.krb5.realm", realm);
		}
		if (kdc != null && kdc.length() != 0) {
			System.setProperty("java.security.krb5.kdc", kdc);
		}
		if (this.jaasDebug) {
			System.setProperty("sun.security.krb5.debug", "true");
		}
		// Set unconditionally because the parameter is mandatory; these properties are JVM-wide,
		// so a later init overwrites them for every user.
		System.setProperty("java.security.auth.login.config", jassConfig);
	}

}
