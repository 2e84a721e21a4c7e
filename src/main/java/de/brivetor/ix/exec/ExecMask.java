/*
 * Server-side operations for keywording forms (DocMask): build a prefilled unsaved mask, check one
 * out from the cache with optional locking, check a changed mask back into the database, and
 * delete one, optionally moving the objects that use it to another mask. The public entry points
 * validate the request and check rights through the ExecContext's access-control object, and the
 * writing paths go through DocMaskDBHelper and call invalidateCache(1) after writing the mask so
 * later cache reads see the change. updateDisplayMembers is shared by all of them: with
 * saveDisplMembers true it validates and normalizes an incoming mask, and with false it fills ACL
 * items and the lock name for output. When a checkin changes line keys, the mask write is handed
 * to a background job that also renames the matching index rows in one transaction.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskDetails;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.AclHolder;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMaskLineDBHelper;
import de.brivetor.ix.data.ObjKeysMap;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.exec.backg2.BackgroundJobInterruptIF;
import de.brivetor.ix.exec.backg2.BackgroundThread;
import de.brivetor.ix.exec.backg2.BackgroundThreadHelper;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.utils.GUID;
import de.brivetor.utils.data.DetailUtils;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no state apart from the shared logger; every method takes the ExecContext that supplies
 * cache, database, rights and the client's stream version.
 */
public class ExecMask {
	private static Log log = LogFactory.getLog(ExecMask.class);
	/**
	 * Create a new DocMask. If maskId is not empty the referenced DocMask is used
	 * as template
	 * 
	 * @param ec
	 *            context.
	 * @param maskId
	 *            maskId or empty string.
	 * @return DocMask new DocMask.
	 * @throws IXException
	 */
	public DocMask createDocMask(ExecContext ec, String maskId) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("createDocMask(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("maskId =" + maskId);
		}
		ResourceBundle res = ec.getResourceBundle();
		CacheInfoForExecContext sc = ec.getCache();

