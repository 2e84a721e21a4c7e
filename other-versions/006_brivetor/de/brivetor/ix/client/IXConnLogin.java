package de.brivetor.ix.client;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Properties;

/** This is the base class for the login handling of the IXConnection, adding
 * these essential functionalities:<ul>
 * <li>keeping the session alive</li>
 * <li>logging in again if the server reports an invalid session</li>
 * </ul> */
public abstract class IXConnLogin {
  protected IXServicePortIF ix;
  protected LoginResult lr;
  /**
   * Volatile so reloginOrThrow can see another thread's login without holding the lock.
   */
  protected volatile int loginCount;
  /**
   * Incremented without synchronization; the call IDs only label calls.
   */
  protected int callId;
  protected Properties sessOpts;
  protected Properties encrPasswords;
  /**
   * Starts at 0, so the first ix() call always sends alive().
   */
  protected long ticketBestBefore;

  /** The default maximum of reconnection calls in {@link #reloginOrThrow(int, int, RemoteException)} */
  public final static int DEFAULT_LOOP_MAX = 5;

  /** a set of errors the server might signal that require a relogin */
  protected final static String[] RELOGIN_ERRORS = {
    "[ELOIX:2001]", "[ELOIX:2002]", "[ELOIX:3001]"
  };

  public IXConnLogin(IXServicePortIF ix, ClientInfo ci, Properties sessOpts, Properties encrPasswords) {
    this.ix = ix;
    this.sessOpts = sessOpts;
    this.encrPasswords = encrPasswords;
    lr = new LoginResult();
    lr.setClientInfo(ci);
  }


  /** Returns the ClientInfo of the session with a new call ID made of thread name and call counter. */
  public ClientInfo ci() {
    ClientInfo c = lr.getClientInfo();
    // Example: thread "main" on its third call gets the ID "main-3".
    String s = Thread.currentThread().getName() + '-' + (++callId);
    c.setCallId(s);
    return c;
  }

  /** Returns the LoginResult of the validated session to the ELOIX server. */
  public LoginResult lr() {
    return lr;
  }

  /**
   * Get the port to access ELO IX. If the ticket is about to expire, the session
   * is kept alive by calling alive().
   *
   * @see IXServicePortIF
   */
  public IXServicePortIF ix() {
    if (System.currentTimeMillis() >= ticketBestBefore) {
      try {
        ix.alive(this.ci());
        // The lifetime is multiplied by 800 instead of 1000, so the next refresh comes at 80% of
        // the ticket lifetime in milliseconds (this assumes the lifetime is in seconds). Example:
        // a lifetime of 600 gives 480000 ms.
        ticketBestBefore = System.currentTimeMillis() + lr.getTicketLifetime() * 800;
      } catch (RemoteException ignored) {
      }
    }
    return ix;
  }

  /**
   * Get the count of logins for the implementing login instance.
   *
   * @return The number of logins done by this instance.
   */
  public int getLoginCount() {
    return loginCount;
  }


  /** The properties use for the next internal call to {@link IXServicePortIF#setSessionOptions()} */
  public Properties getSessionOptions() {
    return sessOpts;
  }

  /**
   * Crypt passwords by crypt ID that are provided to the server after each login.
   */
  public Properties getEncrPasswords() {
    return encrPasswords;
  }

  /** Signal that the server should be re-connected, or that the exception should
   * be thrown up the stack. */
  public boolean isReloginError(RemoteException ex) {
    // A null exception means "no error yet" and is treated as a reason to log in; the factory
    // relies on this for the first login.
    if (ex == null) {
      return true;
    }
    // Matches the error codes anywhere in toString(), including the class name and the message.
    final String msg = ex.toString();
    for (int i = 0; i < RELOGIN_ERRORS.length; ++i) {
      if (msg.indexOf(RELOGIN_ERRORS[i]) >= 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Logs in again if the exception signals an invalid session, otherwise rethrows it.
   * After the login the session options and crypt passwords are provided to the server.
   *
   * @param prevLoginCount login count before this relogin
   * @param loopCount current counter of login attempts
   * @param ex RemoteException that may signal a relogin or be rethrown
   * @return the count of successful logins
   */
  public int reloginOrThrow(int prevLoginCount, int loopCount, RemoteException ex) throws RemoteException {
    if (loopCount >= DEFAULT_LOOP_MAX) {
      // After 5 attempts the original exception is thrown. If ex is null at that point, this
      // throws a NullPointerException.
      throw ex;
    } else if (!isReloginError(ex)) {
      throw ex;
    } else {
      synchronized (this) {
        try {
          // Linear backoff: 0, 100, 200, 300 and then 400 ms for loop counts 0 to 4. The sleep
          // happens while holding the lock.
          Thread.sleep(100 * loopCount);
          // If another thread has already logged in again since the caller read the count, this
          // one skips the login and only returns the new count.
          if (loginCount == prevLoginCount) {
            // only log in if no other thread has done it meanwhile
            login();
            ticketBestBefore = System.currentTimeMillis() + lr.getTicketLifetime() * 800;
            // provide defined session options
            final SessionOptions opts = this.makeSessOptsObj();
            ix.setSessionOptions(this.ci(), opts);
            // set crypt passwords, if provided
            Iterator it = encrPasswords.keySet().iterator();
            while (it.hasNext()) {
              String key = (String) it.next();
              String pwd = (String) encrPasswords.get(key);
              String pwdEncr = encryptPassword(pwd);
              ix.provideCryptPassword(ci(), key, pwdEncr);
            }
            // The count goes up only after the options and passwords have been sent, so a failure
            // there leaves it unchanged and the next caller tries again.
            loginCount++;
          }
        } catch (InterruptedException e) {
          throw new RemoteException("Interrupted while waiting for relogin.", e);
        }
      }
      return loginCount;
    }
  }

  /**
   * Each property becomes one KeyValue entry. An empty sessOpts gives an empty array, and a null
   * one throws a NullPointerException.
   */
  protected SessionOptions makeSessOptsObj() {
    //Converter for properties to list of SessionOption
    final SessionOptions opts = new SessionOptions();
    final Iterator<Object> it = sessOpts.keySet().iterator();
    KeyValue[] kvs = opts.options = new KeyValue[sessOpts.size()];
    for (int i = 0; it.hasNext();) {
      Object k = it.next();
      KeyValue kv = kvs[i++] = new KeyValue();
      kv.key = (String) k;
      kv.value = sessOpts.getProperty(kv.key);
    }
    return opts;
  }

  /**  Logs in to the ELO server and sets the LoginResult.
   * Used by reloginOrThrow to refresh the session.
   */
  public abstract void login() throws RemoteException;

  /** Encrypts a password for the server.
   */
  public abstract String encryptPassword(String pwd) throws RemoteException;


}
