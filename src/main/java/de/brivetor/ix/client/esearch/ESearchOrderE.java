package de.brivetor.ix.client.esearch;

/**
 * Constants of ESearchOrderE, sent over the wire by their ordinal.
 */
public enum ESearchOrderE {

  
}
