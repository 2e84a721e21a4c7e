package de.brivetor.ix.exec.find;

import de.brivetor.ix.db.DBRow;

import java.sql.SQLException;

/**
 * Result Set of a find operation.
 */
public interface FindResultSet {
	/**
	 * Moves to the next row; false when no rows are left.
	 */
	boolean next() throws SQLException;
	boolean getObj(DBRow rowObj) throws SQLException;
	String getCurrentPosAsString();
	void close() throws SQLException;
}
