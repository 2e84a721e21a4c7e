package de.brivetor.ix.client.feed;

/**
 * Constants of EActionType, sent over the wire by their ordinal.
 */
public enum EActionType {

  /**
   * Sent by ordinal, so add new constants only at the end and never reorder or remove one.
   */
  Undefined,
  SordCreated,
  UserComment
}
