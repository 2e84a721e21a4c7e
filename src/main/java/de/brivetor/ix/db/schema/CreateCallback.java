package de.brivetor.ix.db.schema;

import de.brivetor.ix.db.DBConnection;

import java.sql.SQLException;

/**
 * Callback invoked before and after creating a table, column, sequence or
 * index.
 */
public interface CreateCallback {

  /**
   * Returning false skips creating the object. The default allows creation.
   */
  default boolean before(DBConnection db, String tableName, Column column) throws SQLException {
    return true;
  }
  
  void after(DBConnection db, String tableName, Column column) throws SQLException;

}
