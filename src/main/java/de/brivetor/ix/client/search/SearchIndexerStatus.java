package de.brivetor.ix.client.search;

/**
 * Constants of SearchIndexerStatus, sent over the wire by their ordinal.
 */
public enum SearchIndexerStatus {

  
}
