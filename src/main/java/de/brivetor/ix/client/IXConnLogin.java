package de.brivetor.ix.client;

import byps.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

/**
 * A superclass for session logins Used for re-login, support for recovery in
 * backend restarts
 */
public abstract class IXConnLogin {

	/**
	 * The IX API object this login uses.
	 */
	protected IXServicePortIF ix;

	/**
	 * Most recent login result.
	 */
	protected LoginResult lr;

	/**
	 * Login counter (for multithreading recovery).
	 */
	protected volatile int loginCount;

	/**
	 * The current (running) call id.
	 */
	protected int callId;

	/**
	 * User defined session options sent to the server with
	 * {@link IXServicePortIF#setSessionOptions(ClientInfo, SessionOptions)}.
	 */
	protected Properties sessOpts;

	/**
	 * User defined encrypted passwords set with
	 * {@link IXServicePortIF#provideCryptPassword(ClientInfo, String, String)}.
	 */
	protected Properties encrPasswords;

	/**
	 * Instead of checking the auth ticket for expiration time repeatedly,
	 * simply send the alive message at regular intervals before the ticket has
	 * lost its validity.
	 */
	protected long ticketBestBefore;

	/**
	 * A collection of callback objects to invoke on login.
	 */
	protected ArrayList<IXConnLoginCallback> loginCallbacks = new ArrayList<IXConnLoginCallback>();

	/**
	 * The default login retry counter. If exceeded an exception will be thrown.
	 */
	public static final int DEFAULT_LOOP_MAX = 5;

	/**
	 * Matched as substrings of the exception's toString(), so these codes only trigger a relogin
	 * when that text contains them.
	 */
	protected static final String[] RELOGIN_ERRORS = {
		"[ELOIX:2001]", "[ELOIX:2002]", "[ELOIX:3001]" };

	/**
	 * Constructor.
	 * 
	 * @param ix
	 *            IX service port object to use.
	 * @param ci
	 *            Client info to use for this user.
	 */
	public IXConnLogin( IXServicePortIF ix, ClientInfo ci,
			Properties sessOpts, Properties encrPasswords ) {
		this.ix = ix;
		this.sessOpts = sessOpts;
		this.encrPasswords = encrPasswords;
		lr = new LoginResult();
		lr.setClientInfo( ci );
	}

	/**
	 * Retrieves the client info for this session augments it with a unique call
	 * id.
	 * 
	 * @return Client info for this user.
	 */
	public ClientInfo ci() {
		// A missing client info is stored back into the login result, so later calls share the
		// same object.
		ClientInfo c = lr.getClientInfo();
		if( c == null ) {
			lr.setClientInfo( c = new ClientInfo() );
		}
		// The call id is the thread name plus a per-login counter. For example, the third call
		// made on thread "main" gets "main-3".
		String s = Thread.currentThread().getName() + "-" + ++callId;
		c.setCallId( s );
		return c;
	}

	/**
	 * Retrieves the latest login result.
	 * 
	 * @return latest login result.
	 */
	public LoginResult lr() {
		return lr;
	}

	/**
	 * Retrieves the IXServicePortIF object. Sends an alive message first if
	 * the ticket is about to expire.
	 * 
	 * @return the IXServicePortIF object.
	 */
	public IXServicePortIF ix() {
		// ticketBestBefore starts at 0, so a call made before any login always sends alive first.
		if( System.currentTimeMillis() >= ticketBestBefore ) {
			try {
				// A failed alive is ignored and ticketBestBefore stays unchanged, so the next call
				// tries again.
				ix.alive( ci() );
				// 80% of the ticket lifetime, in milliseconds
				ticketBestBefore = System.currentTimeMillis() //
						+ lr.getTicketLifetime() * 800;
			}
			catch( RemoteException ex ) {
				// ignore
			}
		}
		return ix;
	}

	/**
	 * Retrieves the login counter (for multithreading).
	 * 
	 * @return the current login counter.
	 */
	public int getLoginCount() {
		return loginCount;
	}

	/**
	 * User defined session options sent to the server with {@link IXServicePortIF
	 * #setSessionOptions(ClientInfo, SessionOptions)}.
	 * 
	 * @return user defined session options.
	 */
	public IXProperties getSessionOptions() {
		// Each call returns a new wrapper around the shared sessOpts. update() sends the current
		// values using the stored client info without a new call id.
		return new IXProperties( sessOpts ) {
			private static final long serialVersionUID = 1L;

			@Override
			public void update() throws RemoteException {
				SessionOptions opts = makeSessOptsObj();
				ix.setSessionOptions( lr.getClientInfo(), opts );
			}
		};
	}

	/**
	 * User defined encrypted passwords set with
	 * {@link IXServicePortIF#provideCryptPassword(ClientInfo, String, String)}
	 * .
	 */
	public Properties getEncrPasswords() {
		return encrPasswords;
	}

