/*
 * Holds the result of readHashTagCloud as one raw HashMap with no declared key or value types.
 */
package de.brivetor.ix.client.myelo;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Value class HtCloudData.
 */
public class HtCloudData extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null until set; the getter returns this same map, not a copy.
   */
  protected HashMap hashTagNameCloud;

  public HtCloudData() {
  }

  public HashMap getHashTagNameCloud() {
    return hashTagNameCloud;
  }

  public void setHashTagNameCloud(HashMap hashTagNameCloud) {
    this.hashTagNameCloud = hashTagNameCloud;
  }
}
