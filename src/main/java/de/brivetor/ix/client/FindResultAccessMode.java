package de.brivetor.ix.client;

/**
 * Constants of FindResultAccessMode, sent over the wire by their ordinal.
 */
public enum FindResultAccessMode {

  
}
