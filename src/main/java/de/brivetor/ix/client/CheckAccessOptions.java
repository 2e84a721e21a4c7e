/*
 * Serializable options type with no fields of its own beyond what ValueClass provides.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class CheckAccessOptions extends ValueClass implements Serializable {
  private static final long serialVersionUID = 391414716936396079L;
}
