package de.brivetor.ix.db;

import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.data.LockException;

import java.sql.SQLException;

/**
 * Persistent object. The lock is given as LockZ or as its bit set; a helper implements one of
 * the two forms and the other one passes the call on to it.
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
    public default DBWhere getWhereId(DBConnection db, LockZ lock) {
        return getWhereId(db, lock.getBset());
    }

    public default DBWhere getWhereId(DBConnection db, long lockC) {
        return getWhereId(db, new LockZ(lockC));
    }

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
    public default boolean write(DBConnection db, LockZ lock, long id) throws SQLException, LockException, SQLStringTooLong {
        return write(db, lock.getBset(), id);
    }

    public default boolean write(DBConnection db, long lockC, long id) throws SQLException, LockException, SQLStringTooLong {
        return write(db, new LockZ(lockC), id);
    }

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
    public default boolean delete(DBConnection db, LockZ lock) throws SQLException, LockException {
        return delete(db, lock.getBset());
    }

    public default boolean delete(DBConnection db, long lockC) throws SQLException, LockException {
        return delete(db, new LockZ(lockC));
    }
}
