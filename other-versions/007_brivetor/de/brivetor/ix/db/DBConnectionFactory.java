/*
 * Supplies new DBConnection instances through one creation method.
 */
package de.brivetor.ix.db;

public interface DBConnectionFactory
{
    public DBConnection createDBConnection();
}
