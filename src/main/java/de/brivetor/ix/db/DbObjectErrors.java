package de.brivetor.ix.db;

/**
 * Error numbers of database objects.
 */
public class DbObjectErrors {

  /**
   * Error codes passed to an ErrorListener for database connection failures.
   */
  private static final long serialVersionUID = 516585524L;

  /** Sql server is not available or other I/O errors. */
  public static final int ERROR_INVALID_CONNECTION_TO_SQL_SERVER = 16;
  /** All connections in use. Increase sql server connection parameter. */
  public static final int ERROR_ALL_DB_CONNECTIONS_IN_USE = 17;

  public DbObjectErrors() {

  }
}
