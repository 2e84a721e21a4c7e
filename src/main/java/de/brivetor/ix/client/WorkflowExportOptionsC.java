/*
 * Empty serializable value type with nothing beyond ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class WorkflowExportOptionsC.
 */
public class WorkflowExportOptionsC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public WorkflowExportOptionsC() {
  }
}
