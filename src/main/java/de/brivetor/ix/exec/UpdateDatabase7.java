/*
 * Schema and data upgrade steps for the database and the AM user store. internalUpdateDB adds
 * columns to the mask, relation, color, workflow and history tables, choosing the type of
 * objhistkeys.objdesc per engine. It then fills GUIDs and ACLs: fixed GUIDs for the standard masks
 * and colors first, then random GUIDs for any row still empty, then an Everyone ACL wherever an
 * ACL column is empty. internalUpdateAM creates the Everyone group in AM when it is missing. Apart
 * from the fixed-number GUID updates, the helpers only touch rows whose target column is null or
 * empty.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.data.AMException;
import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.ix.data.ColorDataDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDataDBHelper;
import de.brivetor.ix.data.RelationDBHelper;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.GUID;
import de.brivetor.utils.data.AclItemIntern;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UpdateDatabase7 {
	private static Log log = LogFactory.getLog(UpdateDatabase7.class);

	public static void updateDB(DB db) throws SQLException {
	}
	
	public static void updateAM(AMClient am) throws AMException {
	}
	
	/**
	 * The order matters: columns must exist before the GUID and ACL updates write to them, and the
	 * fixed GUIDs go in before the random fill, which only looks at null or empty values.
	 */
	private void internalUpdateDB(DB db) throws SQLException {
		// create new columns
		db.schema().addColumn("masklines", "lineacl", "varchar(200)", null);
		db.schema().addColumn("masklines", "lineext", "varchar(200)", null);
		db.schema().addColumn("docmasks", "maskacl", "varchar(200)", null);
		db.schema().addColumn("docmasks", "maskguid", "varchar(40)", null);
		db.schema().addColumn("docmasks", "maskstatus", "int", null);
		// Relations haben Guid bekommen
		db.schema().addColumn("relation", "relguid", "varchar(40)", null);
		// Colors haben Guid bekommen
		db.schema().addColumn("elocolor", "colorguid", "varchar(40)", null);
		db.schema().addColumn("elocolor", "colortstamp", "varchar(40)", null);
		db.schema().addColumn("elocolor", "colorstatus", "int", null);
		// Workflow Templates haben Version bekommen
		db.schema().addColumn("workflowtempl", "wf_version", "int", null);
		db.schema().addColumn("workflowtempl", "wf_version_name", "varchar(64)", null);
		db.schema().addColumn("workflowtempl", "wf_version_tag", "varchar(16)", null);
		db.schema().addColumn("workflowtempl", "wf_version_userid", "int", null);
		db.schema().addColumn("workflowtempl", "wf_version_createdate", "int", null);
		// Workflow User Maps haben Delay-Möglichkeit bekommen
		db.schema().addColumn("workflowactivedoc", "wf_user_delaydate", "int", null);

		// Workflow Tabellen haben weitere Alert-Spalten und nextserverid bekommen
		String[] tables = new String[] {
				"workflowtempl",
				"workflowactivedoc",
				"workflowcompletiondoc"
		};
		// Each of the three workflow tables gets the same five columns.
		for (int i = 0; i < tables.length; i++) {
			db.schema().addColumn(tables[i], "wf_alert_to2", "int", null);
			db.schema().addColumn(tables[i], "wf_alert_wait2", "int", null);
			db.schema().addColumn(tables[i], "wf_alert_to3", "int", null);
			db.schema().addColumn(tables[i], "wf_alert_wait3", "int", null);
			db.schema().addColumn(tables[i], "nextserverid", "varchar(64)", null);
		}
		
		
		// objhistkeys.objdesc, type depends on the database engine
		if (db.m_Params.engine == DBEngine.MSSQL) {
			String type = "varchar(max)";
			if (db.isColumnUnicode("objekte", "objdesc"))
				type = "nvarchar(max)";
			db.schema().addColumn("objhistkeys", "objdesc", type, null);
		} else if (db.m_Params.engine == DBEngine.ORACLE) {
			String type = "varchar(4000)";
			if (db.isColumnUnicode("objekte", "objdesc"))
				type = "nvarchar(2000)";
			db.schema().addColumn("objhistkeys", "objdesc", type, null);
		} else {
			db.schema().addColumn("objhistkeys", "objdesc", "varchar(4000)", null);
		}
		

		// init defaults
		updateDatabaseStdGuid(db, "docmasks", "maskguid", "(E10E1000-E100-E100-E100-E10E10E10E30)", "maskno=0");
		updateDatabaseStdGuid(db, "docmasks", "maskguid", "(E10E1000-E100-E100-E100-E10E10E10E32)", "maskno=2");
		updateDatabaseStdGuid(db, "docmasks", "maskguid", "(E10E1000-E100-E100-E100-E10E10E10E31)", "maskno=1");
		updateDatabaseStdGuid(db, "docmasks", "maskguid", "(E10E1000-E100-E100-E100-E10E10E10E33)", "maskno=3");
		
		updateDatabaseStdGuid(db, "elocolor", "colorguid", "(E10E1000-E100-E100-E100-E10E10E10E20)", "colorno=0");
		updateDatabaseStdGuid(db, "elocolor", "colorguid", "(E10E1000-E100-E100-E100-E10E10E10E21)", "colorno=1");
		updateDatabaseStdGuid(db, "elocolor", "colorguid", "(E10E1000-E100-E100-E100-E10E10E10E22)", "colorno=2");
		updateDatabaseStdGuid(db, "elocolor", "colorguid", "(E10E1000-E100-E100-E100-E10E10E10E23)", "colorno=3");

		// guids auffüllen, wenn sie leer sind
		updateDatabaseEmptyGuids(db, new DocMaskDataDBHelper(), "maskguid");
		updateDatabaseEmptyGuids(db, new RelationDBHelper(), "relguid");
		updateDatabaseEmptyGuids(db, new ColorDataDBHelper(), "colorguid");

		updateEveryoneAcl(db, "objekte", "objacl");
		updateEveryoneAcl(db, "docmasks", "maskacl");
		updateEveryoneAcl(db, "docmasks", "maskdacl");
		updateEveryoneAcl(db, "masklines", "lineacl");
	}
	
	/**
	 * The GUID is bound as a parameter, while tableName, columnName and where are pasted into the
	 * SQL text as given. The affected row count is only logged.
	 */
	private void updateDatabaseStdGuid(DB db, String tableName, String columnName, 
			String guid, String where) throws SQLException {
		DBWhere cmd = new DBWhere(db);
		cmd.add("update " + tableName + " set " + columnName + "=?", new WString(tableName, columnName, guid));
		cmd.add(" where " + where);
		int n = db.execute(cmd);
		if (log.isInfoEnabled()) {
			log.info("updateDatabaseStdGuid: " + cmd.toString() + ", #rows=" + n);
		}
	}

	/**
	 * Works in passes. Each pass reads rows whose column is null or empty, collects up to 101 row
	 * keys, closes the result set, then gives each row a new GUID. Passes repeat until a query
	 * finds nothing, so 250 empty rows take passes of 101, 101 and 48, then one final empty pass.
	 * The loop ends only because each update makes its row non-empty.
	 */
	private void updateDatabaseEmptyGuids(DB db, DBRow obj, String columnName) throws SQLException {
		ArrayList<String> rowsToUpdate = new ArrayList<>();  
		while (true) {
			rowsToUpdate.clear();
			DBWhere where = new DBWhere(db);
			where.add(DBUtil.isNull(db, columnName)).add(" or " + columnName + "=''");
			DBResultSet rs = db.findP(obj, null, null, where, null, -1);
			try {
				while (rs.next()) {
					// The return value of getObj is unused; the row key is read from obj, the
					// instance handed to findP, cast to DBPersist.
					rs.getObj();
					DBPersist pers = (DBPersist)obj;
					rowsToUpdate.add(pers.getWhereId(db, LockC.FORCE).toString());
					// Checked after adding, so a batch stops at 101 entries, not 100.
					if (rowsToUpdate.size() > 100)
						break;
				}
			} finally {
				// The result set is closed before the updates, so no update runs while it is open.
				if (rs != null)
					rs.close();
			}
			if (log.isInfoEnabled()) {
				log.info("updateDatabaseEmptyGuids: #guids=" + rowsToUpdate.size());
			}
			for (int i = 0; i < rowsToUpdate.size(); i++) {
				DBWhere cmd = new DBWhere(db);
				// Every row gets its own GUID.create() value.
				cmd.add("update " + obj.getTableName() + " set " + columnName + "=?", new WString(obj.getTableName(), columnName, GUID.create()));
				cmd.add(" where " + rowsToUpdate.get(i));
				if (log.isInfoEnabled()) {
					log.info("updateDatabaseEmptyGuids: " + cmd.toString());
				}
				db.execute(cmd);
			}
			if (rowsToUpdate.size() == 0)
				break;
		}
	}
	
	/**
	 * Packs an ACL with one entry granting the Everyone group LUR_ALL and writes it only where the
	 * column is empty or null, so existing ACLs are kept.
	 */
	private void updateEveryoneAcl(DB db, String tableName, String columnName) throws SQLException {
		AclItemIntern ai = AclItemIntern.createUser(UserInfoC.ID_EVERYONE_GROUP, AccessC.LUR_ALL);
		String acl = AclItemIntern.pack(new AclItemIntern[] { ai });
		log.info("everyone ACL=" + acl);
		DBWhere cmd = new DBWhere(db);
		cmd.add("update ").add(tableName).add(" set ").add(columnName).add("=?", new WString(acl, true)).add(
				" where ").add(columnName).add("='' or ").addIsNull(columnName);
		int nRows = cmd.executeUpdate();
		log.info("updated " + tableName + "." + columnName + ", #rows=" + nRows);
	}

	/**
	 * add Everyone group
	 */
	private void internalUpdateAM(AMClient am) throws AMException {
		UserInfo ui = am.getUsers().getUser(UserInfoC.ID_EVERYONE_GROUP);
		// Created only when getUser returns null, so an existing group is left unchanged.
		if (ui == null) {
			ui = new UserInfo();
			ui.setId(UserInfoC.ID_EVERYONE_GROUP);
			ui.setName("Everyone");
			ui.setGuid("(E10E1000-E100-E100-E100-E10E10E10E41)");
			ui.setType(0);
			ui.setParent(0);
			log.info("crete group Everyone");
			am.setUser(am.getCacheTicket(), ui);
		}
	}
}
