/*
 * Holds the per-call state a server operation needs: client info, the user session, the access
 * manager client, lazily opened database connections, locale, time zone, resource bundle, caches
 * and script handlers. Static factories either validate the client's ticket against the server's
 * session table or skip the ticket and fall back to the JVM's default locale, and clone methods
 * derive background-thread contexts that carry the server's own session ticket. Database
 * connections are wrapped in reference counts, so `useDBsFromOther` can share them between
 * contexts and each context's `done()` drops only its own reference. Most getters fill a field on
 * first call and reuse it until `done()` or an invalidate method clears it.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.KeyMap;
import de.brivetor.am.data.UserMap;
import de.brivetor.dm.client.DMClient;
import de.brivetor.ix.ThreadLocalData;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccCtrlDummy;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBWildcards;
import de.brivetor.ix.data.TranslateCache;
import de.brivetor.ix.data.UserProfileMap;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBHolder;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.ix.scripting.ServerEvents;
import de.brivetor.ix.scripting.WFScriptImpl;
import de.brivetor.ix.wf.WFScript;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.net.RemoteException;

import java.sql.SQLException;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Context of execution
 * 
 */

public class ExecContext {

	private Log log = LogFactory.getLog(ExecContext.class);

	/**
	 * Client data for this call. Its ticket selects the session, and its language, country and
	 * time zone feed the lazy `getLocale` and `getTimeZone`.
	 */
	public ClientInfo ci;

	/**
	 * Filled on first use from `ci` and then kept, so later changes to `ci` no longer affect them.
	 */
	protected Locale locale;
	protected TimeZone timeZone;

	public String threadName;
	/**
	 * `jsessionId` is normally derived from this in `setHttpRequestResponse`, but
	 * `getInstanceForScript` sets it directly while `reres` stays null.
	 */
	protected HttpRequestResponse reres;
	protected String jsessionId;
	public LogFunction logFnct;
	private IXSession sess;
	private AMClient am;
	private UserMap users;
	private KeyMap keys;
	/**
	 * Passed to `allocateDB` with every new connection. `getInstance` sets it to the client ticket
	 * and clones copy it, while the ignore-ticket factories leave it empty.
	 */
	private String reportSessionId = "";

	/**
	 * Datenbankverbindung für diesen ExecContext. Wird bei erstem benötigen
	 * initialisiert (lazy Init)
	 */
	private RefCountDB db;
	/**
	 * Second connection with its own reference count, opened and released independently of `db`.
	 */
	private RefCountDB db2;

	/**
	 * Starts at count 1 for the context that opened the connection. `useDBsFromOther` adds
	 * references, and `releaseDB` returns the `DB` to the server when the count reaches zero.
	 */
	private static class RefCountDB {
		DB db;
		AtomicInteger refCount = new AtomicInteger(0);

		RefCountDB(DB db) {
			this.db = db;
			addRef();
		}

		int addRef() {
			return refCount.incrementAndGet();
		}

		int releaseRef() {
			return refCount.decrementAndGet();
		}
	}

	/**
	 * Opens a separate connection, labelled "AccessControl", only when access-control code first
	 * asks for one. The `IXException` is rewrapped because `getDB` here may only throw
	 * `SQLException`.
	 */
	private class AccCtrlDBHolder implements DBHolder {

		private RefCountDB db;

		@Override
		public DBConnection getDB() throws SQLException {
			if (db == null) {
				try {
					db = internalGetDB("AccessControl");
				} catch (IXException e) {
					throw new SQLException(e.toString());
				}
			}
			return db.db;
		}

		@Override
		public void done() {
			// When `getDB` was never called, `db` is null and `releaseDB` does nothing.
			releaseDB(db);
		}

	}

	private AccCtrlDBHolder accDbHolder;
	private ResourceBundle res;

	/**
	 * Handed to `si().retryLock`, which returns the next value; a negative result means no more
	 * retries.
	 */
	private int retryCount;

	public WFScript scriptWF;

	public IXServerEvents scriptIX;

	private ServerObjectHolder serverObjectHolder;

	private String streamVersion;

	private TranslateCache.Interpreter interp;

	private boolean lastRetry;

	/**
	 * Computed by `initDirectAccessToDM`, copied by the copy constructor, and forced to true for
	 * background clones.
	 */
	private boolean directAccessToDM;

	/**
	 * Wird der ExecContext für einen Hintergrundthread verwendet, so wird
	 * dieses Flag auf true gesetzt.
	 */
	private boolean background;

