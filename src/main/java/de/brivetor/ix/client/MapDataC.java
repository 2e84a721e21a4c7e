package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Member bits of Map for the change mask (mb*), and the lengths of its string members (ln*).
 */
public class MapDataC implements Serializable {
  /**
   * Holds only the four ln lengths, as instance fields that start at 0; each setter stores its
   * value.
   */
  private static final long serialVersionUID = 1L;
  protected int lnId;
  protected int lnKey;
  protected int lnValue;
  protected int lnBlob;

  public int getLnId() { return lnId; }

  public void setLnId(int value) { lnId = value; }

  public int getLnKey() { return lnKey; }

  public void setLnKey(int value) { lnKey = value; }

  public int getLnValue() { return lnValue; }

  public void setLnValue(int value) { lnValue = value; }

  public int getLnBlob() { return lnBlob; }

  public void setLnBlob(int value) { lnBlob = value; }
}
