package de.brivetor.ix.client.fio;

/**
 * Constants of ConflictHandlingE, sent over the wire by their ordinal.
 */
public enum ConflictHandlingE {

  
}
