/*
 * Deletes archive objects in a background job, in batches, either for good or by marking them
 * deleted, or instead deletes document versions listed in the document history. execute reads
 * candidates through a reader connection capped at MAX_SELECT_OBJ rows per query. It collects them
 * in a SordsMap and hands each batch to execDel, which writes through a second connection and
 * removes document files through the DM client. The query is rerun pass after pass until a pass
 * ends without a successful delete, an interrupt arrives or a critical SQL error occurs.
 * PrepareExecute must run first, and a map of failed ids kept across passes stops objects that
 * already failed from being retried.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.DocHistory;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DeleteOptionsDBHelper;
import de.brivetor.ix.data.DocHistoryDBHelper;
import de.brivetor.ix.data.IdObjDoc;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.ReplSetDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecSordDelete;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Background job for deleting objects from the db.
 */
public class JobCleanup extends BackgroundThreadHelper {
	private Log log = LogFactory.getLog(JobCleanup.class);

	/**
	 * Row cap set on the reader connection, so one query pass returns at most 1000 candidates;
	 * rows it does not return come up again when the next pass reruns the query.
	 */
	final static int MAX_SELECT_OBJ = 1000;
	/**
	 * Batch size for execDel; because the counter in execute starts at 1, the first batch is sent
	 * after 99 objects and each later one after 100 more.
	 */
	final static int MAX_DELETE_OBJ = 100;

	/**
	 * Result codes shared by the delete helpers; execute and execDelVersionsOnly keep looping only
	 * while the latest result is CLEANUP_SUCCESS.
	 */
	final static int CLEANUP_FAILED = 0;
	final static int CLEANUP_SUCCESS = 1;
	final static int CLEANUP_CRITICAL_ERROR = 2; // -> break immediately

	private DMClient m_dmClient;
	private DB m_dbObj;
	private DB m_dbExec;

	/**
	 * Wraps the private copy of the delete options and also holds the internal integer max date
	 * that makeWhereDeleted filters on.
	 */
	private DeleteOptionsDBHelper m_delOptsH;

	public JobCleanup(
		ExecContext ec, DeleteOptions delOpts) throws IXException {
		super(ec,true);
		// delete operation need own instance of deleteoption,
		// because max date is overwritten with internal maxdate!
		DeleteOptions internalDelOpts = new DeleteOptions(delOpts);

		// prepare delete options
		if ((!internalDelOpts.isDeleteExpiredOnly() &&
			   !internalDelOpts.isDeleteExpiredFolders())) {
			// Any request that is neither expired-only nor expired-folders becomes a final delete,
			// which targets rows already marked deleted (objstatus<>0); only the two expiry modes
			// can run with deleteFinally false and delete active objects logically.
			internalDelOpts.setDeleteFinally(true);
		}
		m_delOptsH = new DeleteOptionsDBHelper(internalDelOpts); // helper using own instance
	}

	private void PrepareExecute() throws IXException {
		m_dbObj = m_ec.getDB("Cleanup Reader");
		// Caps each query pass at MAX_SELECT_OBJ rows.
		m_dbObj.setMaxRows(MAX_SELECT_OBJ);
		m_dbExec = m_ec.getDB2("Cleanup Writer");

		// need DMClient for single doc delete
		m_dmClient = m_ec.si().getDMClient();

		// convert maxIDate to internal value
		if (m_delOptsH.getValue().getMaxIDate() != null && m_delOptsH.getValue().getMaxIDate().length() > 0) {
			// The max date string is read in the context's time zone and turned into the integer
			// date compared against objidate; if it is null or empty nothing is set here, and
			// makeWhereDeleted adds no objidate filter while the internal value is 0.
			TimeStamp ts = new TimeStamp(m_delOptsH.getValue().getMaxIDate(), m_ec.getTimeZone());
			m_delOptsH.internalSetMaxIDate(ts.toELODate());
		}
	}

	/**
	 * Records the last handled id and guid and adds one to the processed count; in version mode it
	 * also runs for document rows skipped because they failed earlier.
	 */
	private synchronized void updateStats(int objId, String objGuid) {
		this.setStateLastID(objId);
		this.setStateLastGuid(objGuid);
		this.incStateProcessed(1);
	}

