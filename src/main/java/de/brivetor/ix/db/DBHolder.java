package de.brivetor.ix.db;

import java.sql.SQLException;

/**
 * Provides a database connection until done() is called.
 */
public interface DBHolder
{
    /**
     * The connection stays valid only until done() is called.
     */
    public DBConnection getDB() throws SQLException;

    public void done();
}
