/*
 * Holds two references, a FieldTypeE return type and a QueryFilter completion field, each null
 * until set. Getters hand back the stored object itself.
 */
package de.brivetor.ix.client.esearch;

import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.client.esearch.query.FieldTypeE;
import de.brivetor.ix.client.esearch.query.QueryFilter;

import java.io.Serializable;

/**
 * Value class CompletionOptions.
 */
public class CompletionOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected FieldTypeE returnType;
  protected QueryFilter completionField;

  public CompletionOptions() {
  }

  public FieldTypeE getReturnType() {
    return returnType;
  }

  public void setReturnType(FieldTypeE returnType) {
    // Stores the argument as given, including null, with no validation.
    this.returnType = returnType;
  }

  public QueryFilter getCompletionField() {
    return completionField;
  }

  public void setCompletionField(QueryFilter completionField) {
    this.completionField = completionField;
  }
}
