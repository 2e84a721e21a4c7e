/*
 * Implements the server-side account operations on top of the AM client: login (password, single
 * sign-on, report-as, Kerberos), ticket keep-alive and logout, checkout and checkin of users,
 * groups, keys, counters and substitutes, and archive-key switching. Each public method takes the
 * AM client and the user or key maps from the ExecContext, validates the request against those
 * maps, writes through the AM client and records report entries in the DB. Write and checkout
 * paths take a SyncLock first and release it in a finally block. The one exception is when the
 * lock is handed to a BackgroundUpdateUsers job, which then releases it itself. Login runs
 * internalLogin, then internalProcessLogin, which registers the IX session and the optional HTTP
 * session that alive, logout and getSessionFromTicket later look up by ticket.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.client.AMSession;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.KeyMap;
import de.brivetor.am.data.LockType;
import de.brivetor.am.data.Ticket;
import de.brivetor.am.data.TicketInfo;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccCtrlHelper;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.CheckinUsersC;
import de.brivetor.ix.client.CheckinUsersZ;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.KeyInfo;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.LoginResult;
import de.brivetor.ix.client.SessionInfo;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.ix.client.UserName;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.exec.backg2.BackgroundJobInterruptIF;
import de.brivetor.ix.exec.backg2.BackgroundThread;
import de.brivetor.ix.exec.backg2.BackgroundThreadHelper;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAKeyGenParameterSpec;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Besides the logger and one constant, the only per-instance state is the RSA key pair that
 * challenge() fills. Sessions, users and database handles all come from the ExecContext passed to
 * each method.
 */
public class ExecAM {
	static private Log log = LogFactory.getLog(ExecAM.class);

	/**
	 * Upper bound for the client computer name handed to AM. makeClientComputerName cuts longer
	 * names to this length.
	 */
	final private static int LICINFO_MACHINE_LEN = 24;

	/**
	 * Set together with pubKey on every call of challenge(), which replaces any earlier pair. Only
	 * the encoded public half leaves this class.
	 */
	protected PrivateKey privKey;
	protected PublicKey pubKey;

	public ExecAM() {
	}

	/**
	 * logs in the given user
	 * 
	 * @param ec
	 * @param sUserName
	 *            name
	 * @param sUserPassword
	 *            password
	 * @param sClientComputerName
	 *            computer name
	 * @param runAsUser
	 *            iterate this username
	 * @param reportAsUser
	 *            write this username to report table
	 * @return the login result
	 * @throws IXException
	 *             rethrows AMException or RemoteException, if parameters (pwd's
	 *             username...) could not logged in.
	 */
	public LoginResult internalLogin(ExecContext ec, String sUserName, String sUserPassword,
			String sClientComputerName, String runAsUser, String reportAsUser) throws IXException {
		if (log.isDebugEnabled())
			log.debug("login(");

		// A user name starting with PUBLIC_ENCR_KEY is a key request, not a login. The server's
		// public encryption key comes back in the ticket field. Traced through the checks:
		// "PUBLIC_ENCR_KEY_X509" gives X509=true and hex=false, and "PUBLIC_ENCR_KEY_HEX" gives
		// X509=false and hex=true.
		if ((sUserName != null) && sUserName.startsWith("PUBLIC_ENCR_KEY")) {
			boolean hex = sUserName.endsWith("_HEX");
			return this.getPublicEncrKey(ec, sUserName.equals("PUBLIC_ENCR_KEY_X509"), hex);
		}

		AMClient am = ec.getAM();
		AMSession sess = null;
		LoginResult loginResult = null;
		// Normalised before the try block so that the same value reaches am.login and the machine
		// name stored in the session.
		sClientComputerName = makeClientComputerName(sClientComputerName);
		try {
			UserMap users = am.getUsers();
			// Only when both name and password are empty are the credentials taken from the
			// existing session. A null runAsUser skips the ID/GUID replacement below.
			if (((sUserPassword == null) || (sUserPassword.length() == 0))
					&& ((sUserName == null) || (sUserName.length() == 0))) {
				sUserPassword = ec.si().getPWDFromSessions(ec);
				sUserName = ec.si().getUserFromSessions(ec);
				// try to replace user id/GUID by the user name
				if (runAsUser != null)
				try {
					// parseInt only tests whether runAsUser is numeric. If it is, the ID is mapped
					// to a name, and an empty name (unknown ID) raises the not-found error 3002
					// with the given value.
					Integer.parseInt(runAsUser.trim());
					String tempRunAsUser = users.getUserName(Integer.valueOf(runAsUser));
					if (tempRunAsUser.length() == 0) {
						throw IXException.createNotFound(ec, 3002,
								new Object[] { runAsUser }, null).dump();
					}
					runAsUser = tempRunAsUser;
				} catch (NumberFormatException e) {
					// A non-numeric runAsUser wrapped in parentheses is looked up as a GUID and
					// replaced by that user's name. Any other string is kept and used as a user
					// name.
					if (runAsUser.trim().startsWith("(") && runAsUser.trim().endsWith(")")) {
						UserInfo ui = users.getUserByGuid(runAsUser);
						if (ui == null) {
							throw IXException.createNotFound(ec, 3002,
									new Object[] { runAsUser }, null).dump();
						}
						runAsUser = ui.getName();
					}
				}
				if (log.isDebugEnabled())
					log.debug("runAsUser=" + runAsUser);
			}
			// Decryption runs on every path, including credentials taken from existing sessions,
			// so am.login always receives the output of decryptPassword.
			sUserPassword = ec.si().decryptPassword(sUserPassword);

			/*
			 * AMs prior to 6.00c085 do not handle runAs
			 */
			String amVersion = am.getVersion().toString();
			// This is a plain String.compareTo, compared character by character against
			// "6.00.085". When the result is true, runAsUser is passed into am.login and AM
			// switches the user. Otherwise IX performs the switch itself in the SSO branch below.
			boolean isRunAsManagedByAM = amVersion.compareTo("6.00.085") >= 0;

			String remoteAddr = ec.getRemoteAddrFromRequest();
			if (log.isDebugEnabled())
				log.debug("remoteAddr=" + remoteAddr);
			// The remote address of the HTTP request is passed along with the credentials.
			// runAsUser is handed to AM only when AM manages runAs itself.
			sess = am.login(sUserName, sUserPassword, sClientComputerName,
					isRunAsManagedByAM ? runAsUser : null, remoteAddr);

			// A null session and an unsuccessful login both surface as the same not-found error
			// 3002 used for unknown names. The debug text carries the name and the runAs value.
			if ((sess == null) || !sess.isLogin())
				throw IXException.createNotFound(ec, 3002,
						new Object[] { sUserName }, "name=" + sUserName + ", runAs=" + runAsUser)
						.dump();

			if (log.isDebugEnabled())
				log.debug("ticket=" + sess.getTicket());
			if (log.isDebugEnabled())
				log.debug("ticketlf=" + sess.getTicketLifetime());
			if (log.isDebugEnabled())
				log.debug("ticketBestBefore=" + sess.getTicketBestBefore());

			// SSO applies only when runAsUser is non-empty and differs from the login name,
			// ignoring case. For example, a login as "admin" with runAs "ADMIN" is an ordinary
			// login.
			boolean isSSO = (runAsUser != null) && (runAsUser.length() != 0)
					&& !runAsUser.equalsIgnoreCase(sUserName);
			boolean isReportAsUser = (reportAsUser != null) && (reportAsUser.length() != 0);

			// -1 means there is no superior user for the report entry. internalProcessLogin adds
			// the SSO extras to report 501 only for values >= 0.
			int ssoAdminId = -1;
			if (isSSO) {
				// Here AM has already logged in the runAs user, so only the authenticating user's
				// ID is recorded. If that user cannot be found despite a successful login, 0 is
				// recorded and an info message is logged.
				if (isRunAsManagedByAM) {
					UserInfo uiSso = users.getUserEff(sUserName);
					if (uiSso != null) {
						ssoAdminId = uiSso.getId();
					} else {
						ssoAdminId = 0;
						log.info("Set SSO login for auth. user 0 because " + sUserName
								+ " was not found, although login was successful.");
					}
				} else {
					// extend sso
					UserInfo ssoUi = sess.getUser();
					if (log.isDebugEnabled())
						log.debug("check access...");
					// IX-side SSO requires flag 1 on the authenticating user, which getRightName
					// names FLAG_ADMIN. Without it the call fails with access denied 3003.
					if ((ssoUi.getFlags() & 1) == 0)
						throw IXException.createAccessDenied(ec, 3003,
								null, null).dump();
					if (log.isDebugEnabled())
						log.debug("check access OK");

					UserInfo ui = users.getUserEff(runAsUser);
					if (ui == null) {
						Object[] args = { runAsUser };
						throw IXException.createNotFound(ec, 5004,
								args, "runAs=" + runAsUser).dump();
					}

					// The session now belongs to the runAs user. ssoAdminId keeps the
					// authenticating user's ID for the login report.
					sess.setUser(ui);
					ssoAdminId = ssoUi.getId();
				}
			} else if (isReportAsUser) {
				// check admin rights to run as
				UserInfo uiAdmin = sess.getUser();
				if (log.isDebugEnabled())
					log.debug("check access...");
				// Report-as needs flag 1 (FLAG_ADMIN) and, checked next, flag 0x400000.
				// getRightName maps that value to FLAG_IGNOREACL.
				if ((uiAdmin.getFlags() & 1) == 0)
					throw IXException.createAccessDenied(ec, 3003,
							null, null).dump();
				if ((uiAdmin.getFlags() & 0x400000) == 0)
					AccessDeniedException.throwMissingFLAGs(ec.getResourceBundle(),
							4194304);
				if (log.isDebugEnabled())
					log.debug("check access OK");
				UserInfo ui = users.getUser(reportAsUser);
				if (ui == null) {
					Object[] args = { reportAsUser };
					throw IXException.createNotFound(ec, 5004, args,
							null).dump();
				}
				// The copy takes the name and ID of the report-as user but the admin's flags and
				// key list. The session therefore carries the admin's rights under the other
				// user's identity, and the shared UserMap entry is not changed.
				ui = new UserInfo(ui);
				ui.setFlags(uiAdmin.getFlags());
				ui.setKeylist(uiAdmin.getKeylist());
				sess.setUser(ui);
				ssoAdminId = uiAdmin.getId();
			}

			// Shared with loginKerberos. It applies the lock check, the archive-key check, the
			// report entry and session registration to whichever user the session now holds.
			loginResult = internalProcessLogin(ec, am, sess, ssoAdminId, isReportAsUser);

			// A missing 0x40000000 flag only produces a warning. The login still succeeds.
			if ((loginResult.getUser().getFlags() & 0x40000000) == 0) {
				log.warn("User "
						+ loginResult.getUser().getName()
						+ " does not have file access privilege. He or she cannot view or insert documents.");
			}
		} catch (Throwable e) {
			// Every AMException becomes an IXException. If AM reports admin mode 1 for the
			// server's own session ticket, the result is access denied 3006; otherwise it is
			// not-found 3002. Errors while querying admin mode are swallowed so the mapping still
			// happens. Other throwables go through IXException.throwAs.
			if (e instanceof AMException) {
				IXException ex = null;
				try {
					// The ticket used here belongs to the server's own IX session, not the failed
					// login, because no session for the caller exists yet.
					String myTicket = ec.si().getIxSession().sess.getTicket();
					if (am.adminMode(myTicket, -1) == 1) {
						ex = IXException.createAccessDenied(ec, 3006,
								null, null);
					}
				} catch (AMException e2) {
				}

				if (ex == null)
					ex = IXException.createNotFound(ec, 3002,
							new Object[] { sUserName }, "name=" + sUserName + ", runAs="
									+ runAsUser);
				ex.dump();
				throw ex;
			}

			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled())
			log.debug(")login");

		return loginResult;
	}

	/**
	 * Plain login with optional runAs. reportAsUser is fixed to null, so only the SSO branch of
	 * internalLogin can apply.
	 */
	public LoginResult login(ExecContext ec, String sUserName, String sUserPassword,
			String sClientComputerName, String runAsUser) throws IXException {
		if (log.isDebugEnabled())
			log.debug("login(");
		LoginResult loginResult = internalLogin(ec, sUserName, sUserPassword, sClientComputerName,
				runAsUser, null);
		if (log.isDebugEnabled())
			log.debug(")login");
		return loginResult;
	}

	/**
	 * Admin login under another user's name in reports. runAsUser is null, so the report-as branch
	 * is taken whenever reportAsUser is non-empty.
	 */
	public LoginResult loginAdmin(ExecContext ec, String sUserName, String sUserPassword,
			String sClientComputerName, String reportAsUser) throws IXException {
		if (log.isDebugEnabled())
			log.debug("loginAdmin(");
		LoginResult loginResult = internalLogin(ec, sUserName, sUserPassword, sClientComputerName,
				null, reportAsUser);
		if (log.isDebugEnabled())
			log.debug(")loginAdmin");
		return loginResult;
	}

	/**
	 * Null or empty becomes "IX". Anything longer than LICINFO_MACHINE_LEN is cut: a 30-character
	 * name keeps its first 24 characters.
	 */
	private String makeClientComputerName(String sClientComputerName) {
		if ((sClientComputerName == null) || (sClientComputerName.length() == 0))
			sClientComputerName = "IX";
		if (sClientComputerName.length() > LICINFO_MACHINE_LEN) {
			sClientComputerName = sClientComputerName.substring(0, LICINFO_MACHINE_LEN);
		}
		return sClientComputerName;
	}

