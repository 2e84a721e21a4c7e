/*
 * Pairs a count with a year as two int fields, both 0 until their setters are called; no check
 * limits either value.
 */
package de.brivetor.ix.client.system;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ArchivValue.
 */
public class ArchivValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int count;
  protected int year;

  public ArchivValue() {
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }
}
