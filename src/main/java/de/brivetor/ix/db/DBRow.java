/*
 * Defines what a row object offers for mapping: reading from a ResultSet and binding a
 * PreparedStatement from a start column, plus table and column names; fromResultSet returns the
 * column where the next object begins.
 */
package de.brivetor.ix.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface DBRow {
	public int fromResultSet( DBConnection db, ResultSet rs, long members, int nCol ) throws SQLException;
	public int prepareStatement( DBConnection db, PreparedStatement stmt, long members, int nCol ) throws SQLException, SQLStringTooLong;
	public String getTableName();
	public String getColumnName( int what );
	public long getPersistMembers( DBConnection db );
	public long getChangedMembers();
}