	/**
	 * Each null link in the chain from holder to server object to events to handlers raises
	 * `IllegalStateException`. Session and client info are left unset for the factories to fill.
	 */
	public ExecContext(ServerObjectHolder si) {
		if (si == null) {
			throw new IllegalStateException("Initialization failed or still in process.");
		}
		ServerObject so = si.getServerObject();
		if (so == null) {
			throw new IllegalStateException("Initialization failed or still in process.");
		}
		ServerEvents se = so.getServerEvents();
		if (se == null) {
			throw new IllegalStateException("Initialization failed or still in process.");
		}
		scriptIX = se.getEventHandlers();
		if (scriptIX == null) {
			throw new IllegalStateException("Initialization failed or still in process.");
		}

		this.serverObjectHolder = si;
		// Records the thread that builds the context, not the one that later uses it.
		threadName = Thread.currentThread().getName();
		logFnct = new LogFunction(this);
		scriptWF = new WFScriptImpl(this);
	}

	/** Kopiert Sitzungs- und Clientdaten aus einem anderen ExecContext */
	public ExecContext(ExecContext ec) {
		// Client info, session and script handlers are shared by reference, so changes made
		// through one context are seen by the other. Connections, caches, locale and time zone are
		// not copied, and the log function is new.
		serverObjectHolder = ec.serverObjectHolder;
		threadName = Thread.currentThread().getName();
		logFnct = new LogFunction(this);
		ci = ec.ci;
		am = ec.am;
		reres = ec.reres;
		jsessionId = ec.jsessionId;
		sess = ec.sess;
		scriptWF = ec.scriptWF;
		scriptIX = ec.scriptIX;
		directAccessToDM = ec.directAccessToDM;
		streamVersion = ec.streamVersion;
		accessControlEnabled = ec.accessControlEnabled;
		background = ec.background;
		reportSessionId = ec.reportSessionId;
		copyLockedGuids(ec);
	}

	private void setHttpRequestResponse(HttpRequestResponse reres) {
		this.reres = reres;
		jsessionId = (reres != null) ? reres.getJSESSIONID() : null;
	}

	/**
	 * Validates the server, requires client info with a ticket, looks the session up, copies the
	 * client info, and extends the session lifetime. It then takes the AM client from the session
	 * and sets DM access, stream version, the ISO date option and the report session id. Each
	 * check that fails throws an invalid-session exception.
	 */
	public static final ExecContext getInstance(ServerObjectHolder si, HttpRequestResponse reres, ClientInfo ci, int sessionFromAMorIX) throws IXException {
		Log log = LogFactory.getLog(ExecContext.class);
		if (log.isDebugEnabled())
			log.debug("getInstance(");

		ExecContext ec = new ExecContext(si);
		ec.setHttpRequestResponse(reres);

		ec.si().testValid();

		if (log.isDebugEnabled()) {
			log.debug("ci=" + (ci != null ? ci.toString() : "null"));
		}

		// Always null here, so every invalid-session exception below carries no message text.
		String invalidSessionMsg = null;
		if (ci == null) {
			IXException _e = IXException.createInvalidSession(ec, 2001, null, invalidSessionMsg);
			_e.dump();
			throw _e;
		}

		if (ci.getTicket() == null) {
			IXException _e = IXException.createInvalidSession(ec, 2001, null, invalidSessionMsg);
			_e.dump();
			throw _e;
		}

		ec.sess = ec.si().getSession(ci.getTicket(), sessionFromAMorIX);
		if (ec.sess == null) {
			IXException _e = IXException.createInvalidSession(ec, 2001, null, invalidSessionMsg);
			throw _e;
		}
		// Copy so that later edits such as `setTicket` do not alter the caller's object.
		ec.ci = new ClientInfo(ci);
		if (!ec.si().maybeExtendSessionLifetime(ec.sess)) {
			IXException _e = IXException.createInvalidSession(ec, 2001, null, invalidSessionMsg);
			throw _e;
		}

		ec.am = ec.sess.sess.amClient;
		ec.initDirectAccessToDM();

		// A version found in thread-local data wins; otherwise the fixed default below is used.
		ec.streamVersion = ThreadLocalData.getStreamVersion();
		if (ec.streamVersion == null) {
			ec.streamVersion = "8.00.036.001";
		}

		// The thread-local date option is 1 when the session wants ISO dates with delimiters, else
		// 0. `done()` removes it again.
		ISODate.setThreadLocaleOptions(ec.sess.getOptionsIntern().isIsoDateWithDelims() ? 1 : 0);
		ec.reportSessionId = ec.ci.getTicket();

		if (log.isDebugEnabled())
			log.debug(")getInstance");
		return ec;
	}

	/**
	 * Without a request, `jsessionId` would stay null; setting it lets `encodeURL` still append
	 * it.
	 */
	public static ExecContext getInstanceForScript(ServerObjectHolder si, String jsessionId, ClientInfo ci) throws IXException {
		ExecContext ec = getInstance(si, null, ci, 0);
		ec.jsessionId = jsessionId;
		return ec;
	}

