/*
 * Creates DB connections: createDBConnection for pool allocation with an allocator,
 * createAndConnect for a standalone connection.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.db.DBAlloc;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBConnectionFactory;
import de.brivetor.ix.db.DBParams;

import java.sql.SQLException;

public class DBFactory implements DBConnectionFactory {

	@Override
	public DBConnection createDBConnection(DBAlloc alloc) {
		return new DB(alloc);
	}

	public static DB createAndConnect(DBParams params) throws SQLException {
		DB db = new DB();
		db.m_Params = params;
		db.connect();
		// Capabilities are detected after connect, because the connection is needed for that step.
		db.detectDriverCaps();
		return db;
	}
	
}
