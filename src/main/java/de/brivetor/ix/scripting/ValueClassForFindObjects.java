/*
 * A ValueClass that carries a FindObjects query, which getSqlQuery returns as it was set in the
 * constructor.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.jscript.FindObjects;

public class ValueClassForFindObjects extends ValueClass {

  private static final long serialVersionUID = 1L;
  
  private FindObjects sqlQuery;
  
  public FindObjects getSqlQuery() {
    return sqlQuery;
  }

  public ValueClassForFindObjects(FindObjects sqlQuery) {
    this.sqlQuery = sqlQuery;
  }
}