	/**
	 * Skips ticket validation, then attaches the server's own IX session and rewrites the client
	 * ticket to match it. `reportSessionId` stays empty.
	 */
	public static ExecContext getInstanceForIXSession(ServerObjectHolder si, HttpRequestResponse reres, ClientInfo ci) throws IXException {
		ExecContext ec = getInstanceIgnoreTicket(si, reres, ci);
		ec.sess = si.getServerObject().getIxSession();
		ec.ci.setTicket(ec.sess.sess.getTicket());
		return ec;
	}

	/**
	 * Instance form of the same step, reusing this context's holder, request and client info.
	 */
	public ExecContext getInstanceForIXSession() throws IXException {
		ExecContext ec = getInstanceIgnoreTicket(serverObjectHolder, reres, ci);
		ec.sess = si().getIxSession();
		ec.ci.setTicket(ec.sess.sess.getTicket());
		return ec;
	}

	/**
	 * Starts from the server-wide default, which a non-null session option overrides. A true
	 * result then holds only for a temporary download URL type. Example: default false, option
	 * true, temporary type gives true, and a permanent type gives false. Without a session the
	 * server default stands.
	 */
	public void initDirectAccessToDM() throws IXException {
		directAccessToDM = si().isDirectAccessToDMStatic();
		if (sess != null) {
			Boolean opt = sess.getOptionsIntern().getDirectDMAccess();
			if (opt != null) {
				directAccessToDM = opt.booleanValue();
			}
			if (directAccessToDM) {
				// Zugriff auf den DMS nur dann zulassen, wenn NICHT permanent
				directAccessToDM = sess.getOptionsIntern().getDownloadUrlType().isTemporary();
			}
		}
	}
	
	/**
	 * `getInstance` still validates the original user ticket carried in the copied client info.
	 * Only afterwards is the ticket swapped for the server session's ticket and the session
	 * wrapped in a new `IXSession`. `jsessionId` set from the request is kept even though `reres`
	 * is cleared.
	 */
	public final ExecContext getCloneInstanceForBackgroundThread() throws IXException {
		// Zunächst klonen, wir nehmen als ClientInfo einfach eine Kopie
		ExecContext clone = getInstance(serverObjectHolder, reres, new ClientInfo(ci), 0);
		String ticket = si().getIxSession().sess.getTicket();
		clone.ci.setTicket(ticket);

		// Eine Kopie vom aktuellen Benutzersitzungsobjekt erstellen
		clone.sess = new IXSession(si(), clone.sess);
		clone.sess.sess.setTicket(ticket);

		// Bei Hintergrundskripten Direktzugriff erlauben
		clone.directAccessToDM = true;
		// Kennzeichnen das Background
		clone.background = true;
		// Im Hintergrund gibt es keinen HTTP Request
		clone.reres = null;

		clone.reportSessionId = reportSessionId;
		return clone;
	}

	/**
	 * Klont den ExecContext für einen Hintergrundthread mit der Zeitzone UTC.
	 */
	public final ExecContext getCloneInstanceForBackgroundThreadUTC() throws IXException {
		// `getTimeZone` is lazy and the clone has not called it yet, so the new zone takes effect.
		ExecContext clone = getCloneInstanceForBackgroundThread();
		clone.ci.setTimeZone("UTC");
		return clone;
	}

	/**
	 * `tz` must be non-null, since its id is read directly.
	 */
	public final ExecContext getCloneInstanceForBackgroundThread(TimeZone tz) throws IXException {
		ExecContext clone = getCloneInstanceForBackgroundThread();
		clone.ci.setTimeZone(tz.getID());
		return clone;
	}

	/**
	 * No session is looked up, so `sess` stays null and `getSession()` throws until `setSession`
	 * is called. The AM client comes from the server with `false`, and missing client info is
	 * replaced by the JVM default language and country.
	 */
	public static final ExecContext getInstanceIgnoreTicket(ServerObjectHolder si, HttpRequestResponse reres, ClientInfo ci) throws IXException {
		Log log = LogFactory.getLog(ExecContext.class);
		if (log.isDebugEnabled())
			log.debug("getInstanceIgnoreTicket(");

		ExecContext ec = new ExecContext(si);
		ec.setHttpRequestResponse(reres);
		ec.am = ec.si().getAM(false);

		ec.si().testValid();

		if (ci == null) {
			ci = new ClientInfo();
			// Wenn das ClientInfo Objekt keine Sprache enthält, wird die des
			// Servers angenommen
			ci.setLanguage(Locale.getDefault().getLanguage());
			ci.setCountry(Locale.getDefault().getCountry());
		}
		ec.ci = new ClientInfo(ci);

		ec.initDirectAccessToDM();

		if (log.isDebugEnabled())
			log.debug(")getInstanceIgnoreTicket");
		return ec;
	}

