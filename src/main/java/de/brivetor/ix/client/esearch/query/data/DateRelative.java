/*
 * Serializable bean of five int date parts, used as the relative member of DateNowValue; it stores
 * each part as given and derives nothing from them.
 */
package de.brivetor.ix.client.esearch.query.data;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class DateRelative.
 */
public class DateRelative extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Each part is 0 until set and is not range-checked, so values such as month 13 or negative
   * numbers are kept as given.
   */
  protected int day;
  protected int hour;
  protected int minute;
  protected int month;
  protected int year;

  public DateRelative() {
  }

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public int getHour() {
    return hour;
  }

  public void setHour(int hour) {
    this.hour = hour;
  }

  public int getMinute() {
    return minute;
  }

  public void setMinute(int minute) {
    this.minute = minute;
  }

  public int getMonth() {
    return month;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }
}