	/**
	 * Deletes one document file through the DM client and, unless residue-free deletion is on,
	 * writes a report entry with the object id, doc id, user and the entry's info text; a
	 * DMException is only logged, and CLEANUP_SUCCESS is returned on every path.
	 */
	private int internalDelDocPhysByDocId(IdObjDoc objdoc) {
		int retval = CLEANUP_SUCCESS;
		try {
			if (log.isInfoEnabled()) {
				log.info("delete document file, objId="+objdoc.objID+", docId="+objdoc.docID);
			}
			m_dmClient.deleteDoc(m_ec.ci.getTicket(), objdoc.docID);
			if (!m_delOptsH.getValue().isDeleteResidueFree()) {
				m_dbExec.report.info(
					4,
					objdoc.objID,
					objdoc.docID,
					m_dbExec.getUserId(),
					objdoc.info);
			}
		} catch (DMException xcpt) {
			log.error("delete document id=" + objdoc.docID + "failed: " + xcpt.toString());
		}
		return retval;
	}

	/**
	 * Deletes the files of all collected documents in list order, keeping the latest non-success
	 * code and stopping at the first CLEANUP_CRITICAL_ERROR.
	 */
	private int internalDelDocPhys(ArrayList<IdObjDoc> collectedDocs) {
		int retval = CLEANUP_SUCCESS;

		IdObjDoc objdoc[] = new IdObjDoc[collectedDocs.size()];
		objdoc = collectedDocs.toArray(objdoc);

		for (int i = 0; i < objdoc.length; ++i) {
			int dm_success = internalDelDocPhysByDocId(objdoc[i]);
			if (dm_success != CLEANUP_SUCCESS) {
				retval = dm_success; // error state assigned
				if (dm_success == CLEANUP_CRITICAL_ERROR) {
					break; // -> return immediately
				}
			}
		}
		return retval;
	}

	/**
	 * Deletes one batch and returns its result code; an empty batch returns CLEANUP_FAILED, which
	 * is how the pass loop in execute learns there was nothing left. Replication sets are read
	 * into the sords first, and a failure there is only logged so the delete still runs.
	 */
	private int execDel(SordsMap collectedObj, HashMap<Integer, String> mapFailed) {
		int retval = CLEANUP_FAILED;

		if (collectedObj.size() > 0) {
			retval = CLEANUP_SUCCESS;

			try {
				ReplSetDBHelper.readReplSetsOfSords(
					m_dbExec, collectedObj);
			} catch (SQLException e) {
				log.error("execDel::",e);
			}

			try {
				// handle standard cases here(propagating whole block to
				// repl_file)
				if (m_delOptsH.getValue().isDeleteFinally()) {
					// A final delete removes the whole batch in one call and returns the documents
					// whose files are then removed from the DM store, so the rows go first and the
					// files after.
					ArrayList<IdObjDoc> collectedDocs =
						SordDBHelper.delete(m_dbExec, collectedObj, 
								m_delOptsH.getValue().isDeleteResidueFree());
					if (!m_delOptsH.getValue().isDeleteResidueFree()) {
						for (Sord sord : collectedObj.values()) {
							ExecSordDelete.reportDeleteSord(
								m_dbExec, sord.getParentId(), sord, LockC.NO, true);
						}
					}

					// process physical delete of document
					if (collectedDocs != null && collectedDocs.size() > 0) {
						int dm_success = internalDelDocPhys(collectedDocs);
						if (dm_success != CLEANUP_SUCCESS
								&& retval != CLEANUP_CRITICAL_ERROR) {
							retval = dm_success;
						}
					}
				} else {
					// A logical delete goes object by object with a forced lock, and each object
					// is reported as a non-final delete.
					for (Sord sord : collectedObj.values()) {
						SordDBHelper.deleteLogically(m_dbExec, sord, LockC.FORCE);
						ExecSordDelete.reportDeleteSord(
							m_dbExec, sord.getParentId(), sord, LockC.FORCE, false);
					}
				}
			} catch (SQLException e) {
				// An SQL error puts every sord of the batch into mapFailed, counts each as an
				// error, and returns CLEANUP_CRITICAL_ERROR so execute stops.
				log.error(e);
				retval = CLEANUP_CRITICAL_ERROR;

				int errCount = 0;
				Iterator<Sord> it = collectedObj.values().iterator();
				while (it.hasNext()) {
					Sord sord = it.next();
					mapFailed.put(sord.getId(), sord.getGuid());
					++errCount;
				}
				this.incStateErrors(errCount);
			} catch (LockException e) {
				// A lock failure keeps retval at CLEANUP_SUCCESS, but the sords go into mapFailed,
				// so later passes skip them.
				log.error("lock error",e);
				for (Sord sord : collectedObj.values()) {
					mapFailed.put(sord.getId(), sord.getGuid());
				}
				this.incStateErrors(collectedObj.size());
			}
		}

		return retval;
	}

