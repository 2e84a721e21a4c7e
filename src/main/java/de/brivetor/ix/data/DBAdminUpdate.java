/*
 * Applies engine-specific structure updates to an existing database. updateDB chooses by engine:
 * the MSSQL path has no steps, and the Oracle path creates a sequence and an insert trigger that
 * fills objchanges.chgtstampnew from it. SQL failures are only logged at debug level, so repeated
 * runs do not throw.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * functions to update the database structure
 *
 */
public class DBAdminUpdate {
	
	///
	/// \brief start updating the database
	///
	public static void updateDB(DB db) {
		if(log.isDebugEnabled()) log.debug("updateDB(");

		if(db.m_Params.engine.equals(DBEngine.MSSQL))
			updateMssqlDB(db);
		if(db.m_Params.engine.equals(DBEngine.ORACLE))
			updateOracleDB(db);
		
		if(log.isDebugEnabled()) log.debug(")updateDB");
	}
	
	private static void updateMssqlDB(DB db) {
		
	}

	private static void updateOracleDB(DB db) {
		updateOracleDB_ChgTSTampNew(db);
	}
	
	private static void updateOracleDB_ChgTSTampNew(DB db) {
		if(log.isDebugEnabled()) log.debug("updateOracleDB_ChgTSTampNew(");
		
		// Both statements share one try, so when creating the sequence fails, the trigger
		// statement is skipped too.
		try {
			DBWhere where = new DBWhere(db);
			where.add("create sequence seqobjchgts start with 1");
			where.executeUpdate();

			where = new DBWhere(db);
			where.add("create or replace trigger objchanges_bir before insert on objchanges " +
					" for each row\nbegin\nselect seqobjchgts.nextval into :new.chgtstampnew from dual;\nend;\n");
			where.executeUpdate();
		}
		catch(SQLException ex) {
			// The previous command will fail, if it was called the second time
			if(log.isDebugEnabled()) 
				log.debug(ex);
		} finally {
			if(log.isDebugEnabled()) log.debug(")updateOracleDB_ChgTSTampNew");
		}
		
	}
	
	private static Log log = LogFactory.getLog(DBAdminUpdate.class);

}