	/**
	 * Completes a login for an already authenticated AM session: lock check, archive-key access,
	 * report 501, IX and HTTP session registration. Any throwable logs the AM ticket out again
	 * before being rethrown, so a rejected login leaves no AM ticket behind.
	 */
	private LoginResult internalProcessLogin(ExecContext ec, AMClient am, AMSession sess,
			int ssoAdminId, boolean isReportAsUser) throws IXException {
		LoginResult loginResult = new LoginResult();

		try {
			// 0x8000000 is 134217728, which getRightName maps to FLAG_NOLOGIN. The ticket is
			// logged out first, and the caller gets the same not-found 3002 as for a wrong name.
			if ((sess.getUser().getFlags() & 0x8000000) != 0) {
				log.info("the account for " + sess.getUserName() + " is locked");
				try {
					am.logout(sess.getTicket());
				} catch (AMException e) {
					log.debug(e);
				}
				throw IXException.createNotFound(ec, 3002,
						new Object[] { sess.getUserName() }, "name=" + sess.getUserName()).dump();
			}

			UserInfo ui = sess.getUser();
			// The DB handle is allocated with the new ticket and user explicitly because the
			// ExecContext has no session yet. The finally block frees it on every path.
			DB db = ec.si().allocateDB("login-arckey", sess.getTicket(), ui, ec.getLocale());
			if (db == null) {
				throw IXException.createTempProblem(ec, 2002, null, null)
						.dump();
			}

			try {
				if (log.isDebugEnabled())
					log.debug("test arc key...");

				// Archive key check: the user's key list is indexed by the archive key, and bit 1
				// or 2 (LUR_READ, LUR_WRITE per getKeyRightName) must be set. For example, with
				// arcKey 5, keylist[5]=1 passes and keylist[5]=4 fails with 3004. A negative or
				// out-of-range key, or a null list, also fails.
				int arcKey = db.getArcKey();
				if (log.isDebugEnabled())
					log.debug("arc key=" + arcKey);

				boolean accessOk = false;
				int[] keylist = ui.getKeylist();
				if ((arcKey >= 0) && (keylist != null) && (arcKey < keylist.length)) {
					if (log.isDebugEnabled())
						log.debug("test read/write");
					// read or write access
					accessOk = ((keylist[arcKey] & 3) != 0);
				}

				if (log.isDebugEnabled())
					log.debug("access ok=" + accessOk);

				if (!accessOk) {
					if (log.isDebugEnabled())
						log.debug("user " + ui.getName()
								+ " does not have access to archive, arc-key=" + arcKey);

					throw IXException.createAccessDenied(ec, 3004,
							null, null).dump();
				}

				if (log.isDebugEnabled())
					log.debug("write report");
				int extra1 = 0;
				int extra2 = 0;
				// For SSO and report-as logins, extra1 carries the superior ID and extra2 starts
				// at 32768. Report-as adds 0x40000, giving 294912.
				if (ssoAdminId >= 0) {
					extra1 = ssoAdminId; // extra1: superior ssoAdminId
					extra2 = 32768; // extra2: spec. for
									// sso report
					if (isReportAsUser)
						extra2 |= 0x40000; // extra2: spec.
											// for
											// report-as-user
				}

				// Report action 501 is written with error code 0 and the client machine name as
				// text.
				db.report.info(501, 0, extra1, extra2,
						sess.getMachineName());
			} finally {
				ec.si().freeDB(db);
			}

			// The context gets the new session and ticket here, before the result is built, so
			// later calls in this method that go through ec (user profile, createHttpSession)
			// already see the new login.
			ec.setSession(new IXSession(sess, null));
			ec.ci.setTicket(sess.getTicket());
			loginResult.setUser(sess.getUser());
			loginResult.setClientInfo(ec.ci);

			PasswordRules pwr = new PasswordRules(ec.getUserProfile());
			UserInfo ui1 = sess.getUser();
			// The user from handlePasswordExpried replaces the one set a few lines above, so the
			// caller receives the password-expiry view of the user.
			ui1 = pwr.handlePasswordExpried(ui1);
			loginResult.setUser(ui1);
			// The client is told 90% of the AM lifetime, computed in long and masked to a
			// non-negative int. For example, 3600 seconds becomes 3240.
			long lf = sess.getTicketLifetime() * 90;
			lf /= 100;
			loginResult.setTicketLifetime((int) (lf & 0x7fffffff));

			if (log.isDebugEnabled())
				log.debug("add session into map");
			// Registers the AM session with the server instance. alive, logout and
			// getSessionFromTicket later find sessions by ticket through ec.si().getSession.
			IXSession ixsess = ec.si().addSession(sess);
			if (log.isDebugEnabled())
				log.debug("ixsess=" + ixsess);

			// The HTTP session gets the full AM lifetime, not the 90% value reported to the
			// client.
			createHttpSession(ec, sess.getTicketLifetime());

			// Only in embedded mode is the cache refreshed for this session, with the mask 0xffff.
			if (ec.si().isRunningEmbedded()) {
				ec.si().updateCache(sess, 0xffff);
			}
		} catch (Throwable e) {
			// Undoes the AM login on any failure. A failing logout is only logged at debug level
			// so the first error is the one rethrown.
			try {
				am.logout(sess.getTicket());
			} catch (Exception e2) {
				if (log.isDebugEnabled())
					log.debug(e2);
			}

			IXException.throwAs(ec, e);
		}

		return loginResult;
	}

	/**
	 * Kerberos login passes no SSO or report-as data, so internalProcessLogin receives -1 and no
	 * extras are written to report 501.
	 */
	public LoginResult loginKerberos(ExecContext ec, byte[] ticket, String sClientComputerName)
			throws IXException {
		if (log.isDebugEnabled())
			log.debug("loginKerberos(");
		AMSession sess = null;
		try {
			sess = ec.getAM().loginKerberos(ticket, sClientComputerName);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		LoginResult lr = internalProcessLogin(ec, ec.getAM(), sess, -1, false);
		if (log.isDebugEnabled())
			log.debug(")loginKerberos");
		return lr;
	}

	/**
	 * Only requests arriving with an HTTP request/response pair get a servlet session. Calls
	 * without one (reres null) skip this step.
	 */
	private void createHttpSession(ExecContext ec, int ticketLifetimeSeconds) {
		if (log.isDebugEnabled())
			log.debug("createHttpSession(");

		HttpRequestResponse reres = ec.reres;
		if (reres != null)
			reres.createSession(ec.ci.getTicket(), ticketLifetimeSeconds);

		if (log.isDebugEnabled())
			log.debug(")createHttpSession");
	}

	/**
	 * Counterpart of createHttpSession, used by logout. It does nothing when there is no
	 * request/response pair.
	 */
	private void removeHttpSession(ExecContext ec) {
		if (log.isDebugEnabled())
			log.debug("removeHttpSession(");

		HttpRequestResponse reres = ec.reres;
		if (reres != null)
			reres.invalidateSession();

		if (log.isDebugEnabled())
			log.debug(")removeHttpSession");
	}

	/**
	 * extend the life time of the current ticket
	 * 
	 * @param ec
	 *            execution context
	 * @throws IXException
	 * @return the best until time (may be null)
	 */
	public Date alive(ExecContext ec) throws IXException {
		Date dtTicketBestBefore = null;
		if (log.isDebugEnabled())
			log.debug("alive(");

		AMClient am = ec.getAM();
		try {
			// Options 0 are used for the lookup. An unknown ticket raises IllegalStateException,
			// which throwAs converts.
			IXSession sess = ec.si().getSession(ec.ci.getTicket(), 0);
			if (sess == null)
				throw new IllegalStateException("Invalid session");

			if (log.isDebugEnabled())
				log.debug("extend ticket life time");
			// AM extends the lifetime and returns a ticket object. The caller keeps using its
			// current ticket, which is checked next.
			Ticket t = am.extendTicketLifetime(sess.sess);
			if (log.isDebugEnabled())
				log.debug("old-ticket=" + ec.ci.getTicket() + ", new-ticket=" + t.ticket);

			// If AM hands out a different ticket, this code cannot move the client to it. The new
			// ticket is logged out and invalid-session 2001 is raised.
			if (!ec.ci.getTicket().equals(t.ticket)) {
				log.warn("cannot handle changed ticket");
				am.logout(t.ticket);
				throw IXException.createInvalidSession(ec, 2001, null,
						null).dump();
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")alive");
		}
		return dtTicketBestBefore;
	}

	public void logout(ExecContext ec) throws IXException {
		if (log.isDebugEnabled())
			log.debug("logout(");
		AMClient am = ec.getAM();
		try {
			if (log.isDebugEnabled())
				log.debug("write report");
			// write report 502
			IXSession sess = ec.si().getSession(ec.ci.getTicket(), 0);
			// The session is fetched just before this removal so that report 502 can still name
			// its machine; without a session the text is empty. The session leaves the server map
			// before the AM logout, so the ticket is unusable here even if the AM call fails.
			ec.si().removeSession(ec.ci.getTicket());
			DB db = ec.getDB("logout");
			db.report.info(502, 0, 0, 0,
					sess != null && sess.sess != null ? sess.sess.getMachineName() : "");

			am.logout(ec.ci.getTicket());

			removeHttpSession(ec);
		} catch (AMException e) {
			// AM errors during logout are ignored, so a ticket that AM has already dropped still
			// logs out without an error. Other exceptions are rethrown.
			if (log.isDebugEnabled())
				log.debug("ignored=" + e);
		} catch (Exception e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")logout");
		}
	}

	/**
	 * True only for users with flag 64 (FLAG_SUBADMIN) and without flag 1 (FLAG_ADMIN). A full
	 * admin with both flags is not a subadmin.
	 */
	public boolean isSubadmin(UserInfo ui) {
		return AccCtrlHelper.checkRights(ui, 64)
				&& !AccCtrlHelper.checkRights(ui, 1);
	}

	/**
	 * Builds an unsaved template and writes nothing to AM. ID -1 marks it as new for
	 * internalCheckinUsers and checkAccessToUserInfo, and the empty name must be filled before
	 * checkin.
	 */
	public UserInfo createUser(ExecContext ec, String rightsAsUserId) throws IXException {
		if (log.isDebugEnabled())
			log.debug("createUser(");
		AMClient am = ec.getAM();
		UserInfo userInfo = null;
		try {
			UserMap users = am.getUsers();
			// Without rightsAs the template gets 254 key slots, with 31 on key 0: all five rights
			// from getKeyRightName (1+2+4+8+16).
			if ((rightsAsUserId == null) || (rightsAsUserId.length() == 0)) {
				/*
				 * if rightsAs is not set, a UserInfo with all rights on key 0
				 * is created.
				 */
				userInfo = new UserInfo();
				userInfo.setKeylist(new int[254]);
				userInfo.getKeylist()[0] = 31;
			} else {
				// An unknown rightsAs user raises the error code 5005. A found user is copied so
				// the shared map entry stays untouched.
				UserInfo uiRightsAs = users.getUser(rightsAsUserId);
				if (uiRightsAs == null) {
					Object[] args = { rightsAsUserId };
					throw IXException.createAlreadyExists(ec, 5005, args,
							null).dump();
				}
				userInfo = new UserInfo(uiRightsAs);
			}

			// ID, name, properties and GUID are overwritten after copying, so a template built
			// from rightsAs keeps only that user's rights-related data.
			userInfo.setId(-1);
			userInfo.setName("");

			// Eight properties start empty. Index 3 is set to "PW", marking password login.
			userInfo.setUserProps(new String[8]);
			for (int i = 0; i < 8; i++)
				userInfo.getUserProps()[i] = "";
			// login via password
			userInfo.getUserProps()[3] = "PW";

			userInfo.setGuid(GUID.create());

			// The caller must be known to the user map, otherwise 5005 is raised. A non-admin
			// caller becomes the parent of the new user.
			UserInfo connectedUser = users.getUser(ec.getUserId());
			if (connectedUser == null) {
				if (log.isDebugEnabled())
					log.debug("unknown connected user: " + ec.getUserId());
				Object[] args = { ec.getUserId() };
				throw IXException.createAlreadyExists(ec, 5005, args, null)
						.dump();
			}
			if (!AccCtrlHelper.checkRights(connectedUser, 1)) {
				// callers without admin rights become the parent of the new
				// user
				userInfo.setParent(connectedUser.getId());
			}
			// No superior. Flags2 5 combines FLAG2_VISIBLE_USER (4) and FLAG2_INTERACTIVE_LOGIN
			// (1) per getRightName2.
			userInfo.setSuperiorId(-1);
			userInfo.setFlags2(5); // visible user | interactive login
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")createUser");
		}

