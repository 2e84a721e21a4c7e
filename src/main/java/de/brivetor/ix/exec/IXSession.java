/*
 * Holds the per-ticket state of one logged-in client on top of an AMSession: the user profile,
 * internal session options, encryption keys, a write-access counter, a one-minute cache of
 * encryption headers per document id, and the EloixAuto client and OCR worker handles, both
 * attached later. Request code raises the counter with incrWriteAccess, and notifyWriteCounter
 * later drains it and reports the count to AM and to the DB. The copy constructor rebuilds a
 * session for another server object and points the copied AM session at that server's AM client.
 * The header cache is pruned on every read.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.client.AMSession;
import de.brivetor.am.data.AMException;
import de.brivetor.ix.client.OcrWorker;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SessionOptionsIntern;
import de.brivetor.ix.data.UserProfileMap;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.sec.EloTwofishStream.KeyMap;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IXSession {
  static Log log = LogFactory.getLog(IXSession.class);

  public AMSession sess;
  public UserProfileMap userProfile;
  private SessionOptionsIntern options = new SessionOptionsIntern();
  private KeyMap encrKeys = new KeyMap();
  /**
   * Counts write accesses since the last notifyWriteCounter. It is atomic so concurrent requests
   * can increment it while a report drains it.
   */
  private AtomicInteger writeCounter = new AtomicInteger();

  /** Wenn <> null, dann ist eine Instanz von EloixAuto vorhanden */
  private EloixAutoWSClient eloixAuto;
  /**
   * Written and read outside any lock; volatile makes a new worker set by one thread visible to
   * others.
   */
  private volatile OcrWorker ocrWorker;

  /**
   * Cache entry holding headersBytes for docId, valid while bestBefore (epoch millis) lies in the
   * future.
   */
  private class EncrHeaderCacheItem {
    int docId;
    byte[] headersBytes;
    long bestBefore;
  }

  /**
   * Newest entries come first because setEncrHeader inserts at index 0. Expired entries are
   * removed only when getEncrHeader swaps in a pruned list.
   */
  private CopyOnWriteArrayList<EncrHeaderCacheItem> encrHeaders =
      new CopyOnWriteArrayList<EncrHeaderCacheItem>();

  /** Konstruktor */
  public IXSession(AMSession sess, UserProfileMap userProfile) {
    this.sess = sess;
    this.userProfile = userProfile;
  }

  /**
   * Copies rhs for server object si. The AM session, profile, options and key map go through their
   * copy constructors, the counter value and the header list are copied, and the EloixAuto and OCR
   * worker handles are shared with rhs. If si cannot supply an AM client, the IXException is
   * swallowed and amClient is left unassigned.
   */
  public IXSession(ServerObject si, IXSession rhs) {
    if (rhs.sess != null) {
      this.sess = new AMSession(rhs.sess);
      try {
        this.sess.amClient = si.getAMClient();
      } catch (IXException ignored) {
      }
    }
    if (rhs.userProfile != null)
      this.userProfile = new UserProfileMap(rhs.userProfile);
    this.options = new SessionOptionsIntern(rhs.options);
    this.encrKeys = new KeyMap(rhs.encrKeys);
    this.writeCounter.set(rhs.writeCounter.get());
    this.encrHeaders = new CopyOnWriteArrayList<EncrHeaderCacheItem>(rhs.encrHeaders);
    this.eloixAuto = rhs.eloixAuto;
    this.ocrWorker = rhs.ocrWorker;
  }

  public void incrWriteAccess() {
    writeCounter.incrementAndGet();
  }

  /**
   * Adds count in one atomic step; a negative count lowers the counter.
   */
  public void incrWriteAccess(int count) {
    writeCounter.addAndGet(count);
  }

  /**
   * Stores the given object itself, so later changes the caller makes to it show through here.
   */
  public void setOptionsIntern(SessionOptionsIntern opts) {
    options = opts;
  }

  public SessionOptionsIntern getOptionsIntern() {
    return options;
  }

  /**
   * Drains the counter and, only if it was nonzero, reports that count to AM through licenseUpdate
   * and to the DB report. A failure on either channel is logged at debug level only and does not
   * stop the other report.
   */
  public void notifyWriteCounter(AMClient am, DB db) {
    if (log.isDebugEnabled())
      log.debug("notifyWriteCounter(writeCounter=" + writeCounter);
      

    if (log.isInfoEnabled()) log.info("notify write counter for session=" + toString());

    // getAndSet(0) takes the count and resets it in one step, so increments arriving during the
    // report count toward the next round. Example: the counter is 7, so wc becomes 7 and the
    // counter 0; a concurrent increment then leaves 1 for the next call.
    int wc = writeCounter.getAndSet(0);
    if (wc != 0) {

      if (log.isDebugEnabled()) log.debug("user=" + sess.getUserName());

      // Points the DB at the session's user before reportWriteAccess is called below.
      db.setUser(sess.getUser());
      String ticket = sess.getTicket();

      if (log.isDebugEnabled()) log.debug("ticket=" + ticket);


      String appType = getOptionsIntern().getClientAppType();

      if (log.isDebugEnabled()) log.debug("application-type=" + appType);

      // An unset or empty client application type falls back to a fixed default type string for
      // the license update.
      if (appType == null || appType.length() == 0) appType = "TDBD";

      try {
        if (log.isDebugEnabled()) log.debug("send to AM");

        am.licenseUpdate(ticket, sess.getUserId(), appType, wc);
      } catch (AMException ex) {
        if (log.isDebugEnabled()) log
            .debug("Cannot report write access counter to AM. User="
                + sess.getUserName() + ", id=" + sess.getUserId() + ", writeCounter="
                + writeCounter, ex);
      }
      try {

        if (log.isDebugEnabled()) log.debug("report into DB");

        db.report.reportWriteAccess(wc);
      } catch (SQLException ex) {
        if (log.isDebugEnabled()) log
            .debug("Cannot report write access counter to DB. User="
                + sess.getUserName() + ", id=" + sess.getUserId() + ", writeCounter="
                + writeCounter, ex);
      }
    }
    if (log.isDebugEnabled())
      log.debug(")notifyWriteCounter");
    
  }

  public KeyMap getEncrKeys() {
    return encrKeys;
  }

  /**
   * True once half the ticket lifetime or less remains. Example: a lifetime of 600 s gives
   * timeoutMillis 600000; with bestBefore at T, the result is true from T−300000 ms onward.
   */
  public boolean isTicketNearlyExpired() {
    long validMillis = sess.getTicketBestBefore().getTime();
    long timeoutMillis = sess.getTicketLifetime() * 1000;
    boolean ret = System.currentTimeMillis() >= validMillis - timeoutMillis / 2;
    return ret;
  }

  /**
   * Returns the newest live header cached for docId, or null if there is none. As a side effect it
   * rebuilds the cache from unexpired entries only.
   */
  public byte[] getEncrHeader(int docId) {
    long now = System.currentTimeMillis();
    byte[] hdr = null;

    CopyOnWriteArrayList<EncrHeaderCacheItem> list =
        new CopyOnWriteArrayList<EncrHeaderCacheItem>();
    Iterator<EncrHeaderCacheItem> it = encrHeaders.iterator();
    while (it.hasNext()) {
      EncrHeaderCacheItem obj = it.next();
      if (obj.bestBefore > now) {
        list.add(obj);
        // No break here, because the loop must still copy the remaining live entries. Newer
        // entries sit at the front and only the first match is kept, so with duplicate
        // docIds the newest live header wins.
        if (obj.docId == docId && hdr == null) hdr = obj.headersBytes;
      }
    }
    // Drops expired entries by replacing the field with the copy of the live ones.
    encrHeaders = list;

    return hdr;
  }

  /**
   * Caches hdr for docId for 60000 ms at the front of the list, so lookups find it before any
   * older entry with the same docId. Older duplicates stay until they expire.
   */
  public void setEncrHeader(int docId, byte[] hdr) {
    EncrHeaderCacheItem obj = new EncrHeaderCacheItem();
    obj.docId = docId;
    obj.headersBytes = hdr;
    obj.bestBefore = System.currentTimeMillis() + 60000; // 1 Minute
    encrHeaders.add(0, obj);
  }

  /**
   * Liefert den RemoteObject fuer EloixAuto. Wenn dieser nicht
   * vorhanden war, dann wird ein neuer Connect hergestellt.
   * 
   * @param ec
   * @return EloixAuto
   * @throws IOException
   * @throws IXException
   */
  public synchronized EloixAutoWSClient getEloixAuto(ExecContext ec)
      throws IOException, IXException {
    if (log.isDebugEnabled())
      log.debug("getEloixAuto(");

    // The client is created at most once per session. Because the method is synchronized,
    // concurrent first calls cannot create two clients, and the client info of ec is used only on
    // the first call.
    if (eloixAuto == null)
      eloixAuto = ec.si().getEloixAutoClient().createEloixAuto(ec.ci);

    if (log.isDebugEnabled())
      log.debug(")getEloixAuto=" + eloixAuto);

    return eloixAuto;
  }

  /**
   * Asks the remote EloixAuto object to disconnect and logs a remote failure as a warning. The
   * field is not cleared, so a later getEloixAuto returns the same client.
   */
  public synchronized void disconnectEloixAuto() {
    if (eloixAuto != null) {
      try {
        if (log.isDebugEnabled())
          log.debug("disconnect...");

        eloixAuto.getEloixAuto().disconnect();

        if (log.isDebugEnabled())
          log.debug("disconnect OK");
        
      } catch (RemoteException e) {
        log.warn("Failed to disconnect the EloixAutoWS object", e);
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    // Reads sess without a null check, so it needs a session built with an AMSession.
    sbuf.append("[authName=").append(sess.getAuthName()).
      append(",runAs=").append(sess.getRunAs()).
      append(",ticket=").append(sess.getTicket()).
      append(",bestBefore=").append(sess.getTicketBestBefore()).
      append(",writeCounter=").append(writeCounter.get()).
      append("]");
    return sbuf.toString();
  }

  public void setOcrWorker(OcrWorker ocrWorker) {
    this.ocrWorker = ocrWorker;
  }
  
  public OcrWorker getOcrWorker() {
    return ocrWorker;
  }
}