	/**
	 * Deletes one document version: its file, then its signature file if sigId is positive, then
	 * its dochistory rows by document id. SQL errors return CLEANUP_CRITICAL_ERROR and count one
	 * error; any other exception returns CLEANUP_FAILED, which execDelVersionsOnly turns into a
	 * skip entry for that doc id.
	 */
	private int execDelVersion(int objId, int docId, int sigId) {
		int retval = CLEANUP_SUCCESS;
		try {
			if (log.isInfoEnabled()) {
				log.info("delete doc, docid=" + docId);
			}

			// delete document file from dms
			internalDeleteDocVersion(
				m_ec,
				m_dmClient,
				m_dbExec,
				objId,
				docId,
				m_delOptsH.getValue().isDeleteResidueFree(),
				((objId & SordC.ATTACHMENT_FLAG_IN_DOCHISTORY) != 0) ? "Attachment" : "Document");

			// delete signature file
			if (sigId > 0) {
				// Signature files are deleted with residue-free set, so they never get a report
				// entry.
				internalDeleteDocVersion(
					m_ec, m_dmClient, m_dbExec, objId, sigId, true, "");
			}

			// delete the dochistory records
			DBWhere cmd = new DBWhere(m_dbExec).add("delete from dochistory where documentid = ?", docId);
			cmd.executeUpdate();
		} catch (SQLException e) {
			log.error(e);
			retval = CLEANUP_CRITICAL_ERROR;
			this.incStateErrors(1);
		} catch (Exception e) {
			log.error("Exception error",e);
			retval = CLEANUP_FAILED;
		}
		return retval;
	}

	/**
	 * Removes a file from the DM store and, unless residue-free, reports it against objId; DM
	 * failures are logged and not passed on.
	 */
	private void internalDeleteDocVersion(
		ExecContext ec,
		DMClient dm,
		DB db,
		int objId,
		int docId,
		boolean deleteResidueFree,
		String reportText) {
		try {
			dm.deleteDoc(ec.ci.getTicket(), docId);
			if (!deleteResidueFree) {
				// Ids from dochistory may carry the attachment flag bit; it is cleared so the
				// report names the plain object id, while the caller already used the flag to pick
				// the report text.
				objId &= ~SordC.ATTACHMENT_FLAG_IN_DOCHISTORY; // clear attachment flag
				db.report.info(4, objId, docId, db.getUserId(), reportText);
			}
		} catch (DMException e) {
			log.error("delete document id=" + docId + "failed: " + e.toString());
		}
	}