		return userInfo;
	}

	/**
	 * make a string for the name and the ID
	 * 
	 * @param res
	 * @param ui
	 *            UserInfo
	 * @return the resolved string name(id) or name
	 */
	static protected String makeUserNameIdString(ResourceBundle res, UserInfo ui) {
		/*
		 * Maybe one of the params is null.
		 */
		if (ui.getName() == null)
			ui.setName("");
		// A null name is replaced by "" on the passed object itself. Negative IDs, such as -1 for
		// new users, give just the name; otherwise the "Name_Id" resource pattern gets the name
		// and ID.
		if (ui.getId() < 0)
			return ui.getName();

		Object[] args = { ui.getName(), ui.getId() };
		return MessageFormat.format(res.getString("Name_Id"), args);
	}

	/**
	 * tests if the user has more rights than the other The following
	 * restrictions are applied: no more rights FLAG2
	 * 
	 * @param ui
	 *            the user info
	 * @param connectedUser
	 *            the user info
	 * @param keys
	 * @param badRights
	 *            e.g. "Admin, Change PW"
	 * @param badKeys
	 * @return <code>false</code> if more rights in ui are set or if
	 *         connectedUser is the administrator
	 */
	private boolean testHasMoreRights(UserInfo ui, UserInfo connectedUser, KeyMap keys,
			ResourceBundle res, StringBuilder badRights, StringBuilder badKeys) {
		if (log.isDebugEnabled()) {
			log.debug("checkHasMoreRights(");
			log.debug("ui=" + makeUserNameIdString(res, ui) + ", aA="
					+ makeUserNameIdString(res, connectedUser));
		}

		// Both builders are cleared first, so after the call they describe only this comparison
		// and can be reused across calls.
		badRights.setLength(0);
		badKeys.setLength(0);
		try {
			// Connected user ID 0 returns false right away with both builders empty.
			if (connectedUser.getId() == 0) {
				if (log.isDebugEnabled())
					log.debug("aA is admin");
				return false;
			}

			// test rights
			int moreRights = ui.getFlags() & ~connectedUser.getFlags();
			// Bits present in ui but not in connectedUser. For example, ui flags 9 and connected
			// flags 1 give 8, which getRightName names FLAG_EDITDOCS.
			int moreRights2 = ui.getFlags2() & ~connectedUser.getFlags2();
			if (moreRights != 0 || moreRights2 != 0) {
				for (String s : getRightNames(res, moreRights)) {
					if (badRights.length() > 0)
						badRights.append(", ");
					badRights.append(s);
				}
				for (String s : getRightNames2(res, moreRights2)) {
					if (badRights.length() > 0)
						badRights.append(", ");
					badRights.append(s);
				}

				if (log.isInfoEnabled()) {
					log.info("ui has more rights: diff=0x" + Integer.toHexString(moreRights) + ", "
							+ badRights);
				}
			} else {
				// test keys
				int[] ui_keylist = ui.getKeylist();
				// Key lists are compared only when no flag differs. Null lists count as 254 zero
				// entries, and the loop stops at the shorter list.
				int[] aa_keylist = connectedUser.getKeylist();

				if (ui_keylist == null)
					ui_keylist = new int[254];
				if (aa_keylist == null)
					aa_keylist = new int[254];

				// Per key, a right held by ui but not by connectedUser marks the key. For example,
				// 7 against 3 leaves 4 (LUR_DELETE), and that key's name is appended.
				for (int i = 0; i < ui_keylist.length && i < aa_keylist.length; ++i) {
					int moreKeyRights = ui_keylist[i] & ~aa_keylist[i];
					/*
					 * bits set in ui but not in connectedUser
					 */

					if (moreKeyRights != 0) {
						if (log.isInfoEnabled()) {
							log.info("ui has more keys: keyId=" + i + ", diff="
									+ ("0x" + Integer.toHexString(moreKeyRights)));
						}
						if (badKeys.length() > 0)
							badKeys.append(", ");
						badKeys.append(keys.getKeyName(i));
					}
				}
			}

			// True only when neither builder received an entry.
			return badRights.length() == 0 && badKeys.length() == 0;
		} finally {
			if (log.isDebugEnabled())
				log.debug(")checkHasMoreRights");
		}
	}

	/**
	 * checks if the user connectedUser can access 'ui' for deleting, read,
	 * write
	 * 
	 * @param connectedUser
	 * @param ec
	 * @param deleteAction
	 * @param users
	 * @param keys
	 * @param ui
	 */
	private void checkAccessToUserInfo(UserInfo connectedUser, ExecContext ec, boolean deleteAction,
			UserMap users, KeyMap keys, UserInfo ui) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkValidIdsInUserInfo(");

		ResourceBundle res = ec.getResourceBundle();
		// Any null argument ends the check with internal error 9000.
		if ((connectedUser == null) || (ui == null) || (users == null) || (keys == null)) {
			log.info("wrong params in checkValidIdsInUserInfo()");
			IXException _e = IXException.createInternal(ec, 9000,
					null, null);
			_e.dump();
			throw _e;
		}

		/*
		 * build-in users/groups with ID 9999 and 0 cannot be deleted
		 */
		if (deleteAction && (ui.getId() == UserInfoC.ID_EVERYONE_GROUP || ui.getId() == UserInfoC.ID_ADMINISTRATOR)) {
			// Deleting the built-in everyone group or the administrator is refused with access
			// denied before any rights are examined.
			log.info("Cannod delete build-in users/groups, id=" + ui.getId() + ", name="
					+ ui.getName());
			IXException _e = IXException.createAccessDenied(ec);
			_e.dump();
			throw _e;
		}

		// From here on the caller must be admin or subadmin. A subadmin gets the extra checks
		// below that compare rights.
		boolean subadmin = isSubadmin(connectedUser);

		if (!subadmin && !AccCtrlHelper.checkRights(connectedUser, 1)) {
			log.info("not admin or subadmin");
			IXException _e = IXException.createAccessDenied(ec);
			_e.dump();
			throw _e;
		}

		/*
		 * ok, do we have a new UserInfo?
		 */
		boolean insertAction = ui.getId() == -1;
		// ID -1 means insert; any other ID without deleteAction means edit. Checks from here apply
		// to insert and edit alike.
		boolean editAction = !deleteAction && !insertAction;

		/*
		 * subadmin can only delete users he administers
		 */
		if (deleteAction && subadmin && !users.isAdminOf(connectedUser.getId(), ui)) {
			// Subadmins may delete only users for which users.isAdminOf holds. The error 5009
			// names both users.
			Object[] args = { makeUserNameIdString(res, ui),
					makeUserNameIdString(res, connectedUser) };
			IXException _e = IXException.createAccessDenied(ec, 5009,
					args, null);
			_e.dump();
			throw _e;
		}

		/*
		 * you cannot delete Administrator (admin/subadmin, since we have
		 * already checked if you are not admin OR subadmin)
		 */
		if (deleteAction && ui.getId() == 0) {
			// ID 0 cannot be deleted. This also applies to full admins.
			log.error("Cannot delete Administrator");
			IXException _e = IXException.createAccessDenied(ec);
			_e.dump();
			throw _e;
		}

		// All insert and edit checks share the builders, which testHasMoreRights clears on each
		// call.
		if (insertAction || editAction) {
			StringBuilder badRights = new StringBuilder(100);
			StringBuilder badKeys = new StringBuilder(100);

			// test Administrator: Id==0 && name==Administrator
			UserInfo uiAdmin = users.getUser(0);
			// ID 0 must keep the stored administrator name, compared case-sensitively, and no
			// other ID may take that name.
			if (ui.getId() == 0 && !ui.getName().equals(uiAdmin.getName())) {
				log.error("Cannot rename Administrator");
				IXException _e = IXException.createAccessDenied(ec);
				_e.dump();
				throw _e;
			}

			if (ui.getId() != 0 && ui.getName().equals(uiAdmin.getName())) {
				log.error("ID=0 is reserved for Administrator");
				IXException _e = IXException.createAccessDenied(ec);
				_e.dump();
				throw _e;
			}

			/*
			 * test parent
			 */
			UserInfo parent = users.getUserEff(ui.getParent());
			// The parent is looked up through getUserEff. An unknown parent gives 2000, and a
			// parent of type 0 gives 5011.
			if (parent == null) {
				Object[] args = { "parent of " + makeUserNameIdString(res, ui) + " = "
						+ Integer.toString(ui.getParent()) };
				IXException _e = IXException.createInvalidParam(ec, 2000,
						args, null);
				_e.dump();
				throw _e;
			}

			// Type 0 is the group type: the group-list checks below require type 0 for group
			// entries. A parent must therefore be a user.
			if (parent.getType() == 0) {
				Object[] args = { makeUserNameIdString(res, parent), makeUserNameIdString(res, ui) };
				IXException _e = IXException.createInvalidParam(ec, 5011,
						args, null);
				_e.dump();
				throw _e;
			}

			// The parent must hold flag 1 (FLAG_ADMIN) or 64 (FLAG_SUBADMIN), otherwise 5019 is
			// raised.
			if (!AccCtrlHelper.checkRights(parent, 1)
					&& !AccCtrlHelper.checkRights(parent, 64)) {
				Object[] args = { makeUserNameIdString(res, parent), makeUserNameIdString(res, ui) };
				IXException _e = IXException.createInvalidParam(ec, 5019,
						args, null);
				_e.dump();
				throw _e;
			}

			// Only subadmins are compared. The edited user may not gain flags or key rights the
			// subadmin lacks. Extra flags give 5014 and extra keys give 5015.
			if (subadmin
					&& !testHasMoreRights(ui, subadmin ? connectedUser : parent, keys, res,
							badRights, badKeys)) {
				if (badRights.length() > 0) {
					Object[] args = { makeUserNameIdString(res, connectedUser),
							makeUserNameIdString(res, ui), badRights };
					IXException _e = IXException.createInvalidParam(ec,
							5014, args, null);
					_e.dump();
					throw _e;
				} else if (badKeys.length() > 0) {
					Object[] args = { makeUserNameIdString(res, connectedUser),
							makeUserNameIdString(res, ui), badKeys };
					IXException _e = IXException.createInvalidParam(ec,
							5015, args, null);
					_e.dump();
					throw _e;
				}
			}

			/*
			 * test groupList
			 */
			int[] ui_groupList = ui.getGroupList();
			// Entries below 1 are skipped as empty slots. Each remaining ID must exist (5010) and
			// be a group (5012).
			if (ui_groupList != null) {
				for (int i = 0; i < ui_groupList.length; ++i) {
					if (ui_groupList[i] < 1)
						continue;

					// An unknown group is reported through a stub UserInfo carrying only the ID,
					// so makeUserNameIdString can format it.
					UserInfo groupInfo = users.getUserEff(ui_groupList[i]);
					if (groupInfo == null) {
						groupInfo = new UserInfo();
						groupInfo.setId(ui_groupList[i]);
						Object[] args = { makeUserNameIdString(res, groupInfo),
								makeUserNameIdString(res, ui) };
						IXException _e = IXException.createNotFound(ec,
								5010, args, null);
						_e.dump();
						throw _e;
					}

					// entries of the group list must be groups
					if (groupInfo.getType() != 0) {
						Object[] args = { makeUserNameIdString(res, groupInfo),
								makeUserNameIdString(res, ui) };
						IXException _e = IXException.createInvalidParam(ec,
								5012, args, null);
						_e.dump();
						throw _e;
					}

					// Subadmins also may not assign a group whose rights exceed their own: 5016
					// for flags, 5017 for keys.
					if (subadmin
							&& !testHasMoreRights(groupInfo, subadmin ? connectedUser : parent,
									keys, res, badRights, badKeys)) {
						if (badRights.length() > 0) {
							Object[] args = { makeUserNameIdString(res, ui),
									makeUserNameIdString(res, groupInfo),
									makeUserNameIdString(res, connectedUser), badRights };
							IXException _e = IXException.createInvalidParam(ec,
									5016, args, null);
							_e.dump();
							throw _e;
						} else if (badKeys.length() > 0) {
							Object[] args = { makeUserNameIdString(res, connectedUser),
									makeUserNameIdString(res, ui), badKeys };
							IXException _e = IXException.createInvalidParam(ec,
									5017, args, null);
							_e.dump();
							throw _e;
						}
					}
				}
			}
		}

		if (log.isDebugEnabled())
			log.debug(")checkValidIdsInUserInfo");
	}

	/**
	 * The low byte of the control selects the query mode. Bit 0x100 restricts results to users
	 * administered by the caller, and 0x200 swaps each result for its effective user info. Mode 11
	 * first builds the ID list from active sessions and then continues as mode 1.
	 */
	public UserInfo[] checkoutUsers(ExecContext ec, String[] ids, CheckoutUsersZ checkoutUsersZ,
			LockZ lockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkoutUsers(");

		AMClient am = ec.getAM();
		UserInfo uis[] = null;
		boolean ignoreUnknownUsers = false;
		// Both controls are read before the lock, so a bad argument fails without taking it.
		long checkoutUsersC = ExecMisc.zLong(ec, checkoutUsersZ, "checkoutUsersZ");
		long lockC = ExecMisc.zLong(ec, lockZ, "lockZ");
		// The checkout lock is entered outside the try block. The finally below releases it on
		// every exit, including the early empty returns.
		SyncLock syncLock = SyncLock.enterCheckout(ec, LockType.USER, lockC);

		try {
			TicketInfo[] ti = null;
			SessionInfo[] sessInf = null;

			UserMap userMap = am.getUsers();

			// Mode 11: the access check on the session list runs before AM is asked for the
			// tickets.
			if ((checkoutUsersC & 0xffL) == 11L) {
				/*
				 * get all sessions (logins) and assign to users
				 */
				ec.getAcc(true).canReadSessionList(ids);

				// Without explicit IDs, sessions of users deleted since login are dropped silently
				// instead of failing with 5004.
				ignoreUnknownUsers = ids == null || ids.length == 0;

				// No tickets means an empty result.
				ti = am.getTicketList(ec.ci.getTicket());
				if (ti == null || ti.length == 0)
					return new UserInfo[0];
				sessInf = new SessionInfo[ti.length];
				for (int i = 0; i < ti.length; ++i)
					sessInf[i] = makeSessionInfoFromTicketInfo(ti[i]);

				/*
				 * build union of ids, a session may have unknown user_id, this
				 * is possible, because users can be deleted during an active
				 * session
				 */
				ArrayList<String> sessionUIDs = new ArrayList<String>();
				// Session user IDs are deduplicated as strings. For example, sessions of users 3,
				// 5, 5 and 7 give "3", "5", "7".
				for (int i = 0; i < sessInf.length; ++i) {
					String testID = Integer.toString(sessInf[i].getUserId());
					if (!sessionUIDs.contains(testID))
						sessionUIDs.add(testID);
				}

				/*
				 * reduction with given ids
				 */
				if (ids != null && ids.length > 0) {
					// Given IDs reduce that set by exact string match. With {"5","9"}, only "5"
					// remains; "9" has no session and is ignored.
					ArrayList<String> paramUIDs = new ArrayList<String>();
					for (int i = 0; i < ids.length; ++i) {
						if (!paramUIDs.contains(ids[i]))
							paramUIDs.add(ids[i]);
					}
					for (int i = sessionUIDs.size() - 1; i >= 0; --i) {
						if (!paramUIDs.contains(sessionUIDs.get(i)))
							sessionUIDs.remove(i);
					}
				}

				ids = sessionUIDs.toArray(new String[sessionUIDs.size()]);
				// No matching session gives an empty result. Otherwise the control is rewritten
				// from mode 11 to mode 1 while keeping the high bits: 0x10b & ~0xb | 1 gives
				// 0x101.
				if (ids.length == 0)
					return new UserInfo[0];

				// select by ID
				checkoutUsersC = (checkoutUsersC & ~0xbL) | 1L;
			}

			// With bit 0x100, the caller's ID limits the map queries in checkoutByOneUserId.
			// Otherwise -1 is passed.
			int adminId = (checkoutUsersC & 0x100L) == 256L ? ec
					.getUserId() : -1;

			// Mode 1 requires at least one ID and resolves each through getUser(String). Unknown
			// IDs fail with 5004 unless session mode set ignoreUnknownUsers.
			if ((checkoutUsersC & 0xffL) == 1L) {
				if (ids == null || ids.length <= 0) {
					Object[] args = { "ids must not be null or empty" };
					IXException _e = IXException.createInvalidParam(ec, 2000,
							args, null);
					_e.dump();
					throw _e;
				}
				ArrayList<UserInfo> arr = new ArrayList<UserInfo>(ids.length);
				for (int i = 0; i < ids.length; ++i) {
					UserInfo ui = userMap.getUser(ids[i]);
					if (ui == null) {
						if (ignoreUnknownUsers)
							continue;
						Object[] args = { ids[i] };
						IXException _e = IXException.createNotFound(ec, 5004,
								args, "id=" + ids[i]);
						_e.dump();
						throw _e;
					}
					arr.add(ui);
				}
				uis = arr.toArray(new UserInfo[arr.size()]);
			} else if (ids != null && ids.length > 1) {
				/*
				 * if more than one id is given, then checkout each id separate
				 * and avoid duplicates/unions
				 */
				if ((checkoutUsersC & 6L) != 6L) {
					// Reached when several IDs are given but the control lacks both bits 2 and 4.
					// Of the modes handled by checkoutByOneUserId, only 6 and 7 carry both bits.
					Object[] args = { "ids must contain 0 or 1 element" };
					IXException _e = IXException.createInvalidParam(ec, 2000,
							args, null);
					_e.dump();
					throw _e;
				}
				// Each ID is queried alone and the results are merged by name, so a user found
				// through two groups appears once. The order of a HashMap is unspecified.
				HashMap<String, UserInfo> collected = new HashMap<String, UserInfo>();
				for (int i = 0; i < ids.length; ++i) {
					String[] getIds = { ids[i] };
					UserInfo[] getUI = checkoutByOneUserId(ec, getIds, userMap, adminId, checkoutUsersC);
					for (int j = 0; j < getUI.length; ++j) {
						collected.put(getUI[j].getName(), getUI[j]);
					}
				}
				uis = collected.values().toArray(new UserInfo[collected.values().size()]);
			} else {
				// Zero or one ID: a single query. With more than one element, checkoutByOneUserId
				// ignores the array and uses no ID.
				uis = checkoutByOneUserId(ec, ids, userMap, adminId, checkoutUsersC);
			}

			if (log.isDebugEnabled())
				log.debug("found s. th. =" + (uis != null));

			// A null result becomes an empty array. Session info is attached only in session mode,
			// where sessInf was filled.
			if (uis == null) {
				uis = new UserInfo[0];
			} else if (sessInf == null) {
				if (log.isDebugEnabled())
					log.debug("ti == null");
			} else {
				/*
				 * assign session information
				 */
				for (int i = 0; i < uis.length; ++i) {
					// Each user gets every session whose user ID equals its own. Users without
					// sessions get an empty array.
					ArrayList<SessionInfo> userSessions = new ArrayList<SessionInfo>();
					for (int j = 0; j < sessInf.length; ++j)
						if (sessInf[j].getUserId() == uis[i].getId())
							userSessions.add(sessInf[j]);
					uis[i].setSessions(userSessions.toArray(new SessionInfo[userSessions.size()]));
				}
			}

			if (log.isDebugEnabled())
				log.debug("get eff=" + ((checkoutUsersC & 0x200L) == 512L));
			// Effective user info is fetched by ID for each entry in place.
			if (uis != null && (checkoutUsersC & 0x200L) == 512L) {
				for (int i = 0; i < uis.length; ++i) {
					if (log.isDebugEnabled())
						log.debug("eff, id=" + uis[i].getId());
					uis[i] = userMap.getUserEff(uis[i].getId());
				}
			}

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			// Lock release sits in finally so that every return and exception path leaves the
			// lock.
			syncLock.leave();
			if (log.isDebugEnabled())
				log.debug(")checkoutUsers");
		}
		return uis;
	}

	/**
	 * checks out the users selected by checkoutUsersC for a single id, which
	 * may be a numeric user ID or a user name
	 * 
	 * @param ec
	 * @param ids
	 * @param userMap
	 * @param adminId
	 * @param checkoutUsersC
	 * @return the selected users or null
	 * @throws IXException
	 * @throws MissingResourceException
	 */
	private UserInfo[] checkoutByOneUserId(ExecContext ec, String[] ids, UserMap userMap,
			int adminId, long checkoutUsersC) throws IXException, MissingResourceException {
		// Resolves at most one ID, either numeric or a user name, and runs the query the mode
		// selects. Modes 5 to 10 need a resolved ID; others ignore it.
		ArrayList<UserInfo> retUIs = null;

		String id = null;
		// Only a one-element array supplies an ID. Null, empty or longer arrays leave id null and
		// uid -1.
		if (ids != null && ids.length == 1)
			id = ids[0];

		int uid = -1;
		UserInfo ui = null;
		if (log.isDebugEnabled())
			log.debug("check params");
		if (id != null && id.length() != 0) {
			try { // try get id from number
				if (log.isDebugEnabled())
					log.debug("parse int");
				// A numeric ID below 0 leaves ui null and uid negative. It passes the not-found
				// check and is later reported as a missing ID by modes that need one.
				uid = Integer.parseInt(id);
				if (log.isDebugEnabled())
					log.debug("parse int OK, uid=" + uid);
				if (uid >= 0)
					ui = userMap.getUser(uid);
			} catch (NumberFormatException e) { // try get id from name
				if (log.isDebugEnabled())
					log.debug("not a number, a name?");
				// A name that does not resolve sets uid to Integer.MAX_VALUE, so the check below
				// raises not-found 5004 instead of treating the ID as absent.
				ui = userMap.getUserByName(id);
				uid = ui != null ? ui.getId() : Integer.MAX_VALUE;
			}
		}

		// Raised for a numeric ID >= 0 with no user, and for an unknown name.
		if (ui == null && uid >= 0) {
			Object[] args = { id };
			IXException _e = IXException.createNotFound(ec, 5004, args, "id="
					+ id);
			_e.dump();
			throw _e;
		}

		boolean missingUserId = false;
		// Mode values: 0 empty list, 2 users, 3 groups, 4 both, 5 and 6 direct members or users of
		// a group, 7 and 8 the recursive forms, 9 and 10 groups of a member, direct or recursive.
		// Anything else is invalid parameter 2000.
		long selectCtrl = (checkoutUsersC & 0xffL);
		if (selectCtrl == 0L) {
			retUIs = new ArrayList<UserInfo>();
		} else if (selectCtrl == 2L) {
			if (log.isDebugEnabled())
				log.debug("get all users");
			retUIs = userMap.getUsers(adminId);
		} else if (selectCtrl == 3L) {
			if (log.isDebugEnabled())
				log.debug("get all groups");
			retUIs = userMap.getGroups(adminId);
		} else if (selectCtrl == 4L) {
			if (log.isDebugEnabled())
				log.debug("get all users and groups");
			retUIs = userMap.getAll(adminId);
		} else if (selectCtrl == 5L) {
			if (log.isDebugEnabled())
				log.debug("get members of group");
			// Modes 5 to 10 need uid >= 0. Otherwise missingUserId leads to the 2000 error with
			// "id=<missing>".
			if (uid >= 0)
				retUIs = userMap.getMembersOfGroup(uid, adminId);
			else
				missingUserId = true;
		} else if (selectCtrl == 6L) {
			if (log.isDebugEnabled())
				log.debug("get users of group");
			if (uid >= 0)
				retUIs = userMap.getUsersOfGroup(uid, adminId);
			else
				missingUserId = true;
		} else if (selectCtrl == 7L) {
			if (log.isDebugEnabled())
				log.debug("get members of group recursive");
			if (uid >= 0)
				retUIs = userMap.getMembersOfGroup(uid, adminId, true);
			else
				missingUserId = true;
		} else if (selectCtrl == 8L) {
			if (log.isDebugEnabled())
				log.debug("get users of group recursive");
			if (uid >= 0)
				retUIs = userMap.getUsersOfGroup(uid, adminId, true);
			else
				missingUserId = true;
		} else if (selectCtrl == 9L) {
			if (log.isDebugEnabled())
				log.debug("get groups of member");
			if (uid >= 0)
				retUIs = userMap.getGroupsOfMember(uid, adminId, false);
			else
				missingUserId = true;
		} else if (selectCtrl == 10L) {
			if (log.isDebugEnabled())
				log.debug("get groups of member recursive");
			if (uid >= 0)
				retUIs = userMap.getGroupsOfMember(uid, adminId, true);
			else
				missingUserId = true;
		} else {
			// Includes mode 1 and mode 11, which checkoutUsers handles or rewrites before calling
			// here.
			Object[] args = { "ctrl=<invalid>" };
			IXException _e = IXException.createInvalidParam(ec, 2000,
					args, null);
			_e.dump();
			throw _e;
		}

		if (missingUserId) {
			Object[] args = { "id=<missing>" };
			IXException _e = IXException.createInvalidParam(ec, 2000,
					args, null);
			_e.dump();
			throw _e;
		}

		// Returns null only when the map returns null for the selected query.
		if (retUIs != null)
			return retUIs.toArray(new UserInfo[retUIs.size()]);
		return null;
	}

	/**
	 * test uis depending on amUserMap for recursive group memberships with more
	 * than one element !new objects are allocated!
	 * 
	 * @param ec
	 * @param amUserMap
	 * @param uis
	 * @throws IXException
	 */
	private void testRecursiveGroups(ExecContext ec, UserMap amUserMap, UserInfo[] uis)
			throws IXException {

		// Detects group cycles that the incoming batch would create, by checking the proposed
		// group lists against AM's current memberships.
		ResourceBundle res = ec.getResourceBundle();

		// get a copy to modify
		UserMap userMap = amUserMap.createModifiableCopy();

		// copy all groups from uis into the copy
		for (int i = 0; i < uis.length; ++i) {
			// Only groups with an ID >= 0 and a non-empty group list are added to the copy, so the
			// copy reflects the memberships the batch proposes. AM's own map is not touched.
			UserInfo userInfo = uis[i];
			if (userInfo == null || userInfo.getId() < 0)
				continue;
			if (userInfo.getType() != 0)
				continue;
			if (userInfo.getGroupList() == null || userInfo.getGroupList().length == 0)
				continue; // no groups at all
			// The copy comes from createModifiableCopy, so adding the incoming entries affects
			// only this check.
			userMap.addUser(uis[i]);
		}

		// Second pass, now against the merged memberships, so that cycles spanning several entries
		// of the batch are visible.
		for (int i = 0; i < uis.length; ++i) {
			UserInfo userInfo = uis[i];
			if (userInfo == null || userInfo.getId() < 0)
				continue;
			if (userInfo.getType() != 0)
				continue;
			if (userInfo.getGroupList() == null || userInfo.getGroupList().length == 0)
				continue; // no groups at all
			for (int k = 0; k < userInfo.getGroupList().length; k++) {
				// Recursive groups containing the k-th listed group. If the candidate group is
				// among them, it would contain itself. For example, A (10) lists B (11) while B
				// already lists A, so the groups of 11 include 10 and 5021 is raised.
				ArrayList<UserInfo> grps = userMap.getGroupsOfMember(userInfo.getGroupList()[k],
						-1, true);
				if (grps == null || grps.size() == 0)
					continue;
				for (int n = 0; n < grps.size(); n++) {
					// user is group of k-th group
					if (userInfo.getId() == grps.get(n).getId()) {
						// The error names the candidate and the listed group that closes the
						// cycle.
						UserInfo gi = userMap.getUser(userInfo.getGroupList()[k]);
						Object[] args = { makeUserNameIdString(res, userInfo),
								makeUserNameIdString(res, gi) };
						IXException _e = IXException.createInvalidParam(ec,
								5021, args, null);
						_e.dump();
						throw _e;
					}
				}
			}
		}
	}

	private void testUniqueIdsAndNames(UserMap amUserMap, UserInfo[] uis, long checkoutUsersC,
			ExecContext ec) throws IXException {
		if (log.isDebugEnabled())
			log.debug("testUniqueIdsAndNames(");
		ResourceBundle res = ec.getResourceBundle();

		// Null entries are skipped. The pairwise comparison below looks at earlier entries by
		// index.
		for (int i = 0; i < uis.length; ++i) {
			UserInfo userInfo = uis[i];
			if (uis[i] == null)
				continue;

			/*
			 * test if name/id is already used
			 */
			if (uis[i].getId() >= 0 && (checkoutUsersC & 4L) != 4L) {
				// Update of an existing entry (ID >= 0, bit 4 clear): the ID must exist (5004),
				// the name may belong only to that same ID (5029), and the type may not change
				// between user and group (5020).
				UserInfo u = null;
				UserInfo oldUi = amUserMap.getUser(userInfo.getId());
				if (oldUi == null) {
					log.info("user name=" + userInfo.getName() + " id=" + userInfo.getId()
							+ " does not exist");
					Object[] args = { userInfo.getId() };
					IXException _e = IXException.createNotFound(ec, 5004,
							args, "id=" + userInfo.getId());
					_e.dump();
					throw _e;
				}

				// getUserByName returns the current holder of the name. A different ID means the
				// rename would collide.
				u = amUserMap.getUserByName(userInfo.getName());
				if (u != null && u.getId() != userInfo.getId()) {
					log.info("user name=" + userInfo.getName() + " already used by userId="
							+ u.getId());
					Object[] args = { userInfo.getName() };
					IXException _e = IXException.createInvalidParam(ec,
							5029, args, null);
					_e.dump();
					throw _e;
				}

				// Type 0 is shown as "isGroup" in the log. A type change in either direction is
				// refused.
				if (userInfo.getType() != oldUi.getType()) {
					log.info("cannot change type of name=" + userInfo.getName() + " id="
							+ userInfo.getId() + ", old-isGroup="
							+ (oldUi.getType() == 0) + ", new-isGropu="
							+ (userInfo.getType() == 0));
					Object[] args = { makeUserNameIdString(res, userInfo) };
					IXException _e = IXException.createInvalidParam(ec,
							5020, args, null);
					_e.dump();
					throw _e;
				}

			} else {
				// Insert path (negative ID, or bit 4 set for inserting with given IDs): the name
				// must be unused, and a given ID >= 0 must be free. Both cases report 5029.
				if (log.isDebugEnabled())
					log.debug("check user name");
				UserInfo u = amUserMap.getUserByName(userInfo.getName());
				if (u != null) {
					log.info("user name=" + userInfo.getName() + " already used by userId="
							+ u.getId());
					Object[] args = { userInfo.getName() };
					IXException _e = IXException.createInvalidParam(ec,
							5029, args, null);
					_e.dump();
					throw _e;
				}

				// Negative IDs are assigned later by AM, so only explicit IDs are checked against
				// the map.
				if (userInfo.getId() >= 0) {
					u = amUserMap.getUser(userInfo.getId());
					if (u != null) {
						log.info("user id=" + userInfo.getId() + " already used by user.name="
								+ u.getName());
						Object[] args = { u.getId() };
						IXException _e = IXException.createInvalidParam(ec,
								5029, args, null);
						_e.dump();
						throw _e;
					}
				}
			}

			/*
			 * we have to check for double names and double IDs
			 */
			for (int j = 0; j < i; j++) {
				// Within the batch, names must differ ignoring case. For example, "Sales" and
				// "sales" in one request give 5029.
				if (userInfo.getName().equalsIgnoreCase(uis[j].getName())) {
					Object[] args = { userInfo.getName() };
					IXException _e = IXException.createInvalidParam(ec,
							5029, args, null);
					_e.dump();
					throw _e;
				}

				// Duplicate IDs inside the batch are checked only with bit 4, where entries carry
				// explicit new IDs.
				if ((checkoutUsersC & 4L) == 4L) {
					if (userInfo.getId() >= 0 && userInfo.getId() == uis[j].getId()) {
						Object[] args = { userInfo.getId() };
						IXException _e = IXException.createInvalidParam(ec,
								5029, args, null);
						_e.dump();
						throw _e;
					}
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug(")testUniqueIdsAndNames");
	}

	/**
	 * tests if the request only changes the password of the logged-in user
	 * 
	 * @param ec
	 * @param uis
	 * @param checkinUsersC
	 * @return true for a change password request
	 * @throws IXException
	 */
	private boolean isChangePasswordRequest(ExecContext ec, UserInfo[] uis, long checkinUsersC)
			throws IXException {
		if (log.isDebugEnabled())
			log.debug("isChangePasswordRequest(");
		boolean ret = false;
		// Bit 2 of the control asks for password writes. Only a single entry matching the caller
		// by ID, or by name ignoring case, counts as a self-service password change.
		if ((checkinUsersC & 2L) != 0) {
			int userId = ec.getUserId();
			if (uis != null && uis.length == 1) {
				String userName = ec.getUserName();
				// Matching by name allows a request with ID -1 that names the caller.
				if (uis[0].getId() == userId
						|| (uis[0].getName() != null && uis[0].getName()
								.equalsIgnoreCase(userName))) {
					if (log.isDebugEnabled())
						log.debug("change pwd of user=" + userId);
					ret = true;
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug(")isChangePasswordRequest=" + ret);
		return ret;
	}

	private void internalChangePassword(ExecContext ec, UserInfo ui, long unlockC)
			throws IXException {
		if (log.isDebugEnabled())
			log.debug("internalChangePassword(");

		// Uses the password lock rather than the user lock, so a self-service change does not need
		// the user data lock.
		SyncLock syncLock = SyncLock.enterCheckin(ec, LockType.PASSWORD, unlockC);
		try {
			AMClient am = ec.getAM();
			UserMap users = am.getUsers();
			ec.getAcc(true).canChangePasswd();

			// Only the password is taken from the request. The rest of the user is reloaded from
			// AM for the caller's ID, so other fields in the request have no effect.
			String pwd = ui.getPwd();
			ui = users.getUser(ec.getUserId());
			PasswordRules pwr = new PasswordRules(ec.getUserProfile());
			// Password rules are checked before anything is written. After the check the action
			// password is reset and the new expiry date computed.
			pwr.checkPassword(ec, pwd);
			pwr.resetActionPW(ui);
			ui.setPwd(pwd);
			pwr.updatePasswordExpiringDate(ui);
			// Written with the caller's own ticket and reported as action 521 with the user's ID,
			// flags and name.
			am.setUser(ec.ci.getTicket(), ui);

			// The DB handle comes from the ExecContext and is used only for the report entry.
			DB db = ec.getDB("changePassword");
			db.report.info(521, // action
					0, // error-code
					ui.getId(), // extra1: user ID
					ui.getFlags(), // extra2: user flags
					ui.getName()); // text
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			syncLock.leave();
		}

		if (log.isDebugEnabled())
			log.debug(")internalChangePassword");
	}

	public int[] checkinUsers(ExecContext ec, UserInfo[] uis, CheckinUsersZ checkinUsersZ,
			LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkinUsers(");
		long checkinUsersC = ExecMisc.zLong(ec, checkinUsersZ, "checkinUsersZ");
		long unlockC = ExecMisc.zLong(ec, unlockZ, "unlockZ");
		int[] ret = null;

		// Passwords are decrypted in place before any check, so the password rules and the AM
		// write see the decrypted value.
		if (uis != null)
			for (UserInfo ui : uis) {
				if (ui == null)
					continue;
				String sUserPassword = ec.si().decryptPassword(ui.getPwd());
				ui.setPwd(sUserPassword);
			}

		// A self-service password change returns just the caller's ID. Everything else goes
		// through the full checkin with its access checks.
		if (isChangePasswordRequest(ec, uis, checkinUsersC)) {
			if (uis == null || uis.length != 1) {
				IXException _e = IXException.createInvalidParam(ec,
						"uis.length must be 1 for change password request.", "");
				_e.dump();
				throw _e;
			}
			internalChangePassword(ec, uis[0], unlockC);
			ret = new int[] { ec.getUserId() };
		} else
			ret = internalCheckinUsers(ec, uis, checkinUsersC, unlockC);

		if (log.isDebugEnabled())
			log.debug(")checkinUsers");

		return ret;
	}

	public int[] internalCheckinUsers(ExecContext ec, UserInfo[] uis, long checkinUsersC,
			long unlockC) throws IXException {
		if (log.isDebugEnabled())
			log.debug("internalCheckinUsers(");
		AMClient am = ec.getAM();
		int[] userIds = null;
		DB db = null;

		SyncLock syncLock = null;

		try {
			// The lock is entered inside try, so a failed enter leaves syncLock null and the
			// finally block skips the release.
			syncLock = SyncLock.enterCheckin(ec, LockType.USER, unlockC);

			// A read-only license is refused before any user data is read.
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}

			if (log.isDebugEnabled())
				log.debug("getUsers() ...");
			UserMap amUserMap = am.getUsers();
			KeyMap amKeyMap = am.getKeys();
			if (log.isDebugEnabled())
				log.debug("getUsers() OK, #=" + amUserMap.size());

			ArrayList<UserInfo> uisToWrite = new ArrayList<UserInfo>();

			// Null users or a zero control only release the lock and return an empty array.
			if (uis != null && checkinUsersC != 0) {

				ec.getAcc(true).canEditUsers();

				if (log.isDebugEnabled())
					log.debug("test unique ids and names...");
				// All batch checks (uniqueness, group cycles, password rules) and the per-entry
				// checks below run before BackgroundUpdateUsers writes anything, so a rejected
				// entry aborts the batch before any write.
				testUniqueIdsAndNames(amUserMap, uis, checkinUsersC, ec);
				if (log.isDebugEnabled())
					log.debug("test unique ids and names OK");

				if (log.isDebugEnabled())
					log.debug("test recursive groups...");
				testRecursiveGroups(ec, amUserMap, uis);
				if (log.isDebugEnabled())
					log.debug("test recursive groups OK");

				if (log.isDebugEnabled())
					log.debug("test password rules...");
				// check password rules and update expiring dates
				updatePasswordExpiringDates(ec, uis,
						(checkinUsersC & 2L) != 0);
				if (log.isDebugEnabled())
					log.debug("test password rules OK");

				// The DB handle supplies the authenticated user for parent assignment and access
				// checks.
				db = ec.getDB("ExecAM.internalCheckinUsers");
				userIds = new int[uis.length];

				for (int i = 0; i < uis.length; i++) {
					UserInfo userInfo = uis[i];
					// Null entries get -1 in the preliminary ID array and are not written.
					if (userInfo == null) {
						if (log.isDebugEnabled())
							log.debug("user info is null");
						userIds[i] = -1;
						continue;
					}

					if (log.isDebugEnabled())
						log.debug("process user, name=" + userInfo.getName());

					// With bit 4 every entry counts as new, even with an explicit ID.
					boolean newUser = userInfo.getId() < 0
							|| (checkinUsersC & 4L) == 4L;
					if (log.isDebugEnabled())
						log.debug("new user=" + newUser);

					if (newUser) {
						if (log.isDebugEnabled())
							log.debug("is new user");
						// assign parent without FLAG_ADMIN to auth user
						if (!AccCtrlHelper.checkRights(db.getUser(), 1)) {
							// A caller without flag 1 becomes the parent of new users. This runs
							// before the access check, so the parent check sees the caller.
							userInfo.setParent(db.getUserId());
						}
						if (log.isDebugEnabled())
							log.debug("parent=" + userInfo.getParent());
					} else {
						if (log.isDebugEnabled())
							log.debug("overwrite user");
						// Without bit 2, existing users get the marker password string that this
						// code uses to keep the stored password.
						if ((checkinUsersC & 2L) == 0) {
							// ignore password
							userInfo.setPwd("(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd");
							if (log.isDebugEnabled())
								log.debug("write without pwd");
						} else {
							if (log.isDebugEnabled())
								log.debug("write with pwd");
						}
					}

					if (log.isDebugEnabled())
						log.debug("check access...");
					// Access is checked per entry against the caller as loaded by the DB, for
					// insert or edit.
					checkAccessToUserInfo(db.getUser(), ec, false, amUserMap, amKeyMap, userInfo);
					if (log.isDebugEnabled())
						log.debug("check access OK");

					/*
					 * test user name
					 */
					if (log.isDebugEnabled())
						log.debug("check user name");
					if (userInfo.getName() == null || userInfo.getName().length() == 0) {
						log.info("user id=" + userInfo.getId()
								+ " has no name, use delete* function");
						IXException _e = IXException.createInvalidParam(ec,
								5007, null, null);
						_e.dump();
						throw _e;
					}

					// Names are limited to 64 characters. Longer ones fail with an
					// invalid-parameter error naming the entry index.
					if (userInfo.getName().length() > 64) {
						log.info("user name=" + userInfo.getName() + " too long, max="
								+ 64);
						IXException _e = IXException.createInvalidParam(ec, "uis["
								+ i + "].name.length", ">64");
						_e.dump();
						throw _e;
					}

					// An absent GUID is generated. A GUID supplied for a new user must not belong
					// to anyone yet.
					if (userInfo.getGuid() == null || (userInfo.getGuid().length() == 0)) {
						userInfo.setGuid(GUID.create());
					} else if (newUser) {
						UserInfo ui = amUserMap.getUserByGuid(userInfo.getGuid());
						if (ui != null) {
							IXException _e = IXException.createInvalidParam(ec, "uis["
									+ i + "].guid already used by ", "user.name=" + ui.getName()
									+ ", user.id=" + ui.getId());
							_e.dump();
							throw _e;
						}
					}

					if (log.isDebugEnabled())
						log.debug("check keylist");

					int[] keylist = userInfo.getKeylist();
					// Key lists shorter than 254 are padded with zeros, keeping existing entries.
					// For example, 10 entries become 254 with 244 zeros.
					if (keylist == null || keylist.length < 254) {
						if (log.isDebugEnabled())
							log.debug("create default key list");
						int[] keys = new int[254];
						if (keylist != null)
							System.arraycopy(keylist, 0, keys, 0, keylist.length);
						keylist = keys;
						userInfo.setKeylist(keylist);
					}
					if (log.isDebugEnabled())
						log.debug("check admin");
					// ID 0 is forced to flags 2013265919 and 31 on every key, whatever the request
					// contains.
					if (userInfo.getId() == 0) {
						if (userInfo.getName().length() == 0)
							userInfo.setName("Administrator"); // restore
																// name
						if (log.isDebugEnabled())
							log.debug("assign all rights and keys to admin");
						userInfo.setFlags(2013265919);
						for (int j = 0; j < keylist.length; ++j)
							keylist[j] = 31;
					}

					/*
					 * test superior id
					 */
					if (userInfo.getSuperiorId() != -1) {
						// An unknown superior is reset to -1 silently instead of failing.
						UserInfo uiSup = amUserMap.getUser(userInfo.getSuperiorId());
						if (uiSup == null) {
							userInfo.setSuperiorId(-1);
						}
					}

					uisToWrite.add(userInfo);
				}// for uis

				// More than 100 entries run in a background thread. For example, 101 entries go to
				// the background and the method returns null instead of IDs.
				boolean backGround = uisToWrite.size() > 100;
				BackgroundUpdateUsers bj = new BackgroundUpdateUsers(ec, uisToWrite, null,
						checkinUsersC, syncLock, backGround);
				// The job took over the lock in its constructor. Setting syncLock to null keeps
				// the finally block from releasing it a second time.
				if (backGround) {
					log.info("Start background thread to update/delete users");
					bj.getJobState().setJobName("Update user data");
					ec.si().getBackgThreads().execute(bj);
					// the lock is released by the background job
					syncLock = null;
					userIds = null;
				} else {
					// At 100 entries or fewer the job runs in this thread with a callback that
					// never interrupts, so errors reach the caller.
					bj.executeThrowEx(new BackgroundJobInterruptIF() {
						
						@Override
						public boolean isInterrupted() {
							return false;
						}
					});
					// IDs are read from the written objects after the AM write, in the order of
					// uisToWrite, which omits null entries of the request.
					userIds = new int[uisToWrite.size()];
					for (int i = 0; i < uisToWrite.size(); ++i) {
						UserInfo ui = uisToWrite.get(i);
						if (ui != null)
							userIds[i] = ui.getId();
					}
				}

				// Recorded after both the background and the synchronous path.
				ec.reportWriteAccess();

			} else {
				if (log.isDebugEnabled())
					log.debug("remove lock only");
				// Empty array for the lock-only call, matching the no-op branch.
				userIds = new int[0];
			}

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {

			// Null when enter failed or when the background job owns the lock.
			if (syncLock != null)
				syncLock.leave();

			if (log.isDebugEnabled())
				log.debug(")internalCheckinUsers");
		}

		return userIds;
	}

	private void updatePasswordExpiringDates(ExecContext ec, UserInfo[] uis, boolean checkPassword)
			throws IXException {

		// Checks password rules and updates expiry dates before any write.
		PasswordRules pwr = new PasswordRules(ec.getUserProfile());

		for (UserInfo ui : uis) {
			// Only type 1 entries are handled; groups have no password.
			if (ui == null || ui.getType() != 1)
				continue;
			// Existing users are checked only when bit 2 asks for password writes. New users are
			// always checked.
			if (!checkPassword && ui.getId() >= 0)
				continue;
			pwr.checkPassword(ec, ui.getPwd());
			pwr.updatePasswordExpiringDate(ui);
		}
	}

	/**
	 * Writes users and then deletes users through AM, with a report entry and a replication entry
	 * per user. It runs either synchronously via executeThrowEx or on the server's background pool
	 * via execute. It owns the SyncLock it receives and releases it when done.
	 */
	private static class BackgroundUpdateUsers extends BackgroundThreadHelper {
		private Log log = LogFactory.getLog(BackgroundUpdateUsers.class);
		private List<UserInfo> uisToWrite;
		private List<UserInfo> uisToDelete;
		private long checkinUsersC;
		SyncLock syncLock;
		boolean backGround;

		public BackgroundUpdateUsers(ExecContext ec, List<UserInfo> uisToWrite,
				List<UserInfo> uisToDelete, long checkinUsersC, SyncLock syncLock,
				boolean backGround) throws IXException {
			// m_ec, used below, comes from the superclass.
			super(ec, true);
			this.uisToWrite = uisToWrite != null ? uisToWrite : new ArrayList<UserInfo>(0);
			this.uisToDelete = uisToDelete != null ? uisToDelete : new ArrayList<UserInfo>(0);
			this.checkinUsersC = checkinUsersC;
			// The lock is taken over by the job's context. Callers that start the job in the
			// background then drop their own reference.
			this.syncLock = syncLock.takeOver(m_ec);
			this.backGround = backGround;
		}

		/**
		 * Background entry point. Errors are only logged, because no caller is waiting, and the
		 * lists and lock reference are cleared afterwards.
		 */
		@Override
		public void execute(BackgroundJobInterruptIF checkForInterrupt) {
			try {
				executeThrowEx(checkForInterrupt);
			} catch (Throwable ex) {
				log.error("Error while updating users", ex);
			} finally {
				uisToWrite = null;
				uisToDelete = null;
				syncLock = null;
			}
		}

		/**
		 * The synchronous path calls this directly so exceptions reach the caller.
		 */
		void executeThrowEx(BackgroundJobInterruptIF checkForInterrupt) throws IXException,
				InterruptedException, AMException, SQLException {
			if (log.isDebugEnabled())
				log.debug("execute(");

			AMClient am = null;
			DB db = null;
			try {
				am = m_ec.getAM();
				// The UI cache update stays disabled (lockUpdateUiCache(true)) while writing. The
				// finally block turns it back on and reloads the users in every case.
				db = m_ec.getDB("BackgroundUpdateUsers");
				// disable cache updates while writing
				am.lockUpdateUiCache(true);
				// Writes use the ticket of the server's own IX session, not the caller's ticket.
				String ticket = m_ec.si().getIxSession().sess.getTicket();

				super.setStateMsg("Start update users");
				// The progress maximum is at least 1, so an empty job still has a valid estimate.
				int maxCount = uisToWrite.size() + uisToDelete.size();
				if (maxCount == 0)
					maxCount = 1;
				super.setStateEstimatedMax(maxCount);

				/*
				 * write changed user
				 */
				if (checkForInterrupt.isInterrupted())
					throw new InterruptedException("Break on user request.");
				if (log.isDebugEnabled())
					log.debug("write changed users, #=" + uisToWrite.size());

				// Interruption is checked before each write. An interrupt ends the job with
				// InterruptedException, and users already written stay written.
				for (int i = 0; i < uisToWrite.size(); ++i) {
					if (checkForInterrupt.isInterrupted())
						throw new InterruptedException("Break on user request.");

					UserInfo ui = uisToWrite.get(i);
					if (log.isDebugEnabled())
						log.debug("write user, id=" + ui.getId() + ", name=" + ui.getName());
					// Selects report 520 for new users and 521 for updates.
					boolean newUser = ui.getId() < 0
							|| checkinUsersC == 4L;

					if (log.isInfoEnabled())
						log.info("create/update user=" + ui);
					am.setUser(ticket, ui);

					if (newUser) {
						db.report.info(520, // action
								0, // error-code
								ui.getId(), // extra1: user ID
								ui.getFlags(), // extra2: user flags
								ui.getName()); // text
					} else {
						db.report.info(521, // action
								0, // error-code
								ui.getId(), // extra1: user ID
								ui.getFlags(), // extra2: user flags
								ui.getName()); // text
					}

					// A replication entry with the current time, the code 16777218 and the user's
					// GUID is queued per written user.
					db.repl.info(new TimeStamp().toString(), 16777218,
							ui.getGuid(), 0, null);

					// The lazy writer is flushed at i = 0, 50, 100 and so on.
					if (i % 50 == 0) {
						db.flushLazyWriter();
					}
					super.incStateProcessed(1);
				}
				if (log.isDebugEnabled())
					log.debug("write users OK");

				/*
				 * delete users
				 */
				if (log.isDebugEnabled())
					log.debug("delete users, #=" + uisToDelete.size());
				for (int i = 0; i < uisToDelete.size(); ++i) {
					if (checkForInterrupt.isInterrupted())
						throw new InterruptedException("Break on user request.");

					UserInfo ui = uisToDelete.get(i);
					if (log.isDebugEnabled())
						log.debug("delete user, id=" + ui.getId() + ", name=" + ui.getName());
					// The name is kept for the report because AM deletion means writing the user
					// with an empty name.
					String userName = ui.getName();
					if (log.isInfoEnabled())
						log.info("delete user=" + ui);
					// Writing the user with an empty name is how this class deletes it. Report 522
					// gets the saved name, and replication gets code 16777219.
					ui.setName("");
					am.setUser(ticket, ui);

					if (ui.getId() == 0) {
						throw new IllegalStateException("Cannot delete administrator.");
					}
					db.report.info(522, // action
							0, // error-code
							ui.getId(), // extra1: user ID
							ui.getFlags(), // extra2: user flags
							userName); // text

					db.repl.info(new TimeStamp().toString(), 16777219,
							ui.getGuid(), 0, null);

					if (i % 50 == 0) {
						db.flushLazyWriter();
					}
					super.incStateProcessed(1);
				}
				if (log.isDebugEnabled())
					log.debug("delete users OK");

			} finally {
				// Runs whether the loops finished or failed: cache re-enabled and reloaded, lock
				// released (errors only logged), and the context finished with done().
				am.lockUpdateUiCache(false);
				am.getUsers(true); // update cache

				if (syncLock != null) {
					try {
						syncLock.leave();
					} catch (IXException e) {
						log.error("Cannot release lock to user data", e);
					}
				}

				// The job's context is finished with done() in every case.
				m_ec.done();

				if (backGround && log.isInfoEnabled())
					log.info("Finished backround thread for updating/deleting users");
			}
			if (log.isDebugEnabled())
				log.debug(")execute");
		}
	}

	/**
	 * Deletes users and groups by ID or name. Groups are first removed from their members' group
	 * lists, and children of deleted users move to the caller; those rewrites and the deletions
	 * run in one BackgroundUpdateUsers job.
	 */
	public void deleteUsers(ExecContext ec, String[] userIds, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("deleteUsers(");
		AMClient am = ec.getAM();
		long unlockC = ExecMisc.zLong(ec, unlockZ, "lockZ");

		SyncLock syncLock = null;
		try {
			// Entered inside try so that a failed enter leaves null for the finally block.
			syncLock = SyncLock.enterDelete(ec, LockType.USER, unlockC);

			// A read-only license is refused before any user data is read.
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}

			// A null ID array does nothing beyond taking and releasing the lock.
			if (userIds != null) {

				DB db = ec.getDB("ExecAM.deleteUsers");
				ec.getAcc(true).canEditUsers();

				if (log.isDebugEnabled())
					log.debug("getUsers()");
				UserMap userMap = am.getUsers();

				ArrayList<UserInfo> uisToWrite = new ArrayList<UserInfo>();
				ArrayList<UserInfo> uisToDelete = new ArrayList<UserInfo>();

				if (log.isDebugEnabled())
					log.debug("collect user IDs to write");
				for (int i = 0; i < userIds.length; i++) {
					if (log.isDebugEnabled())
						log.debug("collect for id=" + userIds[i]);
					// Empty IDs are skipped, unknown IDs are skipped silently, and ID 0 stops the
					// whole call with access denied.
					if (userIds[i] == null || userIds[i].length() == 0) {
						if (log.isDebugEnabled())
							log.debug("userIds[" + i + "]==empty");
						continue;
					}
					if (log.isDebugEnabled())
						log.debug("get UserInfo...");
					// IDs are resolved through getUser(String).
					UserInfo ui = userMap.getUser(userIds[i]);
					if (ui == null) {
						if (log.isDebugEnabled())
							log.debug("user not found, id=" + userIds[i]);
						continue;
					}

					// Checked here as well as in checkAccessToUserInfo, which refuses ID 0 only
					// for the built-in constants and its own ID 0 test.
					if (ui.getId() == 0) {
						IXException _e = IXException.createAccessDenied(ec);
						_e.dump();
						throw _e;
					}

					if (log.isDebugEnabled())
						log.debug("get UserInfo OK, ui.id=" + ui.getId() + ", ui.name="
								+ ui.getName());

					if (log.isDebugEnabled())
						log.debug("access ...");
					// Access is checked in delete mode against the caller as loaded by the DB.
					checkAccessToUserInfo(db.getUser(), ec, true, userMap, am.getKeys(), ui);
					if (log.isDebugEnabled())
						log.debug("access OK");

					// Groups (type 0) are detached from every direct member before deletion. Each
					// member is queued for rewrite.
					if (ui.getType() == 0) {
						if (log.isDebugEnabled())
							log.debug("delete group");
						// delete group from members (write changed)
						if (log.isDebugEnabled())
							log.debug("get members ...");
						ArrayList<UserInfo> uiMembers = userMap.getMembersOfGroup(ui.getId(), -1);
						if (log.isDebugEnabled())
							log.debug("get members OK, #="
									+ (uiMembers != null ? uiMembers.size() : 0));
						if (uiMembers != null) {
							if (log.isDebugEnabled())
								log.debug("remove group from members");
							for (int k = 0; k < uiMembers.size(); ++k) {
								UserInfo uiMember = uiMembers.get(k);
								if (log.isDebugEnabled())
									log.debug("member.name=" + uiMember.getName());
								int[] uim_groupList = uiMember.getGroupList();
								if (uim_groupList != null) {
									int n = 0;
									// The list counts as ending at the first non-positive entry. A
									// match is removed by shifting the tail left and zeroing the
									// last slot: [4,9,7,0] minus 9 gives [4,7,0,0]. n is not
									// advanced after a shift, so the moved-in entry is checked
									// too.
									while (n < uim_groupList.length && uim_groupList[n] > 0) {
										if (uim_groupList[n] == ui.getId()) {
											if (log.isDebugEnabled())
												log.debug("found group at groupList[" + n
														+ "]");
											if (n == uim_groupList.length - 1) {
												uim_groupList[n] = 0;
												break;
											} else {
												System.arraycopy(uim_groupList, n + 1,
														uim_groupList, n, uim_groupList.length - n
																- 1);
												uim_groupList[uim_groupList.length - 1] = 0;
											}
										} else
											++n;
									}
									// Every member with a group list is rewritten, whether or not
									// the group was found in it.
									uisToWrite.add(uiMember);
								}
							}
						}
					} else {
						if (log.isDebugEnabled())
							log.debug("delete user");

						// assign sub users to the current user (write changed)
						if (log.isDebugEnabled())
							log.debug("get children...");
						// Users listed by getUis for the deleted ID are given the caller as parent
						// and queued for rewrite.
						ArrayList<UserInfo> uiChildren = userMap.getUis(ui.getId(), -1);
						if (log.isDebugEnabled())
							log.debug("get children OK, #="
									+ (uiChildren != null ? uiChildren.size() : 0));
						if (uiChildren != null) {
							if (log.isDebugEnabled())
								log.debug("set parent to db user");
							for (int k = 0; k < uiChildren.size(); k++) {
								UserInfo child = uiChildren.get(k);
								if (log.isDebugEnabled())
									log.debug("child.getName()=" + child.getName());

								// The caller becomes the new parent.
								child.setParent(db.getUserId()); // assign
																	// to
																	// auth user
								uisToWrite.add(child);
							}
						}
					}

					// The deleted entry is queued after its dependants, and the job writes all
					// rewrites before any deletion.
					uisToDelete.add(ui);
				}

				/*
				 * write/delete users in background thread
				 */
				for (UserInfo ui : uisToWrite)
					ui.setPwd("(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd"); // keep
																					// password

				// theshold 100
				boolean backGround = uisToWrite.size() + uisToDelete.size() > 100;
				// Rewritten entries get the marker password so AM keeps their stored passwords.
				// More than 100 rewrites plus deletions together run in the background, otherwise
				// synchronously. Control 0 marks the rewrites as updates.
				BackgroundThread bj = new BackgroundUpdateUsers(ec, uisToWrite, uisToDelete, 0,
						syncLock, backGround);
				// The job took over the lock. Setting syncLock to null keeps the finally block
				// from releasing it a second time.
				if (backGround) {
					log.info("Start background thread to update/delete users");
					bj.getJobState().setJobName("Update user data");
					ec.si().getBackgThreads().execute(bj);
					// the lock is released by the background job
					syncLock = null;
				} else {
					((BackgroundUpdateUsers) bj).executeThrowEx(new BackgroundJobInterruptIF() {

						@Override
						public boolean isInterrupted() {
							return false;
						}
					});
				}

				ec.reportWriteAccess();
			}
		} catch (Exception e) {
			IXException.throwAs(ec, e);
		} finally {
			if (syncLock != null)
				syncLock.leave();

			if (log.isDebugEnabled())
				log.debug(")deleteUsers");
		}
	}

	/**
	 * Returns all keys for null IDs. Otherwise each ID is resolved through KeyMap.getKey(String),
	 * and any unknown one fails the whole call with 5004.
	 */
	public KeyInfo[] checkoutKeys(ExecContext ec, String[] ids, LockZ lockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkoutKeys(");

		AMClient am = ec.getAM();
		KeyInfo[] kis = null;
		long lockC = ExecMisc.zLong(ec, lockZ, "lockZ");
		// The lock is entered outside try and released in finally.
		SyncLock syncLock = SyncLock.enterCheckout(ec, LockType.KEY, lockC);

		try {
			KeyMap keyMap = am.getKeys();
			// Null IDs mean all keys. An empty array gives an empty result.
			if (ids == null) {
				if (log.isDebugEnabled())
					log.debug("return all keys");
				kis = keyMap.getAll();
			} else {
				ArrayList<KeyInfo> arr = new ArrayList<KeyInfo>();
				for (int i = 0; i < ids.length; i++) {
					String id = ids[i];
					KeyInfo ki = keyMap.getKey(id);
					if (ki == null) {
						Object[] args = { id };
						IXException _e = IXException.createNotFound(ec, 5004,
								args, "id=" + id);
						_e.dump();
						throw _e;
					}
					arr.add(ki);
				}
				kis = arr.toArray(new KeyInfo[arr.size()]);
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			syncLock.leave();
			if (log.isDebugEnabled())
				log.debug(")deleteUsers");
		}

		return kis;
	}

	/**
	 * Public key checkin is internalCheckinKeys with delete set to false. deleteKeys reuses the
	 * same method with true.
	 */
	public int[] checkinKeys(ExecContext ec, KeyInfo[] kis, LockZ unlockZ) throws IXException {
		long unlockC = ExecMisc.zLong(ec, unlockZ, "lockZ");
		return internalCheckinKeys(ec, kis, unlockC, false);
	}

	/**
	 * do the checkin or delete key
	 * @param ec
	 * @param kis
	 * @param unlockC
	 * @param delete
	 * @return the IDs for kis
	 * @throws IXException
	 */
	private int[] internalCheckinKeys(ExecContext ec, KeyInfo[] kis, long unlockC, boolean delete)
			throws IXException {
		// Validates all keys, writes them in one AM call, checks each key by name afterwards and
		// reports it. New keys are then granted to the caller.
		if (log.isDebugEnabled())
			log.debug("checkinKey(");

		AMClient am = ec.getAM();
		int[] keyIds = null;

		DB db = null;

		// Entered before try. Every later exit passes the finally that releases it.
		SyncLock syncLock = SyncLock.enterCheckin(ec, LockType.KEY, unlockC);

		// kisOrg holds copies taken before the AM write, parallel to kis (null for null entries).
		// Reports can then tell new keys (ID < 0 in the copy) from updates after AM has assigned
		// IDs.
		ArrayList<KeyInfo> kisOrg = new ArrayList<KeyInfo>();
		ArrayList<Integer> newKeys = new ArrayList<Integer>();

		try {
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}

			if (kis != null) {
				ec.getAcc(true).canEditKeys();
				db = ec.getDB("ExecAM.internalCheckinKeys");

				keyIds = new int[kis.length];

				/*
				 * Test key IDs/names
				 */
				for (int i = 0; i < kis.length; i++) {
					KeyInfo keyInfo = kis[i];
					if (keyInfo == null) {
						if (log.isDebugEnabled())
							log.debug("kis[" + i + "] is null");
						keyIds[i] = -1;
						// keep kisOrg parallel to kis
						kisOrg.add(null);
						continue;
					}
					// The changed-members mask is set to -1, all bits, before the copy is taken.
					keyInfo.setChangedMembers(-1);
					kisOrg.add(new KeyInfo(keyInfo));
					if (log.isDebugEnabled())
						log.debug("new Key=" + (keyInfo.getId() < 0));

					// A new key's name must be unused (5005). An existing key may not be key 0,
					// the system key (2000), and must exist (5004).
					if (keyInfo.getId() < 0) {
						if (log.isDebugEnabled())
							log.debug("check Key name");
						KeyInfo k = am.getKeys().getKeyByName(keyInfo.getName());
						if (k != null) {
							log.info("key name=" + keyInfo.getName()
									+ " already used by keyId=" + k.getId());
							Object[] args = { keyInfo.getName() };
							IXException _e = IXException.createAlreadyExists(ec,
									5005, args, null);
							_e.dump();
							throw _e;
						}
					} else {
						// Key 0 is refused for both checkin and delete.
						if (keyInfo.getId() == 0) {
							log.info("key name=" + keyInfo.getName() + " id=" + keyInfo.getId()
									+ " is the system key");
							Object[] args = { keyInfo.getId() };
							IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
							_e.dump();
							throw _e;
						} else if (am.getKeys().getKey(keyInfo.getId()) == null) {
							log.info("key name=" + keyInfo.getName() + " id=" + keyInfo.getId()
									+ " does not exist");
							Object[] args = { "keyID=" + Integer.toString(keyInfo.getId()) };
							IXException _e = IXException.createNotFound(ec, 5004,
									args, "id=" + keyInfo.getId());
							_e.dump();
							throw _e;
						}
					}

					// Checkin requires a name. Deletion passes keys with empty names, so it skips
					// this check.
					if (delete == false && ((keyInfo.getName() == null) ||
							(keyInfo.getName().length() == 0))) {
						log.info("key id=" + keyInfo.getId()
								+ " has no name, use delete* function");
						IXException _e = IXException
								.createInvalidParam(ec, 5007, null, null);
						_e.dump();
						throw _e;
					}
				} // for

				if (log.isDebugEnabled())
					log.debug("write Keys");
				// All keys go to AM in one call, including null entries of the array.
				am.setKeys(ec.ci.getTicket(), kis);
				if (log.isDebugEnabled())
					log.debug("write Keys OK");

				for (int i = 0; i < kis.length; i++) {
					KeyInfo keyInfo = kis[i];
					if (keyInfo == null)
						continue;
					// Each key is looked up by name after the write: after a delete it must be
					// gone, after a checkin it must exist. A mismatch gives server error 3001.
					int kid = am.getKeys().getKeyId(keyInfo.getName());
					if ((delete == true && kid >= 0) || (delete == false && kid < 0)) {
						log.info("Key id=" + keyInfo.getId() + ", name=" + keyInfo.getName()
								+ " not properyl written");
						IXException _e = IXException.createServerError(ec, 3001,
								null, null);
						_e.dump();
						throw _e;
					}

					KeyInfo kiOrg = kisOrg.get(i);
					// Report codes: 532 delete, 530 new key, 531 update. Deletion reports the ID
					// and name of the copy taken before the write.
					if (delete) {
						db.report.info(532, // action
								0, // error-code
								kiOrg.getId(), // extra1: key ID
								0, // extra2:
								kiOrg.getName()); // text
					} else {
						if (kiOrg.getId() < 0) {
							db.report.info(530, // action
									0, // error-code
									kid, // extra1: key ID
									0, // extra2:
									keyInfo.getName()); // text
						} else {
							db.report.info(531, // action
									0, // error-code
									kid, // extra1: key ID
									0, // extra2:
									keyInfo.getName()); // text
						}
					}
					keyIds[i] = kid;
					// New keys are collected for the grant after the lock is released.
					if (!delete && kiOrg.getId() < 0) {
						newKeys.add(Integer.valueOf(kid));
					}

				}
			} else {
				if (log.isDebugEnabled())
					log.debug("remove lock only");
				keyIds = new int[0];
			}
			ec.reportWriteAccess();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			syncLock.leave();
		}

		/*
		 * assign new keys to the current user
		 */
		if (newKeys.size() != 0) {
			// The lazy writer is flushed so the key reports are written before the grant.
			if (log.isDebugEnabled())
				log.debug("assign new keys to current user");
			db.flushLazyWriter();
			try {
				// The caller's user is checked out by ID in mode 1, taking the user lock only if
				// free. Each new key gets all rights (31), and the user is written back with
				// WRITE, releasing the lock.
				UserInfo ui = checkoutUsers(ec, new String[] { Integer.toString(ec.getUserId()) },
						new CheckoutUsersZ(1L), LockC.IF_FREE)[0];
				int[] keyList = ui.getKeylist();
				for (Integer integer : newKeys) {
					int kid = integer.intValue();
					if (log.isDebugEnabled())
						log.debug("assign key " + kid);
					// all rights
					keyList[kid] = 31;
				}
				// A failing grant is only logged. The keys themselves stay written.
				checkinUsers(ec, new UserInfo[] { ui }, CheckinUsersC.WRITE, LockC.YES);
			} catch (IXException e) {
				log.warn("Cannot assign new keys to current user", e);
			}
		}

		if (log.isDebugEnabled())
			log.debug(")checkinKey");

		return keyIds;
	}

	/**
	 * Deletes keys by clearing their names and running internalCheckinKeys in delete mode.
	 */
	public void deleteKeys(ExecContext ec, String[] keyIds, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("deleteKeys(");

		AMClient am = ec.getAM();
		KeyInfo[] kis = null;
		long unlockC = ExecMisc.zLong(ec, unlockZ, "lockZ");
		// The delete lock is entered before try and released in finally, also for the early return
		// when no key was found.
		SyncLock syncLock = SyncLock.enterDelete(ec, LockType.KEY, unlockC);

		try {
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}

			if (keyIds != null) {
				ec.getAcc(true).canEditKeys();

				ArrayList<KeyInfo> arr = new ArrayList<KeyInfo>();
				for (int i = 0; i < keyIds.length; ++i) {
					// Empty IDs fail with 2000. Unknown IDs are skipped without error.
					if (keyIds[i] == null || keyIds[i].length() == 0) {
						Object[] args = { "keyIds[" + Integer.toString(i) + "]=<missing>" };
						IXException _e = IXException.createInvalidParam(ec, 2000,
								args, null);
						_e.dump();
						throw _e;
					}

					// Keys are looked up by name or ID. Key 0, the system key, is refused.
					KeyInfo ki = am.getKeys().getKey(keyIds[i]);
					if (ki != null) {
						if (ki.getId() == 0) {
							Object[] args = { "keyID=" + Integer.toString(i)
									+ " ==> system key" };
							IXException _e = IXException.createInvalidParam(ec, 2000,
									args, null);
							_e.dump();
							throw _e;
						}
						// An empty name is what marks a key for deletion in the AM write.
						ki.setName("");
						arr.add(ki);
					}
				}
				// If none of the IDs resolved, nothing is written.
				if (arr.size() == 0)
					return;
				kis = arr.toArray(new KeyInfo[arr.size()]);
			}
			// Null keyIds reach internalCheckinKeys as null, which only handles its own lock and
			// returns an empty array.
			internalCheckinKeys(ec, kis, unlockC, true);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			syncLock.leave();
			if (log.isDebugEnabled())
				log.debug(")deleteKeys");
		}
	}

	/**
	 * ID -1 marks the key as new for internalCheckinKeys, which then requires an unused name.
	 */
	public KeyInfo createKey(ExecContext ec) throws IXException {
		KeyInfo ki = new KeyInfo();
		ki.setId(-1);
		return ki;
	}

	/******************************
	 * right names
	 *****************************/

	public String getRightName(ResourceBundle res, int accessC) {
		// Maps exactly one flag bit to its resource key. Combined values and unlisted bits such as
		// 2048 give "".
		if (accessC == 1) {
			return res.getString("FLAG_ADMIN");
		} else if (accessC == 2) {
			return res.getString("FLAG_EDITCONFIG");
		} else if (accessC == 4) {
			return res.getString("FLAG_EDITSTRUCTURE");
		} else if (accessC == 8) {
			return res.getString("FLAG_EDITDOCS");
		}

		else if (accessC == 16) {
			return res.getString("FLAG_CHANGEPW");
		} else if (accessC == 32) {
			return res.getString("FLAG_CHANGEREV");
		} else if (accessC == 64)
			return res.getString("FLAG_SUBADMIN");
		else if (accessC == 128) {
			return res.getString("FLAG_EDITWF");
		} else if (accessC == 256) {
			return res.getString("FLAG_STARTWF");
		}

		else if (accessC == 512)
			return res.getString("FLAG_DELDOC");
		else if (accessC == 1024)
			return res.getString("FLAG_DELSTRUC");

		else if (accessC == 4096)
			return res.getString("FLAG_SAPADMIN");

		else if (accessC == 8192)
			return res.getString("FLAG_IMPORT");
		else if (accessC == 16384)
			return res.getString("FLAG_EXPORT_O");

		else if (accessC == 32768)
			return res.getString("FLAG_EDITMASK");
		else if (accessC == 65536)
			return res.getString("FLAG_EDITSCRIPT");
		else if (accessC == 131072)
			return res.getString("FLAG_EDITDUEDATE");

		else if (accessC == 262144)
			return res.getString("FLAG_EDITSWL");
		else if (accessC == 524288)
			return res.getString("FLAG_DELREADONLY");

		else if (accessC == 1048576)
			return res.getString("FLAG_EDITREPL");

		else if (accessC == 2097152)
			return res.getString("FLAG_EDITACL");
		else if (accessC == 4194304)
			return res.getString("FLAG_IGNOREACL");
		else if (accessC == 8388608)
			return res.getString("FLAG_EDITSCAN");
		else if (accessC == 16777216)
			return res.getString("FLAG_CHANGEMASK");
		else if (accessC == 33554432)
			return res.getString("FLAG_EDITACT");
		else if (accessC == 67108864)
			return res.getString("FLAG_CHANGEPATH");
		else if (accessC == 134217728)
			return res.getString("FLAG_NOLOGIN");
		else if (accessC == 268435456)
			return res.getString("FLAG_DELVERSION");
		else if (accessC == 536870912)
			return res.getString("FLAG_AUTHOR");
		else if (accessC == Integer.MIN_VALUE)
			return res.getString("FLAG_IS_OPTION_GROUP");

		// Values without a listed bit fall through to "".
		return "";
	}

	public String getRightName2(ResourceBundle res, int accessC) {
		// Same mapping for the second flag word. Only bits 1, 2, 4, 8 and 16 have names.
		if (accessC == 4)
			return res.getString("FLAG2_VISIBLE_USER");
		else if (accessC == 2)
			return res.getString("FLAG2_EXTEND_WORKFLOW_RIGHTS");
		else if (accessC == 1)
			return res.getString("FLAG2_INTERACTIVE_LOGIN");
		else if (accessC == 8)
			return res.getString("FLAG2_IS_DMS_DESKTOP_USER");
		else if (accessC == 16)
			return res.getString("FLAG2_SHOW_EXTRA_INFO");
		return "";
	}

	/**
	 * Walks bits 0 to 31 from low to high. Each set bit adds its name, and bits without a name add
	 * "". For example, flags 65 give the FLAG_ADMIN and FLAG_SUBADMIN texts. Bit 31 is
	 * Integer.MIN_VALUE.
	 */
	public String[] getRightNames(ResourceBundle res, int flags) {
		ArrayList<String> arr = new ArrayList<String>(32);
		for (int i = 0; i < 32; i++) {
			if ((flags & (1 << i)) != 0) {
				String s = getRightName(res, 1 << i);
				arr.add(s);
			}
		}
		return arr.toArray(new String[arr.size()]);
	}

	/**
	 * Same walk for the second flag word, using getRightName2.
	 */
	public String[] getRightNames2(ResourceBundle res, int flags2) {
		ArrayList<String> arr = new ArrayList<String>(32);
		for (int i = 0; i < 32; i++) {
			if ((flags2 & (1 << i)) != 0) {
				String s = getRightName2(res, 1 << i);
				arr.add(s);
			}
		}
		return arr.toArray(new String[arr.size()]);
	}

	/******************************
	 * key right names
	 *****************************/

	public String getKeyRightName(ResourceBundle res, int accessC) {
		// Key rights use bits 1 to 16. All five together (31) is the value this class grants for
		// full access.
		if (accessC == 1)
			return res.getString("LUR_READ");
		else if (accessC == 2)
			return res.getString("LUR_WRITE");
		else if (accessC == 4)
			return res.getString("LUR_DELETE");
		else if (accessC == 8)
			return res.getString("LUR_EDIT");
		else if (accessC == 16)
			return res.getString("LUR_LIST");
		return "";
	}

	/**
	 * For example, flags 31 give the five names in order read, write, delete, edit, list.
	 */
	public String[] getKeyRightNames(ResourceBundle res, int flags) {
		ArrayList<String> arr = new ArrayList<String>(32);
		for (int i = 0; i < 32; i++) {
			if ((flags & (1 << i)) != 0) {
				String s = getKeyRightName(res, 1 << i);
				arr.add(s);
			}
		}
		return arr.toArray(new String[arr.size()]);
	}

	/**
	 * Generates a fresh 1024-bit RSA pair, stores both halves in the instance fields and returns
	 * the encoded public key. For RSA that encoding is the X.509 SubjectPublicKeyInfo form.
	 */
	public byte[] challenge() throws IXException {
		try {
			KeyPairGenerator keyGen;
			try {
				keyGen = KeyPairGenerator.getInstance("RSA");
				// SHA1PRNG is requested from the SUN provider explicitly. If that provider is
				// absent, the call fails with IllegalStateException.
				SecureRandom random = SecureRandom.getInstance("SHA1PRNG", "SUN");
				keyGen.initialize(1024, random);

				// Create key specs
				RSAKeyGenParameterSpec keySpec = new RSAKeyGenParameterSpec(1024,
						RSAKeyGenParameterSpec.F0);
				// The spec initialization sets the final size (1024) and the public exponent
				// RSAKeyGenParameterSpec.F0, which is 3.
				keyGen.initialize(keySpec, random);

				KeyPair pair = keyGen.generateKeyPair();

				// Each call replaces the pair from any earlier challenge on this instance.
				privKey = pair.getPrivate();
				pubKey = pair.getPublic();
				byte pubEnc[] = pubKey.getEncoded();

				return pubEnc;

			} catch (NoSuchProviderException e) {
				// The checked exceptions from provider lookup and key generation are turned into
				// IllegalStateException, keeping only their text.
				throw new IllegalStateException(e.toString());
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e.toString());
			} catch (InvalidAlgorithmParameterException e) {
				throw new IllegalStateException(e.toString());
			}
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * changes the archive key. The user must be admin.
	 * 
	 * @param ec
	 *            the exec context
	 * @param keyId
	 *            the key name or ID, may be null
	 * @return the old archive key ID
	 * @throws IXException
	 *             if key not found
	 */
	public int lockArchive(ExecContext ec, String keyId) throws IXException {
		if (log.isDebugEnabled())
			log.debug("lockArchive(");
		int currentKey = 0;
		try {
			// get current key
			if (log.isDebugEnabled())
				log.debug("get current key...");
			DB db = ec.getDB("lockArchive");
			// The current key is read first because the method returns it in every successful
			// case.
			currentKey = db.getArcKey();
			if (log.isDebugEnabled())
				log.debug("current key=" + currentKey);

			// Without keyId the call only reports the current archive key; no admin or license
			// check applies.
			if ((keyId == null) || (keyId.length() == 0)) {
				return currentKey;
			}
			
			// test read only
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}
			
			// test admin
			UserInfo ui = ec.getUser();
			// Changing the key needs flag 1 (FLAG_ADMIN), otherwise access denied 3005.
			if (! AccCtrlHelper.checkRights(ui, 1)) {
				IXException _e = IXException.createAccessDenied(ec, 3005, null, null);
				_e.dump();
				throw _e;	
			}
			
			// get key from keyId
			if (log.isDebugEnabled())
				log.debug("get new key id...");
			AMClient am = ec.getAM();
			KeyMap keys = am.getKeys();
			// Key lookup by name or ID, with 5004 for unknown keys.
			KeyInfo keyInfo = keys.getKey(keyId); // get key from name or id
			if (log.isDebugEnabled())
				log.debug("found=" + (keyInfo != null));
			if (keyInfo == null) {
				Object[] args = { keyId };
				IXException _e = IXException.createNotFound(ec, 5004, args,
						"keyId=" + keyId);
				_e.dump();
				throw _e;
			}
			if (log.isDebugEnabled())
				log.debug("new key id=" + keyInfo.getId() + ", name=" + keyInfo.getName());
			
			// change key
			if (log.isDebugEnabled())
				log.debug("set new key...");
			// The new archive key is the one internalProcessLogin tests each user's key list
			// against, so it decides who can log in afterwards. After setting it, report 511 is
			// written and all connections of the multi DB are disconnected.
			db.setArcKey(keyInfo.getId());
			if (log.isDebugEnabled())
				log.debug("set new key OK");
			
			// write report
			db.report.info(511, // action
					0, // error-code
					keyInfo.getId(), // extra1: archive key ID
					0, // extra2: 0
					keyInfo.getName()); // text
			
			// disconnect all connections
			ec.si().getMultiDB().disconnectAll();
			
			ec.reportWriteAccess();
			
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")lockArchive");
		}
		return currentKey;
	}

    /**
     * Empty or null names return all counters without incrementing. Otherwise each name is
     * fetched, and incremented when requested.
     */
    public CounterInfo[] checkoutCounters(ExecContext ec, String[] counterNames, boolean incrementCounter, LockZ lockZ) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("checkoutCounters(");

        // The DB is obtained before try, so an error here is not passed through throwAs.
        DB db = ec.getDB("checkoutCounters-increment");
        CounterInfo[] counterInfos = null;

        try
        {
            // Results are in the order of counterNames. The first unknown name aborts the call,
            // and increments already made by AM remain.
            if(counterNames != null && counterNames.length != 0)
            {
                counterInfos = new CounterInfo[counterNames.length]; 
                for (int i = 0; i < counterInfos.length; i++)
                {
                    // AM performs the optional increment and returns the counter.
                    counterInfos[i] = ec.getAM().getCounter(ec.ci.getTicket(), counterNames[i], incrementCounter);
                    if(counterInfos[i] == null)
                    {
                    	IXException _e = IXException.createNotFound(ec, "counterNames[" + i + "]", counterNames[i]);
                    	_e.dump();
                    	throw _e;
                    }
					// Each increment is reported as 703 with the counter's returned value and
					// name.
					if (incrementCounter) {
						db.report.info(703, // action
								0, // error-code
								counterInfos[i].getValue(), // extra1: value
															// of the counter
								0, // extra2: n/a, 0
								counterInfos[i].getName()); // text: name of the
															// counter
						if (log.isInfoEnabled())
							log.info("Incremented counter, name=" + counterInfos[i].getName()
									+ ", value=" + counterInfos[i].getValue());
					}
                }
            }
            else
            {
                // This path returns AM's full list with the caller's ticket.
                counterInfos = ec.getAM().getCounters(ec.ci.getTicket());                
            }
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }

        if (log.isDebugEnabled()) log.debug(")checkoutCounters");

        return counterInfos;
    }

    /**
     * @param ec
     * @param counterInfos
     * @param lockZ
     * @throws IXException
     */
    public void checkinCounters(ExecContext ec, CounterInfo[] counterInfos, LockZ lockZ) throws IXException
    {
    	// Writes counters one by one, with a report 701 entry for each. A failure midway leaves
    	// the earlier counters written.
    	if (log.isDebugEnabled())
    		log.debug("checkinCounters(");

		DB db = ec.getDB ("checkinCounters");
		 
		try
        {
        	if (ec.si().roy.isReadOnly())
        	{
        		IXException _e = IXException.createReadonlyLicense(ec);
    			_e.dump();
    			throw _e;
        	}
        	
        	// Read-only license and null input are refused before the access check.
        	if(counterInfos == null)
        	{
        		IXException _e = IXException.createInvalidParam( ec, "counterInfos=", "null" );
    			_e.dump();
    			throw _e;
        	}

        	// The access check runs once for the whole array.
        	ec.getAcc(true).canCheckinCounters();

        	for (int i = 0; i < counterInfos.length; i++)
        	{
        		// The changed-members mask is set to -1, all bits.
        		counterInfos[i].setChangedMembers(-1);
        		
                if(counterInfos[i].getName() == null || counterInfos[i].getName().length() == 0)
                {
                    IXException _e = IXException.createInvalidParam( ec, "counterInfos[" + i + "].name=", "null" );
                    _e.dump();
                    throw _e;
                }
                // Names must be non-empty and at most 16 characters; 17 characters fail.
                if(counterInfos[i].getName().length() > 16 )
                {
                    IXException _e = IXException.createInvalidParam( ec, "counterInfos[" + i + "].name.length >=", "CounterInfoC.lnName (=16)" );
                    _e.dump();
                    throw _e;
                }
                // Each counter is set to the given value under the caller's ticket.
                ec.getAM().setCounter(ec.ci.getTicket(), counterInfos[i].getName(), counterInfos[i].getValue());
				db.report.info(701, // action
						0, // error-code
						counterInfos[i].getValue(), // extra1: the new counter
													// value
						0, // extra2: n/a, 0
						counterInfos[i].getName());// text: name of the counter
			}
			
			ec.reportWriteAccess();
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }

        if (log.isDebugEnabled()) log.debug(")checkinCounters");
    }

    /**
     * Counters cannot be deleted. Every call fails with unsupported function 9999 after the debug
     * log.
     */
    public void deleteCounters(ExecContext ec, String[] counterNames, LockZ lockZ) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("deleteCounters(");
        
        IXException _e = IXException.createUnsupportedFunction(ec, 9999, new Object[0], null);
	    _e.dump();
	    throw _e;
    }

    /*******************************
     * substitutes
     *******************************/

    public SubsInfo[] checkoutSubs(ExecContext ec, String userId, LockZ lockZ) throws IXException
    {
    	// Lists the substitutes of one user. Without userId the caller is used.
    	if (log.isDebugEnabled()) log.debug("checkoutSubs(");

		SubsInfo[] deps = null;

		IAccessControl acc = ec.getAcc(true);

		try
        {
        	UserMap userMap = ec.getAM().getUsers();
        	UserInfo ui = null;
        	
			// The ID string goes through UserMap.getUser(String). The not-found error carries the
			// given string, which may be null for the caller case.
			if(userId != null && userId.length() != 0)
			{
				if (log.isDebugEnabled()) log.debug("check userId");
				ui = userMap.getUser(userId);
			}
			else
			{
				ui = userMap.getUser(ec.getUserId());
			}
			
			if(ui == null)
			{
				throw IXException.createNotFound(ec, "userId", userId).dump();
			}
			
			if (log.isDebugEnabled()) log.debug("numeric user ID=" + ui.getId());

			// Access is checked against the resolved user before the map is read.
			acc.canCheckoutSubs(ui);
			
			if (log.isDebugEnabled()) log.debug("get from map");			
			ArrayList<SubsInfo> arr = userMap.getSubsInfo(ui.getId());
			if (log.isDebugEnabled()) log.debug("#=" + arr.size());
			
			// update names
			for (int i = 0; i < arr.size(); i++) 
			{
				// Names are filled from the map for both sides of each entry.
				SubsInfo si = arr.get(i);
				si.setUserName(userMap.getUserName(si.getUserId()));
				si.setSubsName(userMap.getUserName(si.getSubsId()));
				if (log.isDebugEnabled()) log.debug("si["+i+"]: userId=" + si.getUserId() + ", userName=" + si.getUserName() + ", si.subsId=" + si.getSubsId() +  ", si.subsName=" + si.getSubsName());
			}
			
			deps = arr.toArray(new SubsInfo[arr.size()]);
        }
        catch (Throwable e)
        {
            IXException.throwAs(ec, e);
        }
         
        if (log.isDebugEnabled()) log.debug(")checkoutSubs");
        return deps;
    }

	/**
	 * Resolves a user by name first, then by ID when the name is empty or unknown and the ID is >=
	 * 0. If neither works, 5004 is raised with the parameter path as detail.
	 */
	private UserInfo getUserInfo(ExecContext ec, UserMap userMap, String paramName, int paramIdx,
			String paramMemberId, String paramMemberName, int userId, String userName)
			throws IXException {
		// A non-empty name takes precedence, so an entry with both a name and an ID resolves by
		// name when the name exists.
		UserInfo ui = userName != null && userName.length() != 0 ? userMap.getUser(userName) : null;
		if (ui == null) {
			// The ID is used only when it is >= 0.
			ui = userId >= 0 ? userMap.getUser(userId) : null;
			if (ui == null) {
				StringBuilder details = new StringBuilder();
				details.append(paramName).append("[").append(paramIdx).append("].").append(
						paramMemberName).append("=").append(userName).append(paramMemberId).append(
						"=").append(userId).append(" not found");

				// The message argument is the name when non-empty, otherwise the ID as a string.
				Object[] args = { userName != null && userName.length() != 0 ? userName : Integer
						.toString(userId) };
				throw IXException.createNotFound(ec, 5004, args,
						details.toString()).dump();
			}
		}
		return ui;
	}

    /**
     * Deletes substitute entries one at a time, after resolving both users and checking access per
     * entry.
     */
    public void deleteSubs(ExecContext ec, SubsInfo[] deps, LockZ unlockZ) throws IXException
    {
    	if (log.isDebugEnabled()) log.debug("deleteSubs(");
    	
    	DB db = ec.getDB("deleteSubs");
    	IAccessControl acc = ec.getAcc(true);
		AMClient am = ec.getAM();

		try
        {
        	if (ec.si().roy.isReadOnly())
        	{
        		IXException _e = IXException.createReadonlyLicense(ec);
    			_e.dump();
    			throw _e;
        	}
        	
        	if (log.isDebugEnabled()) log.debug("#deps=" + (deps != null ? deps.length : 0));

        	// Null or empty input returns without writing a report or recording write access.
        	if (deps == null || deps.length == 0)
				return;
        	
        	UserMap userMap = am.getUsers();
			UserInfo ui, si;

        	// One reused single-element array carries each entry to AM, so entries before a
        	// failing one are already deleted.
        	SubsInfo[] delSubsArr = new SubsInfo[1];
			for (int didx = 0; didx < deps.length; ++didx) {
				SubsInfo di = deps[didx];
				if (di == null)
					continue;

				/*
				 * check user and subs
				 */
				ui = getUserInfo(ec, userMap, "di", didx, "userId", "userName", di.getUserId(),
						di.getUserName());
				if (log.isDebugEnabled())
					log.debug("di[" + didx + "].userId=" + ui.getId());
				si = getUserInfo(ec, userMap, "di", didx, "subsId", "subsName", di.getSubsId(), di
						.getSubsName());
				if (log.isDebugEnabled())
					log.debug("di[" + didx + "].subsId=" + si.getId());

				// add data
				di.setUserId(ui.getId());
				// The entry is normalised to the resolved IDs and names before the access check
				// and the AM call.
				di.setUserName(ui.getName());
				di.setSubsId(si.getId());
				di.setSubsName(si.getName());

				/*
				 * check access
				 */
				if (log.isDebugEnabled()) log.debug("check access");
				// Access is checked with the map, the normalised entry and both resolved users.
				acc.canDeleteSubs(userMap, di, ui, si);

				/*
				 * delete
				 */
				if (log.isDebugEnabled()) log.debug("delete di[" + didx + "]: userId=" + ui.getId() + ", deputyId=" + si.getId());
				delSubsArr[0] = di;
				am.deleteSubs(ec.ci.getTicket(), delSubsArr);
				
				// Report codes: 725 when the caller is the substitute, else 729 for active and 727
				// for inactive entries.
				int actionCode = 0;
				if (si.getId() == db.getUserId())
					actionCode = 725;
				else if (di.isActive())
					actionCode = 729;
				else
					actionCode = 727;
				if (log.isDebugEnabled()) log.debug("report actionCode=" + actionCode);
				db.report.info(actionCode, // action
						0, // error-code
						di.getUserId(), // extra1 : userId
						di.getSubsId(), // extra2 : subsId
						 // text
						null); 
			}
        	
        	ec.reportWriteAccess();
        }
        catch (Throwable e)
        {
        	IXException.throwAs(ec, e);
        }

    	if (log.isDebugEnabled()) log.debug(")deleteSubs");
    }

    /**
     * Replaces substitute entries. All are resolved and checked first, then entries with equal
     * meaning are deleted, then the new set is added in one AM call.
     */
    public void checkinSubs(ExecContext ec, SubsInfo[] deps, LockZ unlockZ) throws IXException
    {
        if (log.isDebugEnabled()) log.debug("checkinSubs(");
    	
		DB db = ec.getDB("checkinSubs");
		AMClient am = ec.getAM();
		IAccessControl acc = ec.getAcc(true);

		try {
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}

			if (log.isDebugEnabled())
				log.debug("#deps=" + (deps != null ? deps.length : 0));
			// Null or empty input returns without effect.
			if (deps == null || deps.length == 0)
				return;

			UserMap userMap = am.getUsers();
			UserInfo ui = null;
			UserInfo si = null;

			ArrayList<SubsInfo> subsToWrite = new ArrayList<SubsInfo>(deps.length);
			ArrayList<SubsInfo> subsToDelete = new ArrayList<SubsInfo>(deps.length);

			for (int didx = 0; didx < deps.length; ++didx) {
				SubsInfo di = deps[didx];
				if (di == null)
					continue;

				/*
				 * check user and deputy
				 */
				ui = getUserInfo(ec, userMap, "di", didx, "userId", "userName", di.getUserId(),
						di.getUserName());
				if (log.isDebugEnabled())
					log.debug("di[" + didx + "].userId=" + ui.getId());
				si = getUserInfo(ec, userMap, "di", didx, "subsId", "subsName", di.getSubsId(), di
						.getSubsName());
				if (log.isDebugEnabled())
					log.debug("di[" + didx + "].getSubsId()=" + si.getId());

				// add data
				di.setUserId(ui.getId());
				di.setUserName(ui.getName());
				di.setSubsId(si.getId());
				di.setSubsName(si.getName());

				// Among the user's existing entries, the last one with an equal relation becomes
				// oldSubsInfo for the access check. Every one with equal meaning is queued for
				// deletion.
				SubsInfo oldSubsInfo = null;
				ArrayList<SubsInfo> arr = userMap.getSubsInfo(di.getUserId());
				for (SubsInfo ex : arr) {
					if (AccCtrl.subsHasEqualRelation(ex, di))
						oldSubsInfo = ex;
					if (AccCtrl.subsHasEqualMeaning(ex, di))
						subsToDelete.add(ex);
				}

				/*
				 * check access
				 */
				if (log.isDebugEnabled())
					log.debug("check access");
				// Access is checked with the existing entry (or null) so the rule can tell a
				// change from an addition.
				acc.canCheckinSubs(userMap, di, oldSubsInfo, ui, si);

				/*
				 * save
				 */
				boolean found = false;
				// Entries with the same user, substitute and active state are added only once.
				for (SubsInfo newSubs : subsToWrite) {
					found = newSubs.getUserId() == di.getUserId()
							&& newSubs.getSubsId() == di.getSubsId()
							&& newSubs.isActive() == di.isActive();
					if (found)
						break;
				}
				if (!found) {
					subsToWrite.add(di);
				}
			}

			/*
			 * delete first
			 */
			if (subsToDelete.size() != 0) {
				// Deletion runs before the add, so entries of equal meaning are removed before the
				// new ones are added.
				SubsInfo[] arr = subsToDelete.toArray(new SubsInfo[subsToDelete.size()]);
				am.deleteSubs(ec.ci.getTicket(), arr);
			}

			/*
			 * add new
			 */
			if (subsToWrite.size() != 0) {
				// The deduplicated new entries go to AM in one call.
				SubsInfo[] arr = subsToWrite.toArray(new SubsInfo[subsToWrite.size()]);
				am.addSubs(ec.ci.getTicket(), arr);
			}
			
			// Report codes: 724 when the caller is the substitute, else 728 for active and 726 for
			// inactive entries.
			for (SubsInfo di: subsToWrite) {
				int actionCode = 0;
				if (di.getSubsId() == db.getUserId())
					actionCode = 724;
				else if (di.isActive())
					actionCode = 728;
				else
					actionCode = 726;
				if (log.isDebugEnabled()) log.debug("report actionCode=" + actionCode);
				db.report.info(actionCode, // action
						0, // error-code
						di.getUserId(), // extra1 : userId
						di.getSubsId(), // extra2 : subsId
						 // text
						null); 
				
			}

			ec.reportWriteAccess();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled())
			log.debug(")checkinSubs");
	}
    
    /**
     * Copies user ID, host address (as client computer) and remaining seconds. The host address
     * becomes the client computer name.
     */
    public SessionInfo makeSessionInfoFromTicketInfo(TicketInfo rhs)
    {
        SessionInfo lhs = new SessionInfo();
        
        lhs.setUserId(rhs.userId);
        lhs.setClientComputer(rhs.hostAddr);
        lhs.setValidSeconds(rhs.validSeconds);
        return lhs;
    }

     /**
      * Used by internalLogin for PUBLIC_ENCR_KEY names. The key string goes into the ticket field
      * of the client info placed in the result, and no login happens.
      */
     public LoginResult getPublicEncrKey(ExecContext ec, boolean X509, boolean hex) throws IXException
     {
         LoginResult lr = new LoginResult();
         lr.setClientInfo(ec.ci);
         String pk = ec.si().getPublicEncrKey(X509, hex);
         lr.getClientInfo().setTicket(pk);
         return lr;
     }

     /**
      * Rebuilds a login result from the session of the current ticket. An unknown ticket gives
      * invalid session 2001.
      */
     public LoginResult getSessionFromTicket(ExecContext ec, int options) throws IXException
     {
    	 if (log.isDebugEnabled()) log.debug("getSessionFromTicket(");
    	 LoginResult lr = new LoginResult();
    	 // The options go to the session lookup unchanged.
    	 IXSession sess = ec.si().getSession(ec.ci.getTicket(), options);
         if(sess == null)
        	 throw IXException.createInvalidSession( ec, 2001, null, null );
         
         lr.setClientInfo(ec.ci);
         lr.setTicketLifetime(sess.sess.getTicketLifetime());
         lr.setUser(sess.sess.getUser());
         // Option bit 2 also creates the HTTP session, using the AM session's full lifetime.
         if((options & 2) != 0)
        	 createHttpSession(ec, lr.getTicketLifetime());
         if (log.isDebugEnabled()) log.debug(")getSessionFromTicket=" + lr);
         return lr;
     }
     /**
      * The access check for the requested mode runs before AM is asked. AM's value is returned as
      * is.
      */
     public int adminMode(ExecContext ec, int mode) throws IXException
     {
    	 if (log.isDebugEnabled()) log.debug("adminMode(" + mode);
    	 int ret = 0;
    	 try
         {
             ec.getAcc(true).canCallAdminMode(mode);
             ret = ec.getAM().adminMode(ec.ci.getTicket(), mode);
         }
         catch (Exception e)
         {
             IXException.throwAs(ec, e);
         }

    	if (log.isDebugEnabled()) log.debug(")adminMode" + ret);
    	return ret;
     }
     
     /**
      * Returns name records for the given IDs. A server event handler takes precedence, and
      * checkoutUsers is the fallback.
      */
     public UserName[] getUserNames(ExecContext ec, String[] ids, CheckoutUsersZ ctrl) throws IXException
     {
    	if (log.isDebugEnabled()) log.debug("getUserNames(" + Arrays.toString(ids));
    	UserName[] ret = null;
		try {
			IXServerEventsContext eec = ec.getServerEventContext();
			// The handler is asked only if it declares getUserNames.
			if (ec.getServerEvents().hasMethod(
					eec,
					"getUserNames"))
				ret = ec.getServerEvents().getUserNames(eec, ids, ctrl);

			// With no handler or a null result, users are checked out with LockC.NO and the same
			// control, and wrapped as UserName.
			if (ret == null) {
				UserInfo[] uis = ec.si().getExecAll().execAM.checkoutUsers(ec, ids, ctrl,
						LockC.NO);
				if (uis != null) {
					ret = new UserName[uis.length];
					for (int i = 0; i < uis.length; ++i) {
						ret[i] = new UserName(uis[i]);
					}
				}
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled()) log.debug(")getUserNames=" + Arrays.toString(ret));
    	return ret;
     }
}
