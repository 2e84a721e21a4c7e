package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * CounterInfoC provides the length of 'member.lnName' of de.brivetor.ix.client.CounterInfo.
 */
public class CounterInfoC implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Length limit for the name member of CounterInfo. The setter ignores its argument, so the limit
   * cannot be changed.
   */
  public static final int lnName = 16;

  public int getLnName() {
    return lnName;
  }

  public void setLnName(final int lnName) {
  }

}
