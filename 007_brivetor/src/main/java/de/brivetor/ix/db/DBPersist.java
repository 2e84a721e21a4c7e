package de.brivetor.ix.db;

import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.data.LockException;

import java.sql.SQLException;

/**
 * Persistent object.
 */
public interface DBPersist
{
    /**
     * Return where for id.
     * 
     * @param db
     *            database connection
     * @return the where clause for the id
     */
    public DBWhere getWhereId(DBConnection db, LockZ lock);

    /**
     * Read object. Throws exception if not found, returns false if we must not
     * read the object.
     * 
     * @param db
     *            the database
     * @param id
     *            the id
     * @return false if we must not read the object
     * @throws SQLException
     */
    public boolean read(DBConnection db, long id) throws SQLException;

    /**
     * Write object. Throws exception if not storable, returns false if this
     * table is only to be read.
     * 
     * @param db
     *            the database
     * @param id
     *            the id
     * @return false if this table is only to be read.
     * @throws SQLException
     * @throws SQLStringTooLong
     */
    public boolean write(DBConnection db, LockZ lock, long id) throws SQLException, LockException, SQLStringTooLong;

    /**
     * Insert object.
     * 
     * @param db
     *            the database
     * @param id
     *            the id
     * @throws SQLException
     */
    public boolean insert(DBConnection db, long id) throws SQLException, SQLStringTooLong;

    /**
     * Delete object.
     * 
     * @param db
     *            the database
     * @param lock
     *            the lock
     * @throws SQLException
     */
    public boolean delete(DBConnection db, LockZ lock) throws SQLException, LockException;
}
