package de.brivetor.ix.client;

/**
 * Constants of InheritKeywordingResult, sent over the wire by their ordinal.
 */
public enum InheritKeywordingResult {

  
}
