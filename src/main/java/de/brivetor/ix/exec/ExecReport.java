/*
 * Serves queries and administration of report entries. findFirstReportInfos delegates to
 * internalFind, which builds a parameterized filter, reads the first page and registers a session
 * search holding every matching report id it reads. findNextReportInfos later turns a slice of
 * those stored ids back into rows. Both paging paths fill display fields through
 * makeActionAndCommentAndTime. Report options are copied out and written back, and entries are
 * deleted, each while a SyncLock on LockType.REPORT is held; the lock is released in a finally
 * block.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.am.data.LockType;
import de.brivetor.am.data.UserMap;
import de.brivetor.dm.data.ReportOptionsDM;
import de.brivetor.ix.client.FindReportInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ReportErpCode;
import de.brivetor.ix.client.ReportInfo;
import de.brivetor.ix.client.ReportOptions;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.ReportDBHelper;
import de.brivetor.ix.data.ReportDialog;
import de.brivetor.ix.data.ReportUtil;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Execution class for IX reports methods.
 * 
 */
public class ExecReport {
	/**
	 * One logger shared by all instances; most calls are guarded by isDebugEnabled so log strings
	 * are only built when debug output is on.
	 */
	private static Log log = LogFactory.getLog(ExecReport.class);
	
	/**
	 * Passed as endDateISO to deleteReport, this value deletes every entry but skips writing the
	 * report entry that records the deletion.
	 */
	private String INHIBIT_WRITE_REPORT_DELETE = "INHIBIT_WRITE_REPORT_DELETE";
	/**
	 * Passed as endDateISO to deleteReport, this value inserts sample rows instead of deleting
	 * anything; it is also stored as the text of each sample row.
	 */
	private String INSERT_SAMPLE_REPORT_INFOS = "INSERT_SAMPLE_REPORT_INFOS";
	
	/**
	 * Accepts only a comma-separated list of identifiers, each optionally followed by asc or desc,
	 * in any case. For example "acttime desc, userid" matches, but "acttime desc)" does not, so
	 * internalFind rejects it before the text reaches the query.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(asc|desc))?)*\\s*",
			Pattern.CASE_INSENSITIVE);
	
	/**
	 * Logs at debug level and returns null on every call.
	 */
	public ReportDialog getReportDialog(ExecContext ec) throws IXException {
		if (log.isDebugEnabled())
			log.debug("getReportDialog(");
	return null;
	}

