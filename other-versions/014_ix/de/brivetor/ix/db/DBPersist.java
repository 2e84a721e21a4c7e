/*
 * Declares the persistence contract a row type implements to read, write, insert and delete itself
 * through a DBConnection, each call taking a long members value, with getWhereId supplying the
 * matching DBWhere.
 */
package de.brivetor.ix.db;

import de.brivetor.ix.data.LockException;

public interface DBPersist {
	abstract public DBWhere getWhereId( DBConnection db, long members );
	abstract public boolean read( DBConnection db, long members ) throws java.sql.SQLException;
	abstract public boolean write( DBConnection db, long members, long members2 ) throws java.sql.SQLException, LockException, SQLStringTooLong;
	abstract public boolean insert( DBConnection db, long members ) throws java.sql.SQLException, SQLStringTooLong;
	abstract public boolean delete( DBConnection db, long members ) throws java.sql.SQLException, LockException;
}
