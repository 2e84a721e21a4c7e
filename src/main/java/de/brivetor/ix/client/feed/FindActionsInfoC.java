/*
 * An empty value type with no fields besides serialVersionUID and a single constructor that does
 * nothing.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class FindActionsInfoC.
 */
public class FindActionsInfoC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public FindActionsInfoC() {
  }
}
