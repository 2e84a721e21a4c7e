package de.brivetor.ix.client.esearch.query;

/**
 * Constants of ContextTermReturnTypeE, sent over the wire by their ordinal.
 */
public enum ContextTermReturnTypeE {

  
}
