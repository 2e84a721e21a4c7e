package de.brivetor.ix.db.schema;

/**
 * Collation of a character column; a column without one uses the database default.
 */
public enum Collate {
  /**
   * The MSSQL dialect turns this into a Latin1_General_CI_AS collate clause on character types.
   */
  LATIN1
}
