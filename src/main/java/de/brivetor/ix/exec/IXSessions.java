/*
 * Keeps the live IXSession objects of a server, keyed by ticket, behind this instance's lock. The
 * cleanup pass finds sessions that are no longer logged in and removes them from the map under the
 * lock. It then tears them down outside the lock: the ticket's searches and event filters are
 * dropped, EloixAuto is disconnected, the OCR worker is registered again, and non-foreign tickets
 * are logged out at AM. The same pass flushes the write counters of live sessions at most once a
 * minute. remove does the same teardown without the AM logout; detach and purge only drop entries.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.OcrWorker;
import de.brivetor.ix.client.SessionInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.utils.TimeStamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IXSessions {
  /**
   * A plain HashMap: every access goes through a synchronized method of this instance or through a
   * block synchronized on the owning instance.
   */
  private Map<String, IXSession> map = new HashMap<String, IXSession>();
  private static Log log = LogFactory.getLog(IXSessions.class);
  private ServerObject si;
  /**
   * Epoch millis of the last pass that flushed write counters; 0 makes the first pass flush.
   */
  private long lastCleanupTime = 0;
  private final long NOTIFY_WRITE_COUNTER_AFTER_MILLIS = 60000;

  /**
   * Clones each non-null session of srcSessions for si while holding srcSessions' lock, so the
   * source map cannot change during the copy. add keys each clone by its own ticket.
   */
  public IXSessions(ServerObject si, IXSessions srcSessions) {
    this.si = si;
    
    if (srcSessions != null) {
      synchronized (srcSessions) {
        if (srcSessions.map != null) {
          for (IXSession sess: srcSessions.map.values()) {
            if (sess != null) {
              IXSession clonedSession = new IXSession(si, sess);
              add(clonedSession);
            }
          }
        }
      }
    }
  }

  public IXSessions(ServerObject si) {
    this.si = si;
  }

  /**
   * Teardown for a session already taken out of the map; a null session or one without an
   * AMSession is ignored. Event-bus errors are swallowed so that the OCR worker is still released.
   */
  private void disconnectSession(IXSession sess) {
    if (sess == null || sess.sess == null)
      return;

    String ticket = sess.sess.getTicket();
    // Only a session still logged in has its counter flushed. Sessions removed by the cleanup pass
    // were found not logged in, so they are normally skipped here.
    if (sess.sess.isLogin())
      internalNotifyWriteCounter(sess);

    si.removeSeachesOfTicket(ticket);

    sess.disconnectEloixAuto();

    try {
      si.getEventBusses().removeFilters(ticket, sess.sess.getUserId(), 0L, 0L);
    } catch (IXException ignored) {
    }
    
    OcrWorker ocrWorker = sess.getOcrWorker();
    if (ocrWorker != null) {
      // Sets the worker to state 2 and registers it again with si.ocrWorkers.
      ocrWorker.setState(2);
      si.ocrWorkers.registerWorker(ocrWorker);
    }
  }

  /**
   * Takes the entry out under the lock but runs the teardown after the lock is released, so remote
   * calls during the disconnect do not block other map access. For an unknown ticket map.remove
   * gives null, which disconnectSession ignores.
   */
  public void remove(String ticket) {
    IXSession sess = null;
    synchronized (this) {
      sess = map.remove(ticket);
    }
    disconnectSession(sess);
  }
  
  /**
   * Drops the entry without any teardown.
   */
  public synchronized void detach(String ticket) {
    map.remove(ticket);
  }

  /**
   * Keys the entry by the ticket of sess.sess, which must be non-null. A second session with the
   * same ticket replaces the first without teardown.
   */
  public synchronized void add(IXSession sess) {
    map.put(sess.sess.getTicket(), sess);
  }

  public synchronized IXSession get(String ticket) {
    return map.get(ticket);
  }

  public synchronized int size() {
    return map.size();
  }

  /**
   * Returns a snapshot, so the cleanup loop can make remote calls without holding the lock.
   */
  private synchronized ArrayList<IXSession> getAllSessions() {
    return new ArrayList<IXSession>(map.values());
  }

  /**
   * Removes all given tickets in one locked step. The result has one element per ticket, null
   * where the ticket was already gone, and callers skip those.
   */
  private synchronized ArrayList<IXSession> internalRemoveSessions(ArrayList<String> tickets) {
    ArrayList<IXSession> ret = new ArrayList<IXSession>(tickets.size());
    for(String ticket: tickets) {
      IXSession sess = map.remove(ticket);
      ret.add(sess);
    }
    return ret;
  }

  public void cleanupExpiredSessionsAndNotifyWriteCounter() {
    if (log.isDebugEnabled())
      log.debug("cleanupExpiredSessionsAndNotifyWriteCounter(");

    ArrayList<String> expiredTickets = new ArrayList<String>();
    ArrayList<IXSession> allSessions = getAllSessions();
    // Decided once per pass, so either every live session in this pass flushes its counter or none
    // does.
    boolean notifyWriteCounter = isNotifyWriteCounterNow();
    for (IXSession sess: allSessions) {
      if (sess == null || sess.sess == null)
        continue;

      if (log.isDebugEnabled())
        log.debug("ticket="+sess.sess.getTicket()+
                  ", user="+sess.sess.getAuthName()+
                  ", runAs="+sess.sess.getRunAs());

      // Sessions no longer logged in are only collected here; they are removed after the loop over
      // the snapshot ends.
      if (sess.sess.isLogin()) {
        if (notifyWriteCounter)
          internalNotifyWriteCounter(sess);
      }
      else {
        expiredTickets.add(sess.sess.getTicket());
      }
    }

    if (expiredTickets.size() != 0) {
      ArrayList<IXSession> removeSessions = internalRemoveSessions(expiredTickets);
      for (IXSession sess: removeSessions) {
        if (sess == null || sess.sess == null)
          continue;

        try {
          disconnectSession(sess);

          // A foreign session is torn down locally but not logged out at AM.
          if (!sess.sess.isForeignSession()) {
            if (log.isInfoEnabled())
              log.info("Logout expired session="+sess);

            si.getAMClient().logout(sess.sess.getTicket());
          }
        }
        catch (Exception e) {
          // A failure in one session's teardown or logout is logged at debug level, and the loop
          // continues with the next session.
          if (log.isDebugEnabled()) log
            .debug("Logout failed for session="+sess, e);
        }
      }
    }
    if (log.isDebugEnabled())
      log.debug(")cleanupExpiredSessionsAndNotifyWriteCounter");
  }

  /**
   * Returns true when more than 60000 ms have passed since the last true result, and then moves
   * lastCleanupTime to now. Example: after a flush at t=0, a call at t=60001 returns true and
   * stores 60001; a call at t=90000 then returns false.
   */
  private boolean isNotifyWriteCounterNow() {
    boolean notifyWriteCounter =
      lastCleanupTime + NOTIFY_WRITE_COUNTER_AFTER_MILLIS < System.currentTimeMillis();
    if (notifyWriteCounter)
      lastCleanupTime = System.currentTimeMillis();

    return notifyWriteCounter;
  }

  /**
   * Borrows a DB from the server for the report and always returns it in finally. Allocation and
   * report failures are swallowed, so one session cannot abort a cleanup pass or a disconnect.
   */
  private void internalNotifyWriteCounter(IXSession sess) {
    DB db = null;
    try {
      db = si.allocateDB("disconnectSession", null, null, null);
      sess.notifyWriteCounter(si.getAMClient(), db);
    } catch (Exception ignored) {
    } finally {
      if (db != null) {
        try {
          si.freeDB(db);
        } catch (Exception ignored) {
        }
      }
    }
  }

  /**
   * Builds the list under the lock and sorts it in SessionInfo's natural order.
   */
  public synchronized ArrayList<SessionInfo> getSessionInfos() {
    ArrayList<SessionInfo> arr = new ArrayList<SessionInfo>(map.size());

    for (IXSession sess: map.values())
      arr.add(makeSessionInfoFromIXSession(sess));

    Collections.sort(arr);

    return arr;
  }
  
  /**
   * Requires sess.sess to be non-null; bestBefore is rendered as text through TimeStamp.
   */
  private static SessionInfo makeSessionInfoFromIXSession(IXSession sess) {
    SessionInfo si = new SessionInfo();

    si.setTicket(sess.sess.getTicket());
    si.setUserId(sess.sess.getUserId());
    si.setUserName(sess.sess.getAuthName());
    si.setBestBefore(new TimeStamp(sess.sess.getTicketBestBefore()).toString());
    si.setClientComputer(sess.sess.getMachineName());
    si.setRunAs(sess.sess.getRunAs());
    si.setAppName(sess.getOptionsIntern().getClientAppName());
    si.setAppVersion(sess.getOptionsIntern().getClientAppVersion());
    si.setAppType(sess.getOptionsIntern().getClientAppType());

    return si;
  }
  
  /**
   * Empties the map without disconnecting or logging out any session.
   */
  public synchronized void purge() {
    map.clear();
  }
}