	@Override
	public void execute(BackgroundJobInterruptIF checkForInterrupt) {
		log.info("JobCleanup.execute() - start");
		
		try {

			// Must come first: makeWhereDeleted and both delete paths use the connections, DM
			// client and internal max date set up here.
			PrepareExecute();

			Sord obj = new Sord();
			// Ids of objects whose delete already failed, kept across all passes so that a rerun
			// query returning them again does not retry them.
			HashMap<Integer, String> mapFailed =
				new HashMap<Integer, String>();

			int delSucc = CLEANUP_SUCCESS;
			long selector =
				0x1408bL
					| AccCtrl.getRequiredMembers();

			boolean threadInterrupt = false;
			IAccessControl acc = m_ec.getAcc(false);

			DeleteOptions delOpts = m_delOptsH.getValue(); // is read only

			if (delOpts.isDeleteCertainDocumentVersionsOnly()) {
				execDelVersionsOnly(checkForInterrupt, delOpts);
			} else {
				DBWhere cmdWhere = makeWhereDeleted(delOpts);
				// Each pass reruns the same query; delSucc is reset to CLEANUP_FAILED and only a
				// successful execDel sets it back, so a pass that collects nothing ends the loop.
				while (!threadInterrupt && delSucc == CLEANUP_SUCCESS) {
					threadInterrupt = checkForInterrupt.isInterrupted();
					if (!threadInterrupt) {
						delSucc = CLEANUP_FAILED;
						int idxCol = 1;
						SordsMap collectedObj = new SordsMap();

						// no ignore doubles necessary here because obj is
						// deleted/replaced successively
						SordDBHelper objH = SordDBHelper.fromValue(obj);
						DBResultSet rs =
							m_dbObj.findP(	
								objH,
								null, "objekte", cmdWhere, null, selector);
						while (!threadInterrupt && rs.next()) {
							threadInterrupt = checkForInterrupt.isInterrupted();
							if (threadInterrupt)
								continue;

							rs.getObj(objH);

							// must not use DBResultSet.getAccess() here, because in this
							// special case, the result set contains 'deleted' objekte!
							if (delOpts.isDeleteFinally() || acc.canDeleteObject(obj, null)) {

								int objID = obj.getId();
								String objGUID = obj.getGuid();

								// check unique
								String doneGUID = mapFailed.get(obj.getId());

								// Objects already in mapFailed are skipped and not counted in the
								// stats.
								if (!threadInterrupt && doneGUID == null) {
									// obj is refilled by rs.getObj for every row, so the map
									// stores a separate Sord constructed from it rather than obj
									// itself.
									Sord hlpObj = new Sord(obj);
									collectedObj.put(hlpObj.getId(),hlpObj);
									++idxCol;

									// With 250 eligible rows, execDel runs when idxCol reaches 100
									// (99 sords) and 200 (100 sords), and the last 51 go to the
									// execDel after the loop.
									if (idxCol % MAX_DELETE_OBJ == 0) {
										delSucc =
											execDel(
												collectedObj,
												mapFailed);
										if (delSucc == CLEANUP_CRITICAL_ERROR) {
											log.error("received CLEANUP_CRITICAL_ERROR ==> break immediately");
											// This break only leaves the row loop; the remainder
											// execDel below is skipped, and the outer loop ends
											// because delSucc is no longer success.
											break;
										}
										collectedObj.clear();
									}

									// stats
									updateStats(objID, objGUID);
								}
							} else {
								if (log.isDebugEnabled()) {
									log.debug("delete access denied, sord.id="+obj.getId());
								}
							}
						}

						if (delSucc != CLEANUP_CRITICAL_ERROR) {
							// Sends the remaining sords; an empty remainder returns CLEANUP_FAILED
							// and so ends the outer loop after this pass.
							delSucc = execDel(collectedObj, mapFailed);
						}

						rs.close();
						m_dbObj.flushLazyWriter();
					} else {
						log.info("JobCleanup.execute() - interrupt signal");
					}

					if (threadInterrupt) {
						log.info("INTERRUPTED");
					} else {
						log.info("continue processing");
					}
				}
				// exit-loop for deleting

				if (threadInterrupt) {
					if (log.isDebugEnabled()) {
						log.debug("INTERRUPTED");
					}
				}

				if (log.isDebugEnabled()) {
					log.debug("DONE");
				}

			}
		} catch (IXException xcpt) {
			log.error("Error",xcpt);
		} catch (SQLException xcpt) {
			log.error("Error",xcpt);
		} catch (AccessDeniedException xcpt) {
			log.error("Error",xcpt);
		} finally {
			log.info("JobCleanup.execute() - end");
		}
	}

	/**
	 * Version-only mode: repeatedly queries dochistory rows with docstatus 1 and deletes each
	 * version as soon as it is read, not in batches; it runs only when deleteFinally is set and
	 * otherwise returns after a log line.
	 */
	private void execDelVersionsOnly(
		BackgroundJobInterruptIF checkForInterrupt,
		DeleteOptions delOpts) {
		boolean threadInterrupt = false;
		int delSucc = CLEANUP_SUCCESS;
		HashMap<Integer, String> mapFailed =
			new HashMap<Integer, String>();

		try {
			if (!delOpts.isDeleteFinally()) {
				log.info("JobCleanup.execDelVersionsOnly() - Delete only Versions: only delete finally allowed");
				return;
			}
			DocHistory dh = new DocHistory();
			DBWhere where = new DBWhere(m_dbObj);
			where.add(" docstatus = 1");
			if (log.isDebugEnabled()) {
				log.debug("where="+where.toString());
			}

			// A pass ends the loop when it deletes nothing: a doc returning CLEANUP_FAILED goes
			// into mapFailed and the status is reset to success, so the next pass runs but skips
			// it. If every returned row is already in mapFailed, delSucc stays CLEANUP_FAILED and
			// the loop stops.
			while (!threadInterrupt && delSucc == CLEANUP_SUCCESS) {
				threadInterrupt = checkForInterrupt.isInterrupted();
				if (!threadInterrupt) {
					delSucc = CLEANUP_FAILED;

					// no ignore doubles necessary here because obj is successively
					// deleted/replaced
					DBResultSet rs =
						m_dbObj.findP(
							DocHistoryDBHelper.fromValue(dh),
							null,
							null,
							where,
							null,
							643L);
					while (!threadInterrupt && rs.next()) {
						threadInterrupt = checkForInterrupt.isInterrupted();
						if (threadInterrupt)
							continue;

						rs.getObj();
						// Rows without a positive document id are neither deleted nor counted.
						if (dh.getDocId() > 0) {
							String doneGUID = mapFailed.get(dh.getDocId());
							if (!threadInterrupt && doneGUID == null) {
								delSucc =
									execDelVersion(
										dh.getObjId(),
										dh.getDocId(),
										dh.getSigId());
								if (delSucc == CLEANUP_FAILED) {
									mapFailed.put(dh.getDocId(), dh.getGuid());
									log.error("received CLEANUP_FAILED, docId="+dh.getDocId());
									delSucc = CLEANUP_SUCCESS;
								} else if (delSucc == CLEANUP_CRITICAL_ERROR) {
									log.error("received CLEANUP_CRITICAL_ERROR ==> break immediately");
									break;
								}
							}
							updateStats(dh.getDocId(), String.valueOf(dh.getGuid()));
						}
					}

					rs.close();
					m_dbObj.flushLazyWriter();
				} else {
					log.info(
						"JobCleanup.execDelVersionsOnly() - interrupt signal");
				}

				if (threadInterrupt) {
					log.info("INTERRUPTED");
				} else {
					log.info("continue processing");
				}
			}
			// exit-loop from deleting

			if (threadInterrupt) {
				if (log.isDebugEnabled()) {
					log.debug("INTERRUPTED");
				}
			}

			if (log.isDebugEnabled()) {
				log.debug("DONE");
			}

		} catch (SQLException xcpt) {
			log.error("Error",xcpt);
		} finally {
			log.info("JobCleanup.execute() - end");
		}
	}

