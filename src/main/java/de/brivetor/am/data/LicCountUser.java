/*
 * Plain mutable holder for one user's licence counters in one year, month and period. Each setter
 * stores its argument and each getter returns it unchanged. The no-argument constructor leaves
 * tstamp, created and the counter map null and the int fields zero, so callers must set the map
 * before reading from it.
 */
package de.brivetor.am.data;

import java.util.HashMap;

/**
 * Licence counters of one user in one period.
 */
public class LicCountUser {

  protected int userId;
  protected String tstamp;
  protected String created;
  protected HashMap<Integer, Integer> counter;
  protected int year;
  protected int month;
  protected int period;

  public LicCountUser() {
  }

  public int getUserId() { return this.userId; }
  public void setUserId(int arg) { userId = arg; }
  public String getTstamp() { return this.tstamp; }
  public void setTstamp(String arg) { tstamp = arg; }
  public String getCreated() { return this.created; }
  public void setCreated(String arg) { created = arg; }
  /**
   * Counter values by counter id.
   */
  public HashMap<Integer, Integer> getCounter() { return this.counter; }
  /**
   * Keeps the caller's map itself, not a copy, so later changes made through either reference, or
   * through the map getCounter returns, are shared.
   */
  public void setCounter(HashMap<Integer, Integer> arg) { counter = arg; }
  public int getYear() { return this.year; }
  public void setYear(int arg) { year = arg; }
  public int getMonth() { return this.month; }
  public void setMonth(int arg) { month = arg; }
  public int getPeriod() { return this.period; }
  public void setPeriod(int arg) { period = arg; }
}