	/**
	 * Gets the next bunch of objects from searchId.
	 */
	public FindResult findNextReportInfos(ExecContext ec, String searchId, int idx, int max) throws IXException {
		if (log.isDebugEnabled())
			log.debug("findNextReportInfos(searchId=" + searchId + ", idx=" + idx + ", max=" + max);
		FindResult fr = new FindResult();
		fr.setSearchId(searchId);
		
		// find search in list of searches
		FindResultIds frIds = ec.si().getSearch(searchId);
		// The search must still be registered in the session; an unknown id is reported as an
		// invalid parameter.
		if (frIds == null) {
			IXException _e = IXException.createInvalidParam(ec, "searchId=", searchId);
			_e.dump();
			throw _e;
		}

		// Guards against paging through a search created for another object type, whose ids would
		// not be report ids.
		if (!frIds.searchClass.equals(ReportInfo.class.getName())) {
			IXException _e = IXException.createInvalidParam(ec, "search mismatch: searchId=", searchId);
			_e.dump();
			throw _e;
		}
		
		FindResultIds.IdGuid[] resultIds = frIds.getIdsGuids(); 
		
		// The page is clamped to the ids left after idx and to 1000. For example, 25 ids with
		// idx=20 and max=10 gives min(10, 5)=5. If idx is out of range, max may become negative
		// here, but the range check below throws before max is used.
		max = Math.min(max, resultIds.length - idx);
		max = Math.min(max, 1000);
		// The valid range is 0..length-1, so a search with no ids rejects every idx.
		if (idx >= 0 && idx < resultIds.length) {
			// continue
			
		} else {
			IXException _e = IXException.createInvalidParam(ec, "idx must fit into range: [0, , " + (resultIds.length-1) + "], idx=", Integer.toString(idx));
			_e.dump();
			throw _e;
		}
		
		ReportInfo rp = new ReportInfo();
		HashMap<String, ReportInfo> map = new HashMap<String, ReportInfo>(max);
		DBResultSet rs = null;
		CacheInfoForExecContext sc = ec.getCache();
		IdName[] pathNames = sc.getStorePathNames();
		DB db = ec.getDB("findNextReportInfos");
		ReportOptions options = db.report.getOptions();
		// Options are read only to confirm that report data was initialized; a missing options
		// object aborts before any query runs.
		if (options == null)
			throw new IllegalStateException("ReportUtil not initialized");
		try {
			UserMap users = ec.getUsers();
			DBWhere where = new DBWhere(db);
			where.setUsePreparedStatement(true);
			// On MSSQL the stored ids are hex strings that are bound as byte arrays; other engines
			// store decimal numbers. A non-numeric id makes parseInt throw, which the catch below
			// converts through throwAs.
			if (db.m_Params.engine == DBEngine.MSSQL) {
				ArrayList<byte[]> repIds = new ArrayList<byte[]>(max);
				for (int i = 0; i < max; i++) {
					String rid = resultIds[idx + i].guid;
					byte[] ts = reportIdToBytes(rid);	// hex-string to bytes
					repIds.add(ts);
				}
				where.add("reportid in ?", repIds);
			} else {
				ArrayList<Integer> repIds = new ArrayList<Integer>(max);
				for (int i = 0; i < max; i++) {
					String rid = resultIds[idx + i].guid;
					repIds.add(Integer.parseInt(rid));
				}
				where.add("reportid in ?", repIds);
			}
			
			if (log.isDebugEnabled())
				log.debug("find...");
			// The same value 511L is passed here, in internalFind and in the sample inserts.
			rs = db.findP(ReportDBHelper.fromValue(rp), null, null, where, null, 511L);
			if (log.isDebugEnabled())
				log.debug("find OK");
			
			if (log.isDebugEnabled())
				log.debug("read objects...");
			int i = 0;
			while (rs.next()) {
				// The first row fills the ReportInfo created above, and each later row gets a
				// fresh one, so every map entry is a distinct object.
				if (i++ > 0)
					rp = new ReportInfo();
				rs.getObj(ReportDBHelper.fromValue(rp));
				if (db.m_Params.engine == DBEngine.MSSQL) {
				}
				makeActionAndCommentAndTime(ec, users, pathNames, rp);
				// Keyed by id so the loop below can return rows in the search's stored order
				// rather than the database's order.
				map.put(rp.getId(), rp);
				if (log.isDebugEnabled())
					log.debug("rp: action=" + rp.getAction() + ", objid=" + rp.getObjId() + ", comment=" + rp.getComment());
			}
			if (log.isDebugEnabled())
				log.debug("read objects OK, #objects=" + map.size());
			
			ArrayList<ReportInfo> arr = new ArrayList<ReportInfo>(map.size());
			// Walks the requested slice in stored order. Ids with no row are logged and skipped,
			// so the returned array can be shorter than max.
			for (int i1 = 0; i1 < max; i1++) {
				ReportInfo ri = map.get(resultIds[idx + i1].guid);
				if (ri != null) {
					arr.add(ri);
				} else {
					log.warn("Report info deleted while reading, rp.id=" + resultIds[idx + i1].guid);
				}
			}
			fr.setReportInfos(arr.toArray(new ReportInfo[arr.size()]));
			
			// For example, 25 ids, idx=20 and 5 rows read gives 25 < 25, which is false, so no
			// further page is announced.
			fr.setMoreResults(idx + map.size() < resultIds.length);
			fr.setBreakTotalCount(false);
			fr.setBreakTimeout(false);
		} catch (Throwable e) {
			// Any failure, including unchecked ones, is rethrown through throwAs. The finally
			// block closes the result set on every path.
			IXException.throwAs(ec, e);
		} finally {
			if (rs != null)
				rs.close();
		}
		
		if (log.isDebugEnabled())
			log.debug(")findNextReportInfos");
		return fr;
	}

