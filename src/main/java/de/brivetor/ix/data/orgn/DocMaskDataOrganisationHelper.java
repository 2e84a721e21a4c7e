package de.brivetor.ix.data.orgn;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ObjKeyData;
import de.brivetor.ix.client.ObjKeyDataC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMaskLineDBHelper;
import de.brivetor.ix.data.DocMasksMap;
import de.brivetor.ix.data.ObjDataDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ObjKeyDataDBHelper;
import de.brivetor.ix.data.ObjKeysMap;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.ColumnTypes;
import de.brivetor.ix.db.DBAlloc;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.schema.DBSchemaModifier;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocMaskDataOrganisationHelper
{
	public static interface Progress
	{
		/**
		 * Will be called for progress status
		 */
		public void progress(int count);
	}
	
	/**
	 * Change the data organisation of the given DocMask asynchronously and returns a DocMaskDataOrganisationHelper that can be used for stopping 
	 * @param db - the DB
	 * @param dm - the DocMask
	 * @param multiDB - the DB connection pool
	 * @param ixid - the ID used as update tag
	 * @param executor - the Executor for asynchronously transfer process
	 * @param progressCallback - the callback, will be called after each record successfully transferred
	 * @return the DocMaskDataOrganisationHelper
	 * @throws Exception
	 */
	public static DocMaskDataOrganisationHelper changeToKeywordingTable(DB db, DocMask dm, DBAlloc multiDB, String ixid, Executor executor, Progress progressCallback) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("changeDataOrganisation(" + dm);

		// The keywording table is created in its own transaction before the background job starts,
		// because the job's insert statement needs the table to exist.
		DocMaskDataOrganisationHelper job = new DocMaskDataOrganisationHelper(dm, multiDB, ixid, progressCallback);
		try {
			db.beginTransaction();
			ensureKeywordingTable(db, dm);
			db.commit();
		}
		catch (Exception e) {
			db.rollback();
			throw e;
		}
		finally {
			db.endTransaction();
		}
		
		// The transfer runs on the executor and its exceptions are only logged, never passed to
		// the caller. A stop() surfaces here as InterruptedException.
		executor.execute(() -> {
			try {
				job.moveObjkeysToKeywordingTable();
			}
			catch (InterruptedException e) {
				if (log.isInfoEnabled())
					log.info("Stopped change data organisation for keywording form=" + dm);
			}
			catch (Exception e) {
				log.error("Failed to update keywording", e);
			}
		});

		if (log.isDebugEnabled())
			log.debug(")changeDataOrganisation");
		return job;
	}
	
	/**
	 * Stops the running job
	 */
	public void stop()
	{
		if (log.isInfoEnabled())
			log.info("Stop change data organisation for keywording form=" + dm);
		
		// The flag is checked before each slice query, each read row and each Sord. A stop in the
		// middle of a batch rolls back that batch; batches already committed stay moved.
		stopEvent.set(true);
	}

	// private constructor, use changeToKeywordingTable to initiate job
	private DocMaskDataOrganisationHelper(DocMask dm, DBAlloc multiDB, String ixid, Progress progressCallback)
	{
		this.multiDB = multiDB;
		this.ixid = ixid;
		this.dm = dm;
		this.progressCallback = progressCallback;
	}
	
	private AtomicBoolean stopEvent = new AtomicBoolean();
	private Progress progressCallback;
	private String objKeysTableName = new ObjKeyDataDBHelper().getTableName();
	private static final Logger log = LoggerFactory.getLogger(DocMaskDataOrganisationHelper.class);
	private DBAlloc multiDB;
	private String ixid;
	private DocMask dm;

	private void moveObjkeysToKeywordingTable() throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("moveObjkeysToKeywordingTable(");
		
		DB dbSource = null;
		DB dbDest = null;
		PreparedStatement readStmt = null;
		PreparedStatement insertStmt = null;
		PreparedStatement deleteStmt = null;
		boolean finallyRemoveLock = false;
		boolean finallyUnmarkDataOrganisationTransfer = false;
		DocMaskDBHelper dmH = DocMaskDBHelper.fromValue(dm);
		String keywordingTableName = getKeywordingTableName(dm);
		long startTime = System.currentTimeMillis();
		int updateCount = 0;
		
		try {
			if (log.isInfoEnabled())
				log.info("Start change data organisation of keywording form=" + dm + " from objkeys to " + keywordingTableName);
			
			// allocate two DB connections, one to read from objkeys table and one to write into keywording table
			if (log.isDebugEnabled())
				log.debug("allocate DB connections");
			dbSource = (DB) multiDB.allocate("Copy Objkeys dbSource", null);
			dbDest = (DB) multiDB.allocate("Copy Objkeys dbDest", null);
			if (dbSource == null || dbDest == null)
				throw new IllegalStateException("Cannot allocate DB connections.");
			
			// lock Docmask
			if (log.isDebugEnabled())
				log.debug("lock keywording form=" + dm);
			dm.setLockId(0);
			// The form is locked before any data is moved and unlocked in the finally block with
			// lock id -1. finallyRemoveLock records whether the lock was actually taken, so only a
			// lock taken here is released.
			finallyRemoveLock = dmH.write(dbSource, LockC.bsetIF_FREE, DocMaskC.mbAllMembers);
			if (!finallyRemoveLock)
				throw new IllegalStateException("Cannot lock keywording form " + dm + ".");

			// set ixid tag for transferring data organisation
			finallyUnmarkDataOrganisationTransfer = ChangeDataOrganisationMark.markInProgress(dbSource, dm, ixid, DataOrganisationMark.TransferObjKeysToTableRunning);
			if (!finallyUnmarkDataOrganisationTransfer)
				throw new IllegalStateException("Cannot set ixid=" + ixid + " as update tag.");
			
			// prepare SQL statements for select, insert and delete
			long membersToRead = 95L;
			if (!dbSource.m_Params.engine.equals(DBEngine.ORACLE))
				// member 0x10 is only read on Oracle
				membersToRead &= ~0x10L;
			DBRow[] arrObjs = new DBRow[] { new ObjDataDBHelper(), new ObjKeyDataDBHelper() };
			String sFrom = null; // use all joined objects
			String sWhere = "t0.objid=t1.parentid and t0.objmask=? and t0.objid>=? and t0.objid<?";
			// The grouping in moveObjKeysOfSords relies on this order. All keys of one Sord must
			// arrive as consecutive rows, otherwise one Sord would be split into several groups
			// and inserted twice.
			String sOrderBy = "t1.parentid, t1.okeyno";
			long[] arrMembers = new long[] {
					0 /* select all members from first object */,
					// select only membersToRead from second object
					membersToRead
				};
			StringBuilder readWhere = DBUtil.makeSelectJoinCmd(dbSource, arrObjs, sFrom, sWhere, sOrderBy, arrMembers);
			if (log.isDebugEnabled())
				log.debug("readWhere=" + readWhere);
			readStmt = dbSource.pstmt(readWhere);
			
			// Inserts and deletes run on dbDest while the select runs on dbSource. This keeps the
			// commits of each batch on a different connection from the one holding the open result
			// set.
			DBWhere insertCmd = new DBWhere(dbDest);
			insertCmd.add("insert into " + keywordingTableName + " (parentid ");
			for (DocMaskLine dml : dm.getLines()) {	
				String columnName = getKeywordingTableColumnName(dml);
				insertCmd.add(", ").add(columnName).add(" ");
			}
			insertCmd.add(") values (?");
			// Besides parentid there is one placeholder per DocMaskLine, in dm.getLines() order.
			// The binding in moveObjkeysOfOneSordIntoKeywordingTable must follow exactly the same
			// order.
			for (int i = 0; i < dm.getLines().length; i++)
				insertCmd.add(",?");
			insertCmd.add(")");
			insertStmt = insertCmd.pstmt();
			if (log.isDebugEnabled())
				log.debug("insertCmd=" + insertCmd);
			
			DBWhere deleteCmd = new DBWhere(dbDest);
			deleteCmd.add("delete from " + objKeysTableName + " where parentid=?");
			deleteStmt = deleteCmd.pstmt();
			if (log.isDebugEnabled())
				log.debug("deleteCmd=" + deleteCmd);
			
			// read min/max ObjId of Sords associated with docmask.id
			int[] minMaxObjId = getMinMaxObjIdWithMask(dbSource, dm.getId());

			// now loop for objId range and read ObjKeys for Sords
			int maxSordsPerLoop = 10000;
			if (log.isInfoEnabled())
				log.info("Update data organisation for Sords of objId>=" + minMaxObjId[0] + " and objid<" + minMaxObjId[1]);
			// The range is walked in slices of maxSordsPerLoop ids, and the upper end is
			// exclusive. For example, min=5 and exclusive max=25001 give the slices [5,10005),
			// [10005,20005) and [20005,25001). Each slice is one query, so the result set of a
			// single select stays bounded.
			for (int objId = minMaxObjId[0]; objId < minMaxObjId[1]; objId += maxSordsPerLoop) {
				// The lower bound is raised to at least 2, so object ids 0 and 1 are never
				// transferred. It also means prevObjId==0 in moveObjKeysOfSords can only mean "no
				// row read yet".
				int fromObjId = Math.max(objId, 2);
				int toObjId = Math.min(objId + maxSordsPerLoop, minMaxObjId[1]);
				readStmt.setInt(1, dm.getId());
				readStmt.setInt(2, fromObjId);
				readStmt.setInt(3, toObjId);
				
				// read and move ObjKeys into keywording table of proper Sord objects
				long t1 = System.currentTimeMillis();
				int newUpdateCount = moveObjKeysOfSords(dbSource, readStmt, membersToRead, dbDest, insertStmt, deleteStmt, updateCount);
				long t2 = System.currentTimeMillis();
				String s1000 = "";
				int updateDiff = newUpdateCount - updateCount;
				// This guards against dividing by zero for slices without Sords. r is milliseconds
				// per Sord, which equals seconds per 1000 Sords. For example, 2500 ms for 1000
				// Sords gives 2.5.
				if (updateDiff != 0) {
					double dt = t2 - t1;
					double r = dt / updateDiff;
					// Locale.US makes the log always use '.' as the decimal separator.
					NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
					nf.setMaximumFractionDigits(3);
					s1000 = nf.format(r);
				}
				if (log.isInfoEnabled())
					log.info("Updated data organisation for Sords of objId>=" + fromObjId + " and objid<" + toObjId + ", count=" +
						(newUpdateCount - updateCount) + ", s/1000=" + s1000 + ", totalCount=" + newUpdateCount);
				
				updateCount = newUpdateCount;
			}
			long endTime = System.currentTimeMillis();
			if (log.isInfoEnabled())
				log.info("Finished change data organisation for " + updateCount + " Sords in " + (endTime - startTime) + "ms");
		}
		catch (Exception e) {
			// do not mark the data transfer as finished on error
			finallyUnmarkDataOrganisationTransfer = false;
			throw e;
		}
		finally {
			if (readStmt != null)
				readStmt.close();
			if (insertStmt != null)
				insertStmt.close();
			if (deleteStmt != null)
				deleteStmt.close();
			
			// mark transfer of data organisation as finished
			if (finallyUnmarkDataOrganisationTransfer)
				ChangeDataOrganisationMark.markInProgress(dbSource, dm, ixid, DataOrganisationMark.TransferObjKeysToTableFinished);
			
			// unlock docmask
			if (finallyRemoveLock) {
				dm.setLockId(-1);
				try {
					// A failure while unlocking is ignored so that both connections are still
					// freed below.
					dmH.write(dbSource, LockC.bsetFORCE, DocMaskC.mbAllMembers);
				} catch(Exception notImportant) {}
			}
			multiDB.free(dbSource);
			multiDB.free(dbDest);
		}

		if (log.isDebugEnabled())
			log.debug(")moveObjkeysToKeywordingTable");
	}

	/**
	 * Performs an efficient query to read min/max ObjId for the given maskid.
	 * Returns the min and max ObjId in array, maxObjId is exclusively, so for reading
	 * records always start at minObjId <= objid < maxObjId 
	 * @param db
	 * @param maskId
	 * @return min/max ObjId 
	 * @throws Exception
	 */
	private int[] getMinMaxObjIdWithMask(DB db, int maskId) throws Exception
	{
		int ret[] = new int[2];
		ResultSet rs = null;
		Statement stmt = null;
		boolean succ = false;
		
		try {
			stmt = db.stmt();
			rs = stmt.executeQuery("select min(objid), max(objid) from objekte where objmask=" + maskId);
			if (rs.next()) {
				// If no object has this mask, min and max are SQL NULL and getInt returns 0. The
				// range then becomes [0,1), so the loop runs once with the query range [2,1) and
				// reads nothing.
				ret[0] = rs.getInt(1);
				ret[1] = rs.getInt(2);
			}
			succ = true;
		}
		catch (SQLException notSupported) {
			// fall back to the range of all objects in the objekte table
		}
		finally {
			if (rs != null)
				rs.close();
			if (stmt != null)
				stmt.close();
		}
		// When the min/max query fails, ret[0] stays 0 and the whole objekte id range is scanned.
		// The objmask filter in the read statement still restricts the rows.
		if (!succ) {
			// select max(objid) for all objekte
			ret[1] = db.selectMax("objid", "objekte", null);
		}
		
		// return maxObjId exclusively, otherwise the last object to copy is ignored
		ret[1]++;
		return ret;
	}

	/**
	 * Performs an SQL join to read all ObjKeys by the given DocMask.id from the table objkeys
	 * @param dbSource
	 * @param readStmt
	 * @param membersToRead
	 * @param dbDest
	 * @param insertStmt
	 * @param deleteStmt
	 * @param updateCount
	 * @return
	 * @throws Exception
	 */
	private int moveObjKeysOfSords(DB dbSource, PreparedStatement readStmt, long membersToRead, DB dbDest, PreparedStatement insertStmt, PreparedStatement deleteStmt, int updateCount) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("moveObjKeysOfSords(updateCount=" + updateCount);
		ResultSet rs = null;	
		Map<Integer, ObjKeysMap> mapOkeysOfSordsPerTransaction = new HashMap<>();	
		final int maxSordsPerTransaction = 100;

		// parse results
		ArrayList<ObjKeyData> okeysOneSord = new ArrayList<>();
		int prevObjId = 0;
		try {
			if (stopEvent.get())
				throw new InterruptedException("Stopped");
			
			long t1 = System.currentTimeMillis();
			long t2 = 0;
			
			rs = readStmt.executeQuery();
			t2 = System.currentTimeMillis();
			if (log.isDebugEnabled())
				log.debug("Select OK after " + (t2 - t1) + "ms");
			t1 = t2;

			// Sords and ObjKeys are returned as single joined row
			while (rs.next()) {
				if (stopEvent.get())
					throw new InterruptedException("Stopped");

				ObjKeyDataDBHelper okeyRow = new ObjKeyDataDBHelper();
				okeyRow.fromResultSet(dbSource, rs, membersToRead, 1);
				ObjKeyData okey = okeyRow.getValue();
				
				// check if it is the first object
				if (prevObjId == 0) {
					prevObjId = okey.getObjId();
					if (log.isDebugEnabled())
						log.debug("firstObj=" + prevObjId);
				}
				// check if the parentid differs to previous parentid
				else if (prevObjId != okey.getObjId()) {
					// yes, obtain a map
					if (log.isDebugEnabled())
						log.debug("found all keys for objId=" + prevObjId);
					ObjKeysMap okeys = ObjKeysMap.toDisplArray(okeysOneSord);
					okeysOneSord.clear();
					
					// collect Sords until transaction is full 
					mapOkeysOfSordsPerTransaction.put(prevObjId, okeys);
					// A transaction is flushed as soon as 100 Sords are collected. The callee
					// clears the map after it commits.
					if (mapOkeysOfSordsPerTransaction.size() >= maxSordsPerTransaction)
						updateCount = moveObjkeysOfSordsIntoKeywordingTableWithinTransaction(dbDest, insertStmt, deleteStmt, dm, mapOkeysOfSordsPerTransaction, updateCount);
					prevObjId = okey.getObjId();
				}
					
				okeysOneSord.add(okey);
			}
			// The last group is always flushed, even with fewer than 100 Sords. When the slice
			// returned no rows, nothing is written.
			if (prevObjId != 0) {
				if (log.isDebugEnabled())
					log.debug("found all keys for last objId=" + prevObjId);
				
				ObjKeysMap okeys = ObjKeysMap.toDisplArray(okeysOneSord);
				mapOkeysOfSordsPerTransaction.put(prevObjId, okeys);
				updateCount = moveObjkeysOfSordsIntoKeywordingTableWithinTransaction(dbDest, insertStmt, deleteStmt, dm, mapOkeysOfSordsPerTransaction, updateCount);
			}
		}
		finally {
			if (rs != null)
				rs.close();
		}
		if (log.isDebugEnabled())
			log.debug(")moveObjKeysOfSords=" + updateCount);
		return updateCount;
	}

	/**
	 * Performs an update of all Sords with given DocMask.id and given ObjKeys into keywording table 
	 * @param db
	 * @param insertStmt
	 * @param deleteStmt
	 * @param dm
	 * @param mapOkeysOfSordsPerTransaction - map of ObjKey objects, key is Sord.id
	 * @param updateCount - number of previous updated Sords
	 * @return number of updated Sords
	 * @throws Exception
	 */
	private int moveObjkeysOfSordsIntoKeywordingTableWithinTransaction(DB db, PreparedStatement insertStmt, PreparedStatement deleteStmt, DocMask dm,
			Map<Integer, ObjKeysMap> mapOkeysOfSordsPerTransaction, int updateCount) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("moveObjkeysOfSordsIntoKeywordingTableWithinTransaction(updateCount=" + updateCount);
		
		try {
			// One transaction covers up to 100 Sords. For each of them the insert and the delete
			// happen together, so a rollback never leaves a Sord's keys missing from both tables
			// or present in both.
			db.beginTransaction();
		
			for (Integer objId : mapOkeysOfSordsPerTransaction.keySet()) {
				
				ObjKeysMap okeys = mapOkeysOfSordsPerTransaction.get(objId);
				moveObjkeysOfOneSordIntoKeywordingTable(db, insertStmt, deleteStmt, dm, objId, okeys);

				db.getTestAdapterInfo().queryContinue();

				// updateCount counts Sords, not key rows, and progress is reported after every
				// Sord. Those counts are reported before the commit, so after a rollback they may
				// be higher than what was stored.
				updateCount++;
				
				// collect progress
				progress(updateCount);
			}
			
			// commit all updates in one single transaction
			db.commit();
		}
		catch (Exception e) {
			db.rollback();
			throw e;
		}
		finally {
			db.endTransaction();
		}
		
		// clear map for next Sords
		mapOkeysOfSordsPerTransaction.clear();
		
		if (log.isDebugEnabled())
			log.debug(")moveObjkeysOfSordsIntoKeywordingTableWithinTransaction=" + updateCount);
		return updateCount;
	}

	/**
	 * Performs an update of ObjKeys of one single Sord into keywording table, if ObjKey is not defined, it will be set as null
	 * @param db
	 * @param insertStmt
	 * @param deleteStmt
	 * @param dm
	 * @param objId
	 * @param okeysMap - map of ObjKeys of the Sord
	 * @throws Exception 
	 */
	private void moveObjkeysOfOneSordIntoKeywordingTable(DB db, PreparedStatement insertStmt, PreparedStatement deleteStmt, DocMask dm, int objId, ObjKeysMap okeysMap) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("insert objkey into keywording table for objid=" + objId + ", values=" + okeysMap.values());
		
		if (stopEvent.get())
			throw new InterruptedException("Stopped");

		// insert line into keywording table
		int colIdx = 0;
		// Column 1 is parentid and the lines follow in getLines() order, matching insertCmd. A
		// line without a key is bound as SQL NULL.
		insertStmt.setInt(++colIdx, objId);
		for (DocMaskLine dml : dm.getLines()) {					
			ObjKeyDBHelper okey = okeysMap.get(dml.getId());
			ArrayList<String> values = (okey != null ? okey.getDataArray() : null);
			bindObjKeyValue(db, insertStmt, ++colIdx, dml, values);
		}
		// The unique index on parentid makes this insert fail if the Sord already has a row. That
		// rolls back the whole batch.
		insertStmt.executeUpdate();

		// second, delete all ObjKeys of this Sord
		deleteStmt.setInt(1, objId);
		deleteStmt.executeUpdate();
	}
	private void progress(int updateCount)
	{
		// The callback is optional; null disables progress reporting.
		if (progressCallback != null)
			progressCallback.progress(updateCount);
	}

	/**
	 * Creates a table with the columns defined in given docmask, if it not exists
	 * @param db
	 * @param dm
	 * @return the name of the table
	 * @throws Exception 
	 */
	public static String ensureKeywordingTable(DB db, DocMask dm) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("ensureKeywordingTable(");
		
		String keywordingTableName = getKeywordingTableName(dm);
		if (!DBUtil.checkTableExists(db, keywordingTableName)) {
			DBWhere cmd = new DBWhere(db);
			cmd.add("CREATE TABLE " + keywordingTableName + " (parentid int");
			for (DocMaskLine dml : dm.getLines()) {	
				String columnName = getKeywordingTableColumnName(dml);
				cmd.add(", ").add(columnName).add(" ");
				String columnType = getColumnTypeForDML(db, dml);
				cmd.add(columnType);
			}
			cmd.add(")");
			
			// On Oracle, every array column is a nested table and needs its own storage table. It
			// is named <column>_<maskId>, for example invoice_no_17.
			if (db.m_Params.engine == DBEngine.ORACLE) {
				String[] tableSpaceAndLogSpace = db.getTableSpaceAndLogSpace();
				cmd.add(" tablespace " + tableSpaceAndLogSpace[0] + " storage ( initial 1M next 1M pctincrease 0 )");
				
				// special case for nested tables, you must define the TABLE it implements for related column
				for (DocMaskLine dml : dm.getLines()) {
					if (dml.isValueArray()) {
						String columnName = getKeywordingTableColumnName(dml);
						cmd.add(" nested table ").add(columnName).add(" store as ").add(columnName).add("_").add(Integer.valueOf(dm.getId()));
					}
				}
			}

			cmd.executeUpdate();
			// The unique index on parentid enforces at most one keywording row per Sord.
			db.schema().createIndex("ix" + keywordingTableName, "unique", keywordingTableName, "parentid", "", "");
		}
		
		if (log.isDebugEnabled())
			log.debug(")ensureKeywordingTable=" + keywordingTableName);
		return keywordingTableName;

	}

	/**
	 * Creates an ArrayXXX type for all integer, long, float, double and string types, this types
	 * are used as column datatype "ArrayXXX" for multiple ObjKeys 
	 * @param db  the DB object
	 * @throws SQLException in case of error
	 */
	public static void prepareArrayTypes(DBConnection db) throws SQLException
	{
		ColumnTypes columnTypes = db.getDatabaseColumnTypes();
		if (db.m_Params.engine == DBEngine.ORACLE) {
			// These types are created only on Oracle, where array columns are supported. On other
			// engines this method does nothing.
			db.execute("create type ArrayInt as table of " + columnTypes.intType);
			db.execute("create type ArrayLong as table of " + columnTypes.longType);
			db.execute("create type ArrayFloat as table of " + columnTypes.floatType);
			db.execute("create type ArrayDouble as table of " + columnTypes.doubleType);
			db.execute("create type ArrayString as table of " + columnTypes.nvarchar + "(256)");
		}
	}

	/**
	 * Returns the column type in order to the type definition
	 * @param db  the DB object for creation or create table and alter table
	 * @param dml  the definition
	 * @returns columnType as valid datatype for the given DB 
	 */
	private static String getColumnTypeForDML(DB db, DocMaskLine dml)
	{
		String columnType = "";
		int dmlType = dml.getType();
		ColumnTypes columnTypes = db.getDatabaseColumnTypes();

		// Array columns exist only on Oracle. On any other engine, creating or binding such a
		// column throws UnsupportedOperationException.
		if (dml.isValueArray()) {
			// ArrayXXX types must be created before use them, see prepareArrayTypes
			if (db.m_Params.engine != DBEngine.ORACLE)
				throw new UnsupportedOperationException("Unsupported array type.");
			
			if (DocMaskLineDBHelper.isKeywordingTableInt32Type(dmlType))
				columnType = "ArrayInt";
			else if (DocMaskLineDBHelper.isKeywordingTableLongType(dmlType))
				columnType = "ArrayLong";
			else if (DocMaskLineDBHelper.isKeywordingTableFloatType(dmlType))
				columnType = "ArrayFloat";
			else if (DocMaskLineDBHelper.isKeywordingTableDoubleType(dmlType))
				columnType = "ArrayDouble";
			else
				columnType = "ArrayString";
		}
		else {
			if (DocMaskLineDBHelper.isKeywordingTableInt32Type(dmlType))
				columnType = columnTypes.intType;
			else if (DocMaskLineDBHelper.isKeywordingTableLongType(dmlType))
				columnType = columnTypes.longType;
			else if (DocMaskLineDBHelper.isKeywordingTableFloatType(dmlType))
				columnType = columnTypes.floatType;
			else if (DocMaskLineDBHelper.isKeywordingTableDoubleType(dmlType))
				columnType = columnTypes.doubleType;
			else {
				int max = dml.getMax();
				// A line without a positive maximum length gets the default data length taken from
				// the ObjKeyData constants.
				if (max <= 0) {
					ObjKeyDataC constObj = new ObjKeyDataC();
					ObjKeyDataDBHelper.copyConstants(constObj);
					max = constObj.getLnData();
				}
				columnType = columnTypes.nvarchar + "(" + max + ")";
			}
		}
		return columnType;
	}

	/**
	 * returns the name of the table where objkeys are stored in a keywording form
	 * @param dm as DocMask
	 * @return name of table for the given ObjKeys/docMask.id
	 */
	public static final String getKeywordingTableName(DocMask dm)
	{
		// A negative id is rejected. Otherwise the name is "keywording_" plus the id, for example
		// id 17 gives keywording_17.
		if (dm.getId() < 0)
			throw new IllegalStateException("Missing keywording form ID");
		return "keywording_" + dm.getId();
	}
	
	/**
	 * returns the name of the column in keywording table for the given ObjKey definition (key/value pair)
	 * @param dml as DocMaskLine
	 * @return a column name corresponding to the key name with lowercase and only characters in [0-9a-z_]
	 */
	public static final String getKeywordingTableColumnName(DocMaskLine dml)
	{
		// The key is lowercased and every character outside [0-9a-z] becomes '_'. For example,
		// "Invoice-No." becomes "invoice_no_".
		String dmlGroupName = dml.getKey().toLowerCase();
		StringBuilder columnName = new StringBuilder();
		for (int i = 0; i < dmlGroupName.length(); i++) {
			char c = dmlGroupName.charAt(i);
			if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z'))
				columnName.append(c);
			else
				columnName.append('_');
		}
		return columnName.toString();
	}
	
	/**
	 * Reads ObjKeys by value from Keywording table and fills them into Sords object
	 * @param db the DB object
	 * @param sords the Sords, key is the ObjId
	 * @throws SQLException in case of error
	 */
	public static void readObjKeysForSordsFromKeywordingTable(DB db, SordsMap sords) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("readObjKeysForSordsFromKeywordingTable(");

		try {
			// get the docmask and check if keywording table exists
			DocMasksMap masksMap = db.getMasks();
			HashMap<Integer, SordsMap> mapSordsOfMask = new HashMap<Integer, SordsMap>();
			
			// put Sords of read ObjKeys from keywording table into a map of maskId/Sords
			for (Sord sord : sords.values()) {
				int maskId = sord.getMask();
				DocMaskDBHelper dmH = masksMap.get(Integer.toString(maskId));
				if (dmH == null)
					continue;
				DocMask dm = dmH.getValue();
				// Only forms with data organisation 1 keep their keys in a keywording table. Sords
				// of other forms, and of unknown masks, are left untouched.
				if (dm.getDataOrganisation() == 1) {
					SordsMap sordsOfMask = mapSordsOfMask.get(maskId);
					if (sordsOfMask == null) {
						sordsOfMask = new SordsMap();
						mapSordsOfMask.put(maskId, sordsOfMask);
					}
					sordsOfMask.add(sord.getId(), sord);
				}
			}
			
			for (int maskId : mapSordsOfMask.keySet()) {
				SordsMap sordsOfMask = mapSordsOfMask.get(maskId);
				
				// read the docmask and ObjKeys from Keywording table
				DocMaskDBHelper dmH = masksMap.get(Integer.toString(maskId));
				if (dmH != null)
					readObjKeysFromKeywordingTable(db, dmH.getValue(), sordsOfMask);
			}
		}
		catch (SQLException e) {
			log.error("readObjKeysForSordsFromKeywordingTable failed", e);
			throw e;
		}
		
		if (log.isDebugEnabled())
			log.debug(")readObjKeysForSordsFromKeywordingTable");
	}
	
	/**
	 * Reads ObjKeys by value from Keywording table an fills them into Sord object
	 * @param db the DB object
	 * @param dm the DocMask where ObjKeys are calculated from
	 * @param sords the Sord object, key is the ObjId
	 * @throws SQLException in case of error
	 */
	private static void readObjKeysFromKeywordingTable(DB db, DocMask dm, SordsMap sords) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("readObjKeysFromKeywordingTable(");
		
		String tableName = getKeywordingTableName(dm);
		DBWhere cmd = new DBWhere(db);
		cmd.add("select parentid");
		for (DocMaskLine dml : dm.getLines()) {					
			String columnName = getKeywordingTableColumnName(dml);
			cmd.add(",").add(columnName);
		}
		// All Sords of one form are read with a single IN query on parentid.
		cmd.add(" from ").add(tableName).add(" where parentid in ?", sords.keySet());
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = db.stmt();
			rs = stmt.executeQuery(cmd.toString());
			while (rs.next()) {
				int colIdx = 0;
				int objId = rs.getInt(++colIdx);
				
				// retrieve the associated Sord
				Sord sord = sords.get(objId);
				SordDBHelper sordH = SordDBHelper.fromValue(sord);
				for (DocMaskLine dml : dm.getLines()) {
					// Each column is read for every DocMaskLine, so every line gets an ObjKey even
					// when the column is NULL.
					String[] data = ObjKeyDBHelper.getObjKeyData(rs, ++colIdx, dml);

					ObjKey okey = new ObjKey();
					okey.setObjId(objId);
					okey.setId(dml.getId());
					okey.setName(dml.getKey());
					okey.setData(data);
					
					// fill into sord
					ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okey);
					sordH.internalGetObjKeys().add(okeyH);
				}
			}
		}
		finally {
			if (rs != null)
				rs.close();
			if (stmt != null)
				stmt.close();
		}

		if (log.isDebugEnabled())
			log.debug(")readObjKeysFromKeywordingTable");
	}

	/**
	 * Write all objKeys as columns into keywording table to the given sordId. Can use to write ObjKeys from Sord object into keywording table
	 * @param db the DB object
	 * @param sordH the Sord object
	 * @param isNew is a new Sord (NOT an update)
	 * @return the ObjKeys not written into the keywording table
	 * @throws SQLException
	 */
	public static ObjKeysMap writeObjKeysIntoKeywordingTable(DB db, SordDBHelper sordH, boolean isNew) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("writeObjKeysIntoKeywordingTable");
		
		ObjKeysMap remainingObjKeys = sordH.internalGetObjKeys();
		int objId = sordH.getValue().getId();
		
		// write the Sords and ObjKeys into keywording table
		try {
			// get the docmask and check if keywording table exists
			DocMaskDBHelper dmH = db.getMasks().get(Integer.toString(sordH.getValue().getMask()));
			if (dmH != null) {
				DocMask dm = dmH.getValue();
				// The table is used only for data organisation 1 and only when the form has lines.
				// Otherwise all keys are returned as remaining.
				if (dm.getDataOrganisation() == 1 && dm.getLines().length != 0) {

					boolean succ = false;
					if (!isNew) {
						// Calculate old keys and update them
						ObjKeysMap objKeys = new ObjKeysMap(remainingObjKeys);
						succ = updateObjKeysInKeywordingTable(db, dm, objId, objKeys);
						
						// if successfully updated, the remaining keys contain only keys without matching docmask
						if (succ)
							remainingObjKeys = objKeys;
					}
					
					// still insert all (=only if update failed and the line does not exist)
					if (!succ) {
						// This runs for a new Sord, or for an existing Sord whose update matched
						// no row.
						insertObjKeysIntoKeywordingTable(db, dm, objId, remainingObjKeys);
					}
				}
			}
		}
		catch (SQLException e) {
			throw e;
		}
		catch (Exception e) {
			throw new SQLException(e);
		}
		
		if (log.isDebugEnabled())
			log.debug(")writeObjKeysIntoKeywordingTable=#remaining=" + remainingObjKeys.internalGetSize());
		return remainingObjKeys;
	}
	
	/**
	 * Update objkeys in a keywording table to the given sordId
	 * @param db the DB object
	 * @param dm the DocMask where ObjKeys are calculated from
	 * @param objId as ID of Sord/keywording table
	 * @param objKeys map of objkeys, the collected remaining objkeys after update
	 * @return true if line exists and could be updated, otherwise false
	 * @throws Exception in case of error
	 */
	private static boolean updateObjKeysInKeywordingTable(DB db, DocMask dm, int objId, ObjKeysMap objKeys) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("updateObjKeysInKeywordingTable(");
		boolean succ = false;
		
		String tableName = getKeywordingTableName(dm);
		DBWhere cmd = new DBWhere(db);
		cmd.add("update ").add(tableName).add(" set ");
		for (int i = 0; i < dm.getLines().length; i++) {
			DocMaskLine dml = dm.getLines()[i];
			String columnName = getKeywordingTableColumnName(dml);
			if (i != 0)
				cmd.add(",");
			cmd.add(columnName).add("=?");
		}
		cmd.add(" where parentid=?");
		if (log.isDebugEnabled())
			log.debug("update=" + cmd);
		
		PreparedStatement pstmt = null;
		try {
			pstmt = cmd.pstmt();

			int colIdx = 0;
			colIdx = bindColumnsForUpdateOrInsert(db, dm, objId, objKeys, pstmt, colIdx);
			// The parentid placeholder comes after all the SET columns, so it is bound last.
			pstmt.setInt(++colIdx, objId); // append objId filter for WHERE clause of UPDATE
			pstmt.execute();

			// An update count of 0 means the Sord has no row yet, and the caller then inserts one.
			succ = (pstmt.getUpdateCount() != 0);
		}
		finally {
			if (pstmt != null)
				pstmt.close();
		}

		if (log.isDebugEnabled())
			log.debug(")updateObjKeysInKeywordingTable=#remaining=" + objKeys.internalGetSize());
		return succ;
	}
	
	/**
	 * Insert objkeys as new line into a keywording table to the given sordId
	 * @param db the DB object
	 * @param dm the DocMask where ObjKeys are calculated from
	 * @param objId ObjId of Sord/keywording table
	 * @param objKeys objkeys of the Sord
	 * @throws Exception  in case of error
	 */
	private static void insertObjKeysIntoKeywordingTable(DB db, DocMask dm, int objId, ObjKeysMap objKeys) throws Exception
	{
		if (log.isDebugEnabled())
			log.debug("insertObjKeysIntoKeywordingTable");

		String tableName = getKeywordingTableName(dm);
		DBWhere cmd = new DBWhere(db);
		cmd.add("insert into ").add(tableName).add(" (parentid");
		for (DocMaskLine dml : dm.getLines()) {					
			String columnName = getKeywordingTableColumnName(dml);
			cmd.add(",").add(columnName);
		}
		cmd.add(") values (?");
		for (int i = 0; i < dm.getLines().length; i++)
			cmd.add(",?");
		cmd.add(")");
		if (log.isDebugEnabled())
			log.debug("insert=" + cmd);
		
		PreparedStatement pstmt = null;
		try {
			pstmt = cmd.pstmt();
			
			int colIdx = 0;
			pstmt.setInt(++colIdx, objId);

			colIdx = bindColumnsForUpdateOrInsert(db, dm, objId, objKeys, pstmt, colIdx);
			pstmt.execute();
		}
		finally {
			if (pstmt != null)
				pstmt.close();
		}
		
		if (log.isDebugEnabled())
			log.debug(")insertObjKeysIntoKeywordingTable=#remaining=" + objKeys.internalGetSize());
	}

	/**
	 * Binds the Sords's ObjKeys to the PreparedStatement for update or insert
	 * @param db
	 * @param dm
	 * @param objId
	 * @param remainingObjKeys bound keys are removed from this map
	 * @param pstmt
	 * @param colIdx
	 * @return the last bound column index
	 * @throws Exception
	 */
	private static int bindColumnsForUpdateOrInsert(DB db, DocMask dm, int objId, ObjKeysMap remainingObjKeys, PreparedStatement pstmt, int colIdx) throws Exception
	{
		for (DocMaskLine dml : dm.getLines())
		{
			// take one key per field, keys without matching field remain in the map
			ObjKeyDBHelper okeyH = remainingObjKeys.remove(dml.getId());
			ArrayList<String> values = (okeyH != null ? okeyH.getDataArray() : null);
			bindObjKeyValue(db, pstmt, ++colIdx, dml, values);
		}
		return colIdx;
	}
	
	private static void bindObjKeyValue(DB db, PreparedStatement pstmt, int colIdx, DocMaskLine dml, ArrayList<String> values) throws Exception
	{
		// write the value
		if (values != null && values.size() != 0) {
			if (dml.isValueArray()) {
				// prepare the column type of ArrayXXX
				String columnType = getColumnTypeForDML(db, dml);
				
				// prepare the values as object array
				int dmlType = dml.getType();
				Object objs[] = new Object[values.size()];
				if (db.m_Params.engine != DBEngine.ORACLE)
					throw new UnsupportedOperationException("Unsupported array type.");

				if (DocMaskLineDBHelper.isKeywordingTableInt32Type(dmlType)) {
					for (int i = 0; i < values.size(); i++)
						objs[i] = Integer.valueOf(values.get(i));
				}
				else if (DocMaskLineDBHelper.isKeywordingTableLongType(dmlType)) {
					for (int i = 0; i < values.size(); i++)
						objs[i] = Long.valueOf(values.get(i));
				}
				else if (DocMaskLineDBHelper.isKeywordingTableFloatType(dmlType)) {
					for (int i = 0; i < values.size(); i++)
						objs[i] = Float.valueOf(values.get(i));
				}
				else if (DocMaskLineDBHelper.isKeywordingTableDoubleType(dmlType)) {
					for (int i = 0; i < values.size(); i++)
						objs[i] = Double.valueOf(values.get(i));
				}
				else {
					for (int i = 0; i < values.size(); i++)
						objs[i] = values.get(i);
				}
				// reflection on Oracle JDBC adapter
				Connection conn = db.getJdbcConnection();
				Class<?> classOracleConnection = Class.forName("oracle.jdbc.OracleConnection");
				Method m = classOracleConnection.getMethod("createARRAY", String.class, Object.class);
				// The array is created through reflection on the Oracle driver's createARRAY. The
				// type name is uppercased because Oracle stores unquoted type names in uppercase.
				Object arr = m.invoke(conn, columnType.toUpperCase(), objs);
				
				pstmt.setObject(colIdx, arr);
			}
			else {
				String v = values.get(0);
				// Binary types are bound with the setter that fits their type code.
				if (DocMaskLineDBHelper.isKeywordingTableBinaryType(dml.getType())) {
					switch (dml.getType()) {
					case DocMaskLineC.TYPE_INTEGER: pstmt.setInt(colIdx, Integer.valueOf(v)); break;
					case DocMaskLineC.TYPE_LONG: pstmt.setLong(colIdx, Long.valueOf(v)); break;
					case DocMaskLineC.TYPE_FLOAT: pstmt.setFloat(colIdx, Float.valueOf(v)); break;
					default: pstmt.setDouble(colIdx, Double.valueOf(v)); break;
					}
				}
				else if (DocMaskLineDBHelper.isNumberType(dml.getType())) {
					// Other number types are converted from their internal form and always stored
					// as double.
					Number n = SordDBHelper.fromInternalNumber(dml.getType(), v);
					pstmt.setDouble(colIdx, n.doubleValue());
				}
				else
					pstmt.setString(colIdx, v);
			}
		}
		else
			pstmt.setObject(colIdx, null);
	}
	
	/**
	 * Update all columns in keywording table, which have changed according to updated dml (field key and/or type in keywording table)
	 * Changed names are renamed and changed types are altered.
	 * Also it adds new columns where DocMaskLines have been added and drops columns of deleted DocMaskLines
	 * @param db the DB object
	 * @param docMaskDB the original docmask
	 * @param docMask the updated docmask
	 * @param modifiedLines modified docmask lines within new docmask
	 * @param addedLines the added docmask lines within new docmask
	 * @param deletedLines the deleted docmask lines (not containing in docmask definition)
	 * @throws SQLException in case of error
	 */
	public static void updateGroupsForDataOrganisationAsTable(DB db, DocMask docMaskDB, DocMask docMask, List<DocMaskLine> modifiedLines, List<DocMaskLine> addedLines, List<DocMaskLine> deletedLines) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("updateGroupsForDataOrganisationAsTable(docMask=" + docMask);

		String tableName = getKeywordingTableName(docMask);
		if (log.isDebugEnabled())
			log.debug("tableName=" + tableName);

		// update modified columns
		for (DocMaskLine dml : modifiedLines) {
			int dmlId = dml.getId();
			if (log.isDebugEnabled())
				log.debug("dmlId=" + dmlId);
			// The old line is looked up by using its id as the array index. This assumes a line's
			// id equals its position in docMaskDB.getLines().
			DocMaskLine dmlDB = docMaskDB.getLines()[dmlId];
			if (log.isDebugEnabled())
				log.debug("dmlDB=" + dmlDB);
			String oldName = getKeywordingTableColumnName(dmlDB);
			String newName = getKeywordingTableColumnName(dml);
			if (log.isDebugEnabled())
				log.debug("oldName=" + oldName + ", newName=" + newName);
			// The column is renamed before its type is changed, which is why alterColumn is given
			// newName.
			if (!oldName.equals(newName))
				db.schema().renameColumn(tableName, oldName, newName);
			String oldType = getColumnTypeForDML(db, dmlDB);
			String newType = getColumnTypeForDML(db, dml);
			if (log.isDebugEnabled())
				log.debug("oldType=" + oldType + ", newType=" + newType);
			// The type is changed only when the derived SQL type string differs, for example when
			// nvarchar(50) becomes nvarchar(100).
			if (!oldType.equals(newType)) {
				db.schema().alterColumn(tableName, newName, DBSchemaModifier.AlterColumn.TYPE, oldType, newType);
			}
		}
		
		// add missing columns
		for (DocMaskLine dml : addedLines) {
			String columnName = getKeywordingTableColumnName(dml);
			String columnType = getColumnTypeForDML(db, dml);
			if (log.isDebugEnabled())
				log.debug("add column " + columnName + " " + columnType);
			db.schema().addColumn(tableName, columnName, columnType, null);
		}
		
		// delete obsolete columns
		for (DocMaskLine dml : deletedLines) {
			String columnName = getKeywordingTableColumnName(dml);
			if (log.isDebugEnabled())
				log.debug("drop column " + columnName);
			db.schema().dropColumn(tableName, columnName);
		}
		
		// The table is reorganized once, after all column changes.
		db.schema().reorganizeTable(tableName);

		if (log.isDebugEnabled())
			log.debug(")updateGroupsForDataOrganisationAsTable");
	}

	/**
	 * Deletes the line in keywording table with condition parentid=<sord.id>
	 * @param db the DB object
	 * @param sordH the Sord of given docmask = data container
	 * @throws SQLException in case of error
	 */
	public static void deleteFromKeywordingTable(DB db, SordDBHelper sordH) throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("deleteFromKeywordingTable(");
		
		int objId = sordH.getValue().getId();
		DocMaskDBHelper dmH = db.getMasks().get(Integer.toString(sordH.getValue().getMask()));
		if (dmH != null) {
			DocMask dm = dmH.getValue();
			// Sords of forms with another data organisation have no keywording row, so nothing is
			// deleted for them.
			if (dm.getDataOrganisation() == 1) {
				String tableName = getKeywordingTableName(dm);
				StringBuilder cmd = new StringBuilder();
				cmd.append("delete from ").append(tableName).append(" where parentid=").append(objId);
				db.execute(cmd);
			}
		}
		
		if (log.isDebugEnabled())
			log.debug(")deleteFromKeywordingTable");
	}
}
