/*
 * Argument type of readHashTagCloud; it declares no members of its own, so only what ValueClass
 * defines is carried.
 */
package de.brivetor.ix.client.myelo;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class HtCloudInfo.
 */
public class HtCloudInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public HtCloudInfo() {
  }
}