	/**
	 * Checks if the given server error is an error when the client should
	 * attempt to login again.
	 * 
	 * @param e
	 *            server exception
	 * @return True if the client should login again, false otherwise.
	 */
	public boolean isReloginError( RemoteException e ) {
		// Treating null as a relogin error is what lets callers force the first login with
		// reloginOrThrow(0, 0, null).
		if( e == null ) return true;
		String msg = e.toString();
		for( int i = 0; i < RELOGIN_ERRORS.length; i++ ) {
			if( msg.indexOf( RELOGIN_ERRORS[i] ) >= 0 ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * In case an error is passed here, it will be evaluated. If no re-login is
	 * necessary is will be thrown. If the previous login count provided, does
	 * not match the current login count, a re-login will not be done, since
	 * this method was called from a thread not actually reconnecting.
	 * 
	 * If a re-login is needed, then even in case of a re-login error a retry is
	 * attempted until the loop max is reached. The wait time after a login
	 * failure is incremented by 100 ms on each retry.
	 * 
	 * @param prevLoginCount
	 *            login count that was current when the error happened (on the
	 *            client side).
	 * @param loopCount
	 *            how often reconnect is tried (the caller should increase this
	 *            number on each recursion). Set this to 0 initially when
	 *            calling.
	 * @param e
	 *            the exception received from the server.
	 * @return the new login count.
	 * @throws RemoteException
	 *             in case the exception cannot be handled.
	 * @see #loginCount
	 */
	public int reloginOrThrow( int prevLoginCount, int loopCount,
			RemoteException e ) throws RemoteException {
		// loopCount 0 to 4 are attempted. From 5 on, the given error is rethrown.
		if( loopCount >= DEFAULT_LOOP_MAX ) {
			// todo log error
			throw e;
		}
		if( !isReloginError( e ) ) {
			throw e;
		}
		// Relogins on this object are serialized. A thread whose prevLoginCount is stale finds
		// loginCount already changed and returns without logging in again.
		synchronized( this ) {
			try {
				// Backoff is 0 ms on the first try, then 100, 200, 300 and 400 ms.
				Thread.sleep( 100 * loopCount );
				if( loginCount == prevLoginCount ) {
					login();
					// The ticket lifetime is in seconds. For example, 600 s × 800 gives 480000 ms,
					// which is 80% of the ticket's life.
					ticketBestBefore = System.currentTimeMillis() //
							+ lr.getTicketLifetime() * 800;

					// After every login, session options and all stored crypt passwords are sent
					// again before the callbacks run.
					SessionOptions opts = makeSessOptsObj();
					ix.setSessionOptions( ci(), opts );

					Iterator<?> it = encrPasswords.keySet().iterator();
					while( it.hasNext() ) {
						// Keys and values are cast to String, so a non-string entry throws
						// ClassCastException. Passwords are kept unencrypted and encrypted again
						// on each relogin.
						String cryptId = (String) it.next();
						String pwd = (String) encrPasswords.get( cryptId );
						String pwdEncr = encryptPassword( pwd );
						ix.provideCryptPassword( ci(), cryptId, pwdEncr );
					}

					/*
					 * notify the login callbacks
					 */
					for( IXConnLoginCallback cb : loginCallbacks ) {
						if( cb != null ) {
							cb.onLogin();
						}
					}

					// Incremented only after all steps above succeed. If any step throws, the
					// count is unchanged and a retry with the same prevLoginCount logs in again.
					loginCount++;
				}
			}
			catch( InterruptedException ex ) {
				// An interrupt during the backoff is reported as a RemoteException.
				throw new RemoteException( //
						"Interrupted while waiting for relogin.", ex );
			}
		}
		return loginCount;
	}

	protected SessionOptions makeSessOptsObj() {
		SessionOptions opts = new SessionOptions();
		// The array has exactly one slot per key held directly in sessOpts. Defaults are not
		// included.
		KeyValue[] kvs = opts.options = new KeyValue[sessOpts.size()];
		int i = 0;
		Iterator<?> it = sessOpts.keySet().iterator();
		while( it.hasNext() ) {
			Object k = it.next();
			KeyValue kv = (kvs[i++] = new KeyValue());
			kv.key = (String) k;
			kv.value = sessOpts.getProperty( kv.key );
		}
		return opts;
	}

	/**
	 * Returns the time (in milliseconds) of the next time when a check for
	 * relogin should be done (as provided by last login result).
	 * 
	 * @return next checkpoint when alive() should be sent.
	 */
	public long getTicketBestBefore() {
		return ticketBestBefore;
	}

	/**
	 * Does the real login.
	 * 
	 * @throws RemoteException
	 *             on a login error.
	 */
	public abstract void login() throws RemoteException;

	/**
	 * Encrypts the given password. Called for users that need passwords like
	 * e.g. for additional servers (see {@link IXServicePortIF
	 * #provideCryptPassword(ClientInfo, String, String)}.
	 * 
	 * @return the encrypted password.
	 */
	public abstract String encryptPassword( String pwd )
			throws RemoteException;
}