	/**
	 * Caps the page at 1000 and delegates to internalFind; every Throwable is converted through
	 * throwAs.
	 */
	public FindResult findFirstReportInfos(ExecContext ec, FindReportInfo opts, int max) throws IXException {
		if (log.isDebugEnabled())
			log.debug("findFirstReportInfos(");
		FindResult fr = null;
		
		// limit the page size
		if (max > 1000)
			max = 1000;
		try {
			DB db = ec.getDB("findReport");
			fr = internalFind(ec, db, opts, max);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		finally {
			if (log.isDebugEnabled())
				log.debug(")findReport");
		}
		if (log.isDebugEnabled())
			log.debug(")findFirstReportInfos");
		
		return fr;
	}

	/**
	 * Checks out report options (IX report)
	 *
	 * @param ec
	 * The exec context
	 * @param lockZ
	 * To acquire a lock, specify the lock type.
	 * @return
	 * The report options of this ELO server which can be changed by
	 * this thread till checked-in again.
	 * @throws IXException
	 * If report options are already checked-out, or the calling user
	 * is forbidden to check-out, or any error have occurred.
	 */
	public ReportOptions checkoutReportOptions(ExecContext ec, LockZ lockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkoutReportOptions(");
		// lockZ is turned into lock flags that decide how the REPORT checkout lock is entered.
		long lockC = ExecMisc.zLong(ec, lockZ, "lockZ");
		SyncLock syncLock = SyncLock.enterCheckout(ec, LockType.REPORT, lockC);
		ReportOptions opts = null;
		try {
			DB db = ec.getDB("checkoutReportOptions");

			// The edit-right check runs only when either of the two lowest bits of lockC is set;
			// otherwise options are returned without it.
			if ((lockC & 3L) != 0L)
				ec.getAcc(true).canEditReportOptions();	// rights-check
			// Works on a new ReportOptions built from the database's current options, then fills
			// each ERP code's display name from the context's resource bundle.
			opts = new ReportOptions(db.report.getOptions());
	        ResourceBundle res = ec.getResourceBundle();
	        for (ReportErpCode code : opts.getErpCodes())
	        	code.setName(ReportUtil.erpToString(res, code.getId()));
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			// Runs on success and failure alike, so the lock entered above is always left when
			// this call ends.
			syncLock.leave();
			if (log.isDebugEnabled())
				log.debug(")checkoutReportOptions");
		}

		return opts;
	}

	/**
	 * Checks in report options.
	 *
	 * @param ec
	 * The exec context
	 * @param options
	 * The modified options. If this is null unlocks only (no change).
	 * @param unlockZ
	 */
	public void checkinReportOptions(ExecContext ec, ReportOptions options, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkinReportOptions(");
		long unlockC = ExecMisc.zLong(ec, unlockZ, "lockZ");
		SyncLock syncLock = SyncLock.enterCheckin(ec, LockType.REPORT, unlockC);
		try {
			if (options != null) {
				// A non-null options object must carry an ERP code array; null is rejected with
				// invalid-param code 2000.
				if (options.getErpCodes() == null) {
					Object[] args = {"options.erpCodes==null"};
					IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
					_e.dump();
					throw _e;
				}

				if (log.isDebugEnabled())
					log.debug("check rights");
				DB db = ec.getDB("checkoutReportOptions");
				ec.getAcc(true).canEditReportOptions(); // rights-check

				if (log.isDebugEnabled())
					log.debug("create DM options");
				ReportOptionsDM optionsDM = ReportUtil.createOptionsForDM(options);

				if (log.isDebugEnabled())
					log.debug("write DM options");
				// Options are persisted through the DM first. If that write throws, the session
				// copy below and the 591 report entry are never reached.
				ec.getDM().writeReportOptions(ec.ci.getTicket(), optionsDM);

				ec.si().setReportOptions(options);

				// Writes a report entry with code 591 through db.report.info, which records the
				// change.
				db.report.info(591, 0, 0, 0, null);
			} else {
				// don't change anything, just unlock AM-data
				if (log.isDebugEnabled())
					log.debug("just unlock am-data");
			}

			// Called in both branches, so even a pure unlock reports write access.
			ec.reportWriteAccess();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			syncLock.leave();
		}

		if (log.isDebugEnabled())
			log.debug(")checkinReportOptions");
	}

	/**
	 * The loop runs for i = 0, 2, ..., 998, which is 500 passes of two inserts, giving
	 * RECORD_COUNT = 1000 rows. In each pass, action 2 is stamped 60*i+10 before now and action 1
	 * 60*i before now, both with session 123+i. One ReportInfo is reused and overwritten before
	 * each insert.
	 */
	private void internalInsertSampleReportInfos(DB db) throws SQLException,
			SQLStringTooLong {
		int RECORD_COUNT = 1000;
		TimeStamp ts = TimeStamp.now();
		ReportInfo ri = new ReportInfo();
		ri.setExtra1(0);
		ri.setExtra2(0);
		ri.setObjId(0);
		ri.setText(INSERT_SAMPLE_REPORT_INFOS);
		for (int i = 0; i < RECORD_COUNT; i += 2) {
			ri.setActionNo(2);
			ri.setActTime(ts.toELODate() - (60 * i + 10));
			ri.setUserId(0);
			ri.setSessionNo(123 + i);
			ReportDBHelper.fromValue(ri).insert(db, 511L);
			ri.setActionNo(1);
			ri.setActTime(ts.toELODate() - (60 * i));
			ri.setUserId(0);
			ri.setSessionNo(123 + i);
			ReportDBHelper.fromValue(ri).insert(db, 511L);
		}
	}

	/**
	 * endDateISO selects the mode: the sample-insert value, null, empty, the inhibit value, or an
	 * ISO date. A date deletes entries with acttime at or before it, converted in the context's
	 * time zone.
	 */
	public void deleteReport(ExecContext ec, String endDateISO) throws IXException {
		if (log.isDebugEnabled())
			log.debug("deleteReport(");
		SyncLock syncLock = SyncLock.enterDelete(ec, LockType.REPORT, 0);
		try {
			DB db = ec.getDB("deleteReport");
			// A read-only license rejects the call before anything is changed.
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}
			
			if (endDateISO != null && endDateISO.equals(INSERT_SAMPLE_REPORT_INFOS)) {
				log.info(INSERT_SAMPLE_REPORT_INFOS);
				internalInsertSampleReportInfos(db);
				// This early return still leaves the lock in the finally block, but skips the
				// deletion, its report entry and reportWriteAccess.
				return;
			}
			
			DBWhere cmd = new DBWhere(db);
	        int endDate = -1;
			// Null, empty and the inhibit value all delete the whole table; endDate then stays -1.
			if (endDateISO == null || endDateISO.length() == 0 || endDateISO.equals(INHIBIT_WRITE_REPORT_DELETE)) {
	            cmd.add("delete from report");
			} else {
				TimeStamp ts = new TimeStamp(endDateISO, ec.getTimeZone());
	            endDate = ts.toELODate();
	            cmd.add("delete from report where acttime<=?", endDate);
			}
			cmd.executeUpdate();
			if (log.isInfoEnabled())
				log.debug("deleted report until endDateISO=" + endDateISO);


            // Unless the inhibit value was given, the deletion itself is recorded with code 592,
            // the cutoff date (or -1) and the raw argument.
            if (endDateISO != null && endDateISO.equals(INHIBIT_WRITE_REPORT_DELETE)) {
                log.info(INHIBIT_WRITE_REPORT_DELETE);
            } else {
                db.report.info(592, 0, endDate, 0, endDateISO);
            }

			ec.reportWriteAccess();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			syncLock.leave();
		}
		if (log.isDebugEnabled())
			log.debug(")deleteReport");
		
	}

	/**
	 * Derives the display fields from the stored numbers: action text from the action number, a
	 * comment built from users and store path names, an ISO time in the context's time zone, and
	 * the user name looked up in the user map.
	 */
	private void makeActionAndCommentAndTime(ExecContext ec, UserMap users, IdName[] pathNames, ReportInfo rp) throws IXException {
        ResourceBundle res = ec.getResourceBundle();
		rp.setAction(ReportUtil.actToString(res, rp.getActionNo()));
		rp.setComment(ReportUtil.makeActComment(res, users, pathNames, rp));
		rp.setActTimeISO(new TimeStamp(rp.getActTime()).toISODate(ec.getTimeZone()));
		rp.setUserName(users.getUserName(rp.getUserId()));
	}

	/**
	 * Builds the where clause step by step. Each optional condition adds " and " only when text
	 * already exists, so the first condition never starts with a connector.
	 */
	private FindResult internalFind(ExecContext ec, DB db, FindReportInfo opts, int max) throws SQLException, AMException, IXException {
		if (log.isDebugEnabled())
			log.debug("internalFind(");
		if (db == null)
			throw new IllegalStateException("ReportUtil not initialized - missing db");
		ReportOptions options = db.report.getOptions();
		if (options == null)
			throw new IllegalStateException("ReportUtil not initialized - missing options");
		CacheInfoForExecContext sc = ec.getCache();
		IdName[] pathNames = sc.getStorePathNames();
		UserMap users = ec.getUsers();
		
		FindResult fr = new FindResult();
		DBWhere where = new DBWhere(db);
		
		// .. Add time start and time end for where clause filter
		if (opts.getStartDateIso() != null && opts.getStartDateIso().length() != 0) {
			TimeStamp ts = new TimeStamp(opts.getStartDateIso());
			int eloDate = ts.toELODate();
			if (log.isDebugEnabled())
				log.debug("start-date: UTC=" + opts.getStartDateIso() + ", eloDate=" + eloDate);
			
			if (where.length() > 0)
				where.add(" and ");
			where.add("(acttime>=?)", eloDate);
		}
		if (opts.getEndDateIso() != null && opts.getEndDateIso().length() != 0) {
			TimeStamp ts = new TimeStamp(opts.getEndDateIso());
			
			int eloDate = ts.toELODate();
			if (log.isDebugEnabled())
				log.debug("end-date: UTC=" + opts.getEndDateIso() + ", eloDate=" + eloDate);

			if (where.length() > 0)
				where.add(" and ");
			
			where.add("(acttime<=?)", eloDate);
		}

		// .. If the user-id is set, then parse the user name
		if (opts.getUserId() != null && opts.getUserId().length() != 0) {
			if (log.isDebugEnabled())
				log.debug("userId=" + opts.getUserId());

			String userIdStr = opts.getUserId();
			int userId = -1;
			if (ELOObject.isId(opts.getUserId())) {
				userId = Integer.parseInt(userIdStr);
			} else {
				UserInfo ui = users.getUser(opts.getUserId());
				if (log.isDebugEnabled())
					log.debug("ui=" + (ui != null ? ui.getName() : "null"));
				if (ui == null) {
					Object[] args = {opts.getUserId()};
					IXException _e = IXException.createNotFound(ec, 5004, args, "id=" + opts.getUserId());
					_e.dump();
					throw _e;
				} else {
					if (log.isDebugEnabled())
						log.debug("ui.id=" + ui.getId());
					userId = ui.getId();
				}
			}
            if (where.length() > 0)
                where.add(" and ");
			where.add("(userid=?)", userId);
		}

		// .. Parse object context
		if (opts.getObjId() != null && opts.getObjId().length() != 0) {
			if (log.isDebugEnabled())
				log.debug("objId=" + opts.getObjId());

			String objIdAsStr = opts.getObjId();
			// A GUID is first resolved to a numeric object id. If no object has that GUID,
			// objIdAsStr is null and no docid condition is added.
			if (ELOObject.isGuid(opts.getObjId())) {
				objIdAsStr = db.selectP("objid", "objekte", new DBWhere(db).add("objguid=?", new WString("objekte", "objguid", opts.getObjId())));
				if (log.isDebugEnabled())
					log.debug("id=" + objIdAsStr);
			}
			if (objIdAsStr != null) {
	            if (where.length() > 0)
	                where.add(" and ");
				where.add("(docid=?)", Integer.parseInt(objIdAsStr));
			}
		}
        Collection<Integer> acts = ReportUtil.erpsToActs(opts.getErpCodes());
        int nbOfActs = acts.size();
    	// large action lists are checked while fetching instead of in the where clause
    	boolean checkActOnFetch = nbOfActs >= 1000;
		if (nbOfActs != 0 && !checkActOnFetch) {
        	if (log.isDebugEnabled())
        		log.debug("constrain to actions, #=" + opts.getErpCodes().length);
        	
            // add list of actions to select
            if (where.length() > 0)
                where.add(" and ");
            where.add("actionno in ?", acts);
		}

		// The search is registered before the query runs, and the ids of fetched rows are appended
		// to it.
		FindResultIds taskIds = ec.si().newSearch(ec, ReportInfo.class.getName(), opts);
		fr.setSearchId(taskIds.searchId);
		if (log.isDebugEnabled())
			log.debug("searchId=" + fr.getSearchId());

		// A positive requested total overrides the configured default. Asking for one extra row
		// shows overflow: with totalCount=500, up to 501 rows are read, and count 501 sets
		// breakTotalCount.
		int totalCount = db.m_Params.rowTotalCount;
		if (opts.getTotalCount() > 0) {
			if (log.isDebugEnabled())
				log.debug("set max rows, totalCount=" + opts.getTotalCount());
			// set to requested value
			totalCount = opts.getTotalCount();
		}
		// - use one row more than totalCount to detect if there are more rows to find than totalCount is
		db.setMaxRows(totalCount + 1);
		// Drivers with capability bit 8 also get an Oracle rownum bound holding the same
		// totalCount+1 limit in SQL.
		if (db.isDriverCap(8L)) {
			if (log.isDebugEnabled())
				log.debug("ORACLE: append rownum to where clause");
			// .. ORACLE
			if (where.length() > 0)
				where.add(" and ");
			where.add("(rownum<=?)", totalCount + 1);
		}

		// The driver timeout is one second longer than requested, while timeoutAtMillis lets both
		// fetch loops stop at the exact deadline; 0 means no deadline.
		long timeoutAtMillis = 0L;
		if (opts.getTimeoutSeconds() > 0) {
			if (log.isDebugEnabled())
				log.debug("set timeout, timeoutSeconds=" + opts.getTimeoutSeconds());
			int timeoutSeconds = opts.getTimeoutSeconds();
			db.setQueryTimeout(timeoutSeconds + 1);
			timeoutAtMillis = System.currentTimeMillis() + timeoutSeconds * 1000L;
		}

		ReportInfo rp = new ReportInfo();
		ArrayList<ReportInfo> arr = new ArrayList<ReportInfo>(Math.min(max, 1000));
		DBResultSet rs = null;
		try {
			// With no order given, the newest entries come first and reportid breaks ties; any
			// other order text must match ORDER_BY_PATTERN.
			String orderBy = opts.getOrderBy();
			if (orderBy == null || orderBy.length() == 0)
				orderBy = "acttime desc, reportid desc";
			else if (!ORDER_BY_PATTERN.matcher(orderBy).matches()) {
				IXException _e = IXException.createInvalidParam(ec, "orderBy=", orderBy);
				_e.dump();
				throw _e;
			}

	        rs = db.findP(ReportDBHelper.fromValue(rp), null, null, where, orderBy, 511L);

	        int count = 0;
	        boolean hasNext = true;
	        // Stops when max rows have been accepted, the results run out, or the deadline passes.
	        // Rows skipped by the action filter do not raise count.
	        while (count < max && (timeoutAtMillis == 0L || timeoutAtMillis >= System.currentTimeMillis())) {
	        	hasNext = rs.next();
	        	if (!hasNext) {
	        		break;
	        	}

	        	if (count > 0)
	            	rp = new ReportInfo();
	            rs.getObj(ReportDBHelper.fromValue(rp));
    			// actions not constrained in the where clause are filtered here
				if (checkActOnFetch && !acts.contains(rp.getActionNo()))
					continue;
				if (db.m_Params.engine == DBEngine.MSSQL) {

				}
				makeActionAndCommentAndTime(ec, users, pathNames, rp);
	            count++;
	            arr.add(rp);
	            taskIds.add(0, rp.getId());
				if (log.isDebugEnabled())
					log.debug("rp: action=" + rp.getAction() + ", objid=" + rp.getObjId() + ", comment=" + rp.getComment());
	        }

	        // hasNext is still true when the page filled up or the deadline hit. The remaining
	        // rows are then only counted and registered by their first column, without being
	        // converted. An id the search refuses ends the call with not-found code 5201.
	        if (hasNext) {
	        	String id;
	        	for (;;) {
		        	if (timeoutAtMillis != 0L && timeoutAtMillis < System.currentTimeMillis())
		        		break;
	        		if (!rs.next())
	        			break;
	        		id = rs.getSQLResultSet().getString(1);
	        		if (taskIds.add(0, id))
	        			count++;
	        		else {
	    				IXException _e = IXException.createNotFound(ec, 5201, null, null);
	    				throw _e;
	        		}
	        	}
	        }

			fr.setReportInfos(arr.toArray(new ReportInfo[arr.size()]));
        	// moreResults is true when more ids were counted than returned. breakTimeout is true
        	// only when a deadline was set and has passed.
        	fr.setMoreResults(fr.getReportInfos().length < count);
	        fr.setBreakTotalCount(count > totalCount);
	        fr.setBreakTimeout(timeoutAtMillis != 0L && timeoutAtMillis < System.currentTimeMillis());
	        
			if (log.isDebugEnabled()) {
				log.debug("#reportInfos=" + fr.getReportInfos().length);
				log.debug("moreResults=" + fr.isMoreResults());
				log.debug("breakTotalCount=" + fr.isBreakTotalCount());
				log.debug("breakTimeout=" + fr.isBreakTimeout());
			}
		} catch (SQLException e) {
			log.error("exception=" + e.toString());
			throw e;
		} finally {
			if (rs != null)
				rs.close();
		}
		if (log.isDebugEnabled())
			log.debug(")internalFind, #=" + fr.getReportInfos().length);
		return fr;
	}

	/**
	 * Reads two hex characters per byte, high nibble first, so "0A1F" becomes {0x0A, 0x1F}. An odd
	 * trailing character is dropped because the length is floored by /2.
	 */
	private static final byte[] reportIdToBytes(String rid) {
        char[] chars = rid.toCharArray();
        byte[] bytes = new byte[chars.length/2];
        for (int i = 0; i < bytes.length; i++) {
            char c1 = chars[2*i];
            char c2 = chars[2*i + 1];
            int n = (hexCharToInt(c2) | (hexCharToInt(c1) << 4));
            bytes[i] = (byte) (n & 0xFF);
        }
        return bytes;
	}

	/**
	 * Digits map to 0-9, and any other character is computed as an offset from 'A' plus 10, so
	 * only uppercase A-F yield 10-15.
	 */
	private static final int hexCharToInt(char c1) {
		if (c1 >= '0' && c1 <= '9')
			return c1 - '0';
		return c1 - 'A' + 10;
	}
}