	public static final ExecContext getEloProfInstanceIgnoreTicket(ServerObjectHolder si, HttpRequestResponse reres, ClientInfo ci)
			throws IXException {
		Log log = LogFactory.getLog(ExecContext.class);
		if (log.isDebugEnabled())
			log.debug("getWorkFlowInstanceIgnoreTicket(");

		ExecContext ec = new ExecContext(si);
		ec.setHttpRequestResponse(reres);
		// Differs from `getInstanceIgnoreTicket` only in requesting the AM client with `true`.
		ec.am = ec.si().getAM(true);

		ec.si().testValid();

		if (ci == null) {
			ci = new ClientInfo();
			// Wenn das ClientInfo Objekt keine Sprache enthält, wird die des
			// Servers angenommen
			ci.setLanguage(Locale.getDefault().getLanguage());
			ci.setCountry(Locale.getDefault().getCountry());
		}
		ec.ci = new ClientInfo(ci);

		ec.initDirectAccessToDM();

		if (log.isDebugEnabled())
			log.debug(")getWorkFlowInstanceIgnoreTicket");
		return ec;
	}

	/**
	 * Returns IXSession. Throws an exception if no valid session is available.
	 */
	public final IXSession getSession() throws IXException {
		return getSession(true);
	}

	/**
	 * Returns IXSession. Throws an exception if no valid session is available
	 * and throwEx == true. If throwEx == false, the session may be null.
	 */
	public final IXSession getSession(boolean throwEx) throws IXException {
		// A wrapper whose inner session is null also counts as invalid. With `throwEx` false such
		// a wrapper, or null, is returned as is.
		if ((sess == null || sess.sess == null) && throwEx) {
			IXException _e = IXException.createInvalidSession(this, 2001, null, null);
			_e.dump();
			throw _e;
		}
		return sess;
	}

	public final void setSession(IXSession sess) {
		this.sess = sess;
	}

	/**
	 * Returns UserInfo for current thread/session
	 */
	public UserInfo getUser() throws IXException {
		// `getSession()` throws when there is no valid session, so this raises an exception rather
		// than returning null in that case.
		IXSession sess = getSession();
		return sess != null && sess.sess != null ? sess.sess.getUser() : null;
	}

	/**
	 * -1 when no user info is available.
	 */
	public final int getUserId() throws IXException {
		UserInfo ui = getUser();
		return ui != null ? ui.getId() : -1;
	}

	public final String getUserName() throws IXException {
		UserInfo ui = getUser();
		return ui != null ? ui.getName() : "";
	}

	/**
	 * Returns DB for thread
	 */
	public final DB getDB(String debugName) throws IXException {
		// Only the first call's `debugName` is used; later calls return the same connection.
		if (db == null)
			db = internalGetDB(debugName);
		return db.db;
	}

	/** Zweite, parallele Datenbankverbindung */
	public final DB getDB2(String debugName) throws IXException {
		// Same lazy scheme as `getDB`, on the separate `db2` field.
		if (db2 == null)
			db2 = internalGetDB(debugName);
		return db2.db;
	}

	/**
	 * Returns DB from current ExecContext and ensures that
	 * ExecContext.done() will never close or reset this instance. Use this when
	 * returning DB instance to outer levels that may keep this connection for
	 * an extended period of time
	 */
	public final DB detachDB(String debugName) throws IXException {
		// Clearing the field keeps `done()` from releasing this connection, and a later `getDB`
		// allocates a fresh one.
		DB db1 = getDB(debugName);
		db = null;
		return db1;
	}

	/** Löst db2 ab */
	public final DB detachDB2(String debugName) throws IXException {
		DB db1 = getDB2(debugName);
		db2 = null;
		return db1;

	}

	public interface ExecContextFact {
		ExecContext makeExecContext(ClientInfo ci) throws IXException;

		ExecContext getSafeExecContext(ExecContext ec);

		void safeSetThrowException(ExecContext ec, Throwable ex) throws RemoteException;
	}

	public final IAccessControl getAcc(boolean throwEx) throws IXException {
		return getAcc(throwEx, true);
	}

	public final IAccessControl getAccCtrlWithoutServerEvents() throws IXException {
		return getAcc(false, false);
	}

	/**
	 * When disabled, returns `AccCtrlDummy`. Otherwise it builds a new `AccCtrl` on each call, all
	 * sharing one connection holder. Server events are passed only if the scripts define
	 * `onCheckSordAccess`, else null. Any `Throwable` is converted by `IXException.throwAs`.
	 */
	private IAccessControl getAcc(boolean throwEx, boolean inclServerEvents) throws IXException {
		IAccessControl ret = null;

		if (accessControlEnabled) {
			try {
				if (accDbHolder == null)
					accDbHolder = new AccCtrlDBHolder();
				IXServerEventsContext eec = null;
				IXServerEvents serverEvents = null;
				if (inclServerEvents) {
					eec = getServerEventContext();
					serverEvents = getServerEvents();
					if (!serverEvents.hasMethod(eec, "onCheckSordAccess")) {
						serverEvents = null;
						eec = null;
					}
				}
				AccCtrl acc = new AccCtrl(accDbHolder, getCache().getMasks(), getUser(), getUsers(), getKeys(), getUserProfile(),
						si().getUserObjsInWF(), getResourceBundle(), getSession().getOptionsIntern(), eec, serverEvents);
				acc.setThrowErrors(throwEx);
				ret = acc;
			} catch (Throwable e) {
				IXException.throwAs(this, e);
			}
		} else {
			ret = new AccCtrlDummy();
		}
		return ret;
	}

