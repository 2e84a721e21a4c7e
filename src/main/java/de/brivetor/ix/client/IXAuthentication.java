package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAuthentication;
import byps.BClient;
import byps.BException;
import byps.RemoteException;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base implementation for all specific IX authentication implementations.
 */

public abstract class IXAuthentication implements BAuthentication {

	private static final Logger log = LoggerFactory.getLogger(IXAuthentication.class);

	protected volatile LoginResult loginResult; // Result of last login.
	protected final Properties sessOpts; // SessionOptions properties = object.options.
	protected final Properties encrPasswords; // Passwords to be encrypted and provided, by crypt ID.

	protected volatile PublicKey publicKey; // For encrypting passwords.

	protected volatile String databaseEngine; // From ServerInfo

	// List of listeners.
	protected final ArrayList<IXAuthenticationListener> listeners = new ArrayList<IXAuthenticationListener>();

	protected volatile long ticketBestBefore; // Time until the ticket expires.
	protected volatile long ticketBestBeforeAlive; // Time until standard keep-alive message is sent.

	protected final EAuthenticationType authType;

	private AtomicLong callCounter = new AtomicLong();

	public IXAuthentication(ClientInfo clientInfo, Properties sessOpts,
			EAuthenticationType authType) {
		this.loginResult = new LoginResult();
		loginResult.setClientInfo(clientInfo);
		loginResult.setUser(new UserInfo());
		this.sessOpts = sessOpts;
		this.encrPasswords = new Properties();
		this.authType = authType;
	}

	// --- Core authentication. ---

	/**
	 * Authenticate with IX server instance.
	 * 
	 * @param client
	 * @param asyncResult
	 */
	protected abstract void internalAuthenticate(final BClient_Indexserver client,
			final BAsyncResult<Boolean> asyncResult);

	public LoginResult getLoginResult() {
		return loginResult;
	}

	// --- BAuthentication implementation ---

	@Override
	/**
	 * Authenticate the given client. Sequence:
	 * <ul>
	 * <li>{@link #providePublicEncrKey(BClient_Indexserver, BAsyncResult)}</li>
	 * <li>{@link #internalAuthenticate(BClient_Indexserver, BAsyncResult)}</li>
	 * <li>{@link #invokeGetServerInfoThenSetSessionOptions(BClient_Indexserver, BAsyncResult)}</li>
	 * <li>{@link #invokeSetSessionOptionsThenProvidePasswords(BClient_Indexserver, BAsyncResult)}</li>
	 * <li>{@link #provideEncrPasswords(BClient_Indexserver, Iterator, BAsyncResult)}</li>
	 * </ul>
	 * 
	 * @param bClient
	 *            IX server instance.
	 * @param asyncResult
	 *            Result will be set on completion.
	 */
	public void authenticate(final BClient bClient, final BAsyncResult<Boolean> asyncResult) {

		if (log.isInfoEnabled()) {
			log.info("Authenticate " + bClient);
		}

		final BClient_Indexserver client = (BClient_Indexserver) bClient;

		// Finally notify all registered listeners.
		final BAsyncResult<Boolean> listenerResult = new BAsyncResult<Boolean>() {
			@Override
			public void setAsyncResult(Boolean ignored, Throwable e) {

				// Listeners are notified on both success and failure, before the caller is
				// informed.
				notifyListeners(client, e);

				// Inform caller, too.
				asyncResult.setAsyncResult(ignored, e);
			}
		};

		// invokeInternalAuthenticateThenSetGetServerInfo() if providePublicEncrKey() was
		// successful.
		final BAsyncResult<Boolean> outerResult = new BAsyncResult<Boolean>() {
			@Override
			public void setAsyncResult(Boolean ignored, Throwable e) {
				if (e != null) {
					// A failure to fetch the public key skips the listeners and reports straight
					// to the caller.
					asyncResult.setAsyncResult(ignored, e);
				} else {
					invokeInternalAuthenticateThenSetGetServerInfo(client, listenerResult);
				}
			}
		};

		/*
		 * Always invoke providePublicEncrKey() first. The
		 * function assigns publicKey.
		 */
		providePublicEncrKey(client, outerResult);
	}

