/*
 * Single date value given as a long together with a rounding choice; as a DateSingleValue it can
 * also serve as a bound of a DateRangeValue.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class DateIsoValue.
 */
public class DateIsoValue extends DateSingleValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected DateRoundE roundTo;
  /**
   * Plain long, 0 until set; the shown code fixes no unit or range for it.
   */
  protected long dateIso;

  public DateIsoValue() {
  }

  public DateRoundE getRoundTo() {
    return roundTo;
  }

  public void setRoundTo(DateRoundE roundTo) {
    this.roundTo = roundTo;
  }

  public long getDateIso() {
    return dateIso;
  }

  public void setDateIso(long dateIso) {
    this.dateIso = dateIso;
  }
}