	/** Steuert, das getAcc eine AccessControl-Dummy liefert */
	private boolean accessControlEnabled = true;

	/**
	 * Aktiviert / deaktiviert die Sord- und Dokumentzugriffskontrolle. Dies ist
	 * NUR für interne Ausnahmen sinnvoll die die Zugriffskontrolle umgehen
	 * müssen, um die Daten des ExecContexts genutzt werden können.
	 */
	public final boolean setAccessControlEnabled(boolean enabled) {
		// Returning the previous value lets callers restore it, as in `prev =
		// setAccessControlEnabled(false)`, work, then `setAccessControlEnabled(prev)`.
		boolean prev = accessControlEnabled;
		accessControlEnabled = enabled;
		return prev;
	}

	/**
	 * User info is read only when a session exists, because `getUser` would throw otherwise. A
	 * null from `allocateDB` becomes a temporary-problem exception. The result is wrapped with
	 * reference count 1.
	 */
	private final RefCountDB internalGetDB(String debugName) throws IXException {
		if (log.isDebugEnabled())
			log.debug("getDB(");
		DB db1 = null;
		try {
			UserInfo ui = sess != null ? getUser() : null;
			db1 = si().allocateDB(debugName, reportSessionId, ui, getLocale());
			if (db1 == null) {
				IXException _e = IXException.createTempProblem(this, 2002, null, null);
				_e.dump();
				throw _e;
			}

			if (sess != null) {
				// Wir die Wildcards aus dem Sessionobjekt geholte, brauchen wir
				// Kopie zum Schutz vor Änderung
				DBWildcards w = getWildcards();
				db1.setWildcards(w);
			}
			if (log.isDebugEnabled())
				log.debug("ok");
		} finally {
			if (log.isDebugEnabled())
				log.debug(")getDB");
		}
		return new RefCountDB(db1);
	}

	/**
	 * Needs a non-null session. Falls back to `DB.WILDCARDS` and always returns a new copy, so
	 * callers can change it without touching session options or the shared default.
	 */
	public DBWildcards getWildcards() {
		DBWildcards w = sess.getOptionsIntern().getWildcards();
		if (w == null)
			w = DB.WILDCARDS;
		return new DBWildcards(w);
	}

	/**
	 * Not cached; each call asks the server.
	 */
	public final DMClient getDM() throws IXException {
		return si().getDMClient();
	}

	/**
	 * Factories usually set this from the session or server; otherwise it is fetched once here.
	 */
	public final AMClient getAM() throws IXException {
		if (am == null) {
			am = si().getAMClient();
		}
		return am;
	}

	/**
	 * Example: A opens `db` (count 1), B calls `useDBsFromOther` (2), `A.done()` drops it to 1 and
	 * nothing is freed, then `B.done()` reaches 0 and frees it. A failing `freeDB` is only logged.
	 */
	private void releaseDB(RefCountDB db) {
		if (db != null) {
			if (db.releaseRef() == 0) {
				try {
					si().freeDB(db.db);
					db = null;
				} catch (IXException ex) {
					log.error(ex);
				}
			}
		}
	}

	/**
	 * Releases both connections and the access-control connection first. The log function is then
	 * handed to thread-local data when a request exists, or written at once otherwise. Afterward
	 * the script getters throw `IllegalStateException`.
	 */
	public final void done() {
		releaseDB(db);
		releaseDB(db2);

		if (accDbHolder != null) {
			accDbHolder.done();
			accDbHolder = null;
		}

		if (logFnct != null) {
			if (reres != null) {
				ThreadLocalData.setLogFnct(logFnct);
			} else {
				logFnct.log();
			}
		}

		ISODate.removeThreadLocalOptions();

		am = null;
		cacheInfo = null;
		interp = null;
		keys = null;
		users = null;
		logFnct = null;
		reres = null;
		res = null;
		scriptIX = null;
		scriptWF = null;
		sess = null;
	}

	/**
	 * Example: language "de" with null country gives `Locale("de", "")`. An empty language falls
	 * back to the JVM default, and the result is cached.
	 */
	public final Locale getLocale() {
		if (locale == null && ci != null) {
			String language = ci.getLanguage();
			String country = ci.getCountry();

			if (language != null && language.length() != 0) {
				if (country == null)
					country = "";
				locale = new Locale(language, country);
			}
		}

		if (locale == null)
			locale = Locale.getDefault();
		return locale;
	}