	private void providePublicEncrKey(final BClient_Indexserver client,
			final BAsyncResult<Boolean> asyncResult) {

		BAsyncResult<LoginResult> asyncLogin = new BAsyncResult<LoginResult>() {
			@Override
			public void setAsyncResult(LoginResult lr, Throwable e) {
				if (e != null) {
					asyncResult.setAsyncResult(false, e);
				} else {
					// Retrieve static public encryption key.
					publicKey = publicKeyFromString(lr.getClientInfo().getTicket());

					// End client chain and forward result to caller.
					asyncResult.setAsyncResult(true, null);
				}
			}
		};

		// This pseudo-login runs first because later steps, including subclass logins, may encrypt
		// passwords with publicKey.
		client.iXServicePortIF.login("PUBLIC_ENCR_KEY", null, null, null, asyncLogin);
	}

	private void invokeInternalAuthenticateThenSetGetServerInfo(final BClient_Indexserver client,
			final BAsyncResult<Boolean> asyncResult) {

		// invokeGetServerInfoThenSetSessionOptions() if internalAuthenticate() was
		// successful.
		BAsyncResult<Boolean> outerResult = new BAsyncResult<Boolean>() {
			@Override
			public void setAsyncResult(Boolean ignored, Throwable e) {
				if (e != null) {
					asyncResult.setAsyncResult(ignored, e);
				} else {
					invokeGetServerInfoThenSetSessionOptions(client, asyncResult);
				}
			}
		};

		// Invoke the core login function
		internalAuthenticate(client, outerResult);
	}

	private void invokeGetServerInfoThenSetSessionOptions(final BClient_Indexserver client,
			final BAsyncResult<Boolean> asyncResult) {

		// invokeSetSessionOptionsThenProvidePasswords() if getServerInfo() was
		// successful.
		BAsyncResult<ServerInfo> outerResult = new BAsyncResult<ServerInfo>() {
			@Override
			public void setAsyncResult(ServerInfo result, Throwable e) {
				if (e != null) {
					asyncResult.setAsyncResult(false, e);
				} else {

					// Apply database type from server info.
					databaseEngine = result.getDatabaseEngine();

					invokeSetSessionOptionsThenProvidePasswords(client, asyncResult);
				}
			}
		};

		// Fetch the server info.
		client.iXServicePortIF.getServerInfo(outerResult);
	}

	private void invokeSetSessionOptionsThenProvidePasswords(BClient_Indexserver client,
			BAsyncResult<Boolean> asyncResult) {

		// Send session options.
		final SessionOptions opts = makeSessOptsObj();

		// providePasswords() if setSessionOptions() was
		// successful.
		BAsyncResult<Object> outerResult = new BAsyncResult<Object>() {
			@Override
			public void setAsyncResult(Object result, Throwable e) {
				if (log.isInfoEnabled()) {
					log.info("Set session options=" + opts + ", err=" + e);
				}
				if (e != null) {
					asyncResult.setAsyncResult(false, e);
				} else {
					// Iterates encrPasswords directly, so it must not be modified while the chain
					// runs.
					final Iterator<Object> itpwd = encrPasswords.keySet().iterator();
					provideEncrPasswords(client, itpwd, asyncResult);
				}
			}
		};

		client.iXServicePortIF.setSessionOptions(opts, outerResult);
	}

	protected void provideEncrPasswords(final BClient_Indexserver client,
			final Iterator<Object> itpwd, final BAsyncResult<Boolean> asyncResult) {

		// Passwords are sent one at a time, each request started from the previous one's callback,
		// so the iterator is consumed strictly in order; an empty map ends the chain at once with
		// success.
		if (itpwd.hasNext()) {

			try {
				// ProvideCryptPassword() if authentication was successful.
				final String cryptId = (String) itpwd.next();
				String pwd = (String) encrPasswords.get(cryptId);
				String pwdEncr = encryptPassword(pwd);

				BAsyncResult<Object> outerResult = new BAsyncResult<Object>() {
					@Override
					public void setAsyncResult(Object ignored, Throwable e) {
						if (log.isInfoEnabled()) {
							log.info("Provide crypt pwd, err=" + e);
						}
						if (e != null) {
							asyncResult.setAsyncResult(false, e);
						} else {
							provideEncrPasswords(client, itpwd, asyncResult);
						}
					}
				};

				client.iXServicePortIF.provideCryptPassword(cryptId, pwdEncr, outerResult);

			} catch (Throwable e) {
				asyncResult.setAsyncResult(false, e);
			}

		} else {
			// Login successful; the absent exception signals success.
			asyncResult.setAsyncResult(false, null);
		}
	}

	// --- Re-login. ---

