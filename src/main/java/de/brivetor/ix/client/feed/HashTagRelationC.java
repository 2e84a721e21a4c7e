/*
 * A single shared HashTagRelationZ with bset 15, every member bit; add or sub on it changes it for
 * every user.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Predefined member sets of HashTagRelation.
 */
public class HashTagRelationC extends HashTagRelationDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final HashTagRelationZ mbAll = new HashTagRelationZ(HashTagRelationDataC.mbAllMembers);
}