	/**
	 * An id from `ci` goes through `TimeZone.getTimeZone`, which yields GMT for unknown ids.
	 * Without an id, a calendar for the locale supplies the default zone. Returns null when `ci`
	 * is null.
	 */
	public final TimeZone getTimeZone() {
		if (timeZone == null && ci != null) {
			String tz = ci.getTimeZone();
			if (tz != null && tz.length() != 0) {
				timeZone = TimeZone.getTimeZone(tz);
			} else {
				// Wenn keine im ClientInfo gesetzt, nehmen wir die des locale
				timeZone = new GregorianCalendar(getLocale()).getTimeZone();
			}
		}
		return timeZone;
	}

	public final ResourceBundle getResourceBundle() {
		if (res != null)
			return res;

		// `ResourceBundle.getBundle` throws `MissingResourceException` when no bundle is found.
		res = ResourceBundle.getBundle("de.brivetor.ix.Res", getLocale());
		if (res == null) {
			throw new IllegalStateException("Missing resource file Res.properties.");
		}
		return res;
	}

	private CacheInfoForExecContext cacheInfo;

	/**
	 * Held per context until `invalidateCache` or `done()` clears it.
	 */
	public final CacheInfoForExecContext getCache() throws IXException {
		if (cacheInfo == null) {
			cacheInfo = si().getCache(this);
		}
		return cacheInfo;
	}

	/**
	 * The server decides from the current count whether to wait again. A negative result raises a
	 * locked exception naming the owning user, looked up by `lockOwnerId`.
	 */
	public final void retryLock(int lockOwnerId) throws IXException, AMException {
		retryCount = si().retryLock(getResourceBundle(), retryCount);
		if (retryCount < 0) {
			Object[] args = new Object[1];
			args[0] = getUsers().getUserName(lockOwnerId);
			IXException _e = IXException.createLocked(this, 5006,
					args, null);
			_e.dump();
			throw _e;
		}
	}

	/**
	 * Liefert die Workflow-Skripte
	 * 
	 * @return WFScript 
	 */
	public final WFScript getWorkflowScripts() {
		if (scriptWF == null) {
			throw new IllegalStateException("Workflow script context was not initialized");
		}
		return scriptWF;
	}

	public final IXServerEvents getServerEvents() {
		if (scriptIX == null) {
			throw new IllegalStateException("Sord script context was not initialized");
		}
		return scriptIX;
	}

	/**
	 * Get script engine execution context
	 * 
	 * @return IXServerEventsContext
	 */
	public final IXServerEventsContext getServerEventContext() throws IXException {
		// Built fresh on each call. `getIxUrlBase(false)` yields an empty string instead of
		// throwing, and `dbHelper` lets scripts reach this context's connections.
		IXServerEventsContext ctxt = new IXServerEventsContext();
		ctxt.setCi(ci);
		ctxt.setUser(getUser());
		ctxt.setUrl(getIxUrlBase(false));
		ctxt.dbHelper = this;
		return ctxt;
	}

	/**
	 * Cached in the session, so every context sharing the session reuses it until
	 * `invalidateUserProfile`. It is read over `db2` for the connection's user and that user's
	 * option group. Any failure is logged and rethrown as `IXException`.
	 */
	public final UserProfileMap getUserProfile() throws IXException {
		UserProfileMap map = sess != null ? sess.userProfile : null;

		try {
			if (map == null) {

				DB mydb = getDB2("getUserProfile");
				map = UserProfileMap.read(mydb, mydb.getUserId(), getAM().getUsers().getOptionGroupId(mydb.getUserId()), null, false, false);
				// UserProfile-Map in Session puffern
				if (sess != null)
					sess.userProfile = map;
			}
		} catch (Throwable e) {
			log.error("getUserProfile failed: " + e);
			IXException.throwAs(this, e);
		}
		return map;
	}

	/**
	 * Entfernt die UserProfileMap aus der Session, damit beim nächsten Aufruf
	 * erneut aus der DB gelesen wird.
	 */
	public void invalidateUserProfile() {
		if (sess != null)
			sess.userProfile = null;
	}

	public final void setUserProfile(UserProfileMap userProfile) throws IXException {
		// Looks the session up again by the client ticket with flag 0 instead of using `sess`, so
		// it needs `ci` with a ticket.
		IXSession ixSess = si().getSession(ci.getTicket(), 0);
		ixSess.userProfile = userProfile;
	}

	public final Object getUserProfileItem(String itemName) throws IXException {
		return getUserProfile().get(itemName);
	}

	public final String getUserProfileString(String itemName) throws IXException {
		String s = null;
		try {
			s = getUserProfile().get(itemName);
		} catch (Exception e) {
			log.error("getUserProfileString failed: " + e);
			IXException.throwAs(this, e);
		}
		return s;
	}

