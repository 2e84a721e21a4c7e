/*
 * Keeps a bounded, in-memory list of error, warning, info and fatal messages, each stored as an
 * Item with its time, code and optional exception. The notify methods all funnel into
 * notifyMessage, and the revoke methods filter the same list, so the methods that read or replace
 * the list are synchronized on the listener. Errors and fatals are recorded as permanent, so the
 * revoke calls keep them unless told to drop permanent items.
 */
package de.brivetor.ix.db;

import de.brivetor.utils.exception.ErrorListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DefaultErrorListener implements ErrorListener {
  /**
   * Once the list holds this many items, notifyMessage drops the oldest (index 0) before
   * appending, so the list never grows past 100.
   */
  private static final int MAX_ERRORS = 100;

  public static class Item implements Comparable<Item> {
    private boolean permanent;
    private Severity severity;
    private Date time;
    private String message;
    private int errorCode = 0;
    private Throwable exception;

    public Severity getSeverity() {
      return severity;
    }

    public void setSeverity(Severity severity) {
      this.severity = severity;
    }

    public Date getTime() {
      return time;
    }

    public void setTime(Date time) {
      this.time = time;
    }

    public String getMessage() {
      return message;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public Throwable getException() {
      return exception;
    }

    public void setException(Throwable exception) {
      this.exception = exception;
    }

    public boolean isPermanent() {
      return permanent;
    }

    public void setPermanent(boolean permanent) {
      this.permanent = permanent;
    }

    public Item(Severity severity, Date time, String message, Throwable e, boolean permanent) {
      this.severity = severity;
      this.time = time;
      this.message = message;
      this.exception = e;
      this.permanent = permanent;
    }

    /**
     * Ranks severities from FATAL as 0 to INFO as 3, so ascending order puts the most severe items
     * first.
     */
    private int getSeverityCompareCode() {
      int s = 3;
      switch (severity) {
        case INFO:
          s = 3;
          break;
        case WARN:
          s = 2;
          break;
        case ERROR:
          s = 1;
          break;
        case FATAL:
          s = 0;
          break;
      }
      return s;
    }

    /**
     * Orders by severity rank, then by time descending, then by message; two ERRORs at 10:00 and
     * 10:05 sort with the 10:05 one first.
     */
    public int compareTo(Item o) {
      int c = this.getSeverityCompareCode() - o.getSeverityCompareCode();
      if (c != 0) {
        return c;
      }
      c = -(this.time.compareTo(o.time));
      if (c != 0) {
        return c;
      }
      c = this.message.compareTo(o.message);
      if (c != 0) {
        return c;
      }
      return 0;
    }

    public int getErrorCode() {
      return errorCode;
    }

    public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
    }
  }

  private List<Item> items = new ArrayList<Item>();

  @Override
  public void notifyError(int errorCode, String msg, Throwable e) {
    // Errors are marked permanent, warnings and infos are not.
    notifyMessage(errorCode, Severity.ERROR, msg, e, true);
  }

  public void notifyInfo(int errorCode, String msg) {
    notifyMessage(errorCode, Severity.INFO, msg, null, false);
  }

  @Override
  public void notifyWarn(int errorCode, String msg, Throwable e) {
    notifyMessage(errorCode, Severity.WARN, msg, e, false);
  }

  public void notifyFatal(int errorCode, String msg, Throwable e) {
    notifyMessage(errorCode, Severity.FATAL, msg, e, true);
  }

  public synchronized void notifyMessage(int errorCode, Severity severity, String msg, Throwable e, boolean permanent) {
    if (items.size() >= MAX_ERRORS)
      items.remove(0);
    Item item = new Item(severity, new Date(), msg, e, permanent);
    item.setErrorCode(errorCode);
    items.add(item);
  }

  /**
   * Returns a snapshot, so callers can iterate without holding the lock while new messages arrive.
   */
  public synchronized List<Item> copyItems() {
    return new ArrayList<Item>(items);
  }

  /**
   * Code -1 matches every item, and a null severity skips the severity filter, so this removes
   * every non-permanent item whatever its severity.
   */
  public void removeInfos() {
    revokeMessages(-1, null, false);
  }

  /**
   * Passing true also removes permanent items with this code.
   */
  public void removeMessages(int errorCode) {
    revokeMessages(errorCode, null, true);
  }

  public void revokeMessages(int errorCode, Severity severity, boolean revokePermanentItems) {
    revokeMessages(new int[] { errorCode }, severity, revokePermanentItems);
  }

  @Override
  public synchronized void revokeMessages(int[] errorCodes, Severity severity, boolean revokePermanentItems) {
    if (items.isEmpty())
      return;
    // An item is dropped only if its code is in the array (or the array has -1), its severity
    // equals the given one when that is not null, and it is non-permanent unless permanent items
    // may go; the others are copied into a new list that replaces the old one.
    List<Item> nitems = new ArrayList<DefaultErrorListener.Item>();
    boolean revokeItem = false;
    for (Item item : items) {
      revokeItem = false;
      for (int errorCode : errorCodes) {
        revokeItem = errorCode == -1 || item.getErrorCode() == errorCode;
        if (revokeItem)
          break;
      }
      if (revokeItem && severity != null) {
        if (!item.severity.equals(severity))
          revokeItem = false;
      }
      if (revokeItem && !revokePermanentItems && item.permanent)
        revokeItem = false;
      if (!revokeItem) {
        nitems.add(item);
      }
    }
    this.items = nitems;
  }

  /**
   * Counts only ERROR and FATAL items; warnings and infos are ignored.
   */
  public synchronized int getErrorCount() {
    int ret = 0;
    for (Item item : items)
      if (item.getSeverity() == Severity.ERROR || item.getSeverity() == Severity.FATAL)
        ret++;
    return ret;
  }
}
