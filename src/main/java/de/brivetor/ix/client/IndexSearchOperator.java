package de.brivetor.ix.client;

/**
 * Comparison of an index search value with the stored values: EQUALS matches equal values,
 * LIKE matches a string operand with * as a wildcard.
 */
public enum IndexSearchOperator {
  /**
   * Java serialization writes enum constants by name, so renaming one breaks reading old streams.
   * Reordering them does not.
   */
  EQUALS,
  LIKE
}
