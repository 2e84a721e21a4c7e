/*
 * Upgrade step that creates the mapdomain table when it is absent and registers the map domains
 * objekte, wfactive and wffinished, each with history on. It also adds map-head, workflow, mask
 * and mask-line columns and replaces the workflowactivedoc indexes with new names. updateDB builds
 * a fresh instance and runs internalUpdateDB, where createMapConfig runs before any map domain is
 * created or written.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.MapDomain;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.MapDomainDBHelper2;
import de.brivetor.ix.data.MapHeadDBHelper2;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UpdateDatabase8 {
	private static Log log = LogFactory.getLog(UpdateDatabase8.class);

	public static void updateDB(DB db) throws SQLException, SQLStringTooLong, LockException {
		new UpdateDatabase8().internalUpdateDB(db);
	}
	
	private void internalUpdateDB(DB db) throws SQLException, SQLStringTooLong, LockException {

		createMapConfig(db);
		
		ExecMap execMap = new ExecMap();

		// Only the objekte domain also turns on copy and replicate; all three domains turn on
		// history.
		MapDomain mapSord = new MapDomain();
		mapSord.setName("objekte");
		mapSord.setCopy(true);
		mapSord.setReplicate(true);
		mapSord.setHistory(true);
		execMap.createMap(db, mapSord);
		// Called after each createMap to store the history flag for that domain.
		ensureMapHistoryIsWritten(db, mapSord);
		
		MapDomain mapActiveWF = new MapDomain();
		mapActiveWF.setName("wfactive");
		mapActiveWF.setHistory(true);
		execMap.createMap(db, mapActiveWF);
		ensureMapHistoryIsWritten(db, mapActiveWF);

		MapDomain mapFinishedWF = new MapDomain();
		mapFinishedWF.setName("wffinished");
		mapFinishedWF.setHistory(true);
		execMap.createMap(db, mapFinishedWF);
		ensureMapHistoryIsWritten(db, mapFinishedWF);

		// fix missing index on maphead_table.mapguid
		MapHeadDBHelper2.updateDatabaseMissingIndexOnGuid(db);

		db.schema().addColumn("maphead_objekte", "mapguid", "varchar(40)", null);
		db.schema().addColumn("maphead_wfactive", "mapguid", "varchar(40)", null);
		db.schema().addColumn("maphead_wffinished", "mapguid", "varchar(40)", null);
		
		String[] tableNames = new String[] {
				"workflowactivedoc", "workflowcompletiondoc", "workflowtempl"
		};
		for (String tn : tableNames) {
			db.schema().addColumn(tn, "wf_icon_guid", "varchar(40)", null);
			db.schema().addColumn(tn, "wf_form_spec", "varchar(255)", null);
		}
		
		// Unlike the other added columns, maskflowid2 gets a default of -1 instead of null.
		db.schema().addColumn("docmasks", "maskflowid2", "int", "-1");

		db.schema().addColumn("masklines", "linedefault", "varchar(200)", null);
		
		// The first SQLException ends the whole block and is only logged at debug level, so any
		// later drops and creates in it are skipped while the upgrade carries on.
		try {
			if (log.isInfoEnabled())
				log.info("Create new indexes on workflow tables if they do not exist.");
			db.schema().dropIndex("workflowactivedoc", "wf_departement_ix");
			db.schema().dropIndex("workflowactivedoc", "wf_alert_to_ix");
			db.schema().dropIndex("workflowactivedoc", "wf_alert_to2_ix");
			db.schema().dropIndex("workflowactivedoc", "wf_alert_to3_ix");
			
			db.createIndex("wf_active_department_ix", null, "workflowactivedoc", "wf_department");
			db.createIndex("wf_active_alert_to_ix", null, "workflowactivedoc", "wf_alert_to");
			db.createIndex("wf_active_alert_to2_ix", null, "workflowactivedoc", "wf_alert_to2");
			db.createIndex("wf_active_alert_to3_ix", null, "workflowactivedoc", "wf_alert_to3");
			if (log.isInfoEnabled())
				log.info("New indexes successfully created");
		} catch (SQLException ignored) {
			if (log.isDebugEnabled())
				log.debug("create indexes failed, assume indexes already exist. " + ignored.toString());
		}
	}

	
	/**
	 * Reads the stored domain through a helper built from mapSord, sets history on mapSord and
	 * writes the domain back with LockC.NO.
	 */
	private void ensureMapHistoryIsWritten(DB db, MapDomain mapSord) throws SQLException, LockException, SQLStringTooLong {
		MapDomainDBHelper2 mapDomainH = MapDomainDBHelper2.fromValue(mapSord);
		mapDomainH.read(db, 1L);
		mapSord.setHistory(true);
		mapDomainH.write(db, LockC.NO, 1L); // write map domain
	}

	private void createMapConfig(DB db) throws SQLException {
		// Stays empty except on Oracle, where element 0 becomes the table's tablespace and element
		// 1 the index's.
		String[] tableSpaceAndLogSpace = new String[] {};
		String varcharAnsi = "varchar";
		String keywordClustered = ""; 
		// Oracle uses varchar2 and tablespace clauses, and MSSQL a clustered unique index; DB2 and
		// other engines use plain varchar with no extra keyword.
		if (db.m_Params.engine == DBEngine.ORACLE) { 
			tableSpaceAndLogSpace = db.getTableSpaceAndLogSpace();
			varcharAnsi = "varchar2";
		} else if (db.m_Params.engine == DBEngine.DB2) {
			varcharAnsi = "varchar";
		} else if (db.m_Params.engine == DBEngine.MSSQL) {
			varcharAnsi = "varchar";
			keywordClustered = "clustered";
		}
		
	 	// Nothing is done when mapdomain already exists.
	 	if (!DBUtil.checkTableExists(db, "mapdomain")) {
			log.info("Create mapdomain");

			try {
				// Table, index and column-length refresh run in one transaction. On SQLException
				// it is rolled back and the error rethrown, and endTransaction runs in every case.
				db.beginTransaction();

				DBWhere cmd = new DBWhere(db);
				cmd.add("create table mapdomain (mapdname " + varcharAnsi + "(255), " + "mapdflags int default 0)");
				if (tableSpaceAndLogSpace.length != 0) {
					cmd.add(" tablespace " + tableSpaceAndLogSpace[0] + " storage ( initial 10M next 10M pctincrease 0 )");
				}
				cmd.executeUpdate();

				DBWhere cmd1 = new DBWhere(db);
				cmd1.add("create unique " + keywordClustered + " index ixmapdomainname on mapdomain ( mapdname )");
				if (tableSpaceAndLogSpace.length != 0) {
					cmd1.add(" tablespace " + tableSpaceAndLogSpace[1] + " storage ( initial 10M next 10M pctincrease 0 )");
				}
				cmd1.executeUpdate();
				// Called after both statements, once the new table exists.
				db.initializeColumnLengths();
				db.updateColumnLengths();
				
				db.commit();
			} catch (SQLException e) {
				db.rollback();
				throw e;
			} finally {
				db.endTransaction();
			}
		}
	}
	
}