	/**
	 * Builds the candidate filter used by every pass; it reads the internal max date, so
	 * PrepareExecute must have run.
	 */
	private DBWhere makeWhereDeleted(DeleteOptions delOpts) {
		DBWhere cmdWhere = new DBWhere(m_dbObj);
		cmdWhere.add("objid>1");

		// skip objects with the reserved guid prefix
		cmdWhere.add(
			" and objguid not like ?",
			new WString(
				"objekte",
				"objguid",
				"(E10E1000-E100-E100-E100-E10E10E10%"));

		if (delOpts.isDeleteFinally()) {
			if (log.isDebugEnabled()) {
				log.debug("delete finally");
			}
			// Final deletes look only at rows already marked deleted, logical deletes only at
			// active rows.
			cmdWhere.add(" and objstatus<>0"); // isDeleted
		} else {
			cmdWhere.add(" and objstatus=0"); // isActive;
		}

		if (m_delOptsH.internalGetMaxIDate() != 0) {
			cmdWhere.add(" and objidate<=?", m_delOptsH.internalGetMaxIDate());
		}

		// Expired-only keeps rows whose objdeldate is positive and on or before today, and whose
		// objtype is at least 254.
		if (delOpts.isDeleteExpiredOnly()) {
			// delete expired (objects) only ...
			Date now = new Date(System.currentTimeMillis());
			int objDelDate = EloDate.parseDate(now);

			cmdWhere.add(" and objdeldate>0 and objdeldate<=?", objDelDate);
			cmdWhere.add(" and objid>1 and objtype>=?", 254);

		} else if (delOpts.isDeleteExpiredFolders()) {

			// delete expired folders without active, unexpired children ...
			Date now = new Date(System.currentTimeMillis());
			int objDelDate = EloDate.parseDate(now);

			cmdWhere.add(" and objdeldate>0 and objdeldate<=?", objDelDate);
			// Expired folders also need a positive objdeldate up to today; rows with objtype below
			// 254 qualify only if they are not the parent of any active child whose objdeldate is
			// negative or after today, so such a child keeps its parent.
			cmdWhere.add(
				" and objid>1 and ( (objtype>=?) or (objtype<? and objid NOT IN (select parentid from relation r, objekte o where "
					+ " objekte.objid = r.parentid "
					+ " and r.objectid>1 and r.objectid = o.objid "
					+ " and o.objstatus=0 and (",
				254,
				254);
			cmdWhere.add(
				"o.objdeldate<0 "
					+ " or o.objdeldate>?))))",
				objDelDate);
		}

		if (delOpts.getMaxTStamp().length() != 0) {
			// convert maxTStamp from "Server time" to "UTC time"
			TimeStamp ts =
				new TimeStamp(
					delOpts.getMaxTStamp(),
					m_ec.getTimeZone());
			// The cutoff is read in the context's time zone and compared against objtstamp as a
			// UTC string.
			String tstamp = ts.toString(TimeZone.getTimeZone("UTC"));
			cmdWhere.add(
				" and objtstamp<?",
				new WString("objekte", "objtstamp", tstamp));
		}
		return cmdWhere;
	}

}