	/**
	 * Always throws, after recording the original exception on the log function if one is present.
	 */
	public final void setThrowException(Throwable ex) throws RemoteException {
		if (logFnct != null)
			logFnct.setException(ex);
		throw new RemoteException(ex.toString());
	}

	public void invalidateCache(int flagsOfInvalidObjects) throws IXException {
		// Invalidates server-wide, then drops this context's cached view so the next `getCache`
		// fetches it again.
		si().invalidateCache(flagsOfInvalidObjects);
		cacheInfo = null;
	}

	/**
	 * Direkter Dateizugriff auf den DM?
	 */
	public boolean isDirectAccessToDM() throws IXException {
		return directAccessToDM;
	}

	/**
	 * Meldet Schreibzugriffe an die Session.
	 */
	public void reportWriteAccess() throws IXException, SQLException, AMException {
		// `getSession()` throws when no valid session exists.
		IXSession ixSess = getSession();
		ixSess.incrWriteAccess();
	}

	/**
	 * Ermittelt die 'docUrlBase' folgendermaßen:<br>
	 * 1) Wenn Benutzereinstellung der Session nicht leer, dann wird dieser Wert zurückgeliefert<br>
	 * 2) Wenn Wert der Serverkonfiguration nicht leer, dann wird dieser zurückgeliefert<br>
	 * 3) Sonst wird die IX-URL-Basis verwendet (siehe getIxUrlBase).<br>
	 */
	public String getDocUrlBase() throws IXException {
		String docUrlBase = "";

		// `getSession()` throws without a session, so this method fails before any fallback when
		// there is none.
		IXSession sess = getSession();
		if (sess != null) {
			docUrlBase = sess.getOptionsIntern().getDocumentUrlBase();
			if (docUrlBase != null) {
				if (docUrlBase.length() != 0) {
					return docUrlBase;
				}
			}
		}
		docUrlBase = si().getDocUrlBase();
		if (docUrlBase != null) {
			if (docUrlBase.length() != 0) {
				return docUrlBase;
			}
		}

		{
			// Passing `true` means a missing URL base throws rather than returning an empty
			// string.
			docUrlBase = getIxUrlBase(true);
		}

		return docUrlBase;
	}

	/**
	 * Tries the session option, the server config, the request URL and the server default, in that
	 * order, and takes the first non-empty value. With none found it throws when `throwEx` is
	 * true, else returns "".
	 */
	public String getIxUrlBase(boolean throwEx) throws IXException {
		String ixUrlBase = "";
		IXSession sess = getSession(false);
		if (sess != null) {
			ixUrlBase = sess.getOptionsIntern().getIxUrlBase();
			if (ixUrlBase != null && ixUrlBase.length() != 0) {
				return ixUrlBase;
			}
		}

		ixUrlBase = si().getIxUrlBase();
		if (ixUrlBase != null && ixUrlBase.length() != 0) {
			return ixUrlBase;
		}

		if (reres != null) {
			ixUrlBase = reres.getRequestURL();
			if (ixUrlBase != null && ixUrlBase.length() != 0) {
				return ixUrlBase;
			}
		}

		ixUrlBase = si().getIxUrlBaseDefault();
		if (ixUrlBase != null && ixUrlBase.length() != 0) {
			return ixUrlBase;
		} else {
			if ( throwEx) {
				IXException _e = IXException.createServerError(this, 1004, null, null);
				_e.dump();
				throw _e;
			}
		}
		return "";
	}

	/**
	 * Kodiert die URL passend, wenn eine JSESSIONID gesetzt ist (bei
	 * readdoc-URLs nur bei temporärem Download-URL-Typ)<br>
	 * Es wird ";jsessionid=" an den Pfad angehängt (direkt vor dem
	 * Parameterstring)
	 */

	private String encodeURL(String url, String jsessionId) {
		// Example: "/ix?cmd=x" with "ABC" becomes "/ix;jsessionid=ABC?cmd=x". A URL with no '?' is
		// returned unchanged. Readdoc URLs get the id only when there is no session or the
		// download URL type is temporary.
		if (log.isDebugEnabled())
			log.debug("encodeURL(" + url + ", " + "jsessionId=" + jsessionId);

		boolean insertSessionId = jsessionId != null && jsessionId.length() != 0;
		if (insertSessionId) {
			boolean isReadUrl = url.indexOf("cmd=readdoc") >= 0;
			if (isReadUrl) {
				insertSessionId = sess == null || sess.getOptionsIntern().getDownloadUrlType().isTemporary();
			}
			if (insertSessionId) {
				int pos = url.indexOf('?');

				if (pos >= 0) {
					StringBuilder sbuf = new StringBuilder();
					sbuf.append(url.substring(0, pos));
					sbuf.append(";jsessionid=").append(jsessionId);
					sbuf.append(url.substring(pos));

					url = sbuf.toString();
				}
			}
		}

		if (log.isDebugEnabled())
			log.debug(")encodeURL=" + url);

		return url;
	}

