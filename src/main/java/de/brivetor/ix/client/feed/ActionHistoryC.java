/*
 * Serializable marker bean with no fields of its own; it carries only what ValueClass provides.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ActionHistoryC.
 */
public class ActionHistoryC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ActionHistoryC() {
  }
}
