package de.brivetor.ix.db;

import java.sql.SQLException;

/**
 * Interface to allocate and free a database connection
 */
public interface DBAlloc
{
    /**
     * @param caller
     *            Identifier of who is allocating the db, just for debugging.
     * @param ident
     *            If multiDB, the ident object determines which of the multiple
     *            dbs is being allocated.
     * @return database connection
     * @throws SQLException
     * @throws InterruptedException
     */
    public DBConnection allocate(String caller, Object ident) throws SQLException, InterruptedException;

    /**
     * @param db
     *            Database to be freed
     * @throws SQLException
     */
    public void free(DBConnection db) throws SQLException;
}
