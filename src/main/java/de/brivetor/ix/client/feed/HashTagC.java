/*
 * Shared static HashTagZ selections; HashTagZ.add and sub change bset in place, so a change to one
 * of these objects is seen by every user of it.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Predefined member sets of HashTag.
 */
public class HashTagC extends HashTagDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final HashTagZ mbAll = new HashTagZ(HashTagDataC.mbAllMembers);
  public static final HashTagZ mbGuid = new HashTagZ(HashTagDataC.mbHstgGuid);
  /**
   * 1 | 8 = 9.
   */
  public static final HashTagZ mbLastUsed = new HashTagZ(HashTagDataC.mbHstgGuid | HashTagDataC.mbLastUsedIso);
}
