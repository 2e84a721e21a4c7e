package de.brivetor.ix.client.subs;

/**
 * Constants of SubstitutionStatus, sent over the wire by their ordinal.
 */
public enum SubstitutionStatus {

  
}
