package de.brivetor.ix.exec;

import de.brivetor.ix.client.IXClient;
import de.brivetor.ix.data.ServerObjectErrors;
import de.brivetor.ix.strm.IXDataStreamListener;
import de.brivetor.utils.exception.ErrorListener;
import de.brivetor.utils.net.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

/**
 * Customized version of {@link IXClient} to query another ELOix server.
 */
public class IXClient2 extends IXClient {
  static Log log = LogFactory.getLog(IXClient2.class);

  /**
   * If the connection to the other ELOix cannot be established, no further attempt is made for this
   * period.
   */
  public static final long INVALID_MILLIS = 60000;

  public void setEndpointUrl(String s) {
    endpointPlain = s;
  }

  /**
   * Passes the listener, so every request's success or failure updates the validity state.
   */
  @Override
  public void init(String endpoint, String endpointSSL, int maxConnections, int timeoutSeconds) throws RemoteException {
    super.init(endpoint, endpointSSL, maxConnections, timeoutSeconds, listener);
  }

  /**
   * Make sure that the connection to the other ELOix is valid. If this has not been the case yet,
   * try to establish the connection in this method.
   * 
   * @return true if the connection is open (or has been established successfully), false
   *         otherwise.
   */
  public boolean ensureValid() {
    // 0 means valid. The field starts at the construction time, so the first call after
    // construction goes on to connect.
    if (invalidUntil == 0) {
      return true; // valid
    }
    // reject connect if it is invalid util x time
    if (invalidUntil > System.currentTimeMillis()) {
      return false;
    }
    try {
      init(endpointPlain, "", 0, 0, listener);
      invalidUntil = 0;
    } catch (RemoteException e) {
      String msg = "Failed to connect to ELOix, url=" + endpointPlain;
      log.warn(msg, e);
      setInvalid();
    }
    return invalidUntil == 0;
  }

  /**
   * Mark the connection to the other ELOix as invalid for the next
   * {@link IXClient2#INVALID_MILLIS} milliseconds. Increase the waiting period in case the error
   * occurred repeatedly.
   */
  public void setInvalid() {
    if (invalidUntil == 0) {
      invalidAdd = 0;
    }
    invalidAdd += INVALID_MILLIS;
    invalidAdd = Math.min(invalidAdd, INVALID_MILLIS * 10);
    invalidUntil = System.currentTimeMillis() + invalidAdd;
  }

  /**
   * Versucht initiale Verbindung
   */
  public boolean connectRetry(final ServerObjectErrors errorListener, final int ixNo, final int maxRetries) {
    // Waits at most 10 s. Success means no exception so far, so a thread that is still retrying
    // after a first failure is reported as failed, while one that has not failed yet counts as
    // success.
    ConnectRetryThread connectThread = new ConnectRetryThread(errorListener, ixNo, maxRetries);
    connectThread.start();
    try {
      connectThread.join(10000);// Wartet max. 10 Sec.
    } catch (InterruptedException e) {
    }
    boolean succ = connectThread.lastException == null;
    if (!succ) {
      connectThread.notifyWarnConnectionFailed();
    }
    return succ;
  }

  private class ConnectRetryThread extends Thread {
    int ixNo;
    int maxRetries;
    int errorListenerCode;
    ServerObjectErrors serverErrors;
    volatile Exception lastException;

    ConnectRetryThread(ServerObjectErrors serverErrors, int ixNo, int maxRetries) {
      this.ixNo = ixNo;
      this.serverErrors = serverErrors;
      this.errorListenerCode = 1000 + ixNo;
      this.maxRetries = maxRetries;
      // Daemon thread, so a running retry loop does not keep the JVM alive.
      setDaemon(true); // beender sich automatisch
    }

    @Override
    public void run() {
      NDC.push("otherix-" + ixNo + ".init");
      try {
        log.info("Try to connect to ELOix: " + endpointPlain);
        for (int i = 0; i < maxRetries && !isInterrupted(); i++) {
          try {
            init(endpointPlain, "", 0, 0);
            invalidUntil = 0;
            log.info("ELOix connection established.");
            if (serverErrors != null) {
              serverErrors.removeMessages(errorListenerCode);
            }
            return;
          } catch (Exception e) {
            lastException = e;
            // After the last attempt it warns and starts the backoff, with no sleep.
            if (i == maxRetries - 1) { // last
              notifyWarnConnectionFailed();
              setInvalid();
              return;
            }
            String msg = "Failed to connect to ELOix, url=" + endpointPlain + ", retry=" + (maxRetries - i);
            if (serverErrors != null) {
              serverErrors.notifyInfo(errorListenerCode, msg);
            }
            log.info(msg);
            try {
              // 10 s pause between attempts. An interrupt ends the retries without marking the
              // connection invalid.
              Thread.sleep(10000);
            } catch (InterruptedException e1) {
              return;
            }
          }
        }
      } finally {
        NDC.pop();
        NDC.remove();
      }
    }

    public void notifyWarnConnectionFailed() {
      Exception e = lastException;
      String msg = "Failed to connect to ELOix, url=" + endpointPlain;
      if (serverErrors != null) {
        serverErrors.notifyMessage(errorListenerCode, ErrorListener.Severity.WARN, msg, e, true);
      }
      log.warn(msg, e);
    }
  }

  private long invalidUntil = System.currentTimeMillis();
  private long invalidAdd;

  private IXDataStreamListener listener = new IXDataStreamListener() {
    @Override
    public void onRequestSucceeded() {
      invalidUntil = 0;
    }

    @Override
    public void onRequestFailed(Exception e) {
      setInvalid();
    }
  };
}