	/**
	 * Check if the expcetion signals a <em>relogin.</em> If so, true will be
	 * returned and the caller of an IX API call will be unblocked when login is complete.
	 */
	protected final static String[] RELOGIN_ERRORS = new String[] { "[ELOIX:2001]" };

	@Override
	public boolean isReloginException(BClient client, Throwable e, int typeId) {

		// Calls with these two type IDs are never treated as needing re-login.
		if (typeId == 1721831543L
		|| typeId == 563568172L)
			return false;

		// Let the transport decide first.
		if (client.getTransport().isReloginException(e, 19))
			return true;

		// Handle ELOIX:2001 as login exceptions.

		String msg = e.toString();
		for (int i = 0; i < RELOGIN_ERRORS.length; i++) {
			// Match is by substring anywhere in the exception's toString(), so wrapped causes
			// whose text is included also match.
			if (msg.indexOf(RELOGIN_ERRORS[i]) >= 0)
				return true;
		}

		return false;
	}

	private void applyCallCounter(ClientInfo ci) {
		if (ci == null) {
			return;
		}
		String threadName = Thread.currentThread().getName();
		// Call IDs combine thread name and a counter shared by all threads, so each call gets a
		// distinct ID within this instance.
		ci.setCallId(threadName + ":" + callCounter.incrementAndGet());
	}

	/**
	 * Get the SOAP header argument for the given interface.
	 */
	@Override
	public void getSession(BClient client, int typeId, final BAsyncResult<Object> asyncResult) {

		// Check if the ticket must be checked for aliveness.
		if (needAlive()) {

			// Zeroing the alive deadline makes needAlive() false for concurrent callers, so only
			// one alive call is issued until setTicketValid() sets a new deadline after success.
			ticketBestBeforeAlive = 0;// Indicate pending alive call -- trigger login callback.

			// Set up the async result.
			final BAsyncResult<Object> aliveResult = new BAsyncResult<Object>() {
				@Override
				public void setAsyncResult(Object ignored, Throwable e) {
					if (e == null) {
						// Ticket is alive.
						setTicketValid();
					}

					// Abort call on error.
					LoginResult lr = loginResult;
					ClientInfo ci = lr != null ? lr.getClientInfo() : null;

					// A null login result with no alive error is still reported as a 401 failure
					// so the call does not proceed without a session.
					if (lr == null && e == null) {
						e = new BException(401,
								"Missing login result");
					}
					applyCallCounter(ci);
					// The ClientInfo is passed back as the session header even when e is set; the
					// caller decides based on e.
					asyncResult.setAsyncResult(ci, e);
				}

			};

			// Invoke alive call.
			((BClient_Indexserver) client).iXServicePortIF
					.alive(aliveResult);

		} else {
			// Fetch current ticket & fill &
			LoginResult lr = loginResult;
			ClientInfo ci = lr != null ? lr.getClientInfo() : null;

			Throwable e = null;
			if (lr == null) {
				e = new BException(401, "Missing login result");
			}

			applyCallCounter(ci);
			asyncResult.setAsyncResult(ci, e);
		}
	}

	// ---------- Helpers ----------

	protected SessionOptions makeSessOptsObj() {
		SessionOptions opts = new SessionOptions();

		// Array is sized from sessOpts before iterating, so sessOpts must not change during this
		// method.
		opts.options = new KeyValue[sessOpts.size()];

		int i = 0;
		for (Iterator<Object> iterator = sessOpts.keySet().iterator(); iterator.hasNext();) {
			Object key = iterator.next();
			KeyValue kv = opts.options[i++] = new KeyValue();
			kv.key = (String) key;
			kv.value = sessOpts.getProperty(kv.key);
		}

		return opts;
	}