	/**
	 * Kodiert die URL mit der JSESSIONID dieses ExecContexts.
	 */

	public String encodeURL(String url) {
		return encodeURL(url, jsessionId);
	}

	public ServerObject si() throws IXException {
		ServerObject serverObject = serverObjectHolder.getServerObject();
		if (serverObject == null) {
			IXException _e = IXException.createServerError(ci.getTicket(), 1000, null,
					"Initialization phase not finished. Try again later.");
			_e.dump();
			// The dumped exception is rewrapped as a new `IXException` carrying its text.
			throw new IXException( _e.toString());
		}
		return serverObject;
	}

	public String getStreamVersion() {
		return streamVersion;
	}

	/**
	 * Uses a translating interpreter only when the client has a language and the session enables
	 * term translation; otherwise a dummy. With an empty language `getSession()` is never reached.
	 * The result is cached until `done()`.
	 */
	public TranslateCache.Interpreter getInterpreter() throws IXException {
		if (interp == null) {
			TranslateCache.Interpreter myInterp = null;
			String lang = ci.getLanguage();
			if (lang != null && lang.length() != 0 && getSession().getOptionsIntern().isTranslateTerms()) {
				myInterp = getCache().getTranslateCache().create(lang);
			} else {
				myInterp = getCache().getTranslateCache().createDummy();
			}
			interp = myInterp;
		}
		return interp;
	}

	/**
	 * Ist dies ein ExecContext für einen Hintergrundthread?
	 */
	public boolean isBackground() {
		return background;
	}

	/**
	 * Shares the same `RefCountDB` objects and adds a reference to each, so the connection stays
	 * open until the last sharing context's `done()`.
	 */
	public void useDBsFromOther(ExecContext ecFrom) {
		db = ecFrom.db;
		db2 = ecFrom.db2;
		if (db != null)
			db.addRef();
		if (db2 != null)
			db2.addRef();
	}

	public boolean isLastRetry() {
		return lastRetry;
	}

	public void setLastRetry(boolean v) {
		lastRetry = v;
	}

	/**
	 * Keys are `scriptName` and `guid` joined with no separator.
	 */
	private HashSet<String> lockedGuidsForScripts = new HashSet<String>();

	/**
	 * Checks and adds under the set's lock, so only one caller gets true for a given key until it
	 * is unlocked.
	 */
	public boolean lockGuidForScript(String scriptName, String guid) {
		synchronized (lockedGuidsForScripts) {
			String key = scriptName + guid;
			if (lockedGuidsForScripts.contains(key)) {
				return false; // war schon gelockt...
			} else {
				lockedGuidsForScripts.add(key);
				return true; // war vorher nicht gelockt..., ist ab jetzt
								// gelockt...
			}
		}
	}

	/**
	 * Snapshot taken under the lock, so the caller can iterate it without holding that lock.
	 */
	HashSet<String> getCopyOfLockedGuids() {
		synchronized (lockedGuidsForScripts) {
			return new HashSet<String>(lockedGuidsForScripts);
		}
	}

	public void copyLockedGuids(ExecContext ec) {
		// Wir holen uns eine Kopie der GUIDs, damit nicht beide Sperren
		// gleichzeitig gehalten werden
		HashSet<String> rhsGuids = ec.getCopyOfLockedGuids();

		synchronized (lockedGuidsForScripts) {
			// Merges into this set; entries already present are kept.
			lockedGuidsForScripts.addAll(rhsGuids);
		}
	}

	/**
	 * Removing a key that is not present changes nothing.
	 */
	public void unlockGuidForScript(String scriptName, String guid) {
		synchronized (lockedGuidsForScripts) {
			String key = scriptName + guid;
			lockedGuidsForScripts.remove(key);
		}
	}

	public String getJSESSIONID() {
		return jsessionId;
	}

	public String getRemoteAddrFromRequest() {

		// Null for background clones and script contexts, which have no request.
		return reres != null ? reres.getRemoteAddr() : null;

	}

	/**
	 * Fetched once per context from the AM client; an `AMException` is rethrown as `IXException`.
	 */
	public UserMap getUsers() throws IXException {
		if (users == null) {
			try {
				users = getAM().getUsers();
			} catch (AMException e) {
				IXException.throwAs(this, e);
			}
		}
		return users;
	}

	/**
	 * Same caching and exception conversion as `getUsers`.
	 */
	public KeyMap getKeys() throws IXException {
		if (keys == null) {
			try {
				keys = getAM().getKeys();
			} catch (AMException e) {
				IXException.throwAs(this, e);
			}
		}
		return keys;
	}
}
