/*
 * Groups four strings, named after the source tables, grouping, ordering and where parts of an SQL
 * query, in one serializable value object. Each member stays null until its setter runs. The
 * setters store the string exactly as given, and nothing here parses, validates or joins the
 * clauses.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class FindInfoAsInternalSQL.
 */
public class FindInfoAsInternalSQL extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String fromTables;
  protected String groupByClause;
  protected String orderByClause;
  /**
   * Each clause is kept apart from the others, so a caller can set or read one without touching
   * the rest.
   */
  protected String whereClause;

  public FindInfoAsInternalSQL() {
  }

  public String getFromTables() {
    return fromTables;
  }

  public void setFromTables(String fromTables) {
    this.fromTables = fromTables;
  }

  public String getGroupByClause() {
    return groupByClause;
  }

  public void setGroupByClause(String groupByClause) {
    this.groupByClause = groupByClause;
  }

  public String getOrderByClause() {
    return orderByClause;
  }

  public void setOrderByClause(String orderByClause) {
    this.orderByClause = orderByClause;
  }

  public String getWhereClause() {
    return whereClause;
  }

  public void setWhereClause(String whereClause) {
    this.whereClause = whereClause;
  }
}
