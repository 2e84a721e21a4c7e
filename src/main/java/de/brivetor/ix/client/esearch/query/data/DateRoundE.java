package de.brivetor.ix.client.esearch.query.data;

/**
 * Constants of DateRoundE, sent over the wire by their ordinal.
 */
public enum DateRoundE {

  
}
