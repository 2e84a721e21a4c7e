package de.brivetor.ix.client.esearch.query;

/**
 * Constants of FieldTypeE, sent over the wire by their ordinal.
 */
public enum FieldTypeE {

  
}