	/**
	 * Retrieve key presented by the IX server.
	 * 
	 * @return PublicKey Server's public RSA key.
	 */
	private static PublicKey publicKeyFromString(String keyText) {
		long startMillis = System.currentTimeMillis();
		try {
			// Expected format is base64 modulus, one space, base64 exponent; anything after the
			// first space is taken as the exponent.
			int spacePos = keyText.indexOf(" ");
			if (spacePos < 0)
				throw new IllegalStateException("Invalid format.");

			String modStr = keyText.substring(0, spacePos);
			String expStr = keyText.substring(spacePos + 1);

			byte[] modulus = Base64.decodeBase64(modStr.getBytes());
			byte[] exponent = Base64.decodeBase64(expStr.getBytes());

			// BigInteger treats the decoded bytes as two's complement, so a modulus whose leading
			// byte has the high bit set would come out negative unless the bytes carry a leading
			// zero.
			RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(new BigInteger(modulus),
					new BigInteger(exponent));
			RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
					pubKeySpec);

			long endMillis = System.currentTimeMillis();
			if (log.isInfoEnabled()) {
				log.info("Initialized public RSA key in " + (endMillis - startMillis) + "ms.");
			}
			return pubKey;

		} catch (Exception ex) {
			// Every parse or key failure is rethrown unchecked with only the message text; the
			// cause is not attached.
			throw new IllegalStateException(ex.toString());
		}
	}

	protected String encryptPassword(String pwd) throws RemoteException {

		long startMillis = System.currentTimeMillis();

		try {
			// A new Cipher is created on each call, so concurrent password encryptions share no
			// cipher state.
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// A null password is encrypted as zero bytes rather than failing.
			byte[] plainText = pwd != null ? pwd.getBytes("UTF-8") : new byte[0];
			byte[] encrypted = cipher.doFinal(plainText);
			// The "##RSA##" prefix precedes the base64 cipher text in the returned string.
			String result = "##RSA##" + new String(Base64.encodeBase64(encrypted));

			long endMillis = System.currentTimeMillis();
			if (log.isInfoEnabled()) {
				log.info("Encrypt password, " + (endMillis - startMillis) + "ms.");
			}
			return result;

		} catch (Throwable e) {
			throw new RemoteException("Cannot encrypt password", e);
		}
	}

	// ------------------------------------------------------------
	// BAsyncLoginResult
	// ------------------------------------------------------------

	public class BAsyncLoginResult implements BAsyncResult<LoginResult> {
		private BAsyncResult<Boolean> innerResult;

		public BAsyncLoginResult(BAsyncResult<Boolean> innerResult) {
			this.innerResult = innerResult;
		}

		@Override
		public void setAsyncResult(LoginResult result, Throwable exception) {
			if (exception == null) {
				setLoginResult(result);
			}
			// The Boolean is true only when no exception occurred; the login result is stored only
			// on success.
			innerResult.setAsyncResult(exception == null, exception);
		}
	}

	// ---------- Listeners ----------

	public synchronized void addListener(IXAuthenticationListener listener) {
		listeners.add(listener);
	}

	public synchronized void removeListener(IXAuthenticationListener listener) {
		listeners.remove(listener);
	}

	protected void notifyListeners(final BClient client, Throwable e) {
		// Create snapshot and do not keep lock in order to fire listener events.

		log.info("Notify re-login");
		ArrayList<IXAuthenticationListener> r = null;
		synchronized (this) {
			// The copy is taken under the lock and listeners are called outside it, so a listener
			// may add or remove listeners without deadlock.
			r = new ArrayList<IXAuthenticationListener>(listeners);
		}
		for (IXAuthenticationListener listener : r) {
			listener.setAsyncResult(client, e);
		}
	}

	// ---------- Ticket & login validity ----------

	/**
	 * True if the ticket is expired.
	 */
	public boolean isExpired() {
		// Before any login ticketBestBefore is 0, so the ticket counts as expired.
		return ticketBestBefore < System.currentTimeMillis();
	}

	/**
	 * True if the ticket require standard alive call.
	 */
	public boolean needAlive() {
		// A zero alive deadline means no alive call is due, either before the first login or while
		// one is pending; an expired ticket never triggers an alive call.
		return !isExpired() && ticketBestBeforeAlive != 0
				&& ticketBestBeforeAlive < System.currentTimeMillis();
	}

	/**
	 * Set the result of a login.
	 * 
	 * @param lr
	 */

	protected void setLoginResult(LoginResult lr) {
		log.info("Login result=" + lr);
		this.loginResult = lr;
		if (lr != null) {
			setTicketValid();
		}
	}

	private void setTicketValid() {
		if (loginResult != null) {
			// Recalculate the points in time for ticket is valid.
			ticketBestBefore = System.currentTimeMillis() + loginResult.ticketLifetime * 1000L;
			// Alive deadline is half the ticket lifetime (ticketLifetime in seconds times 500 ms),
			// so a keep-alive is due well before expiry. Example: lifetime 600 s gives expiry in
			// 600000 ms and alive due in 300000 ms.
			ticketBestBeforeAlive = System.currentTimeMillis() + loginResult.ticketLifetime * 500L;
		}
	}

	@Override
	public String toString() {
		return "[" + loginResult + "]";
	}

}