		DocMask docMask = null;
		try {
			// A null or empty maskId skips the template, so docMask stays null and the defaults
			// below apply; otherwise the constructor builds the new mask from the cached template.
			if (maskId != null && maskId.length() != 0) {
				DocMask docMaskTempl = sc.getMask(maskId).getDocMask();
				docMask = new DocMask(docMaskTempl);
			}

			// Defaults for a mask built from scratch; 1999 is the same sort order that
			// updateDisplayMembers assigns to masks that are not folder masks.
			if (docMask == null) {
				docMask = new DocMask();

				DocMaskDetails details = docMask.getDetails();
				details.setDocumentMask(true);
				details.setSearchMask(true);
				details.setFolderMask(true);
				details.setArchivingMode(2001);
				details.setSortOrder(1999);
				details.setReleaseDocument(false);
			}
			prepareForOldVersion(ec, docMask);

			// Id -1 marks the mask as new: checkinDocMask treats any id below zero as an insert,
			// so sending this object back creates a mask rather than overwriting the template.
			docMask.setLockId(-1);
			docMask.setId(-1);

			DocMaskLine[] dmls = docMask.getLines();
			if (dmls != null) {
				// Lines copied from a template still carry the template's mask id, so it is reset
				// on each of them as well.
				for (int i = 0; i < dmls.length; i++) {
					dmls[i].setMaskId(-1);
				}
			}
			// A fresh GUID and cleared flow ids keep the copy from sharing the template's identity
			// or flow ids.
			docMask.setGuid(GUID.create());
			docMask.setFlowId(-1);
			docMask.setFlowId2(-1);

			docMask.setName(res.getString("Neue_Ablagemaske"));

			// Fills only an ACL that the template left empty, using the raw everyone ACL; the
			// document ACL (DAcl) below is handled the same way.
			if (docMask.getAcl().length() == 0) {
				// Standard-ACL: everyone=xxx....xxx
				IAccessControl acc = ec.getAcc(false);
				docMask.setAcl(acc.getAclEveryoneRaw());
			}
			if (docMask.getDAcl().length() == 0) {
				// Standard-ACL: everyone=xxx....xxx
				IAccessControl acc = ec.getAcc(false);
				docMask.setDAcl(acc.getAclEveryoneRaw());
			}

			// Anzeigenamen fuer Benutzer in ACL-Elementen
			updateDisplayMembers(ec, docMask, 4503599627370495L, false);
		} catch (Throwable e) {
			// Any failure, runtime errors included, is rethrown through IXException.throwAs; the
			// finally block only logs.
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")createDocMask");
			}
		}
		return docMask;
	}

	/**
	 * Liefere mask.details.isDocumentMask/isSearchMask/isFolderMask()
	 * true wenn IX-Stream-Version < 7.00.000.000
	 * @param ec
	 *            context.
	 * @param docMask
	 */
	private static void prepareForOldVersion(ExecContext ec, DocMask docMask) {
		String streamVersion = ec.getStreamVersion();
		if (streamVersion.compareTo ("7.00.000.000") < 0) {
			DocMaskDetails details = docMask.getDetails();
			details.setDocumentMask(true);
			details.setSearchMask(true);
			details.setFolderMask(true);
			details.setArchivingMode(2001);
			details.setSortOrder(1999);
			details.setReleaseDocument(false);
		}
	}

	/**
	 * Adjusts a DocMask sent by a client with an older stream version:
	 * below 7.00.000.000 the folder mask flag is taken from the document mask flag
	 * (new mask) or from the cached mask (existing mask), below 7.00.040.016
	 * flowId2 is reset.
	 * @param ec
	 *            context.
	 * @param docMask
	 * @throws IXException 
	 */
	private void acceptOldVersion(ExecContext ec, DocMask docMask, long docMaskC) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("acceptOldVersion(");
		}
		String streamVersion = ec.getStreamVersion();
		// For pre-7 clients the incoming folder flag is not used: a new mask (id below zero)
		// copies the document flag into it, so a document mask also becomes a folder mask.
		if (streamVersion.compareTo ("7.00.000.000") < 0) {
			if (docMask.getId() < 0) {//checkin new mask
				boolean isForDocs = docMask.getDetails().isDocumentMask();
				docMask.getDetails().setFolderMask(isForDocs);
				if (log.isDebugEnabled()) {
					log.debug("setFolderMask " + isForDocs);
				}
			}
			else {// change mask
				// lese von Cache (die Maske muss dort stehen) 
				DocMaskDBHelper dmDB = ec.getCache().getMasks().get(Integer.toString(docMask.getId()));
				// An existing mask keeps the folder flag stored in the cache; if the cache has no
				// entry for this id, the client's value stays.
				if (dmDB != null) {
					boolean isForFolders = dmDB.getValue().getDetails().isFolderMask(); 
					docMask.getDetails().setFolderMask(isForFolders);
				}
			}
		}
		if (streamVersion.compareTo ("7.00.040.016")  < 0) {
			docMask.setFlowId2(-1);
		}

		if (log.isDebugEnabled()) {
			log.debug(")acceptOldVersion");
		}
	}

	/**
	 * Save a DocMask and its DocMaskLines to the server. An existing docMask
	 * (found by id), will be overwritten. Check out or creation is required.
	 * 
	 * @param ec
	 *            context
	 * @param docMask
	 *            DocMask
	 * @param docMaskZ
	 *            selector for modified fields
	 * @param unlockZ
	 *            unlock selector for the DocMask.
	 * @return Int maskId.
	 * @throws IXException
	 */
	public int checkinDocMask(ExecContext ec, DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("checkinDocMask(name=" + (docMask != null ? docMask.getName() : "<null>"));
			log.debug("ci =" + ec.ci.toString());
			log.debug("docMask supplied =" + (docMask != null));
			log.debug("docMask.no =" + (docMask != null ? docMask.getId() : 0));
		}

		// docMaskC is the bit set of changed fields taken from docMaskZ; zero means nothing
		// changed and only the unlock branch at the end runs.
		long docMaskC = ExecMisc.zLong(ec, docMaskZ, "docMaskZ");
		CacheInfoForExecContext sc = ec.getCache();
		DB db = ec.getDB("ExecSordCheckinDocMask");

		try {
			// Read-only licenses are rejected before the null check or any other work.
			if (ec.si().roy.isReadOnly()) {
				// readonly license (does not allow to write)
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}
			if (docMask == null) {
				IXException _e = IXException.createInvalidParam(ec, "docMask=", "null");
				_e.dump();
				throw _e;
			}

			//docMask is required
			// docMaskC will be always changed when docMask is changed
			docMask.setChangedMembers(docMaskC | 1L);

			if (docMaskC != 0) {
				// A name is required because the new-mask path below looks the name up in the
				// cache to detect duplicates.
				if ((docMask.getName() == null) || (docMask.getName().length() == 0)) {
					log.info("No name for maskId=" + docMask.getId());
					// 5007;missing name

					IXException _e = IXException.createInvalidParam(ec, 5007, null /* args */, null /* resData */);
					_e.dump();
					throw _e;
				}

				// Must run before the line checks and updateDisplayMembers so that the adjusted
				// folder flag and flowId2 are what gets validated and written.
				acceptOldVersion(ec, docMask, docMaskC);

				DocMaskLine[] dmls = docMask.getLines();
				if (dmls != null) {
					// Each line is normalized in order; the loop index feeds both the transient id
					// and the default label row.
					for (int dmlIdx = 0; dmlIdx < dmls.length; dmlIdx++) {
						DocMaskLine dml = dmls[dmlIdx];
						if (dml == null) {
							IXException _e = IXException.createInvalidParam(ec, "docMask.lines[" + dmlIdx + "]=", "null");
							_e.dump();
							throw _e;
						}
						// line is required
						dml.setChangedMembers(8191L);

						// Index 0 keeps id 0 because its index already equals it; e.g. the line at
						// index 3 sent with id 0 gets id 3.
						if (dml.getId() == 0) {
							// set a transient id if "id" not set
							// necessary to match acl-items
							if (dmlIdx != 0) {
								dml.setId(dmlIdx);
							}
						}
						if (dml.getType() == 0) {
							// set type to EDIT
							dml.setType(3000);
						}
						if (dml.getLabelCol() == 0) {
							// set label_col to 1
							dml.setLabelCol(1);
						}
						// Rows start at 4 and follow line order: with label row 0 the line at
						// index 2 gets row 6, and with edit row also 0 its edit field lands on row
						// 6 too, because edit row is filled after label row.
						if (dml.getLabelRow() == 0) {
							// set label_row
							dml.setLabelRow(4 + dmlIdx);
						}

						if (dml.getEditCol() == 0) {
							// set edit_col to 15
							dml.setEditCol(15);
						}
						if (dml.getEditRow() == 0) {
							// set edit_row == label_row
							dml.setEditRow(dml.getLabelRow());
						}
						// Runs after the defaults are filled; an empty name or key is still
						// rejected, and a line whose max is above zero throws on a failed numeric
						// check while others get max corrected.
						checkValidDocMaskLine(ec, docMask, dml, dmlIdx);

						// older clients: fill an empty line ACL with everyone
						if (ec.getStreamVersion().compareTo("7.00.000.012")  < 0) {
							if (dml.getAcl().length() == 0 && 
								(dml.getAclItems() == null || dml.getAclItems().length == 0)) {

								IAccessControl acc = ec.getAcc(false);
								dml.setAcl(acc.getAclEveryoneRaw());

								dml.setAclItems(acc.getAclEveryone());
							}
						}

					}
				}

				// Anzeigenamen fuer Benutzer in ACL-Elementen
				updateDisplayMembers(ec, docMask, docMaskC, true);
				// hier muss die Ueberpruefung der Rechte fuer das texten von Masken zentral
				// gemacht werden.
				if (log.isDebugEnabled()) {
					log.debug("check access");
				}

				// The return value is ignored, so only a thrown exception stops the checkin;
				// coming after validation, a malformed mask fails with invalid-param before any
				// rights error.
				ec.getAcc(true).canEditDocMasks();

				// Any negative id, such as the -1 from createDocMask, means insert; zero and above
				// mean an update of an existing row.
				boolean newMask = docMask.getId() < 0;
				if (newMask) {
                    // Duplicate names are detected through the cache, which invalidateCache(1)
                    // below refreshes after a successful insert.
                    DocMaskDBHelper dmDB = sc.getMasks().get(docMask.getName());
					if (dmDB != null) {
						if (log.isInfoEnabled()) {
							log.info("error: maskname " + docMask.getName() + " exists");
						}
						// 5005;%1 already exists
						Object[] args = { docMask.getName() };
						IXException _e = IXException.createAlreadyExists(ec, 5005, args, null /* resData */);
						_e.dump();
						throw _e;
					}

                    // A false return from insert becomes server error 5050, and the cache is left
                    // as it was.
                    if (!DocMaskDBHelper.fromValue(docMask).insert(db, docMaskC)) {
						log.info("cannot insert mask");
						// 5050;cannot insert %1

						Object[] args = { docMask.getName() };
						IXException _e = IXException.createServerError(ec, 5050, args, null /* resData */);
						_e.dump();
						throw _e;
					}
					ec.invalidateCache(1);
				} else {
					// LockC.NO leaves lockId as sent and clears bit 0x100 in docMaskC; any other
					// selector, null included, clears lockId to -1 and sets the bit, and docMaskC
					// then goes to the write or to the background job.
					if (unlockZ != null && unlockZ.equals(LockC.NO)) {
						docMaskC &= ~0x100L;
					} 
					else {
						docMask.setLockId(-1);
						docMaskC |= 0x100L;
					}

					// True means a background job was started that does the write and the cache
					// invalidation itself, so this thread skips both and returns before the job
					// has finished.
					boolean succ = processModifiedGroupName(ec, db, docMask, unlockZ, docMaskC);
					if (!succ) {
                        // A false write is reported as not found (5051) with the mask id.
                        if (!DocMaskDBHelper.fromValue(docMask).write(db, unlockZ, docMaskC)) {
							log.info("maskno=" + docMask.getId() + " not found");
							// 5051;mask %1 not found
							Object[] args = { Integer.toString(docMask.getId()) };
							IXException _e = IXException.createNotFound(ec, 5051, args, null /* resData */);
							_e.dump();
							throw _e;
						}
						ec.invalidateCache(1);
					}
				}
				
				// The audit entry 570 or 571 is written even when the mask write was handed to the
				// background job.
				if (newMask) {
					//570:DMSG_MASK_CREATE (mask %2 created: %5)
					db.report.info(570, 0, docMask.getId(), 0, docMask.getName());
				}
				else {
					//571:DMSG_MASK_WRITE (mask %2 written: %5)
					db.report.info(571, 0, docMask.getId(), 0, docMask.getName());
				}
				// With replication on, the mask's timestamp and GUID are recorded with type
				// 131072, the same call that deleteDocMask makes.
				if (db.repl.isRepl()) {
					db.repl.info(docMask.getTStamp(), 131072, docMask.getGuid(), 0, "");
				}
			} else {
				//unlock if only locked
                DocMaskDBHelper.fromValue(docMask).lock (db, false, unlockZ);
			}
			// Reached by both the full checkin and the unlock-only branch.
			ec.reportWriteAccess();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")checkinDocMask");
			}
		}
		return docMask.getId();
	}

	/**
	 * Returns true only when line keys changed and a background job was queued to write the mask;
	 * false leaves the write to checkinDocMask.
	 */
	private boolean processModifiedGroupName(ExecContext ec, DB db, DocMask docMask, LockZ unlockZ, long docMaskC) throws SQLException, IXException {
		if (log.isDebugEnabled()) {
			log.debug("processModifiedGroupName(");
		}
		boolean ret = false;
		// Only runs when bit 0x8000000000000 is set in docMaskC, the same bit that gates the line
		// ACL checks in updateDisplayMembers; the stored lines are read from the DB, not from the
		// cache.
		if ((docMaskC & 0x8000000000000L) != 0) {
            DocMask docMaskDB = new DocMask();
			docMaskDB.setId(docMask.getId());
			DocMaskDBHelper docMaskDBH = DocMaskDBHelper.fromValue(docMaskDB);
			// read DocMask with lines from DB
			if (docMaskDBH.read(db, 2251799813685248L)) {
				// compare the lines with the DB lines
				// and collect those whose key has been changed
                List<DocMaskLine> modifiedLines = new ArrayList<DocMaskLine>();
                
				DocMaskLine[] lines = docMask.getLines();
				DocMaskLine[] linesDB = docMaskDB.getLines();
				if (linesDB != null && lines != null) {
					// Lines are matched by position, not by id: stored line i is compared with
					// sent line i, and lines past the shorter array are ignored, so 5 stored and 3
					// sent compares only the first 3; the sent line is kept because its new key is
					// what the job writes.
					for (int i = 0; i < linesDB.length; i++) {
						DocMaskLine dmlDB = linesDB[i];
						if (i >= lines.length) {
							break;
						}
						DocMaskLine dml = lines[i];
						if (dmlDB.getKey().equals(dml.getKey()) == false) {
							modifiedLines.add(dml);
						}
					}
				}

				if (log.isDebugEnabled()) {
					log.debug("modifiedLines=" + modifiedLines);
				}

				// An empty list means no key changed, so nothing is queued and false is returned.
				if (modifiedLines.size() != 0) {
					// The job is handed to the session's background threads; the job name set here
					// shows which mask it works on.
					BackgroundThread bj = new BackgroundJobUpdateObjKeyGroups(ec, docMask, unlockZ, docMaskC, modifiedLines);
					bj.getJobState().setJobName("Update existing index values for keywording form=" + docMask.getName());
					ec.si().getBackgThreads().execute(bj);
					ret = true;
				}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")processModifiedGroupName");
		}
		return ret;
	}

	/**
	 * Writes the mask and sets okeyname on every index row that belongs to a changed line, on its
	 * own DB connection and in one transaction.
	 */
	private class BackgroundJobUpdateObjKeyGroups extends BackgroundThreadHelper {
		/**
		 * Captured at checkin time; the job later writes exactly this mask state and renames for
		 * exactly these lines.
		 */
		private List<DocMaskLine> modifiedLines;
		private DocMask docMask;
		private LockZ unlockZ;
		private long docMaskC; 

		public BackgroundJobUpdateObjKeyGroups(ExecContext ec, DocMask docMask, LockZ unlockZ, long docMaskC, List<DocMaskLine> modifiedLines) throws IXException {
			super(ec, true);

			this.docMask = docMask;
			this.modifiedLines = modifiedLines;
			this.unlockZ = unlockZ;
			this.docMaskC = docMaskC;
		}

		@Override
		public void execute(BackgroundJobInterruptIF checkForInterrupt) {
			DB db = null;

			try {
				db = m_ec.getDB("BackgroundJobUpdateObjKeyGroups");

				// The transaction is opened before the mask write so the write and the key updates
				// commit or roll back together.
				db.beginTransaction();
				if (log.isDebugEnabled()) {
					log.debug("update docMask ...");
				}

                boolean succ = DocMaskDBHelper.fromValue(docMask).write(db, unlockZ, docMaskC);

				if (log.isDebugEnabled()) {
					log.debug("update docMask succ=" + succ);
				}

				// If the write returns false, the key updates are skipped but the transaction is
				// still committed below.
				if (succ) {
					m_ec.invalidateCache(1);

					if (log.isInfoEnabled()) {
						log.info("Update keywording for maskname=" + docMask.getName());
					}
	
					// The count query joins objkeys to objekte on the mask id with one OR group
					// per changed line, the same conditions the update uses, to set the job's
					// estimated maximum.
					DBWhere where = new DBWhere(db);
					where.add(" objekte.objid=objkeys.parentid and objekte.objmask=" + docMask.getId() + " and (");
					StringBuilder whereOkeyno = new StringBuilder();
					for (DocMaskLine dml : modifiedLines) {
						// Per line, index rows match either the number makeDbId(id, 0) or the
						// range from makeDbId(id, 1) up to makeDbId(id + 1, 1) - 1, which ends
						// just below the next line's start.
						int okeyno = ObjKeysMap.makeDbId(dml.getId(), 0);
						int okeynoMin = ObjKeysMap.makeDbId(dml.getId(), 1);
						int okeynoMax = ObjKeysMap.makeDbId(dml.getId()+1, 1)-1;
						if (whereOkeyno.length() != 0)
							whereOkeyno.append(" or ");
						whereOkeyno
							.append("((okeyno>=").append(okeynoMin).append(" and okeyno<=").append(okeynoMax).append(")")
							.append(" or okeyno=").append(okeyno)
							.append(")");
					}
					where.add(whereOkeyno);
					where.add(")");
	
					int maxCount = db.selectCountP("objkeys" + "," + "objekte", where);
					// Zero matching rows is raised to 1 so the estimated maximum is never zero.
					if (maxCount == 0) {
						maxCount = 1;
					}
					super.setStateEstimatedMax(maxCount);
	
					// ORACLE-based update, e.g.:
					// update (select k.okeyname, 'ZZZ_1234567890123456789012345678901234567890' newkeyname from objkeys k, objekte o  where k.parentid=o.objid  and o.objmask=15001 and ((okeyno>=1500100 and okeyno<=1500199) or okeyno=15001)) set okeyname=newkeyname
					String updateCommand = null;
					// Each engine has its own form of update with a join; all three bind the same
					// five parameters in the same order: new key, mask id, range start, range end,
					// exact number.
					if (db.m_Params.engine == DBEngine.MSSQL) {
						updateCommand = "update " + "objkeys" + " set okeyname=? from " + "objkeys"
								+ "," + "objekte"
								+ " where objekte.objid=objkeys.parentid and objekte.objmask=? and ((okeyno>=? and okeyno<=?) or okeyno=?)";
					} else if (db.m_Params.engine == DBEngine.ORACLE) {
						updateCommand = "update (select k.okeyname, ? newkeyname from " + "objkeys" + " k, " + "objekte" + " o " + " where k.parentid=o.objid " + " and o.objmask=? and ((okeyno>=? and okeyno<=?) or okeyno=?)) set okeyname=newkeyname";
					} else if (db.m_Params.engine == DBEngine.DB2) {
						updateCommand = "update objkeys k set k.okeyname=? " +
								" where exists ( select 1 from objekte o where k.parentid=o.objid and o.objmask=? and ((k.okeyno>=? and k.okeyno<=?) or k.okeyno=?)" +
								"  )";
					}
					PreparedStatement pstmt = db.pstmt(updateCommand);
					try {
						// One update runs per changed line, reusing the prepared statement; each
						// affected row count advances the processed state.
						for (DocMaskLine dml : modifiedLines) {
							int okeyno = ObjKeysMap.makeDbId(dml.getId(), 0);
							int okeynoMin = ObjKeysMap.makeDbId(dml.getId(), 1);
							int okeynoMax = ObjKeysMap.makeDbId(dml.getId()+1, 1)-1;
	
							pstmt.setString(1, dml.getKey());
							pstmt.setInt(2, docMask.getId());
							pstmt.setInt(3, okeynoMin);
							pstmt.setInt(4, okeynoMax);
							pstmt.setInt(5, okeyno);
	
							super.setStateMsg("Update keywording, maskname=" + docMask.getName() + ", okey.id=" + dml.getId() + ", okeyname=" + dml.getKey());
							long t1 = System.currentTimeMillis();
							int count = pstmt.executeUpdate();
							long t2 = System.currentTimeMillis();
							String msg = "[" + (t2 - t1) + "] updated keywording, maskname=" + docMask.getName() + ", okeyno=" + okeyno + ", okeyname="
									+ dml.getKey() + ", #count=" + count;
	
							if (log.isInfoEnabled()) {
								log.info(msg);
							}
							super.incStateProcessed(count);
						}
					} finally {
						// Closed in finally so a failed update does not leave the statement open
						// before rollback.
						pstmt.close();
					}
				}
				super.setStateMsg("Update keywording finished, commit...");
				// call db commit only here
				long t1 = System.currentTimeMillis();
				// The single commit covers the mask write and all key updates, so a failure in any
				// update undoes the mask write as well.
				db.commit();
				long t2 = System.currentTimeMillis();
				if (log.isInfoEnabled()) {
					log.info("[" + (t2 - t1) + "] commit");
				}

				super.setStateMsg("Update keywording finished");
			} catch (Throwable ex) {
				// Errors are logged and rolled back here rather than rethrown, since
				// checkinDocMask has already returned to its caller.
				log.error("Error while updating objkeys", ex);
				if (db != null) {
					db.rollback();
				}
			} finally {
				if (db != null) {
					db.endTransaction();
				}
				// Runs on every exit path, after the transaction has ended.
				m_ec.done();
			}
		}
	}

	/**
	 * Throws invalid-param for an empty name or key, then checks max against the numeric type;
	 * only a line with max above zero can throw there, the rest get max corrected.
	 */
	private void checkValidDocMaskLine(ExecContext ec, DocMask dm, DocMaskLine dml, int dmlIdx) throws IXException {
		if (dml.getName().length() == 0) {
			IXException _e = IXException.createInvalidParam(ec, "docMask.lines[" + dmlIdx + "].name is empty", "");
			_e.dump();
			throw _e;
		}

		if (dml.getKey().length() == 0) {
			IXException _e = IXException.createInvalidParam(ec, "docMask.lines[" + dmlIdx + "].key is empty", "");
			_e.dump();
			throw _e;
		}
		checkForInvalidNumericDML (ec, 
				dm, 
				dml, 
				dml.getMax() > 0);
	}

	/**
	 * Tests if max of a DocMaskLine is valid for its numeric type. If not,
	 * either throws or corrects max.
	 * 
	 * @param dml
	 *            DocMaskLine.
	 * @param throwEx
	 *            throw an exception if invalid, otherwise correct max.
	 * @throws IXException
	 */
	public void checkForInvalidNumericDML (ExecContext ec, 
			DocMask dm, 
			DocMaskLine dml, 
			boolean throwEx) throws IXException {
        // checkMaxForNumericType reports failure through its return value and writes the reason
        // into rMsg[0], which goes into the error message.
        DocMaskLineDBHelper dmlh = DocMaskLineDBHelper.fromValue(dml);
		String [] rMsg = new String[1];
		if (!dmlh.checkMaxForNumericType(rMsg)) {
			if (throwEx) {
				String msg = "Invalid keywording form definition for " + dm.getName() + ", line " + dml.getName() + ": " + rMsg[0];
				IXException _e = IXException.createInvalidParam(ec, msg, "");
				_e.dump();
				throw _e;
			}
			else {
				// Without throwing, max becomes 17, one more than this precision of 16; e.g. a
				// line sent with max 0 that fails the check ends up with max 17.
				int DOUBLE_PRECISION = 16;

				dml.setMax(DOUBLE_PRECISION+1);
			}
		}
	}

	/**
	 * get a DocMask from DocMaskCache.
	 * 
	 * @param ec
	 *            context.
	 * @param maskId
	 *            maskId.
	 * @param docMaskZ
	 *            selector for the result
	 * @param lockZ
	 *            lock selector for the mask.
	 * @return DocMask.
	 * @throws IXException
	 */
	public DocMask checkoutDocMask(ExecContext ec, String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("checkoutDocMask(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("maskId=" + maskId);
		}
		// docMaskC selects which display fields updateDisplayMembers fills in the result.
		final long docMaskC = ExecMisc.zLong(ec, docMaskZ, "docMaskZ");
		if (log.isDebugEnabled()) {
			log.debug("Get server cache...");
		}
		CacheInfoForExecContext sc = ec.getCache();
		DocMask docMask = null;
		try {
            DocMaskDBHelper dmH = sc.getMask(maskId);
			// A null selector or LockC.NO reads without locking; otherwise the lock goes through
			// the same cached helper before its DocMask is read.
			if (lockZ != null && !lockZ.equals(LockC.NO)) {
				// lock the mask and get the lock state
				dmH.lock(ec.getDB("DocMask.lock"), true, lockZ);
			}

			// The access check's return value replaces docMask, and the display fields are filled
			// on that object.
			docMask = dmH.getDocMask();
			// check rights
			docMask = ec.getAcc(true).access(docMask);
			// fill values like lockedByName if needed
			updateDisplayMembers(ec, docMask, docMaskC, false);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) { log.debug(")checkoutDocMask"); }
		}
		return docMask;
	}

	/**
	 * Update the display names of all used users or usergroups.
	 * 
	 * @param ec
	 *            context.
	 * @param docMask
	 *            DocMask.
	 * @param saveDisplMembers
	 *            if true check the acl's (for insert operation) otherwise
	 *            update display names of the acl.
	 */
	public void updateDisplayMembers(ExecContext ec, DocMask docMask, long docMaskC, boolean saveDisplMembers) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("updateDisplayMembers(docMask.name=" + docMask.getName());
		}
		try {
			// Translation runs first in both modes, before any validation.
			ec.getInterpreter().translate(docMask, docMaskC, saveDisplMembers);

			if (log.isDebugEnabled()) {
				log.debug("store sort order=" + ((docMaskC & 0x20000000000000L) != 0));
			}

			if (saveDisplMembers) {
				DocMaskDetails dmDetails = docMask.getDetails();
				if (dmDetails == null) {
					IXException _e = IXException
							.createInvalidParam(ec, "docMask.details=", "null");// TODO:resource
					_e.dump();
					throw _e;
				}
				// Details are checked only when bit 0x200 is set: a document mask needs a valid
				// archiving mode and otherwise gets 2999, a folder mask needs a valid sort order
				// and otherwise gets 1999.
				if ((docMaskC & 0x200L) != 0) {
					if (log.isDebugEnabled()) {
						log.debug("check details");
					}
					if (dmDetails.isDocumentMask()) {
						if (!DetailUtils.isArchivingModeValid(dmDetails
								.getArchivingMode())) {
							IXException _e = IXException.createInvalidParam(ec,
									"docMask.details.archivingMode=", Integer
											.toString(dmDetails
													.getArchivingMode()));// TODO:resource
							_e.dump();
							throw _e;
						}
					} else {
						dmDetails
								.setArchivingMode(2999);
					}

					if (dmDetails.isFolderMask()) {
						if (!DetailUtils.isSordOrderValid(dmDetails
								.getSortOrder())) {
							IXException _e = IXException.createInvalidParam(ec,
									"docMask.details.sortOrder=", Integer
											.toString(dmDetails.getSortOrder()));// TODO:resource
							_e.dump();
							throw _e;
						}
					} else {
						dmDetails.setSortOrder(1999);
					}
				}
				// Runs whatever bit 0x200 is: any sort order other than 1999 forces archiving mode
				// 2999, so a document and folder mask with a valid archiving mode and a sort order
				// other than 1999 is stored with 2999.
				if (dmDetails.getSortOrder() != 1999) {
					dmDetails
							.setArchivingMode(2999);
				}

				if (log.isDebugEnabled()) {
					log.debug("check lines");
				}

				DocMaskLine[] dmls = docMask.getLines();
				if (dmls != null) {
					for (int i = 0; i < dmls.length; i++) {
						// Every line type must pass isValidType, including the 3000 that
						// checkinDocMask assigns to lines sent with type 0.
						if (!DocMaskLineDBHelper.isValidType(dmls[i].getType())) {
							IXException _e = IXException
									.createInvalidParam(ec, "docMask.lines[" + i
											+ "].type=", Integer.toString(dmls[i]
											.getType()));// TODO:resource
							_e.dump();
							throw _e;
						}
					}
				}
			}

			if (saveDisplMembers) {
				if (log.isDebugEnabled()) {
					log.debug("update ACL");
				}
				if (saveDisplMembers) {
					// Fields whose bit is not set are cleared before makeValidAcl, so an ACL not
					// marked as changed is not taken from the request.
					if ((docMaskC & 0x4000000000000L) == 0) {
						docMask.setAclItems(null);
					}
					if ((docMaskC & 0x40000L) == 0) {
						docMask.setAcl("");
					}
					// makeValidAcl receives both the raw string and the items and returns the pair
					// that is written back to the mask.
					AclHolder aclH = ec.si().getExecAll().execMisc
							.makeValidAcl(ec, "docMask.acl", "docMask.aclItems",
									docMask.getId(), docMask.getAcl(), docMask
											.getAclItems());
					docMask.setAcl(aclH.acl);
					docMask.setAclItems(aclH.aclItems);
					// docMaskC is a by-value copy, so bits set here affect only the rest of this
					// call and not the caller's value.
					if (docMask.getAcl().length() != 0) {
						docMaskC |= 0x40000L;
					}

					if (docMask.getAclItems() != null) {
						docMaskC |= 0x4000000000000L;
					}

					// Both document ACL fields depend on the single bit 0x800.
					if ((docMaskC & 0x800L) == 0) {
						docMask.setDocAclItems(null);
					}
					if ((docMaskC & 0x800L) == 0) {
						docMask.setDAcl("");
					}
					AclHolder aclH1 = ec.si().getExecAll().execMisc.makeValidAcl(
							ec, "docMask.dacl", "docMask.docAclItems",
							docMask.getId(), docMask.getDAcl(), docMask
									.getDocAclItems());
					docMask.setDAcl(aclH1.acl);
					docMask.setDocAclItems(aclH1.aclItems);
					if (docMask.getDAcl().length() != 0) {
						docMaskC |= 0x800L;
					}
					if (docMask.getDocAclItems() != null) {
						docMaskC |= 0x800L;
					}
				}

				if (log.isDebugEnabled()) {
					log.debug("update lines");
				}

				DocMaskLine[] dmls = docMask.getLines();
				// Line ACLs go through makeValidAcl only when bit 0x8000000000000 is set;
				// otherwise they stay as sent.
				if ((dmls != null) && (docMaskC & 0x8000000000000L) != 0) {
					for (int i = 0; i < dmls.length; i++) {
						AclHolder aclH = ec.si().getExecAll().execMisc
								.makeValidAcl(ec, "docMask.lines[" + i + "].acl",
										"docMask.lines[" + i + "].aclItems",
										docMask.getId(), dmls[i].getAcl(), dmls[i]
												.getAclItems());
						dmls[i].setAcl(aclH.acl);
						dmls[i].setAclItems(aclH.aclItems);
					}
				}
			}

			// Output mode: when bit 0x4000000000000 is requested, the items of the document ACL,
			// the mask ACL and each line ACL are rebuilt from their raw strings.
			if (!saveDisplMembers && (docMaskC & 0x4000000000000L) != 0) {
				if (log.isDebugEnabled()) {
					log.debug("update docAclItems");
				}
				AclItem[] aclItems = ec.si().getExecAll().execMisc.makeAclItemsFromAcl(
						ec, "docMask.docAclItems", docMask.getId(), docMask
								.getDAcl());
				docMask.setDocAclItems(aclItems);

				if (log.isDebugEnabled()) {
					log.debug("update aclItems");
				}
				aclItems = ec.si().getExecAll().execMisc.makeAclItemsFromAcl(ec,
						"docMask.aclItems", docMask.getId(), docMask.getAcl());
				docMask.setAclItems(aclItems);

				if (log.isDebugEnabled()) {
					log.debug("update lines.aclItems");
				}

				DocMaskLine[] dmls = docMask.getLines();
				if (dmls != null) {
					for (int i = 0; i < dmls.length; i++) {
						aclItems = ec.si().getExecAll().execMisc
								.makeAclItemsFromAcl(ec,
										"docMask.lines[" + i + "].aclItems",
										docMask.getId(), dmls[i].getAcl());
						dmls[i].setAclItems(aclItems);
					}
				}
			}
			// Output mode with bit 0x100: the lock holder's name is looked up by lockId, and a
			// user not found yields an empty name.
			if ((docMaskC & 0x100L) != 0 && !saveDisplMembers) {
				UserInfo ui = ec.getUsers().getUser(docMask.getLockId());
				if (ui != null) {
					docMask.setLockName(ui.getName());
				} else {
					docMask.setLockName("");
				}
				if (log.isDebugEnabled()) {
					log.debug("lockName=" + docMask.getLockName());
				}
			}

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")updateDisplayMembers");
			}
		}
	}

	/**
	 * Delete an existing DocMask.
	 * 
	 * @param ec
	 *            context.
	 * @param maskId
	 *            maskId.
	 * @param assignMaskId
	 *            new maskId for sords or empty.
	 * @return boolean true at success, otherwise false
	 * @throws IXException
	 */
	public boolean deleteDocMask(ExecContext ec,
	String maskId, String assignMaskId, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("deleteDocMask(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("maskId=" + maskId);
		}
		ResourceBundle res = ec.getResourceBundle();
		CacheInfoForExecContext sc = ec.getCache();
		DB db = ec.getDB("ExecSord.deleteDocMask");
		try {
			if (ec.si().roy.isReadOnly()) {
				// readonly license (does not allow to write)
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}
			if (log.isDebugEnabled()) {
				log.debug("get mask " + maskId);
			}
			DocMask docMask = null;
			// A missing mask (IXException type 5023) returns false instead of failing; any other
			// error, including a failed canEditDocMask, is rethrown.
			try {
				docMask = sc.getMask(maskId).getDocMask();
				if (log.isDebugEnabled()) {
					log.debug("get mask OK, maskno=" + docMask.getId());
				}
				// hier Recht fuers Loeschen von Mask testen
				ec.getAcc(true).canEditDocMask(docMask);
			} catch (IXException e) {
				if (e.getData().exceptionType == 5023) {
					if (log.isDebugEnabled()) {
						log.debug("mask not found");
					}
					return false;
				}
				throw e;
			}

			DocMask assignDocMask = null;
			// With a target mask, every object using the deleted mask is moved to it first, and
			// the in-use check below is skipped.
			if (assignMaskId != null && assignMaskId.length() != 0) {
				if (log.isDebugEnabled()) {
					log.debug("get assign-mask " + assignMaskId);
				}
				try {
                    assignDocMask = sc.getMask(assignMaskId).getDocMask();
                    
					if (log.isDebugEnabled()) {
						log.debug("assign-mask OK, maskno=" + assignDocMask.getId());
					}
					ec.getAcc(true).canReadDocMask(assignDocMask);
				} catch (IXException e) {
					log.info("assignMaskId=" + assignMaskId + " not found");
					Object[] args = { assignMaskId };
					IXException _e = IXException.createInvalidParam(ec, /*
																					 * not
																					 * found
																					 */
					2000, args, null /* resData */);
					_e.dump();
					throw _e;
				}

				// The target id is put into the SQL text while the old id is bound by DBWhere;
				// e.g. deleting 12 into 15 runs update objekte set objmask=15 where objmask=? with
				// 12 bound.
				DBWhere where = new DBWhere(db);
				StringBuilder cmd = new StringBuilder();
				cmd.append("update ").append("objekte").append(
						" set objmask=").append(assignDocMask.getId()).append(
						" where ");
				where.add("objmask=?", docMask.getId());
				cmd.append(where.getString());

				PreparedStatement pstmt = null;
				try {
					if (log.isDebugEnabled()) {
						log.debug("update masknos, cmd=" + cmd.toString());
					}
					pstmt = db.pstmt(cmd);
					where.bindParams(pstmt);
					int n = db.execute(pstmt);
					if (n != 0 && log.isInfoEnabled()) {
						log.info("changed maskno for #sords=" + n);
					}
				} finally {
					if (pstmt != null) {
						pstmt.close();
					}
				}
				if (log.isDebugEnabled()) {
					log.debug("update masknos OK");
				}
			}

			else {
				if (log.isDebugEnabled()) {
					log.debug("no assignMaskId spec.");
				}
			}
			// Without a target the mask may only go when no object uses it; if selectP finds one,
			// that object's name, id and deleted flag go into error 5052, so a deleted object also
			// keeps the mask.
			if (assignDocMask == null) {
				if (log.isDebugEnabled()) {
					log.debug("mask in use?");
				}

				Sord sord = new Sord();
				if (db.selectP(SordDBHelper.fromValue(sord), null, null,
						new DBWhere(db).add("objmask=?", docMask.getId()), null,
						524321L)) {
					log.info("mask used by objId=" + sord.getId());
					Object[] args = {
							docMask.getName(),
							sord.getName(),
							sord.getId(),
							(sord.isDeleted() ? res.getString("Yes") : res.getString("No")) };
					IXException _e = IXException.createAccessDenied(ec, 5052,
							args, null /* resData */);
					_e.dump();
					throw _e;
				} else {
					if (log.isDebugEnabled()) {
						log.debug("mask not used, we can delete it");
					}
				}

			}
			if (log.isDebugEnabled()) {
				log.debug("delete mask");
			}
            // Deletion is logical, through the helper with the unlock selector, and the cache is
            // invalidated right after.
            DocMaskDBHelper.fromValue(docMask).deleteLogically(db, unlockZ);
			ec.invalidateCache(1);

			if (log.isDebugEnabled()) {
				log.debug("delete mask OK");
			}
			// 572:DMSG_MASK_DELETE (mask %2 deleted, new mask %4)
			db.report.info(572, 0, docMask.getId(), assignDocMask != null ? assignDocMask
					.getId()
					: -1, docMask.getName());
			// Records the deletion for replication with the same type 131072 used by
			// checkinDocMask.
			if (db.repl.isRepl()) {
				db.repl.info(docMask.getTStamp(), 131072,
						docMask.getGuid(), 0, "");
			}

			ec.reportWriteAccess();

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")deleteDocMask");
			}
		}
		// True after deletion; the only false result is the not-found case above.
		return true;
	}

}
