/*
 * Serializable value type with no state of its own, built only through a no-argument constructor.
 */
package de.brivetor.ix.client.fio;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ExportFileC.
 */
public class ExportFileC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ExportFileC() {
  }
}
