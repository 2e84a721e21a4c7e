/*
 * Reads, converts, checks and writes sords, resolves object-ID expressions (OKEY:, ARCPATH,
 * FSPATH, LMATCH, MD5:) and locks groups of sords. Reads pass from readSordsAndSupplementalData to
 * updateDisplayMembers with saveDisplMembers false, which turns stored values into display values.
 * Checkin runs that conversion with true, then makePrepareCheckinSord adds defaults, parent
 * inheritance, event hooks and access checks before checkinSordHelper writes. The steps select
 * sord members through a long bit set (sordC) that they widen or narrow and pass on. The mutable
 * instance state is lockedPaths, which makes concurrent creators of one folder path wait for a
 * single thread, and a lazily cached member set.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ReportInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.KeywordDBHelper;
import de.brivetor.ix.data.KeywordId;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.ReplSetDBHelper;
import de.brivetor.ix.data.ReportDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.text.StringTools;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.data.ActivityDBHelper;
import de.brivetor.ix.data.DynamicWhere;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.StoredProcedures;
import de.brivetor.ix.db.DBWhere;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.StringTokenizer;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.data.DocMaskLineDBHelper;
import de.brivetor.ix.data.ObjKeysMap;
import de.brivetor.ix.data.TranslateCache;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.data.DetailUtils;
import java.text.NumberFormat;
import java.text.ParseException;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.data.AutoIndex;
import de.brivetor.ix.data.DocVersionDBHelper;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.ix.client.SordHist;
import de.brivetor.ix.client.SordHistKey;
import de.brivetor.ix.data.SordHistDBHelper;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.MaskName;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteC;
import de.brivetor.ix.client.ReplSetName;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.AclHolder;
import de.brivetor.ix.data.ArcPathDBHelper;
import de.brivetor.ix.data.ReplNameMap;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.ix.client.AutoFilingOptions;
import de.brivetor.ix.client.AutoFilingResult;
import de.brivetor.ix.client.ValuesOfObjKey;
import de.brivetor.ix.client.ValuesOfObjKeyOptions;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.wf.UserObjsInWF;
import de.brivetor.utils.ISOTimeSpan;
import java.util.Date;
import java.util.Map;

@SuppressWarnings("unused")
public class ExecSord {
	private static Log log = LogFactory.getLog(ExecSord.class);

	/**
	 * Same bit set as supportedProperties in inheritParentSord and as the properties argument that
	 * internalCreateSordThrowEx passes there, so it selects the members inheritParentSord can copy
	 * from a parent.
	 */
	public static final long DEFAULT_INHERITANCE_MEMBERS = 2199157473288L;

	/**
	 * Profile option key read by getDefaultMaskFromProfile for documents; its value names the mask
	 * used when a document is created without one. POPT_DEFAULT_DOCMASK_FOLDER below is the folder
	 * counterpart.
	 */
	public static final String POPT_DEFAULT_DOCMASK_DOC = "Client.1163.2.0.Options.DocType.";

	public static final String POPT_DEFAULT_DOCMASK_FOLDER = "Client.1162.2.0.Options.SORTYPE.";

	/**
	 * Thirty seconds, the same value internalGetOrCheckinSordPath passes as a literal to
	 * SordPath.waitForIds.
	 */
	private static final long TIMEOUT_WAIT_FOR_SORD_PATH_IDS = 30000L;

	/**
	 * Cache for getRequiredMembersOfCurrentSord; zero means not computed yet, so the combination
	 * is rebuilt on the next call for as long as it stays zero.
	 */
	private long c_requiredMembersOfCurrentSord = 0L;

	/**
	 * Locks or unlocks one sord. LockC.NO returns before any access check; otherwise canLockSord
	 * must pass before SordDBHelper.lock runs with bLock and lockWhat. Any Throwable, the access
	 * failure included, is routed through IXException.throwAs.
	 */
	public void internalLockSord(ExecContext ec, DB dbMx, Sord sord, boolean bLock, LockZ lockWhat) throws IXException {
		if (log.isDebugEnabled())
			log.debug("internalLockSord(");
		try {
			if (lockWhat.equals(LockC.NO)) {
				if (log.isDebugEnabled())
					log.debug("no lock requested");
				return;
			}
			ec.getAcc(true).canLockSord(sord);
			SordDBHelper h = SordDBHelper.fromValue(sord);
			h.lock(dbMx, bLock, lockWhat);
		} catch (Throwable ex) {
			IXException.throwAs(ec, ex);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")internalLockSord");
		}
	}

	/**
	 * Loads work versions only when at least one sord in the map is of document type with a
	 * nonzero doc; the scan stops at the first such sord. The document map is allocated when mask
	 * bit 44 or 45 is set, the attachment map when bit 50 is set, both sized to the map. A map
	 * that stays null is handed on as null to readDocVersionsFromDB and then to
	 * assignDocVersionFromDM, in that order.
	 */
	private void readWorkVersionsOfSords(ExecContext ec, DB dbMx, SordsMap sords, long mask) throws IXException {
		if (log.isDebugEnabled())
			log.debug("readWorkVersionsOfSords(");
		try {
			boolean found = false;
			Iterator<Sord> it = sords.values().iterator();
			Sord sord;
			while (it.hasNext() && !found) {
				sord = it.next();
				found = SordDBHelper.isDocumentType(sord.getType()) && sord.getDoc() != 0;
			}
			if (!found) {
				if (log.isDebugEnabled())
					log.debug(")readWorkVersionsOfSords - no document");
				return;
			}
			HashMap<Integer, DocVersion> docVersions = null;
			HashMap<Integer, DocVersion> attVersions = null;
			if ((mask & (1L << 44 | 1L << 45)) != 0L)
				docVersions = new HashMap<Integer, DocVersion>(sords.size());
			if ((mask & (1L << 50)) != 0L)
				attVersions = new HashMap<Integer, DocVersion>(sords.size());
			ec.si().getExecAll().execCheckoutDoc.readDocVersionsFromDB(ec, dbMx, sords, 0, null, 0, null, docVersions,
					attVersions, true);
			ec.si().getExecAll().execCheckoutDoc.assignDocVersionFromDM(ec, dbMx, sords, docVersions, attVersions, 0L,
					mask);
		} catch (Throwable ex) {
			IXException.throwAs(ec, ex);
		}
		if (log.isDebugEnabled())
			log.debug(")readWorkVersionsOfSords");
	}

	/**
	 * Returns the editInfoZ bit set as a long, or 0 when editInfoZ is null, so a missing selector
	 * requests nothing.
	 */
	public long makeEditInfoC(ExecContext ec, EditInfoZ editInfoZ) throws IXException {
		long checkoutEditInfoC = 0L;
		if (editInfoZ != null)
			checkoutEditInfoC = ExecMisc.zLong(ec, editInfoZ, "editInfoZ");
		return checkoutEditInfoC;
	}

	/**
	 * Takes the sord selector nested in editInfoZ; either level being null yields 0, which
	 * checkoutSord treats as a request for no sord in the result.
	 */
	public long makeSordC(ExecContext ec, EditInfoZ editInfoZ) throws IXException {
		long mask = 0L;
		if (editInfoZ != null && editInfoZ.getSordZ() != null)
			mask = ExecMisc.zLong(ec, editInfoZ.getSordZ(), "editInfoZ.sordZ");
		return mask;
	}

	public long makeSordC(ExecContext ec, SordZ sordZ) throws IXException {
		long sordC = 0L;
		if (sordZ != null)
			sordC = ExecMisc.zLong(ec, sordZ, "sordZ");
		return sordC;
	}

	public EditInfo checkoutSord(ExecContext ec, String objId, EditInfoZ editInfoZ, LockZ lockWhat) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("checkoutSord(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("objId =" + objId);
		}
		// Two selectors come from editInfoZ: what the EditInfo should carry, and which sord
		// members the caller wants back; mux stays 0 when the caller wants no sord.
		long checkoutEditInfoC = makeEditInfoC(ec, editInfoZ);
		long mux = makeSordC(ec, editInfoZ);
		EditInfo ed = null;
		if (lockWhat == null)
			lockWhat = LockC.NO;
		DB dbMx = ec.getDB("ExecSord.checkoutSord");
		try {
			// Derives a value from the current time by three rounds of x = (16807·x + 3) mod
			// 2147483647 and requires ec.si().roy.payTax to return the same value for that time;
			// otherwise the call ends with RuntimeException "1210" before anything is read.
			long now0 = System.currentTimeMillis();
			long x = now0;
			for (int i = 0; i < 3; i++)
				x = (16807L * x + 3L) % 2147483647L;
			if (x != ec.si().roy.payTax(now0))
				throw new RuntimeException("1210");
			// Adds the id (0x1), type (0x8), name (0x20) and mask (0x2000) members that
			// reportActionSord tests, plus 0x4, so the report checks find these members even when
			// the caller selected none of them.
			long checkoutSordC = mux | 0x1L | 0x8L | 0x20L | 0x2000L | 0x4L;
			ed = checkoutSordHelperMaybeExtendAccess(ec, dbMx, objId, checkoutEditInfoC, checkoutSordC, lockWhat);
			// Reports action 541 only when the caller asked for sord members; reportActionSord
			// also skips 541 when lockWhat is LockC.NO, so a plain read without lock writes no
			// report entry.
			if (mux != 0L)
				reportActionSord(dbMx, ed.getSord(), 541, lockWhat);
			// With mux 0 the sord was read only for the edit info and the report, so it is removed
			// from the result.
			if (mux == 0L)
				ed.setSord(null);
		} catch (Throwable ex) {
			IXException.throwAs(ec, ex);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")checkoutSord");
		}
		return ed;
	}

	/**
	 * Writes one report entry for a sord action. Sords with id 1 or lower are skipped, as is
	 * action 541 without a lock. extra2 encodes the lock mode: LockC.YES gives 1, LockC.FORCE
	 * gives 2, anything else 0. The id and type members must be in the changed members and the
	 * type nonzero, else IllegalStateException; a missing or empty name is replaced, so id 42
	 * becomes "unnamed-42".
	 */
	public void reportActionSord(DB dbMx, Sord sord, int action, LockZ locking) throws SQLException {
		if (sord == null)
			throw new IllegalStateException("Missing sord in reportActionSord");
		if (sord.getId() <= 1)
			return;
		if (action == 541 && locking.equals(LockC.NO))
			return;
		int extra2 = 0;
		if (locking.equals(LockC.YES)) {
			extra2 |= 0x1;
		} else if (locking.equals(LockC.FORCE)) {
			extra2 |= 0x2;
		}
		if ((sord.getChangedMembers() & 0x1L) == 0L)
			throw new IllegalStateException("Missing Sord.id in reportActionSord");
		if ((sord.getChangedMembers() & 0x8L) == 0L || sord.getType() == 0)
			throw new IllegalStateException("Missing Sord.type in reportActionSord");
		String sordName = sord.getName();
		if ((sord.getChangedMembers() & 0x20L) == 0L || sord.getName().length() == 0)
			sordName = "unnamed-" + sord.getId();
		// Actions 540 and 547, which reportModifiedSord uses for newly inserted folders and
		// documents, record type and mask and therefore also require the mask member.
		if (action == 540 || action == 547) {
			if ((sord.getChangedMembers() & 0x2000L) == 0L)
				throw new IllegalStateException("Missing Sord.mask in reportActionSord");
			dbMx.report.info(action, sord.getId(), sord.getType(), sord.getMask(), sordName);
		} else if (action == 542) {
			int maskId = -1;
			if ((sord.getChangedMembers() & 0x2000L) != 0L)
				maskId = sord.getMask();
			dbMx.report.info(action, sord.getId(), maskId, extra2, sordName);
		} else if (action == 545) {
			dbMx.report.info(action, sord.getId(), sord.getType(), extra2, sord.getAcl());
		} else if (action == 546) {
			ReplSetDBHelper rsH = ReplSetDBHelper.fromValue(sord.getReplSet());
			ReportInfo rpt = new ReportInfo();
			ReportDBHelper rptH = ReportDBHelper.fromValue(rpt);
			String rsStr = StringTools.truncate(rsH.toIndicesString(), rptH.getLnText());
			dbMx.report.info(action, sord.getId(), sord.getType(), extra2, rsStr);
		} else {
			dbMx.report.info(action, sord.getId(), sord.getType(), extra2, sordName);
		}
	}

	/**
	 * Same as checkoutSordHelper except that a read denied by access control may be retried after
	 * maybeExtendAccess widens the sord's ACL for a user who has it in a workflow task.
	 */
	public EditInfo checkoutSordHelperMaybeExtendAccess(ExecContext ec, DB dbMx, String objId, long editInfoC,
			long mux, LockZ lockWhat) throws MissingResourceException, SQLException, IXException, AMException,
			AccessDeniedException, IXException, SQLStringTooLong, LockException {
		if (log.isDebugEnabled())
			log.debug("checkoutSordHelperMaybeExtendAccess(");
		EditInfo ed = internalCheckoutSordHelper(ec, dbMx, objId, editInfoC, mux, lockWhat, true);
		if (log.isDebugEnabled())
			log.debug(")checkoutSordHelperMaybeExtendAccess");
		return ed;
	}

	/**
	 * Checkout without access extension; an AccessDeniedException from the read reaches the caller
	 * unchanged.
	 */
	public EditInfo checkoutSordHelper(ExecContext ec, DB dbMx, String objId, long editInfoC, long mux, LockZ lockWhat)
			throws MissingResourceException, SQLException, IXException, AMException, AccessDeniedException,
			IXException, SQLStringTooLong, LockException {
		if (log.isDebugEnabled())
			log.debug("checkoutSordHelper(");
		EditInfo ed = internalCheckoutSordHelper(ec, dbMx, objId, editInfoC, mux, lockWhat, false);
		if (log.isDebugEnabled())
			log.debug(")checkoutSordHelper");
		return ed;
	}

	/**
	 * Resolves the object expression, widens the member selector for the requested edit info,
	 * reads the sord with an optional second attempt after access extension, applies the lock and
	 * finally fills the EditInfo lists. When nothing is requested (sordC 0) the sord is not read
	 * and fillEditInfo runs with mask "0" and sord type 1.
	 */
	public EditInfo internalCheckoutSordHelper(ExecContext ec, DB dbMx, String objIdExpr, long editInfoC, long sordC,
			LockZ lockWhat, boolean extendAccess) throws MissingResourceException, SQLException, IXException,
			AMException, AccessDeniedException, IXException, SQLStringTooLong, LockException {
		if (log.isDebugEnabled())
			log.debug("internalCheckoutSordHelper(");
		EditInfo ed = new EditInfo();
		Sord sord = null;
		String objId = getObjIdFromExpression(ec, objIdExpr, "objId");
		// getObjIdFromExpression can return null, for example when the base object of an ARCPATH
		// expression does not exist; that is reported as not found for the original expression.
		if (objId == null || objId.length() == 0) {
			IXException _e = IXException.createNotFound(ec, "objId", objIdExpr);
			_e.dump();
			throw _e;
		}
		objIdExpr = objId;
		// Decided before the selector is widened below, so members added only for edit info or
		// locking do not by themselves put the sord into the result.
		boolean isReturnVInfo = (sordC & 0x79F007FFFFFFFL) != 0L;
		// Edit info bits pull in the sord members they need: 0x10 (the mask list in fillEditInfo)
		// needs the mask member, 0x400 (sord types) needs type, 0x1000 (keywords) needs both; any
		// lock request needs the lock member 0x40000.
		if ((editInfoC & 0x10L) != 0L)
			sordC |= 0x2000L;
		if ((editInfoC & 0x400L) != 0L)
			sordC |= 0x8L;
		if ((editInfoC & 0x1000L) != 0L)
			sordC |= 0x2008L;
		if (!lockWhat.equals(LockC.NO))
			sordC |= 0x40000L;
		// Access control members are added only when something is read at all, so a zero selector
		// stays zero and skips the whole read block.
		if (sordC != 0L)
			sordC |= AccCtrl.getRequiredMembers();
		sordC = SordDBHelper.makeValidMembersForRead(sordC);
		if (log.isDebugEnabled())
			log.debug("valid members sordC=" + sordC);
		if (sordC != 0L) {
			if (log.isDebugEnabled())
				log.debug("first try to read");
			AccessDeniedException accEx = null;
			// An access denial on the first read is kept instead of thrown, because the workflow
			// access extension below may still allow a second read.
			try {
				sord = readOneSordAndSupplementalData(ec, objIdExpr, dbMx, sordC, lockWhat,
						SordReadCtrl.BY_SORD_STATUS);
				if (sord == null) {
					IXException _e = IXException.createNotFound(ec, "objId", objIdExpr);
					throw _e;
				}
				if (log.isDebugEnabled())
					log.debug("read succ, sord=" + sord);
			} catch (AccessDeniedException e) {
				if (log.isDebugEnabled())
					log.debug("got access denied " + e);
				accEx = e;
			}
			// This runs only when the caller allows extending access, also when the first read was
			// denied and sord is still null.
			extendAccess = extendAccess && maybeExtendAccess(ec, dbMx, objIdExpr, sord);
			if (log.isDebugEnabled())
				log.debug("extendAccess=" + extendAccess);
			if (extendAccess) {
				// The access cache is cleared so the second read is checked against the ACL that
				// maybeExtendAccess has just written.
				ec.getAcc(false).clearCache();
				if (log.isDebugEnabled())
					log.debug("second try to read");
				sord = readOneSordAndSupplementalData(ec, objIdExpr, dbMx, sordC, lockWhat, SordReadCtrl.BY_SORD_STATUS);
				if (sord == null) {
					IXException _e = IXException.createNotFound(ec, "objId", objIdExpr);
					throw _e;
				}
				if (log.isDebugEnabled())
					log.debug("OK sord=" + sord);
			} else if (accEx != null) {
				if (log.isDebugEnabled())
					log.debug("do not extend access, throw prev AD exception");
				throw accEx;
			}
			// The requested lock is normalized against the user's rights first; if it ends up as
			// LockC.NO nothing is locked. A successful lock is broadcast with event code 2, the
			// code checkinSordHelper uses for updates.
			lockWhat = ExecMisc.makeValidLockZ(lockWhat, ec.getAcc(false), false);
			if (!lockWhat.equals(LockC.NO)) {
				internalLockSord(ec, dbMx, sord, true, lockWhat);
				dispatchSordEvent(ec, sord, 2);
			}
			// Only when the caller selected returnable members is the sord put into the EditInfo,
			// converted to display values with saveDisplMembers false.
			if (isReturnVInfo) {
				if (log.isDebugEnabled())
					log.debug("return vinfo");
				ed.setSord(sord);
				updateDisplayMembers(ec, sord, sordC, false);
			}
		}
		// Without a sord, mask "0" and type 1 decide which mask and type lists fillEditInfo
		// produces.
		fillEditInfo(ec, (sord != null) ? Integer.toString(sord.getMask()) : "0", ed, editInfoC, ec.getAcc(false),
				(sord != null) ? sord.getType() : 1);
		if (log.isDebugEnabled())
			log.debug(")internalCheckoutSordHelper");
		return ed;
	}

	/**
	 * Collects root keywords for the edit dialog: one per mask line, read without children by line
	 * key, plus the standard lists. Entries go into a HashMap keyed by keyword id, so duplicate
	 * keys collapse to one entry and the returned array is in hash order, not in mask line order.
	 */
	private Keyword[] readEditInfoKeywords(ExecContext ec, DB dbMx, DocMask mask, boolean isDocument)
			throws IXException {
		if (log.isDebugEnabled())
			log.debug("readEditInfoKeywords(");
		ResourceBundle res = ec.getResourceBundle();
		HashMap<String, Keyword> mapKeywords = new HashMap<String, Keyword>();
		boolean checkoutUserListKeywords = false;
		if (mask != null) {
			DocMaskLine[] dmls = mask.getLines();
			if (dmls != null) {
				for (int i = 0; i < dmls.length; i++) {
					if (log.isDebugEnabled())
						log.debug("read keywords for mask line=" + dmls[i].getKey());
					// Lines of type 3006 are not read by key; they only cause the USERLIST entry
					// to be added after the loop.
					if (dmls[i].getType() == 3006) {
						checkoutUserListKeywords = true;
						continue;
					}
					try {
						Keyword kw = KeywordDBHelper.readWithoutChildren(dbMx, new KeywordId(dmls[i].getKey()), null,
								0);
						// A null result adds nothing for that line. An SQLException is routed
						// through throwAs and ends the whole method.
						if (kw != null) {
							if (log.isDebugEnabled())
								log.debug("found");
							ec.si().getExecAll().execKeyword.makeTextForRootKeyword(res, kw);
							mapKeywords.put(kw.getId(), kw);
						}
					} catch (SQLException ex) {
						IXException.throwAs(ec, ex);
					}
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug("read standard lists");
		// ELOSTDSWL is always added, and a standard entry replaces any mask-line keyword with the
		// same id because it is put into the map last. ELOSTDVER and ELOSTDCOM are added for
		// documents only.
		addStdKeyword(ec, mapKeywords, res, "ELOSTDSWL");
		if (checkoutUserListKeywords)
			addStdKeyword(ec, mapKeywords, res, "USERLIST");
		if (isDocument) {
			addStdKeyword(ec, mapKeywords, res, "ELOSTDVER");
			addStdKeyword(ec, mapKeywords, res, "ELOSTDCOM");
		}
		Keyword[] keywords = mapKeywords.values().toArray(new Keyword[mapKeywords.size()]);
		if (log.isDebugEnabled())
			log.debug(")readEditInfoKeywords, size=" + keywords.length);
		return keywords;
	}

	/**
	 * Builds a root keyword carrying only its id and lets execKeyword.makeTextForRootKeyword fill
	 * in its text from the client's resource bundle.
	 */
	private void addStdKeyword(ExecContext ec, HashMap<String, Keyword> mapKeywords, ResourceBundle res, String kwid)
			throws IXException {
		Keyword kw = new Keyword();
		kw.setId(kwid);
		ec.si().getExecAll().execKeyword.makeTextForRootKeyword(res, kw);
		mapKeywords.put(kw.getId(), kw);
	}

	/**
	 * Turns an object expression into an object id or GUID. Prefixes are tested in the order
	 * OKEY:, ARCPATH, FSPATH, LMATCH, MD5:, and each lookup receives the whole expression and
	 * strips its own prefix. Anything else must already be a numeric id or a GUID, checked by
	 * checkValidIdOrGuid, and is returned unchanged. Null or empty input is an invalid parameter;
	 * a lookup result may be null, so callers check it.
	 */
	public String getObjIdFromExpression(ExecContext ec, String objId, String objIdParameterName) throws SQLException,
			IXException {
		ResourceBundle res = ec.getResourceBundle();
		if (objId == null || objId.length() == 0) {
			IXException _e = IXException.createInvalidParam(ec, objIdParameterName, "=" + objId);
			_e.dump();
			throw _e;
		}
		if (objId.startsWith("OKEY:")) {
			if (log.isDebugEnabled())
				log.debug("lookup sord by OKEY, objid=" + objId);
			objId = objectIdFromOKEY(ec, objId, res);
		} else if (objId.startsWith("ARCPATH")) {
			if (log.isDebugEnabled())
				log.debug("lookup sord by ARCPATH, objid=" + objId);
			objId = objectIdFromARCPATH(ec, objId);
		} else if (objId.startsWith("FSPATH")) {
			if (log.isDebugEnabled())
				log.debug("lookup sord by FSPATH, objid=" + objId);
			objId = objectIdFromFSPATH(ec, objId);
		} else if (objId.startsWith("LMATCH")) {
			if (log.isDebugEnabled())
				log.debug("lookup sord by LMATCH, objid=" + objId);
			objId = objectIdFromLongestMatch(ec, objId);
		} else if (objId.startsWith("MD5:")) {
			if (log.isDebugEnabled())
				log.debug("lookup sord by MD5, objid=" + objId);
			objId = objectIdFromMD5(ec, objId);
		} else {
			checkValidIdOrGuid(ec, objId, objIdParameterName);
		}
		return objId;
	}

	/**
	 * Reads one sord and its supplemental data from an id or GUID string. A seed Sord carrying
	 * only that id or GUID is put into a SordsMap under the matching key and the map is read; if
	 * nothing comes back, the administrative-folder retry runs once. Any other string format is
	 * reported as not found.
	 */
	private Sord readOneSordAndSupplementalData(ExecContext ec, String objId, DB dbMx, long sordC, LockZ lockWhat,
			SordReadCtrl readCtrl) throws IXException, IXException, SQLException, AMException, SQLStringTooLong,
			LockException, AccessDeniedException {
		if (log.isDebugEnabled())
			log.debug("readOneSordAndSupplementalData(");
		SordsMap sords = new SordsMap();
		Sord sord = new Sord();
		if (log.isDebugEnabled())
			log.debug("sord.read ...");
		if (ELOObject.isId(objId)) {
			sord.setId(Integer.parseInt(objId));
			sords.put(sord.getId(), sord);
		} else if (ELOObject.isGuid(objId)) {
			sord.setGuid(objId);
			sords.put(sord.getGuid(), sord);
		} else {
			IXException _e = IXException.createNotFound(ec, "objId", objId);
			_e.dump();
			throw _e;
		}
		sords = readSordsAndSupplementalData(ec, dbMx, sords, sordC, lockWhat, readCtrl, true);
		// An empty result can mean the object is missing or, for the fixed administrative folder
		// GUIDs, that those folders do not exist yet.
		if (sords.size() == 0) {
			if (log.isDebugEnabled())
				log.debug("not found");
			retryReadSordIfAdministrativeFolderNotExist(dbMx, sords, objId, sordC, ec);
			if (sords.size() == 0)
				sord = null;
		}
		if (log.isDebugEnabled())
			log.debug(")readOneSordAndSupplementalData=" + sord);
		return sord;
	}

	/**
	 * Reads the selected members of every sord in the map, then per sord looks up its mask,
	 * applies read access and, for documents being locked, assigns the store path of the mask.
	 * Work versions and the file name key are added afterwards when selected. An interrupted
	 * thread gets an empty map at the start or between sords; Thread.interrupted also clears the
	 * interrupt flag.
	 */
	public SordsMap readSordsAndSupplementalData(ExecContext ec, DB dbMx, SordsMap sords, long sordC,
			LockZ lockWhat, SordReadCtrl readCtrl, boolean raiseAccessDeniedException) throws SQLException, IXException,
			AccessDeniedException {
		if (log.isDebugEnabled())
			log.debug("readSordsAndSupplementalData(");
		long t1 = System.currentTimeMillis();
		if (Thread.interrupted())
			return new SordsMap();
		sords = SordDBHelper.readSordsData(dbMx, sords, sordC, readCtrl);
		if (log.isDebugEnabled())
			log.debug("check access ...");
		for (Iterator<Sord> it = sords.values().iterator(); it.hasNext();) {
			if (Thread.interrupted())
				return new SordsMap();
			Sord sord = it.next();
			// A cache miss triggers ec.invalidateCache(1) and one more lookup, so masks created
			// after the cache was filled can still be found.
			DocMaskDBHelper docMaskH = ec.getCache().getMask(Integer.toString(sord.getMask()), false);
			if (docMaskH == null) {
				ec.invalidateCache(1);
				docMaskH = ec.getCache().getMask(Integer.toString(sord.getMask()), false);
			}
			boolean succ = true;
			if (docMaskH != null) {
				DocMask dm = docMaskH.getDocMask();
				// With raiseAccessDeniedException false a denial only shows in succ, which is
				// logged, and the sord stays in the map; with true, access control may throw.
				succ = ec.getAcc(raiseAccessDeniedException).accessRead(sord, dm, sordC);
				// For documents read with a lock the path comes from the mask's DPath, or from the
				// cache's standard path when DPath is 0.
				if (sord.getType() >= SordC.LBT_DOCUMENT && lockWhat != null && !lockWhat.equals(LockC.NO)) {
					if (log.isDebugEnabled())
						log.debug("assign pathId from docMask, mask=" + docMaskH.getValue().getName() + ", pathId="
								+ docMaskH.getValue().getDPath());
					int pathId = docMaskH.getValue().getDPath();
					if (pathId == 0) {
						pathId = ec.getCache().getStdPath();
						if (log.isDebugEnabled())
							log.debug("assign default pathId=" + pathId);
					}
					sord.setPath(pathId);
				}
			} else {
				// A sord whose mask is still missing after the cache refresh is kept with mask 0
				// and without an access check.
				log.warn("Sord.id=" + sord.getId() + ", DocMask.id=" + sord.getMask() + " not found.");
				sord.setMask(0);
			}
			if (log.isDebugEnabled())
				log.debug("check access: " + succ);
		}
		// 0x300000000000 covers bits 44 and 45 and 0x4000000000000 bit 50, the bits
		// readWorkVersionsOfSords tests to decide which version maps to fill.
		if ((sordC & (0x4000000000000L | 0x300000000000L)) != 0L)
			readWorkVersionsOfSords(ec, dbMx, sords, sordC);
		// 0x80000000000 is the object keys member; when it is selected, ensureFileName adds a file
		// name key to documents that lack one.
		if ((sordC & 0x80000000000L) != 0L)
			ensureFileName(sords, sordC);
		long t2 = System.currentTimeMillis();
		if (log.isDebugEnabled())
			log.debug("read supplemental=" + (t2 - t1));
		if (log.isDebugEnabled())
			log.debug(")readSordsAndSupplementalData");
		return sords;
	}

  /**
   * Members read for the stored copy of a sord during checkin: a cached base set (a constant
   * combined with the access control and initial history requirements) plus the caller's selector
   * after two masks. The first mask removes bits including 44 and 50, the second keeps only bits
   * in 0x79f007fffffff, which excludes 45; so a selector asking for work versions (bits 44, 45,
   * 50) loses them, while the object keys bit 43 survives both masks.
   */
  private long getRequiredMembersOfCurrentSord(long sordC) {
    if (c_requiredMembersOfCurrentSord == 0)
      c_requiredMembersOfCurrentSord = 
        0xa00101140fdL |
        AccCtrl.getRequiredMembers() |
        ExecSordHist.getRequiredMembersForInitialSordHistLean();
    
    sordC &= ~0x6d50000000000L;
    sordC &= 0x79f007fffffffL;
    
    return c_requiredMembersOfCurrentSord | sordC;
  }

  /**
   * Writes one sord: makePrepareCheckinSord reads the stored copy and parent, applies defaults,
   * inheritance, event hooks and access checks; then doc and att changes made this way are
   * rejected, the row is written and reported, and new sords under a parent trigger a folder
   * activity notice. Returns the sord id.
   */
  public int checkinSord(ExecContext ec, Sord sord, SordZ sordZ, LockZ unlockZ) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("checkinSord(");
      log.debug("ci =" + ec.ci.toString());
      log.debug("sord.id =" + sord.getId());
    }
    
    long sordC = makeSordC(ec, sordZ);
    // A missing unlock argument is treated as LockC.NO, so no unlock is requested.
    if (unlockZ == null)
      unlockZ = LockC.NO;

    DB db = null;
    int id = 0;
    try {
      db = ec.getDB("ExecSord.checkinSord");
      
      // Same time-derived check as in checkoutSord; a mismatch ends the call with RuntimeException
      // "1210".
      long x0 = System.currentTimeMillis(), x = x0;
      for (int i = 0; i < 3; ++i)
        x = (16807*x+3) % 2147483647L;
      if (x != ec.si().roy.payTax(x0))
        throw new RuntimeException("1210");

      // A read-only license refuses the checkin before anything is read.
      if (ec.si().roy.isReadOnly()) {
        IXException _e = IXException.createReadonlyLicense(ec);
        _e.dump();
        throw _e;
      }

      PrepareCheckinSord prepCheckinResult = new PrepareCheckinSord();
      makePrepareCheckinSord(ec, db, sord, sordC, null, unlockZ, prepCheckinResult);
      
      // The doc, att and signature checks below test the caller's original selector, not the
      // prepared one in prepCheckinResult.sordC.
      long callSelector = sordZ.getBset();
      
      int oldObjDoc = 0;
      int oldObjAtt = 0;
      
      if (prepCheckinResult.sordDB != null) {
        oldObjDoc = prepCheckinResult.sordDB.getDoc();
        oldObjAtt = prepCheckinResult.sordDB.getAtt();
      }
      
      // The doc member (0x4000) can only be passed unchanged. For a new sord the stored value
      // counts as 0, so any nonzero doc is rejected; doc 17 yields the message pointing to
      // checkinDocEnd with id=17. The att member 0x10000 below follows the same rule.
      if ((callSelector & 0x4000L) == 16384L
          && sord.getDoc() != oldObjDoc) {
        IXException _e = IXException.createInvalidParam(ec, 2000,
            new Object[] { "Sord.doc=" + Integer.toString(sord.getDoc())},
            "Member \"Sord.doc\" cannot be modified this way. " +
            "Use checkinDocEnd to switch the work version to " +
            "id=" + Integer.toString(sord.getDoc()));
        _e.dump();
        throw _e;
      }
      
      if (((callSelector & 0x10000L) == 65536L)
          && sord.getAtt() != oldObjAtt) {
        IXException _e = IXException.createInvalidParam(ec, 2000,
            new Object[] { "Sord.att=" + Integer.toString(sord.getAtt())},
            "Member \"Sord.att\" cannot be modified this way. " +
            "Use checkinDocEnd to switch the work version to " +
            "id=" + Integer.toString(sord.getAtt()));
        _e.dump();
        throw _e;
      }

      // When the caller selects the signature member and a stored sord exists, the stored
      // signature overwrites whatever the caller sent.
      final boolean oldSigExists = (callSelector & 0x8000L) != 0 
                              && prepCheckinResult.sordDB != null;

      if (oldSigExists) {
        SordDBHelper.fromValue(sord).internalSetSig(
            SordDBHelper.fromValue(prepCheckinResult.sordDB).internalGetSig());
      }
      
      // Id and GUID are taken from the stored row, so a sord addressed by GUID carries its numeric
      // id into the write and the report.
      if (prepCheckinResult.sordDB != null)
      {
          sord.setId(prepCheckinResult.sordDB.getId());
          sord.setGuid(prepCheckinResult.sordDB.getGuid());
      }
      
      id = checkinSordHelper(ec, db, prepCheckinResult);
      
      reportModifiedSord(ec, db, prepCheckinResult.sord, prepCheckinResult.sordDB, prepCheckinResult.sordC, prepCheckinResult.unlockZ);

      // Write access is reported only when members other than id (1) and guid (2) were selected;
      // ~3L masks out exactly those two.
      if ((sordC & ~3L) != 0)
        ec.reportWriteAccess();
      
      // A folder activity notice is sent only for new sords (no stored row) with a parent whose id
      // is nonzero.
      if (prepCheckinResult.sordDB == null && prepCheckinResult.parentSord != null && prepCheckinResult.parentSord.getId() != 0)
        ActivityDBHelper.sendNotifyActivityForFolder(db, prepCheckinResult.sord, prepCheckinResult.parentSord);
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")checkinSord, id=" + id);
      }
    }
    return id;
  }

  /**
   * Switches a sord in memory to another mask and returns fresh edit info; nothing is written.
   * Display values are first converted to stored form, the mask is checked for read access and
   * applied with its defaults, then the ACL is either resolved from the parent (new sord) or
   * restored, and values are converted back to display form with the mask's deletion date applied.
   */
  public EditInfo changeSordMask(ExecContext ec, Sord sord, String maskId, EditInfoZ editInfoZ) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("changeSordMask(");
      log.debug("ci =" + ec.ci.toString());
      log.debug("sord.id =" + sord.getId());
    }
    
    long editInfoC = makeEditInfoC(ec, editInfoZ);
    long sordC = makeSordC(ec, editInfoZ);

    EditInfo ed = new EditInfo();
    try {
      if (sord == null) {
        IXException _e = IXException.createInvalidParam(ec, 2000,
                            new Object[]{
                            "sord=<null>"
                            }, null);
        _e.dump();
        throw _e;
      }

      ed.setSord(sord);
      updateDisplayMembers(ec, ed.getSord(), sordC, true);
      
      DocMask dm = ec.getCache().getMask(maskId).getDocMask();
      ec.getAcc(true).canReadDocMask(dm);

      // changeMask may alter the ACL; for existing sords the value saved here is put back after
      // the switch.
      final String prevAcl = sord.getAcl();
      
      internalChangeSordMask(ec, ed.getSord(), dm, sordC, true);
      
      // New sords (negative id) with a parent get the ACL resolved from that parent, read with
      // member 134217728 (0x8000000, the ACL member) only; a parent that cannot be read is
      // reported as not found.
      if (sord.getId() < 0 && sord.getParentId() != 0) {
        Sord parentSord = new Sord();
        parentSord.setId(sord.getParentId());
        if (!SordDBHelper.fromValue(parentSord).read(ec.getDB("changeSordMask"), 134217728L))
          throw IXException.createNotFound(ec, "sord.parentId", Integer.toString(sord.getParentId()))
            .dump();
        
        ec.getAcc(false).resolveAcl(parentSord, sord, false);
        
      } else {
        sord.setAcl(prevAcl);
      }
      updateDisplayMembers(ec, ed.getSord(), sordC, false);
      assignDelDateFromMask(ec, sord, sordC, dm);
      fillEditInfo(ec, maskId, ed, editInfoC, ec.getAcc(false), sord.getType());
      // A zero sord selector means the caller wants only edit info, so the sord is dropped from
      // the result.
      if (sordC == 0)
        ed.setSord(null);
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")changeSordMask");
      }
    }
    return ed;
  }

  /**
   * Adds an empty object key with id DocMaskLineC.ID_FILENAME and name ELO_FNAME to every
   * document-type sord that lacks one; folders and sords that already have the key are left alone.
   */
  protected static void ensureFileName(SordsMap sords, long sordC) {
    for (Sord sord : sords.values()) {
      if (sord.getType() >= SordC.LBT_DOCUMENT) {
        SordDBHelper sordH = SordDBHelper.fromValue(sord);
        
        ObjKeyDBHelper okeyH = sordH.getObjKey(DocMaskLineC.ID_FILENAME);
        if (okeyH == null) {
          okeyH = new ObjKeyDBHelper();
          okeyH.getValue().setId(DocMaskLineC.ID_FILENAME);
          okeyH.getValue().setName("ELO_FNAME");
          sordH.internalGetObjKeys().add(okeyH);
        }
      }
    }
  }

  /**
   * Converts each sord with the single-sord overload; the first failure ends the loop through
   * throwAs, leaving later sords unconverted. The elapsed time is logged in milliseconds.
   */
  public void updateDisplayMembers(ExecContext ec, SordsMap sords, long sordC,
      boolean saveDisplMembers) throws IXException {
    long t1 = System.currentTimeMillis();
    
    try {
      for (Iterator<Sord> it = sords.values().iterator(); it.hasNext();) {
        Sord sord = it.next();
        if (log.isDebugEnabled())
          log.debug("update displ...");
        
        updateDisplayMembers(ec, sord, sordC, saveDisplMembers);
        if (log.isDebugEnabled())
          log.debug("update displ OK");
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    long t2 = System.currentTimeMillis();
    if (log.isDebugEnabled()) {
      log.debug("[" + (t2 - t1) + "] updateDisplayMembers");
    }
  }
  
  /**
   * Strips the ARCPATH prefix; the rest has the form [base]:path, where the bracketed base is an
   * id or GUID and is optional.
   */
  private String objectIdFromARCPATH(ExecContext ec, String arcPath) throws IXException, SQLException {
  	String keyStr = arcPath.substring("ARCPATH".length());
  	return objectIdFromPath(ec, keyStr, false);
  }
  
  private String objectIdFromFSPATH(ExecContext ec, String arcPath) throws IXException, SQLException {
  	String keyStr = arcPath.substring("FSPATH".length());
  	return objectIdFromPath(ec, keyStr, true);
  }

  /**
   * Walks a path one segment at a time from a base object and returns the id of the last segment.
   * The base is id 1 unless written in brackets: "[123]:/c/d/e" gives dotpos 5, bpos 0, epos 4 and
   * base "123". An empty path returns the base id without database access, an unreadable base
   * returns null, and a missing segment is reported as not found with the path up to that segment.
   */
  private String objectIdFromPath(ExecContext ec, String keyStr, boolean isFSPATH) throws IXException, SQLException {
    if (log.isDebugEnabled())
      log.debug("objectIdFromPath(path=" + keyStr);
    String objId = "1";
  	int dotpos = keyStr.indexOf(":");
  	if (dotpos < 0) {
      IXException _e = IXException.createInvalidParam(ec,
          "objId contains invalid ARCPATH or FSPATH, ", "missing \":\"");
      _e.dump();
      throw _e;
  	}
  	if (dotpos != 0) {
	  	int bpos = keyStr.indexOf("[");
	  	int epos = keyStr.indexOf("]");
	  	// Rejects a '[' that does not start the key, a ']' not directly before ':', and an empty
	  	// "[]".
	  	if (bpos != 0 || epos != dotpos-1 || bpos == epos-1) { 
	        IXException _e = IXException.createInvalidParam(ec,
	            "Usage: {\"ARCPATH\"|\"FSPATH\"}[\"[\"{<id>|<guid}\"]\"]\":\"<path>", ", e. g. FSPATH:/a/b/c.tif or ARCPATH[123]:/c/d/e");
	        _e.dump();
	        throw _e;
	  	}
  		objId = keyStr.substring(bpos+1, epos-bpos);
  	}
    keyStr = keyStr.substring(dotpos+1);
  	if (keyStr.length() == 0) {
  			if (log.isDebugEnabled())
  				log.debug("no path, return=" + objId);
  		return objId;
  	}
  	
  	// the first character of the path is its delimiter
  	String delim = keyStr.substring(0, 1);
  	
  	DB db = ec.getDB("objectIdFromPath");
  	// Base "1" comes from db.getArcSord(); other bases are read by id or GUID with members
  	// 2097153L.
  	Sord sord = objId != null && objId.equals("1") ? db.getArcSord() : SordDBHelper.read(db, objId, 2097153L);
  	if (sord == null) {
  		if (log.isDebugEnabled())
  			log.debug("base id not found, objId=" + objId);
  		return null;
  	}
		objId = Integer.toString(sord.getId());
		// The current folder's description travels along because lookupChild may receive a dynamic
		// query built from it; base id 1 contributes an empty description.
		StoredProcedures.IdAndDesc idd = new StoredProcedures.IdAndDesc(objId, sord.getId() > 1 ? sord.getDesc() : "");

  	StringBuilder path = new StringBuilder(keyStr.length());
  	StringTokenizer stok = new StringTokenizer(keyStr, delim);
  	while (stok.hasMoreTokens() && idd != null) {
  		String tok = stok.nextToken();
			if (log.isDebugEnabled())
				log.debug("tok=" + tok);
			
			if (tok.length() == 0) {
				break;
			}
  		
			path.append(delim).append(tok);
			if (log.isDebugEnabled())
				log.debug("path=" + path);
			
			String o_objShort = tok;
			String d_objShort = isFSPATH ? tok : "";
			String d_ext = "";
			
			// For FSPATH the last segment is a file name: "c.tif" is looked up with short name "c"
			// and extension "tif", while a name without a dot, or with the dot in first position,
			// keeps the full name and gets extension "___".
			if (isFSPATH && !stok.hasMoreTokens()) {
				int extp = tok.lastIndexOf('.');
				if (extp > 0) {
					d_ext = tok.substring(extp+1);
					d_objShort = tok.substring(0, extp);
				} else {
					d_ext = "___";
					d_objShort = o_objShort;
				}
			}
			
  		// A nonzero dynamic-where mode taken from the parent's description is turned into a
  		// "select objid from ..." statement passed to lookupChild; mode 0 passes null.
  		int dyw = DynamicWhere.getDynamicWhereModeFromDesc(idd.desc);
  		
  		String dynWhere = null;
			if (dyw != 0) {
    		StringBuilder tables = new StringBuilder();
    		tables.append("objekte");
  
    		DBWhere where = new DBWhere(db);
    		where.add(" where ");
    		ec.si().getExecAll().execFindByIndex.makeDynamicWhere(ec, db, dyw, idd.desc, tables, where, null);
    		
    		StringBuilder cmd = new StringBuilder();
    		cmd.append("select objid from ");
    		cmd.append(tables);
    		cmd.append(where); 
    		
    		dynWhere = cmd.toString();
			}
			
			// When a segment is not found, idd becomes null, the loop ends, objId becomes null and
			// the error reports the path built so far.
			idd = ec.si().storedProcedures.lookupChild(db, idd.objId, dynWhere, o_objShort, d_objShort, d_ext);
			objId = idd != null ? idd.objId : null;
			if (log.isDebugEnabled())
				log.debug("select found objId=" + objId);
  	}

  	if (objId == null) {
      Object[] args = {path};
      IXException _e = IXException.createNotFound(ec, 5053, args, null);
      _e.dump();
      throw _e;
  	}
  	if (log.isDebugEnabled())
  		log.debug(")objectIdFromPath, objid=" + objId);
  	return objId;
  }

  /**
   * Length of the common prefix of both strings: "ABCD" and "ABX" give 2; if the shorter string is
   * a prefix of the longer, its length is returned.
   */
  private int countMatchingChars(String str, String lmatchValue) {
    int n = Math.min(str.length(), lmatchValue.length());
    for (int i = 0; i < n; ++i) {
      if (str.charAt(i) != lmatchValue.charAt(i))
        return i;
    }
    return n;
  }
  
  /**
   * Resolves "LMATCH:name=value%tail" to the object whose key value begins with value and whose
   * remainder best fits tail. Candidate rows come ordered by objid; only a strictly greater score
   * replaces the current best, so among equal scores the first row wins. If no row scores 0 or
   * more, the expression is reported as not found.
   */
  private String objectIdFromLongestMatch(ExecContext ec, String okeyId) throws IXException, SQLException { 
    if (log.isDebugEnabled())
      log.debug("objectIdFromLongestMatch(");
    
    DB db = ec.getDB("objectIdFromLongestMatch");
    
  	String wildcardAny = ec.getWildcards().getWildcardAnyAsString();
    String keyStr = okeyId.substring("LMATCH:".length());
    
    String keyName = "";
    String keyValue = "";
    String lmatchValue = "";
    int lmatchStartIdx = -1;
    boolean isLMatch = false;
    
    // Parsing example: "LMATCH:INVNO=AB%CDE" gives keyName INVNO, keyValue "AB" plus the
    // any-wildcard, lmatchStartIdx 2 (the position of '%' in "AB%CDE") and lmatchValue "CDE".
    // Without '=' the whole rest is the key name; without '%' the value is matched as given.
    int eqpos = keyStr.indexOf("=");
    if (eqpos >= 0) {
      keyName = keyStr.substring(0, eqpos).trim();
      if (eqpos < keyStr.length()-1) {
        String keyValueAndLmatch = keyStr.substring(eqpos + 1).trim();
        int ppos = keyValueAndLmatch.indexOf("%");
        if (ppos >= 0) {
          keyValue = keyValueAndLmatch.substring(0, ppos).trim();
          if (ppos < keyValueAndLmatch.length() - 1) {
            lmatchStartIdx = ppos;
            lmatchValue = keyValueAndLmatch.substring(lmatchStartIdx + 1).trim();
          }
          keyValue += wildcardAny;
          isLMatch = true;
        } else
          keyValue = keyValueAndLmatch;
      }
    } else {
      keyName = keyStr; 
    }
    
    if (log.isDebugEnabled())
      log.debug("keyName=" + keyName + ", keyValue=" + keyValue + ", lmatchValue=" + lmatchValue + ", lmatchStartIdx=" + lmatchStartIdx);
    
    // A name or value that is empty or just the any-wildcard adds no condition to the query.
    boolean hasKeyName  = keyName.length() != 0 && !keyName.equals(wildcardAny);
    boolean hasKeyValue = keyValue.length() != 0 && !keyValue.equals(wildcardAny);
    keyValue = db.makeOKeyUData(keyValue);
    if (log.isDebugEnabled())
      log.debug("upper: keyValue=" + keyValue);
    // Upper-casing the tail here and each row's value below in the client locale makes the tail
    // comparison case-insensitive.
    lmatchValue = DB.toUpper(lmatchValue, ec.getLocale());
    if (log.isDebugEnabled())
      log.debug("upper: lmatchValue=" + lmatchValue);
    
    DBWhere cmd = new DBWhere(db);
    cmd.add( "select objid,okeydata from objekte,objkeys where ");
    if (hasKeyName) {
      db.makeLikeP(cmd, "objkeys", "okeyname", keyName);
      cmd.add(" and ");
    }
    if (hasKeyValue) {
      db.makeLikeP(cmd, "objkeys", db.isDriverCap(1L) ? "okeyudata" : "okeydata", keyValue);
      cmd.add(" and ");
    }
    cmd.add("(objid=parentid) and ((objstatus=0) or ").addIsNull("objstatus").add(") order by objid");
    
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    int maxMatchingChars = -1;
    int objIdForMaxMatchingChars = -1;
    if (log.isDebugEnabled())
      log.debug("select");
    try {
      pstmt = cmd.pstmt();
      rs = pstmt.executeQuery();
      
      while (rs.next()) {
        int parentId = rs.getInt(1);
        String okeyData = rs.getString(2);
        if (log.isDebugEnabled())
          log.debug("found: parentId=" + parentId + ", okeyData=" + okeyData);
        
        okeyData = DB.toUpper(okeyData, ec.getLocale());
        
        int matchingChars = -1;
        // Scoring: with '%' but no tail, only values one character shorter than the
        // wildcard-extended key value score 0; without '%' every row scores 0. With a tail, the
        // stored value from lmatchStartIdx on must be a prefix of the tail and scores its length:
        // for tail "CDE", "ABCD" scores 2, "ABC" 1, "AB" 0, while "ABCX" and "ABCDEF" stay at -1.
        if (lmatchStartIdx < 0) {
          if (isLMatch) {
            if (okeyData.length() == keyValue.length() - 1)
              matchingChars = 0;
          } else {
            matchingChars = 0;
          }
        } else if (lmatchStartIdx < okeyData.length()) {
          String okeyDataSub = okeyData.substring(lmatchStartIdx);
          if (okeyDataSub.length() <= lmatchValue.length()
              && (matchingChars = countMatchingChars(okeyDataSub, lmatchValue)) < okeyDataSub.length()) 
            matchingChars = -1;
        } else 
          matchingChars = 0;
    
        if (log.isDebugEnabled())
          log.debug("#matchingChars=" + matchingChars);
        
        if (matchingChars > maxMatchingChars) {
          maxMatchingChars = matchingChars;
          objIdForMaxMatchingChars = parentId;
          if (log.isDebugEnabled())
            log.debug("current best objid=" + objIdForMaxMatchingChars);
        }
      }
    } finally {
      if (rs != null)
        rs.close();
      if (pstmt != null)
        pstmt.close();
    }
    
    if (objIdForMaxMatchingChars == -1) {
      IXException _e = IXException.createNotFound(ec, "objId", okeyId);
      _e.dump();
      throw _e;
    }
    
    String objId = Integer.toString(objIdForMaxMatchingChars);

    if (log.isDebugEnabled())
      log.debug(")objectIdFromLongestMatch=" + objId);
    
    return objId;
  }
  
  /**
   * Resolves "OKEY:name=value" to the parent id of an object key row whose name and value match
   * with LIKE conditions, the value being normalized by db.makeOKeyUData first. A name or value
   * that is empty, the any-wildcard or "%" adds no condition. The statement is ordered by okeydata
   * and db.selectP supplies the id; a null result is reported as not found for the whole
   * expression.
   */
  private String objectIdFromOKEY(ExecContext ec, String okeyId, 
                                  ResourceBundle res) 
    throws IXException, SQLException 
  {
    if (log.isDebugEnabled())
      log.debug("objectIdFromOKEY(");
    
		String wildcardAny = ec.getWildcards().getWildcardAnyAsString();
    String keyStr = okeyId.substring("OKEY:".length());
    
    String keyName = "";
    String keyValue = "";
    
    int eqpos = keyStr.indexOf("=");
    if (eqpos >= 0) {
      keyName = keyStr.substring(0, eqpos);
      if (eqpos < keyStr.length()-1)
        keyValue = keyStr.substring(eqpos + 1);
    }
    
    if (log.isDebugEnabled())
      log.debug("keyName=" + keyName + ", keyValue=" + keyValue);
    
    DB db = ec.getDB("objectIdFromOKEY");
    
    keyValue = db.makeOKeyUData(keyValue);
    if (log.isDebugEnabled())
      log.debug("upper: keyName=" + keyName + ", keyValue=" + keyValue);
    
    boolean hasKeyName  = keyName.length() != 0 && !keyName.equals(wildcardAny) && !keyName.equals("%");
    boolean hasKeyValue = keyValue.length() != 0 && !keyValue.equals(wildcardAny) && !keyValue.equals("%");
    if (log.isDebugEnabled())
      log.debug("hasKeyName=" + hasKeyName + ", hasKeyValue=" + hasKeyValue);
    DBWhere where = new DBWhere(db);
    where.add("parentid=objid and (objstatus=0 or ").addIsNull("objstatus").add(") and (");
    if (hasKeyName)
      db.makeLikeP(where, "objkeys", "okeyname", keyName);
    if (hasKeyValue) {
      if (hasKeyName)
        where.add(" and ");
      // Drivers reporting capability 1 are matched on column okeyudata, others on okeydata;
      // objectIdFromLongestMatch makes the same choice.
      db.makeLikeP(where, "objkeys", db.isDriverCap(1L) ? "okeyudata" : "okeydata", keyValue);
    }
    where.add(") order by okeydata");
    
    String objId = db.selectP("parentid", "objkeys,objekte", where);
    
    if (log.isDebugEnabled())
      log.debug("objId=" + objId);
    
    if (objId == null) {
      IXException _e = IXException.createNotFound(ec, "objId", okeyId);
      _e.dump();
      throw _e;
    }
    
    if (log.isDebugEnabled())
      log.debug(")objectIdFromOKEY");
		return objId;
  }

  /**
   * Carries one checkin from makePrepareCheckinSord to checkinSordHelper and reportModifiedSord.
   * sordDB is null for a new sord; lstRefParentIds receives the reference folders found by
   * processAutoIndex; flowId stays -1 unless a new sord's mask supplies one, and
   * startDocMaskWorkflow starts only flows with a positive id.
   */
  public static class PrepareCheckinSord
  {
    public List<String> lstRefParentIds;
    public Sord parentSord;
    public Sord sordDB;
    public Sord sord;
    public Document doc;
    public long sordC;
    public LockZ unlockZ;
    
    public int flowId = -1;
  }


	/**
	 * Ensures a chain of folders with the given names exists below parentId, creating the missing
	 * tail, and returns their ids in the order of sords. Every element must be non-null and named,
	 * and a deleted parent is reported as not found unless its id is 1 or lower.
	 */
	public int[] checkinSordPath(ExecContext ec, String parentId, Sord[] sords, SordZ sordZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkinSordPath("+parentId);
		
		if ( parentId == null || parentId.length() ==0) {
			IXException _e = IXException.createInvalidParam(ec, "parentId", " is empty");
			_e.dump();
			throw _e;
		}
		
		String currentNode = null;
		try {
			currentNode =  getObjIdFromExpression(ec, parentId, "objdid");
			
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		if ( currentNode == null || currentNode.length() ==0) {
			IXException _e = IXException.createNotFound(ec, "parentId=", parentId);
			_e.dump();
			throw _e;
		}
		
		long sordC = ExecMisc.zLong(ec, sordZ, "sordZ");
		
		DB db = ec.getDB("ExecSord.checkinSordPath");
		
		int idlist[] = null;
		try {
			// read the parent, which must exist, then find or create each path element below it;
			// idlist holds the IDs in the same order as sords
			if (sords == null || sords.length == 0) {
				IXException _e = IXException.createInvalidParam(ec, "sords[]", " is empty");
				_e.dump();
				throw _e;
			}
			for ( int i = 0; i < sords.length; i++) {
				if ( sords[i] == null) {
					IXException _e = IXException.createInvalidParam(ec, "sords["+i+"] must not be null", "");
					_e.dump();
					throw _e;
				}

				String objshort = sords[i].getName();
				if ( objshort == null || objshort.length() ==0) {
					objshort = "sords["+ Integer.toString(i) + "].name";
					IXException _e = IXException.createInvalidParam(ec, objshort, " is empty");
					_e.dump();
					throw _e;
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("checkinSordPath");
				log.debug("ci =" + ec.ci.toString());
				log.debug("sords[]:");
				for (int i = 0; i < sords.length; i++) {
					log.debug("sords["+Integer.toString(i)+"].name = " + sords[i].getName());
				}
			}
			
			// The parent is read with the same members that internalCheckinSordPath2 uses for each
			// path element.
			Sord sordParent = SordDBHelper.read(db, currentNode, 2199157473305L);
			if ( sordParent == null) {
				throw IXException.createNotFound(ec, "parentId=", parentId).dump();
			}
			if (log.isDebugEnabled()) {
				log.debug("parent.isDeleted="+sordParent.isDeleted());
			}
			if (sordParent.getId() > 1 && sordParent.isDeleted()) {
				throw IXException.createNotFound(ec, "parentId=", parentId).dump();
			}
			
			
			idlist = internalGetOrCheckinSordPath(ec, db, sordParent, sords, sordC);
			
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled())
			log.debug(")checkinSordPath");
		return idlist;
	}
	
	/**
	 * Key of a parent and the names of the path below it, used to let concurrent
	 * requests for the same path wait for the thread that creates it.
	 */
	private static class SordPath implements Comparable<SordPath> {
		/**
		 * Name of the thread that built the key, used in the log message shown to threads that
		 * wait for it.
		 */
		final String threadName = Thread.currentThread().getName();
		/**
		 * Parent id and element names, each preceded by ¶: parent 5 with names A and B gives
		 * "¶5¶A¶B". Requests for the same names under the same parent produce equal keys.
		 */
		final String path;
		/**
		 * Null until the creating thread calls setIds; read and written under this object's
		 * monitor.
		 */
		int ids[];
		SordPath(Sord parent, Sord[] sords) {
			StringBuilder sbuf = new StringBuilder();
			sbuf.append("\u00B6").append(parent.getId());
			for ( Sord sord : sords) {
				sbuf.append("\u00B6").append(sord.getName());
			}
			path = sbuf.toString();
		}
		/**
		 * Publishes the result and wakes every thread waiting in waitForIds.
		 */
		synchronized void setIds(int ids[]) {
			this.ids = ids;
			notifyAll();
		}
		synchronized int[] waitForIds(ExecContext ec, long timeout) throws IXException {
			try {
				long deadline = System.currentTimeMillis() + timeout;
				// Loops because wait can return early; each round waits only for the time left
				// until a fixed deadline. An interrupt, or a deadline reached without ids, is
				// reported as internal error 9000.
				while((ids == null)) {
					long rest = deadline - System.currentTimeMillis();
					if (rest <= 0) {
						break;
					}
					wait(rest);
				}
			} catch (InterruptedException e) {
				IXException _e = IXException.createInternal(ec, 9000, null, e.toString());
				_e.dump();
				throw _e;
			}
			if ( ids == null) {
				IXException _e = IXException.createInternal(ec, 9000, null, "Timeout while waiting for Sord path IDs. " + this);
				_e.dump();
				throw _e;
			}
				
			return ids;
		}
		@Override
		public int compareTo(SordPath o) {
			return path.compareTo(o.path);
		}
		@Override
		public int hashCode() {
			return path.hashCode();
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			SordPath other = (SordPath) obj;
			if (path == null) {
				if (other.path != null)
					return false;
			} else if (!path.equals(other.path))
				return false;
			return true;
		}
		@Override
		public String toString() {
			return "[" + path + ", ids="+ Arrays.toString(ids)+"]";
		}
	}
	/**
	 * Paths currently being created, keyed by SordPath.path and shared by all threads using this
	 * ExecSord instance; an entry exists only while its creator runs.
	 */
	private ConcurrentHashMap<String, SordPath> lockedPaths = new ConcurrentHashMap<String, SordPath>();

	private int[] internalGetOrCheckinSordPath(ExecContext ec, DB db, Sord sordParent, Sord[] sords, long sordC) throws IXException {

		if (log.isDebugEnabled())
			log.debug("internalGetOrCheckinSordPath(");

		int idlist[] = null;
			
		SordPath sordPath = new SordPath(sordParent, sords);
		if (log.isDebugEnabled())
			log.debug("sordPath="+sordPath);
		// putIfAbsent decides atomically who creates the path: the first thread inserts its
		// SordPath and gets null back, later ones get that SordPath and wait for its ids.
		SordPath prevPath = lockedPaths.putIfAbsent(sordPath.path, sordPath);
		if (log.isDebugEnabled())
			log.debug("prevPath="+prevPath);
		if (prevPath != null) {
			log.info("sord path="+prevPath+" is beeing created by thread="+prevPath.threadName+", wait for result.");
			// Waiters receive the creator's array instance. If the creator fails, setIds is never
			// called, the entry is removed, and waiters end with the timeout error after 30
			// seconds.
			idlist = prevPath.waitForIds(ec, 30000);
		} else {
			try {
				idlist = internalCheckinSordPath2(ec, db, sordParent, sords, sordC);
				sordPath.setIds(idlist);
			} finally {
				// Removal in finally, on success or failure, lets later requests for the same path
				// start their own lookup.
				lockedPaths.remove(sordPath.path);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")internalGetOrCheckinSordPath="+Arrays.toString(idlist));

		return idlist;
	}
	/**
	 * Two phases: first follow existing folders from the parent name by name, filling idlist until
	 * a name is missing; then, inside one transaction, create each remaining element as a child of
	 * the previous one. Any failure rolls the transaction back and is routed through throwAs.
	 */
	private int[] internalCheckinSordPath2(ExecContext ec, DB db, Sord sordParent, Sord[] sords, long sordC)		throws IXException {

			int idlist[]  = new int[sords.length];
			int currentId;
			try {				
				currentId = sordParent.getId();
				int path_pos = 0;
				boolean found_all = true;
				long membersToRead = 2199157473305L;
				for (; path_pos < sords.length; path_pos++) {
					// read the existing non-document sords and fill idlist as far as found
					String currentIdStr = Integer.toString(currentId);
					String childName = sords[path_pos].getName().trim();
					// Children are matched by trimmed name; among the candidates the first
					// non-document one (type below LBT_DOCUMENT) continues the path, and documents
					// with that name are skipped.
					List<StoredProcedures.IdAndDesc> lstChilds = ec.si().storedProcedures.lookupChilds(db, currentIdStr,
							null, childName, childName, "¶");
					found_all = false;
					Sord sordChild = null;
					for (StoredProcedures.IdAndDesc idd : lstChilds) {
						sordChild = SordDBHelper.read(db, idd.objId, membersToRead);
						if (sordChild.getType() < SordC.LBT_DOCUMENT) {
							found_all = true;
							break;
						}
					}
					if (!found_all) {
						break;
					}
					currentId = sordChild.getId();
					idlist[path_pos] = currentId;
					sordParent = sordChild;
				} 

				long oriSordC = sordC;	// the sordC passed in, sordC itself may be changed below
				db.beginTransaction();
				if (!found_all) {
					// create the remaining sords, each one as child of the previous one
					int parid = currentId;
					for (; path_pos < sords.length; path_pos++) {
						Sord sord = sords[path_pos];
						// When the caller did not select type, or gave 0, the type is derived: 1
						// directly under id 1, otherwise the parent's type plus one, capped at
						// 253, so a parent of type 3 gives 4 and one of type 253 gives 253. The
						// type member is then added to the selector.
						if ((oriSordC & 8L) == 0 || sord.getType() == 0) {
							// set the type automatically to 1 or up to 253 depending on the level
							int type = 1;
							if(sordParent.getId() > 1) {
								type = Math.min (sordParent.getType()+1, 253);
							}
							sord.setType(type);
							sordC = oriSordC | 8L;
						}
						// Copy of the caller's values taken before internalCreateSord overwrites
						// the element with mask and parent defaults; selected members are restored
						// from it afterwards.
						Sord sordSave = new Sord(sord);
						// use the given mask or assign the default mask
						String maskId="";
						// With the mask member selected the caller's mask id is used; otherwise
						// the user's profile default for documents or folders, and if that is
						// unset or not in the mask cache, one of two fixed mask GUIDs.
						if ((sordC & 0x2000L) != 0) {				// attr of sord (create param)
							maskId = Integer.toString(sord.getMask());
						} else {
							// try to get default mask / formular from user profile
							maskId = getDefaultMaskFromProfile(ec, sord.getType() >= SordC.LBT_DOCUMENT);
							if ( maskId != null && maskId.length() != 0) {
								DocMaskDBHelper dmH = ec.getCache().getMask( maskId, false);
								if ( dmH == null) {
									log.warn("Default storage mask for "+(sord.getType() >= SordC.LBT_DOCUMENT ? "documents" : "folders")+" "+
										maskId+" does not exist. Check configuration options for user=" + ec.getUserName() + 
										" (check also option groups and entries for all users).");
									maskId=null;
								}
							}
							if (maskId == null || maskId.length() == 0) {
								maskId = sord.getType() >= SordC.LBT_DOCUMENT ? "(E10E1000-E100-E100-E100-E10E10E10E30)" : "(E10E1000-E100-E100-E100-E10E10E10E31)";
							}
						}
						// Mask defaults for object keys are applied unless the caller both
						// selected object keys and supplied them.
						boolean assignMaskDefaults = 
								(sordC & 0x80000000000L) == 0 
								|| sords[path_pos].getObjKeys() == null;
						long  membersC 
								= sordC | 1L | 2L | 4L | 0x20L 
								| 0x10L | 0x20008000008L | 0x2000L | 0x80000000000L;
						// With a caller-supplied mask the kind member 0x400 is added to the
						// members written.
						if ( maskId != null && maskId.length() != 0 && (sordC & 0x2000L) != 0) {
							if ((sordC & 0x400L) == 0) {
								membersC |= 0x400L;
							}
						}
						internalCreateSord(ec, db, maskId, sordParent, sords[path_pos], membersC, 1, assignMaskDefaults);
						// Caller details are restored only when they pass the sort order or
						// archiving mode check, run without throwing; otherwise the details set
						// during creation stay.
						if ((sordC & 0x10L) != 0 && isValidSortOrderOrArchivingMode(ec, sordSave, false)) {
							// restore sort order and archiving mode
							sord.setDetails(sordSave.getDetails());
						}
						// ACL items take precedence over the ACL string: with items selected the
						// string is cleared, with only the string selected the items are cleared.
						if ((sordC & 0x10000000000L) != 0 && sordSave.getAclItems() != null) {
							sord.setAclItems(sordSave.getAclItems());
							sord.setAcl("");
						} else if ((sordC & 0x8000000L) != 0 && sordSave.getAcl().length() != 0) {
							sord.setAcl(sordSave.getAcl());
							sord.setAclItems(null);
						}
						if ((sordC & 0x100L) != 0 && sordSave.getXDateIso().length() != 0) {
							sord.setXDateIso(sordSave.getXDateIso());
						}
						if ((sordC & 0x80L) != 0 && sordSave.getIDateIso().length() != 0) {
	                        sord.setIDateIso(sordSave.getIDateIso());
                        }
						if (( sordC & 0x400L) != 0) {
							sord.setKind(sordSave.getKind());
						}
						if (( sordC & 8L) != 0) {
							sord.setType(sordSave.getType());
						}
						if (( sordC & 0x200000L) != 0) {
							sord.setDesc(sordSave.getDesc());
						}
						if (( sordC & 0x200000L) != 0) {
							sord.setHiddenText(sordSave.getHiddenText());
						}
						if (( sordC & 0x20000000000L) != 0) {
							sord.setReplSet(sordSave.getReplSet());
						}
						if (( sordC & 0x40000000000L) != 0) {
							sord.setReplNames(sordSave.getReplNames());
						}
						// Each element is inserted through checkinSord as a new sord (id -1) under
						// the id returned for the previous one, so defaults, access checks and
						// reports apply to every created folder.
						sord.setId(-1);
						sord.setParentId(parid);
						parid = checkinSord(ec, sord, new SordZ(membersC), LockC.NO);					
						sordParent = sords[path_pos];
						idlist [path_pos] = parid;
					}
				}
				db.commit();
			} catch (Throwable e) {
				db.rollback();
				IXException.throwAs(ec, e);
			} finally {
				db.endTransaction();
			}
		return idlist;
	}

	/**
	 * Reads the sord with the given GUID, or with the given ID if the GUID is empty.
	 * Returns null if objId is negative.
	 * @param ec Execution context
	 * @param objId Object ID
	 * @param objGuid Object GUID
	 * @param sordC Client flags that control the sord members that are read
	 * @param db Database
	 */
	public Sord internalReadCurrentSordFromDB(ExecContext ec, int objId, String objGuid, long sordC, DB db)	throws SQLException, IXException {
		if (log.isDebugEnabled())
			log.debug("internalReadCurrentSordFromDB(objId="+objId);
		
		Sord sordDB = null;
		// Combines the cached checkin base set with the part of sordC that
		// getRequiredMembersOfCurrentSord lets through.
		long members = getRequiredMembersOfCurrentSord(sordC);

		// A GUID, when present, takes priority over the numeric id; a negative id means a new sord
		// and nothing is read.
		if ( objId >= 0) {
			String id = objGuid;
			if (objGuid == null || objGuid.length() == 0) {
				id = Integer.toString(objId);
			}
			sordDB = SordDBHelper.read(db, id, members);
		}
		if (log.isDebugEnabled())
			log.debug(")internalReadCurrentSordFromDB");
		return sordDB;
	}
	
	/**
	 * Rejects object key ids below 0, ids strictly between DocMaskLineC.MAX_ID_RESERVED and
	 * DocMaskLineC.MIN_ID_HIDDEN_VALUE, ids above 100000, and null or empty names.
	 */
	private void checkValidObjKey(ExecContext ec, ObjKeyDBHelper okeyH ) throws IXException {
		
		if (log.isDebugEnabled())
			log.debug("checkValidObjKey(");
		
		ObjKey okey = okeyH.getValue();
		if (okey.getId() < 0 ) {
			IXException _e = IXException.createInvalidParam(ec, "objKey[.].id < 0",  "");
			_e.dump();
			throw _e;
		} else if ( okey.getId() > DocMaskLineC.MAX_ID_RESERVED && okey.getId() < DocMaskLineC.MIN_ID_HIDDEN_VALUE ) {
			IXException _e = IXException.createInvalidParam(ec, "objKey[.].id > ", Integer.toString(DocMaskLineC.MAX_ID_RESERVED));
			_e.dump();
			throw _e;
		} else if (okey.getId() > 100000) {
			IXException _e = IXException.createInvalidParam(ec, "objKey[.].id > ", Integer.toString(100000));
			_e.dump();
			throw _e;
		}
		if ( okey.getName() == null || okey.getName().length() ==0) {
			IXException _e = IXException.createInvalidParam(ec, "objKey.name=", "empty");
			_e.dump();
			throw _e;
		}
		
		if (log.isDebugEnabled())
			log.debug(")checkValidObjKey(");
	}
	
	
	/**
	 * Update all display values of all object keys
	 * @param ec
	 * @param okeys
	 * @param maskNo
	 * @param rangeDelim
	 * @param save
	 * @throws IXException
	 */
	public void updateDisplObjKeys( ExecContext ec, ObjKeysMap okeys, int maskNo, String rangeDelim, boolean save) throws IXException {
		if (log.isDebugEnabled())
			log.debug("updateDisplObjKeys(maskNo="+maskNo);
		if (okeys != null) {
			for ( ObjKeyDBHelper okeyH : okeys.values()) {
				updateDisplObjKey(ec, okeyH, maskNo, rangeDelim, save);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")updateDisplObjKeys");
	}

	/**
	 * Similar to updateDisplObjKeys, but the objKeys array holds the object keys of one sord only!
	 * This is needed for findByIndex, since there is only one array of object keys (without ObjId!)
	 * @param ec
	 * @param okeys
	 * @param maskNo
	 * @param rangeDelim
	 * @param save
	 * @throws IXException
	 */
	public void updateDisplObjKeysArrayForFindByIndex( ExecContext ec, ObjKey[] okeys, int maskNo, String rangeDelim, boolean save) throws IXException {
		// Nothing to do for a null or empty array or a negative mask number.
		if ( okeys == null || okeys.length == 0 || maskNo < 0) {
			log.debug("updateDisplObjKeysArrayForFindByIndex(empty okeys or invalid maskNo");
			return;
		}
		if (log.isDebugEnabled())
			log.debug("updateDisplObjKeysArrayForFindByIndex(maskNo="+maskNo);

		for (int i = 0; i < okeys.length; i++) {
			ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okeys[i]);
			updateDisplObjKey(ec, okeyH, maskNo, rangeDelim, save);
		}

		if (log.isDebugEnabled())
			log.debug(")updateDisplObjKeysArrayForFindByIndex");
	}

	/**
	 * If objId is one of the administrative folders, ensure that the administrative folders exist
	 * and perform the sord read again.<br>
	 * @param db
	 * @param sords
	 * @param objId
	 * @param sordC
	 * @param ec
	 */
	private void retryReadSordIfAdministrativeFolderNotExist(DB db, SordsMap sords, String objId, long sordC,  ExecContext ec) throws SQLStringTooLong, IXException,
			LockException, SQLException, AccessDeniedException {
		
		if (log.isDebugEnabled())
			log.debug("retryReadSordIfAdministrativeFolderNotExist(objId="+objId);
		
		// Only these four fixed GUIDs trigger creation of the administrative folders followed by
		// one more read with LockC.NO; any other id returns without a second read.
		if (  objId.equals ("(E10E1000-E100-E100-E100-E10E10E10E00)") 
		   || objId.equals( "(E10E1000-E100-E100-E100-E10E10E10E10)")
		   || objId.equals( "(E10E1000-E100-E100-E100-E10E10E10E11)")
		   || objId.equals( "(E10E1000-E100-E100-E100-E10E10E10E14)") 
			) 
		{
			SordDBHelper.enusureAdministrationFoldersExists(db, ec.si().getInstanceName());
			
			sords = readSordsAndSupplementalData(ec, db, sords, sordC, LockC.NO, SordReadCtrl.BY_SORD_STATUS, true);
		}
		
		if (log.isDebugEnabled())
			log.debug(")retryReadSordIfAdministrativeFolderNotExist");
	}


	/**
	 * Adjusts the values of one object key for its mask line, looked up by key id when positive
	 * and by name otherwise. Numeric lines are checked on save and reformatted; lines marked for
	 * translation have each value passed through the translate cache when the session translates
	 * terms and the client has a language. Keys without a matching line, or whose mask is not
	 * cached, are left as they are.
	 */
	private void updateDisplObjKey(ExecContext ec, ObjKeyDBHelper okeyH, int maskNo, String rangeDelim, boolean save) throws IXException {
		ObjKey okey = okeyH.getValue();
		DocMaskLine dml = null;
		DocMaskDBHelper dmH = ec.getCache().getMask(Integer.toString(maskNo));

		if ( okey.getId() > 0 )
			dml = ec.getCache().getMaskLineMap().get(maskNo, okey.getId());	
		else 
			dml = ec.getCache().getMaskLineMap().get(maskNo, okey.getName());
		
	    if ( dml != null && dmH != null) {
    	    if (DocMaskLineDBHelper.fromValue(dml).isNumberType()) {
				if ( save) {
					ec.si().getExecAll().execMask.checkForInvalidNumericDML(ec, dmH.getValue(), dml, true);
				}
                updateNumericValues(ec, dml, okeyH, rangeDelim, save);
            } else if(   dml.isTranslate() && ec.getSession().getOptionsIntern().isTranslateTerms()) {
    			String lang = ec.ci.getLanguage();
    			if (log.isDebugEnabled())
    				log.debug("translate from/into lang="+lang);
    			if ( lang != null && lang.length() != 0) {
        	        ArrayList<String> data = okeyH.getDataArray();
        	        TranslateCache translateCache = ec.getCache().getTranslateCache();
        	        // Values are replaced in place in the helper's data list.
        	        for ( int i = 0; i < data.size(); i++) {
        	        	String v1 = data.get(i);
        	 			String v2 = translateCache.translate(v1, lang, save);
        	 			if (log.isDebugEnabled())
        	 				log.debug("translated: " + v1 +" -> " + v2);
        	 			data.set(i, v2);
        	        }
    			}
            }
		}
	}
	
	
	/**
	 * Tries to update the value of a numeric object key s on db. 
	 * Returns the valid value. If the value is invalid and the 'save' flag is set, 
	 * an exception is thrown.
	 * @param ec
	 * @param dml
	 * @param okey
	 * @param idx
	 * @param s
	 * @param save If true, on erroneous values an exception is thrown
	 * @return
	 * @throws IXException
	 */
	private String updateNumericValueDB(ExecContext ec, DocMaskLine dml, ObjKey okey, int idx, String s, boolean save) throws IXException {
		
		if (log.isDebugEnabled())
			log.debug("updateNumericValueDB("+s);
		
		// Wrapped in an array so SordDBHelper.updateNumericObjKey can hand back a corrected value.
		String v[] = new String[] { s };
		boolean succ = SordDBHelper.updateNumericObjKey(v, dml.getType(), dml.getMax(), save);
		
		// On failure the exception is dumped in both modes; with save it is thrown, otherwise a
		// warning is logged and the value left in v[0] is returned.
		if ( !succ) {
			IXException _e = IXException.createInvalidParam(ec, "objKeys[id=" + okey.getId() +  "].data[" + idx + "]=", v[0]);
			_e.dump();
			if ( save)
				throw _e;
			log.warn("Invalid number format for objKey: objId=" + okey.getObjId()+", okey.id="+okey.getId()
					+", okey.name=" + okey.getName() + ", okey.data["+idx+"]="+s + ", expt=" + _e );
			
		}
		if (log.isDebugEnabled())
			log.debug(")updateNumericValueDB="+v[0]);
		
		return v[0];
	}
	

	/**
	 * Reformats each value of a numeric key, treating "a...b" (or the given delimiter) as a range
	 * whose two ends are trimmed, formatted separately and joined again around the delimiter.
	 * Empty values are skipped; a null or empty delimiter becomes "...".
	 */
	private void updateNumericValues(ExecContext ec,DocMaskLine dml,ObjKeyDBHelper okeyH,String rangeDelim,boolean save) throws IXException
	{
		ObjKey okey = okeyH.getValue();
		if(log.isDebugEnabled())
			log.debug("updateNumericValues("+okey.getId()+", "+okey.getName());
		if(rangeDelim==null || rangeDelim.length()==0)
			rangeDelim = "...";
		
		ArrayList<String> v = okeyH.getDataArray();
		
		int maxDoubleDigits = 15; // für NumberFormat und Double
		NumberFormat fromFormat = null;
		NumberFormat toFormat = null;
		
		// Types 3002 and 3008 use the server's default locale in both directions; other numeric
		// types parse the user's locale and write the server's on save, and the reverse when
		// reading for display.
		if(dml.getType()==3002)
		{
			// always in server locale
			if(log.isDebugEnabled())
				log.debug("simple numeric type must be in server locale");
			toFormat = fromFormat = NumberFormat.getInstance();
		}
		else
		if(dml.getType()==3008)
		{
			toFormat = fromFormat = NumberFormat.getInstance();
		}
		else
		{
			NumberFormat numFormatUser = NumberFormat.getInstance(ec.getLocale());
			NumberFormat numFormatServer = NumberFormat.getInstance();

			fromFormat = save ? numFormatUser : numFormatServer;
			toFormat = save ? numFormatServer : numFormatUser;
		}
				
		// number of decimal places for the type of this docmask line
		int maxFractionDigits = DocMaskLineDBHelper.getMaxFractionDigits(dml.getType());
		if(maxFractionDigits<0)
			maxFractionDigits = maxDoubleDigits;
		
		if(log.isDebugEnabled())
			log.debug("maxFractionDigits="+maxFractionDigits);
		
		fromFormat.setMaximumFractionDigits(maxDoubleDigits);
		toFormat.setMaximumFractionDigits(maxFractionDigits);
		toFormat.setGroupingUsed(false);
		if((dml.getType()!=3002) && (dml.getType()!=3008))
			toFormat.setMinimumFractionDigits(maxFractionDigits);
		
		for(int i = 0; i<v.size(); i++)
		{
			String value_i = v.get(i);
			if(log.isDebugEnabled())
				log.debug("format value["+i+"]="+value_i);
			
			if(value_i==null || value_i.length()==0)
				continue;
			
			String s = value_i;
			int delimPos = s.indexOf(rangeDelim);
			if(delimPos>=0)
			{
				String leftValue = s.substring(0,delimPos).trim();
				String rightValue = s.substring(delimPos+rangeDelim.length()).trim();
				if(log.isDebugEnabled())
					log.debug("range: ["+leftValue+","+rightValue+"]");
				
				leftValue = updateNumericValue(ec,dml,fromFormat,toFormat,okey,i,leftValue,save);
				rightValue = updateNumericValue(ec,dml,fromFormat,toFormat,okey,i,rightValue,save);
					
				s = leftValue+rangeDelim+rightValue;
				if(log.isDebugEnabled())
					log.debug("formatted range: "+s);
			}
			else
				s = updateNumericValue(ec,dml,fromFormat,toFormat,okey,i,s,save);
			
			v.set(i,s);
		}
		
		if(log.isDebugEnabled())
			log.debug(")updateNumericValues");
	}

	private String updateNumericValue(ExecContext ec,DocMaskLine dml,NumberFormat fromFormat,
			NumberFormat toFormat,ObjKey okey,int idx,String s,boolean save) throws IXException
	{
		if(log.isDebugEnabled())
			log.debug("updateNumericValue("+s);
				
		// On read the stored value is checked before formatting, on save after formatting, so
		// updateNumericValueDB always checks the server-locale form.
		boolean cond = !save;
		if(cond)
			s = updateNumericValueDB(ec,dml,okey,idx,s,save);
						
		s = formatNumericValue(ec,dml,okey,fromFormat,toFormat,idx,s,save);

		cond = save;
		if(cond)
			s = updateNumericValueDB(ec,dml,okey,idx,s,save);
		
		if(log.isDebugEnabled())
			log.debug(")updateNumericValue="+s);
			
		return s;
	}

	private String formatNumericValue(ExecContext ec,DocMaskLine dml,ObjKey okey,NumberFormat fromFormat,
			NumberFormat toFormat,int idx,String s,boolean save)
	{
		try
		{
			if(log.isDebugEnabled())
				log.debug("parse value="+s);
			// NumberFormat.parse(String) reads the longest valid leading number, so "12x" parses
			// as 12. Type 3002 values are only parsed, never rewritten. On a parse error the input
			// is returned unchanged; in save mode the error is dumped here and
			// updateNumericValueDB, which runs next, decides whether to throw.
			Number n = fromFormat.parse(s);

			// simple numeric values are only validated, not reformatted
			if(dml.getType()!=3002)
			{
				if(log.isDebugEnabled())
					log.debug("format value="+n);
				s = toFormat.format(n.doubleValue());
				if(log.isDebugEnabled())
					log.debug("formatted value="+s);
			}
		}
		catch(ParseException e)
		{
			if(save)
			{
				IXException _e = IXException.createInvalidParam(ec,"objKeys[id="+okey.getId()+"].data["+idx+"]=",s);
				_e.dump();
			}
			else
			{
				if(log.isDebugEnabled())
					log.debug("Invalid number format for objKey: objId="+okey.getObjId()
							+", okey.id="+okey.getId()+", okey.name="+okey.getName()
							+", okey.data["+idx+"]="+s+", expt="+e);
			}
		}
		
		return s;
	}
	

	/**
	 * Ensures that the replSet of the sord is contained in the replSets of its parents.
	 * @param ec
	 * @param db
	 * @param sord
	 * @param sordDB
	 * @param sordParent
	 * @param sordC
	 * @return sordC, without the replSet member if the replSet is unchanged
	 * @throws IXException
	 */
	public long checkReplConsistency(ExecContext ec,DB db,Sord sord,Sord sordDB,Sord sordParent,long sordC) throws IXException
	{
		if(log.isDebugEnabled())
			log.debug("checkReplConsistency(");
		
		// retval starts as sordC and can only lose the replSet member, when the set equals the
		// stored one.
		long retval = sordC;

		if(sordParent.getId()>1)
		{
			/**
			 * Invariant:
			 * 
			 * child.replSet <= parent.replSet
			 */
			
			boolean setFlags = false;
			// The replRoot flag only counts as changed when the details member 0x10 is selected.
			if((sordC&0x10L)==16L)
				setFlags = true;

			boolean isReplRoot = sord.getDetails().isReplRoot();
			boolean wasReplRoot = false;
			if(sordDB!=null)
				wasReplRoot = sordDB.getDetails().isReplRoot();
			
			boolean transactionOpen = false;
			try
			{
				ReplSetDBHelper rs_sordH = ReplSetDBHelper.fromValue(sord.getReplSet());
				// Removing replRoot from a sord that still carries replication sets is rejected.
				if(wasReplRoot)
				{
					if(setFlags && !isReplRoot && rs_sordH!=null && !rs_sordH.isEmpty())
					{
						// replRoot was removed but repl isn't empty
						IXException _e = IXException.createInvalidParam(ec,"sord.details.replRoot, sord.replSet: ","cannot remove replRoot on non empty replSet");
						_e.dump();
						throw _e;	
					}
				}
				else
				{
					if(setFlags && isReplRoot)
					{
						// new replRoot: parents are left unchanged
					}
					else
					{
						/**
						 *  ensure that sord.replSet is included in parent.replSet
						 *  
						 *  and if not, add replSet to parent and all parents up 
						 *  to a parent with details.replRoot==true
						 */
						while(sordParent!=null && sordParent.getId()>1)
						{
							// is sord.replSet <= parent.replSet?
							ReplSetDBHelper rs_parentH = ReplSetDBHelper.fromValue(sordParent.getReplSet());
							// Walks up the parents: if the sord's set is contained in the parent's
							// (their intersection equals the sord's set) the walk stops. Otherwise
							// the parent's set becomes the union, only its replSet member is
							// written with LockC.IF_FREE, and the change is reported; sord {A,B}
							// under parent {A} turns the parent into {A,B}, then the grandparent
							// is checked. A transaction is opened at the first write only.
							ReplSetDBHelper rs_intersectH = rs_sordH.and(rs_parentH);
							if(rs_intersectH.equals(rs_sordH))
								break; // yes -> invariant is valid
							
							if(!transactionOpen)
							{
								db.beginTransaction(); 
								transactionOpen = true;
							}
							
							if(log.isDebugEnabled())
								log.debug("add repl sets to parent");

							// no -> update parent.replSet
							SordDBHelper parentH = SordDBHelper.fromValue(sordParent);
							rs_parentH = rs_parentH.add(rs_sordH);
							sordParent.setReplSet(rs_parentH.toValue());
							parentH.write(db,LockC.IF_FREE,2199023255552L);
							
							// report update
							db.repl.info(null,524288,sordParent.getId());
							reportActionSord(db,sordParent,546,LockC.IF_FREE);
							
							// The walk ends at a replication root or at the folder with the fixed
							// GUID; otherwise it continues with the parent read by parentId.
							if(sordParent.getDetails().isReplRoot())
								break; // stop at top of replSearchPath
							
							if(sordParent.getGuid().equals("(E10E1000-E100-E100-E100-E10E10E10E10)"))
								break; // stop at top of everyone					
							
							/**
							 * get next parent
							 */
							sordParent = SordDBHelper.read(db,Integer.toString(sordParent.getParentId()),2199023255613L);
						}
					}
				}	
				
				/**
				 *  replSet unchanged -> do not write it
				 */
				if(sordDB!=null)
				{
					// An unchanged set is removed from the returned selector so checkin does not
					// write it.
					if(rs_sordH.equals(sordDB.getReplSet()))
						retval &= ~0x20000000000L;
				}
			}
			catch(Throwable e)
			{
				if (transactionOpen)
					db.rollback();
				IXException.throwAs(ec, e);
			}
			finally
			{
				if (transactionOpen)
					{try{db.commit();}catch(Throwable e){IXException.throwAs(ec, e);}finally{db.endTransaction();}}
			}
		}
		
		if(log.isDebugEnabled())
			log.debug(")checkReplConsistency");
		
		return retval;
	}

	protected long assignDefaults(ExecContext ec,Sord sord,Sord sordDB,long sordC,boolean isDocument,LockZ unlockZ)
		throws IXException
	{
		// New sords get a default for every member the caller did not select, and each default
		// adds its member to sordC; existing sords take unselected members from the stored copy
		// sordDB. The returned selector reflects these additions and the removals at the end.
		boolean isNew = sord.getId()<0;
		if(isNew)
		{
			if(isDocument)
			{
				// Documents end with a type of at least LBT_DOCUMENT and folders with a positive
				// type; a new document sent with type 1 becomes LBT_DOCUMENT.
				if((sordC&8L)==0L || sord.getType()<SordC.LBT_DOCUMENT)
				{
					sord.setType(SordC.LBT_DOCUMENT);
					sordC |= 8L;
				}
			}
			else
			{
				if((sordC&8L)==0L || sord.getType()<=0)
				{
					sord.setType(1);
					sordC |= 8L;
				}
			}
			
			if((sordC&2L)==0L || sord.getGuid().length()==0)
			{
				sord.setGuid(GUID.create());
			}

			if((sordC&4L)==0L)
			{
				sord.setParentId(0);
				sordC |= 4L;
			}
			
			if((sordC&0x200L)==0L)
			{
				sord.setKey(0);
				sordC |= 0x200L;
			}	
			
			if((sordC&0x40000L)==0L)
			{
				sord.setLockId(-1);
				sordC |= 0x40000L;				
			}
			
			if((sordC&0x800000L)==0L)
			{
				SordDBHelper.fromValue(sord).internalSetDelDate(0);
				sordC |= 0x800000L;				
			}
			
			if((sordC&0x2000L)==0L)
			{
				sord.setMask(0);
				sordC |= 0x2000L;
			}
				
			/**
			 * Without a given ACL the rights are taken from the document mask,
			 * or from everyone if the mask is not found.
			 */
			if(((sordC&0x8000000L)==0L) && ((sordC&0x10000000000L)==0L))
			{
				// The lookup uses the mask already defaulted above, so without a selected mask the
				// ACL comes from mask 0, or from everyone when that mask is not cached.
				DocMaskDBHelper dmH = ec.getCache().getMask(Integer.toString(sord.getMask()),false);
				if(dmH!=null)
					sord.setAcl(dmH.getValue().getDAcl());
				else
					sord.setAcl(ec.getAcc(false).getAclEveryoneRaw());
				sordC |= 0x8000000L;				
			}
			
			if((sordC&0x10L)==0L)
			{
				sord.setDetails(new SordDetails());
				sordC |= 0x10L;
			}
				
			if((sordC&0x20000L)==0L)
			{
				sord.setOwnerId(ec.getUserId());
				sordC |= 0x20000L;
			}
			
			// A blank or unselected name becomes the GUID, which is non-empty at this point.
			if((sordC&0x20L)==0L || (sord.getName().trim().length()==0))
			{
				// use GUID as name if sord has no name
				sord.setName(sord.getGuid()); 
			}
			
			// A missing or zero insert date is set to the current time in ELO date form.
			if((sordC&0x80L)==0L					
				|| (SordDBHelper.fromValue(sord).internalGetIDate()==0))
			{
				TimeStamp ts = new TimeStamp();
				int eloDate = ts.toELODate();
				SordDBHelper.fromValue(sord).internalSetIDate(eloDate);
				sordC |= 0x80L;
			}
		}
		else
		{
			// For existing sords id and GUID always come from the stored row.
			sord.setId(sordDB.getId());
			sord.setGuid(sordDB.getGuid());
			
			if(((sordC&8L)==0L)
				|| (sord.getType()==0))
			{
				sord.setType(sordDB.getType());			
			}
			
			if((sordC&4L)==0L)
			{
				sord.setParentId(sordDB.getParentId());			
			}
				
			if((sordC&0x200L)==0L)
			{
				sord.setKey(sordDB.getKey());			
			}	
			
			if((sordC&0x8000000L)==0L)
			{
				sord.setAcl(sordDB.getAcl());			
			}
			
			if((sordC&0x40000L)==0L)
			{
				sord.setLockId(sordDB.getLockId());				
			}

			if((sordC&0x800000L)==0L)
			{
				SordDBHelper.fromValue(sord).internalSetDelDate(
						SordDBHelper.fromValue(sordDB).internalGetDelDate());			
			}	
			
			if((sordC&0x2000L)==0L)
			{
				sord.setMask(sordDB.getMask());
			}
			
			if((sordC&0x10L)==0L)
			{
				sord.setDetails(sordDB.getDetails());
			}
			
			if((sordC&0x20000L)==0L)
			{
				sord.setOwnerId(sordDB.getOwnerId());
			}
				
			if((sordC&0x200L)==0L)
			{
				sord.setKey(sordDB.getKey());
			}
			
			if(((sordC&0x20L)==0L) || (sord.getName().trim().length()==0))
			{
				sord.setName(sordDB.getName());
			}
			
			// Any unlock request other than LockC.NO, a null one included, clears the lock on
			// existing sords above id 1 and selects the lock member.
			if((sord.getId()>1) && (unlockZ==null || !unlockZ.equals(LockC.NO)))
			{
				// unlock
				sord.setLockId(-1);
				sordC |= 0x40000L;
			}		
		
			// Every member access control needs must be in the sord's changed members; otherwise
			// the missing bits are reported in an IllegalStateException.
			long missingMembers = AccCtrl.getRequiredMembers() & ~(sord.getChangedMembers()); 
			if(missingMembers!=0L)
				throw new IllegalStateException("Missing members in checkinSord: "+missingMembers);
		}	
		
		// A selected description has its line breaks normalized by ExecMisc.makeFullNewLine.
		if((sordC & 0x200000L) != 0)
			sord.setDesc(ExecMisc.makeFullNewLine(sord.getDesc()));
		
		// Selecting replSet or replNames without a value drops the member instead of writing null.
		if(((sordC & 0x20000000000L) != 0) && sord.getReplSet()==null)
		{
			// replSet member set but no replSet -> fallback
			sordC &= ~0x20000000000L;
		}
		
		if(((sordC & 0x40000000000L) != 0) && sord.getReplNames()==null)
		{
			// replNames member set but no replNames -> fallback
			sordC &= ~0x40000000000L;
		}

		// The time stamp is emptied before every write.
		sord.setTStamp("");
		
		return sordC;
	}

	/**
	 * Documents are checked for a valid archiving mode and folders for a valid sort order; with
	 * throwEx an invalid value is an invalid parameter, otherwise false is returned.
	 */
	private boolean isValidSortOrderOrArchivingMode(ExecContext ec, Sord sord, boolean throwEx) throws IXException
	{
		boolean ret = true;
		
		if(SordDBHelper.isDocumentType(sord.getType()))
		{
			ret = DetailUtils.isArchivingModeValid(sord.getDetails().getArchivingMode());
			
			if(!ret && throwEx)
			{			
				IXException _e = IXException.createInvalidParam(ec,"sord.details.archivingMode=",Integer.toString(sord.getDetails().getArchivingMode()));
				_e.dump();
				throw _e;
			}
		}
		else
		{
			ret = DetailUtils.isSordOrderValid(sord.getDetails().getSortOrder());
			
			if(!ret && throwEx)
			{
				IXException _e = IXException.createInvalidParam(ec,"sord.details.sortOrder=",Integer.toString(sord.getDetails().getSortOrder()));
				_e.dump();
				throw _e;
			}
		}
		
		return ret;
	}


  /**
   * Runs the checks and preparations of a checkin without writing the sord, storing the results in
   * ret. Order: read the stored copy, validate details and mask, read the parent when needed,
   * convert display values, assign defaults, auto-file new sords, inherit from the parent, run the
   * before-checkin events, then check write access; the final selector and unlock mode go into ret
   * at the end.
   */
  public void makePrepareCheckinSord(ExecContext ec, DB db, Sord sord, long sordC, Document doc, LockZ unlockZ, PrepareCheckinSord ret) throws IXException, SQLException
  {
    boolean isNew;

    // A null sord with a document means the document's object expression names the sord; the sord
    // then carries only id or GUID, sordC is 0, and doc.objId is replaced by the resolved id.
    if (sord == null)
    {
      if (doc == null)
      {
        Object[] args = { "sord==null" };

        IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
        _e.dump();
        throw _e;
      }
      sordC = 0L;
      sord = new Sord();
      String id = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, doc.getObjId(), "doc[.].objId");
      if (ELOObject.isGuid(id))
      {
        sord.setGuid(id);
      }
      else
      {
        sord.setId(Integer.parseInt(id));
      }
      doc.setObjId(id);
    }

    isNew = (sord.getId() < 0);
    if (log.isDebugEnabled())
      log.debug("isNew="+isNew);

    // strip off members that must not be written by the caller
    sordC = (sordC & ~0x3800000400000L);

    // chkin also time stamps modified sord -> we have to update changed members
    sord.setDeleted(false);
    // Changed members include id (1) and guid (2) besides the selected ones, and the sord object
    // itself is marked not deleted.
    sord.setChangedMembers(sordC | 1L | 2L);

    // New sords without an insert date get the current one; for existing sords the insert date
    // member is dropped, so checkin does not rewrite it.
    if (isNew)
    {
      if (sord.getIDateIso().length() == 0)
      {
        String iDateIso = ISODate.now(ec.getTimeZone());
        sord.setIDateIso(iDateIso);
        sordC |= 0x80L;
      }
    }
    else
    {
      sordC &= ~0x80L;
    }

    ret.lstRefParentIds = new ArrayList<String>();

    ret.sord = sord;
    ret.sordC = sordC;
    ret.doc = doc;
    ret.unlockZ = unlockZ;

    try
    {
      if (sord.getId() >= 0)
      {
        // The stored copy is read with the idate and xdate members added; a sord that cannot be
        // found is reported by its GUID.
        ret.sordDB = internalReadCurrentSordFromDB(ec, sord.getId(), sord.getGuid(), sordC | 0x80L | 0x100L, db);

        if (ret.sordDB == null)
        {
          IXException _e = IXException.createNotFound(ec, "sord.guid", sord.getGuid());
          _e.dump();
          throw _e;
        }
        updateDisplayMembers(ec, ret.sordDB, ret.sordDB.getChangedMembers(), false);
      }


      if ((sordC & 0x10L) != 0L)
      {
        if (sord.getDetails() == null)
        {
          IXException _e = IXException.createInvalidParam(ec, "sord.details=", "null");
          _e.dump();
          throw _e;
        }

        isValidSortOrderOrArchivingMode(ec, sord, true);

        // For existing sords the linked flag keeps its stored value whatever the caller sent.
        if(ret.sordDB!=null)
          sord.getDetails().setLinked(ret.sordDB.getDetails().isLinked());
      }

      unlockZ = ExecMisc.makeValidLockZ(unlockZ, ec.getAcc(false), true);
  
      long parentSordC = 0x20000000020L | AccCtrl.getRequiredMembers();
      // The parent is read for new sords and when any of ACL, ACL items, replSet or replNames
      // (0x70008000000) is selected, the members inheritFromParent derives from it; a parent id of
      // 0 or below means no parent.
      if (isNew || (sordC & 0x70008000000L) != 0L)
      {
        int parentId = isNew ? sord.getParentId() : ret.sordDB.getParentId();
  
        if (parentId > 0)
        {
          if (log.isDebugEnabled())
            log.debug("read parent members to check access");
  
          ret.parentSord = SordDBHelper.read(db, Integer.toString(parentId), parentSordC);
          if (ret.parentSord == null)
          {
            if (log.isDebugEnabled())
              log.debug("parent not found, parentid=" + sord.getParentId());
  
            IXException _e = IXException.createNotFound(ec, "sord.parentId=", Integer.toString(sord.getParentId()));
            _e.dump();
            throw _e;
          }
          updateDisplayMembers(ec, ret.parentSord, parentSordC, false);
        }
      }

      // Resetting replRoot requires the stored sord's replication set to be empty first.
      if(!isNew && (sordC & 0x20000000000L)!=0L && (sordC & 0x10L)!=0L
          && !sord.getDetails().isReplRoot() && ret.sordDB.getDetails().isReplRoot()
          && ret.sordDB.getReplSet()!=null && !ReplSetDBHelper.fromValue(ret.sordDB.getReplSet()).isEmpty())
      {
        IXException _e = IXException.createInvalidParam(ec, "sord.details.replRoot cannot be reset because there are still replication sets assigned. Remove the replication sets recursively and try again.", "");
        throw _e;
      }

      // The incoming sord's mask must exist; a missing mask on the stored copy is only logged and
      // leaves docMaskDB null for the access check.
      DocMask docMask = ec.getCache().getMask(Integer.toString(sord.getMask())).getDocMask();
      DocMask docMaskDB = null;
      if(ret.sordDB != null) {
        try {
          docMaskDB = ec.getCache().getMask(Integer.toString(ret.sordDB.getMask())).getDocMask();
        }
        catch (IXException e){
          // a missing storage mask is only logged
          log.warn("Missing storage mask, sord.id="+ ret.sordDB.getId() +", mask.id=" + ret.sordDB.getMask());
        }
      }
      // canUseMaskForSord checks folder or document compatibility when type and mask are both
      // selected; changing the limited-release flag afterwards needs author rights.
      canUseMaskForSord(ec, sord, docMask, sordC);
  
      // check AUTH if releaseDoc changed (do not allow to reset/set as other)
      if(!isNew && !ec.getAcc(false).isAuthor() && (sordC & 0x10L)!=0L
          && sord.getDetails().isLimitedReleaseDocument() != ret.sordDB.getDetails().isLimitedReleaseDocument())
      {
        IXException _e = IXException.createInvalidParam(ec, "sord.details.limitedReleaseDocument cannot be reset because user has no Autor ACL. Remove the limitedReleaseDocument setting or grant Author ACL for this user.", "");
        throw _e;
      }

      if(doc != null)
      {
        checkDocsAndAttsWorkversions(ret, doc.getDocs(), ec, true);
        checkDocsAndAttsWorkversions(ret, doc.getAtts(), ec, false);
      }

      // Display values are converted to stored form before defaults, so assignDefaults and the
      // checks after it work on stored values.
      sordC = updateDisplayMembers(ec, sord, sordC, true);
  
      sordC = assignDefaults(ec, sord, ret.sordDB, sordC, ret.doc != null, unlockZ);
  
      if (isNew)
      {
        // A new sord without a parent may be filed by the mask's index rule; processAutoIndex then
        // returns the parent and collects reference folders.
        if (ret.parentSord == null)
        {
          if (log.isDebugEnabled())
            log.debug("eval parent from mask index, maskId=" + sord.getMask());
  
          DocMaskDBHelper dmH = DocMaskDBHelper.fromValue(docMask);
          if (log.isDebugEnabled())
            log.debug("maskName=" + dmH.getDocMask().getName() + ", index=" + dmH.getDocMask().getIndex());
  
          AutoIndex autoIndex = dmH.internalGetAutoIndex();
          if (log.isDebugEnabled())
            log.debug("autoIndex=" + autoIndex);
  
          if(autoIndex!=null) {
            ret.parentSord = processAutoIndex(ec, db, dmH, sord, parentSordC, autoIndex, ret.lstRefParentIds);
          }
        }
  
        // Only new sords take the mask's deletion date and workflow id.
        sordC = assignDelDateFromMask(ec, sord, sordC, docMask);
  
        ret.flowId = docMask.getFlowId();
        if (log.isDebugEnabled())
          log.debug("start docMask workflow, flowId="+ret.flowId);
      }
  
      //
      // set acl and replication set inherited from parent
      //
      sordC = inheritFromParent(ec, db, sord, ret.sordDB, ret.parentSord, sordC);
  
      //
      // post-process sord here
      //
      sordC = invokeScriptOnBeforeCheckinSord(ec, sord, doc, sordC, unlockZ, ret);

      //
      // check access write
      //
      if (isNew)
      {
        if (ret.parentSord != null)
        {
          if (log.isDebugEnabled())
            log.debug("check access, parentid=" + sord.getParentId());
  
          ec.getAcc(true).canCreateSord(ret.parentSord, sord.getType(), sord.getOwnerId());
        }
  
        // New sords need create rights in the parent, when there is one, and write access to the
        // sord with its mask; a null result is access denied.
        sord = ec.getAcc(true).accessWrite(sord, docMask, null, null, sordC);
        if (sord == null)
        {
          IXException _e = IXException.createAccessDenied(ec);
          _e.dump();
          throw _e;
        }
      }
      else
      {
        // id 1 is the archive root sord
        if (sord.getId() == 1)
        {
          if (log.isDebugEnabled())
            log.debug("check access to write arcSord");
  
          sord = ec.getAcc(true).accessWrite(sord, null, ret.sordDB, null, sordC);
        }
        else
        {
          if (log.isDebugEnabled())
            log.debug("check access, acl=" + sord.getAcl());
  
          // Existing sords are checked against old and new masks with the lock member included.
          // Moving to another parent is refused; the debug message names copySord for that.
          sord = ec.getAcc(true).accessWrite(sord, docMask, ret.sordDB, docMaskDB, sordC | 0x40000L);
          if (sord == null)
          {
            IXException _e = IXException.createAccessDenied(ec);
            _e.dump();
            throw _e;
          }
          if ((sordC & 4L) != 0L)
          {
            if (sord.getParentId() != ret.sordDB.getParentId())
            {
              if (log.isDebugEnabled())
                log.debug("Cannot change parentId - use copySord, old-parentId=" + ret.sordDB.getParentId() + ", new-parentId=" + sord.getParentId());
              IXException _e = IXException.createAccessDenied(ec);
              _e.dump();
              throw _e;
            }
          }
  
          // check update access if a new version is checked in
          if (doc != null)
          {
            int sordDBArchivingMode = ret.sordDB.getDetails().getArchivingMode();
            if (log.isDebugEnabled())
              log.debug("read-only? sordDB.doc="+ret.sordDB.getDoc()+", flag-read-only="+(sordDBArchivingMode == 2002));

            // Only a checkin that brings at least one non-empty document version needs the right
            // to check in a new version.
            boolean hasNewVersion = false;

            if(doc.getDocs()!=null){
              for(DocVersion dv : doc.getDocs()){
                hasNewVersion |= (!DocVersionDBHelper.isDocVersionEmpty(dv));
                if(hasNewVersion) break;
              }
            }
            
            if(hasNewVersion){
              ec.getAcc(true).canCheckinNewVersion(ret.sordDB);
            }
          }
        } // else
      } // else isNew
    }
    catch (Throwable e)
    {
      IXException.throwAs(ec, e);
    } // try

    //
    // prepare out-params
    //
    ret.sordC = sordC;
    ret.unlockZ = unlockZ;
  }

  /**
   * Checks the work version settings of the given document or attachment versions
   * for limited release documents.
   */
  void checkDocsAndAttsWorkversions(PrepareCheckinSord ret, DocVersion[] docVersions, ExecContext ec, boolean docMode) throws IXException {

    // Applies only when the stored sord is a limited release document; other sords and null
    // version arrays pass.
    if (ret.sordDB == null || ret.sordDB.getDetails() == null)
      return;

    boolean releaseDoc = ret.sordDB.getDetails().isLimitedReleaseDocument();
    if (releaseDoc) {
      if(docVersions == null)  {
        return;
      }

      // For documents a new version (id 0) must not be flagged as work version; without author
      // rights no existing version other than the stored doc can become the work version.
      if(docMode) {
        for (DocVersion dv : docVersions) {
          // do not allow to set work version in dv
          if (dv.getId() == 0 && dv.isWorkVersion()) {
            IXException _e = IXException.createInvalidParam(ec, "no work version should be set for new release documents", "");
            throw _e;
          }
        }
      }

      if (!ec.getAcc(false).isAuthor()) {
        for (DocVersion dv : docVersions) {
          boolean workVersionChanged = dv.isWorkVersion() && dv.getId() != 0 && ret.sordDB.getDoc() != dv.getId();
          if(workVersionChanged) {
            IXException _e = IXException.createInvalidParam(ec, "Workversion cannot be changed because user does not have the right \"Author for limited releases\".", "");
            throw _e;
          }
        }
      }
    }
  }

  /**
   * Test if only new versions are checked in using release doc semantics.
   * Only the first version of the array is examined.
   */
  public boolean checkedInLimRelDocOnlyNewVersions(DocVersion[] docs) {
    boolean onlyLimRelDocUpl = true;
    if(docs!=null && docs.length > 0) {
      DocVersion dv = docs[0];
      // Returns true for null, an empty array or a first entry with id 0 or below; a first entry
      // with positive id gives false whatever follows.
      if(dv.getId() > 0) {
        onlyLimRelDocUpl = false;
      }
    }
    return onlyLimRelDocUpl;
  }

  /*
   * post-process sord here
   */
  private long invokeScriptOnBeforeCheckinSord(ExecContext ec, Sord sord, Document doc, long sordC, LockZ unlockZ, PrepareCheckinSord ret) throws IXException, RemoteException
  {
    // Runs only when one of the four checkin events is defined. The sord gets its mask display
    // values, plus object keys when its changed members lack them; before-handlers may then edit
    // sord and sordZ, the selector is taken back from sordZ and the sord converted to stored form
    // again. When only after-events exist, the conversion happens but sordC comes back unchanged.
    IXServerEventsContext eec = ec.getServerEventContext();

    if (ec.getServerEvents().hasMethod(eec, "onBeforeCheckinSord") || ((doc != null ) && ec.getServerEvents().hasMethod(eec, "onBeforeCheckinDocEnd")) ||
        ec.getServerEvents().hasMethod(eec, "onAfterCheckinSord") || ((doc != null ) && ec.getServerEvents().hasMethod(eec, "onAfterCheckinDocEnd")))
    {
      SordZ sordZ = new SordZ(sordC);
      
      if (sord != null)
      {
        long members = 8192L;

        // READ #ObjKeys 
        if ((sord.getChangedMembers() & 0x10000000000L) == 0L)
          members |= 0x10000000000L;

        updateDisplayMembers(ec, sord, members, false);
      }

      if (ec.getServerEvents().hasMethod(eec, "onBeforeCheckinSord") || ((doc != null ) && ec.getServerEvents().hasMethod(eec, "onBeforeCheckinDocEnd")))
      {
        ec.getServerEvents().onBeforeCheckinSord(eec, sord, ret.sordDB, ret.parentSord, sordZ, unlockZ);
        if (doc != null)
          ec.getServerEvents().onBeforeCheckinDocEnd(eec, sord, ret.sordDB, ret.parentSord, ret.doc, sordZ, unlockZ);

        // reset sordC
        sordC = sordZ.getBset();
        if (sord != null) // out-sord can be null
        {
          // Cached dbHelper references on the sord and its object keys are dropped before the
          // second conversion, because handlers may have replaced the values they wrap.
          sord.dbHelper = null;
          ObjKey[] okeys = sord.getObjKeys();
          if(okeys != null) {
            for(ObjKey okey : okeys) {
              if(okey != null) 
                okey.dbHelper = null;
            }
          }
          // recalc sord display members
          sordC = updateDisplayMembers(ec, sord, sordC, true);
        }
      }
    }

    return sordC;
  }


  /**
   * Writes what makePrepareCheckinSord prepared: insert for new sords with the extra member
   * 0x100000, else update; then workflow start, full-text notice, the after-checkin event, history
   * and the internal sord event. Returns the sord id, which the insert fills in for new sords.
   */
  public int checkinSordHelper(ExecContext ec, DB db, PrepareCheckinSord prepareCheckinSord) throws MissingResourceException, IXException
  {
    Sord sord = prepareCheckinSord.sord;
    Sord sordDB = prepareCheckinSord.sordDB;
    Sord parentSord = prepareCheckinSord.parentSord;
    long sordC = prepareCheckinSord.sordC;
    LockZ unlockZ = prepareCheckinSord.unlockZ;
    List<String> lstRefParentIds = prepareCheckinSord.lstRefParentIds;
    
    boolean isNew = sord.getId() < 0;

    try
    {
      //
      // insert or update sord and handle unlock if necessary
      //
      if (isNew)
      {
        if (log.isDebugEnabled())
          log.debug("insert sord");
  
        SordDBHelper sordH = SordDBHelper.fromValue(sord);
  
        sordH.insert(db, sordC | 0x100000L);
  
        if (log.isDebugEnabled())
          log.debug("insert sord OK, id=" + sord.getId());
  
        /*
         * create REFERENCE in dir of keywording to sord.guid
         */
        if (log.isDebugEnabled())
          log.debug("create #references=" + lstRefParentIds.size());
  
        // Each reference folder found by auto-filing gets a reference copy of the new sord by
        // GUID; a failing reference is logged and does not stop the checkin.
        for (String refParentId : lstRefParentIds)
        {
          try
          {
            ec.si().getExecAll().execCopy.copySord(ec, refParentId, sord.getGuid(), null, CopySordC.REFERENCE);
          }
          catch (IXException e)
          {
            log.warn("Create reference due to DocMask.index of " +
                "keywording form DocMask.id=" + sord.getMask() + " failed: " + e);
          }
        }
      }
      else
      {
        // Id 1 is checked once more and written even with an empty selector.
        if (sord.getId() == 1)
        {
          if (log.isDebugEnabled())
            log.debug("check access to write arcSord");
  
          sord = ec.getAcc(true).accessWrite(sord, null, sordDB, null, sordC);
  
          SordDBHelper.fromValue(sord).write(db, unlockZ, sordC);
        }
        else
        {
          // write if data has changed or unlock if requested
          if (sordC != 0L || !unlockZ.equals(LockC.NO))
          {
            SordDBHelper.fromValue(sord).write(db, unlockZ, sordC | 0x40000L);
          }
  
          // inform replication in case the replication set has changed
          if((sordC & 0x20000000000L) != 0L && sordDB != null && isReplSetChanged(sord, sordDB)) {
            db.repl.info(sord.getTStamp(), 524288, sord.getId());
          }
  
          if (log.isDebugEnabled())
            log.debug("OK");
        } // else
      } // else
  
      // workflow startup
      startDocMaskWorkflow(ec, prepareCheckinSord);
  
      updateVtDocs(db, sord, sordC, sordDB, prepareCheckinSord.doc);
  
      IXServerEventsContext eec = ec.getServerEventContext();
      if (ec.getServerEvents().hasMethod(eec, "onAfterCheckinSord"))
      {
        updateDisplayMembers(ec, sord, sordC, false);
  
        SordZ sordZ = new SordZ(sordC);
  
        ec.getServerEvents().onAfterCheckinSord(eec, sord, sordDB, parentSord, sordZ, unlockZ);
      }
  
      // write history here !
      if (!isNew && sord.getId() != 1 && sordC != 0L)
      {
        ec.si().getExecAll().execSordHist.writeObjHistory(ec, db, SordDBHelper.fromValue(sord), SordDBHelper.fromValue(sordDB), sordC);
      }
  
      // 1 = inserted, 2 = updated
      dispatchSordEvent(ec, sord, isNew ? 1 : 2);
  
    }
    catch (Throwable e)
    {
      IXException.throwAs(ec, e);
    }
    //
    // prepare out-params
    //
    return sord.getId();
  }

  /**
   * Broadcasts a sord change internally, addressed by parent id and ACL, with the sord, its
   * changed members as SordZ and the event code (1 insert, 2 update).
   */
  public void dispatchSordEvent(ExecContext ec, Sord sord, int what) throws IXException
  {
    SordZ sordZ = new SordZ(sord.getChangedMembers());

    ec.si().getEventBusses().dispatchInternalBroadcastEvent(10L, 0L, Integer.toString(sord.getParentId()),sord.getAcl(), new Object[] { sord, sordZ, what });
  }

  /**
   * Starts the mask's workflow when the sord is not id 1, a positive flow id is set and the
   * session option allows it; a failing start is logged and does not fail the checkin.
   */
  private void startDocMaskWorkflow(ExecContext ec, PrepareCheckinSord prepareCheckinSord) throws IXException
  {
    if (log.isDebugEnabled())
      log.debug("startDocMaskWorkflow(sord.id=" + prepareCheckinSord.sord.getId() + ", flowId=" + prepareCheckinSord.flowId + ", sess.opts.startwf=" + ec.getSession().getOptionsIntern().isStartDocMaskWorkflows());

    try
    {
      if (prepareCheckinSord.sord.getId() != 1 && prepareCheckinSord.flowId > 0 && ec.getSession().getOptionsIntern().isStartDocMaskWorkflows())
      {
        ec.si().getExecAll().execWF.startWorkFlow(ec, Integer.toString(prepareCheckinSord.flowId), prepareCheckinSord.sord.getName() ,Integer.toString(prepareCheckinSord.sord.getId()));
      }
    }
    catch (IXException e)
    {
      log.warn("Cannot start workflow, flowId=" + prepareCheckinSord.flowId + ", defined in keywording form, maskId=" + prepareCheckinSord.sord.getMask() + ", error=" + e);
    }
    if (log.isDebugEnabled())
      log.debug(")startDocMaskWorkflow");
  }

  /**
   * reportModifiedSord
   * Writes report entries for an inserted or modified sord; if the ACL is part
   * of this change, the AclItems are compared before reporting.
   */
  public void reportModifiedSord(ExecContext ec, DB db, Sord sord, Sord sordDB, long sordC, LockZ unlockZ) throws SQLException, IXException,
      AMException
  {
    // New sords are reported as 547 when of document type, else 540.
    if (sordDB == null)
    {
      int actionCode = SordDBHelper.isDocumentType(sord.getType()) ? 547 : 540;
      reportActionSord(db, sord, actionCode, unlockZ);
    }
    else
    {
      // 542 is written when anything beyond the lock member changed, so an unlock-only checkin
      // (sordC 0x40000) writes no 542 entry.
      if ((sordC & ~0x40000L) != 0L)
      {
        reportActionSord(db, sord, 542, unlockZ);
      }

      // ACL changes are reported only when compareAcl finds a difference, not whenever the ACL is
      // selected.
      if ((sordC & 0x8000000L) != 0L)
      {
        AclItemHelper aclItemHelper = new AclItemHelper(ec.getResourceBundle(), ec.getUsers(), ec.getKeys());
        if (!aclItemHelper.compareAcl(sord.getAcl(), sordDB.getAcl(), Integer.toString(sord.getId())))
        {
          reportActionSord(db, sord, 545, unlockZ);
        }
      }

      // A selected, non-null replSet is reported as 546 when it does not equal the stored one.
      if ((sordC & 0x20000000000L) != 0L && sord.getReplSet() != null)
      {
        if (!sord.getReplSet().equals(sordDB.getReplSet()))
        {
          reportActionSord(db, sord, 546, unlockZ);
        }
      }

    }
  }

  /**
   * Use parent sord to inherit default details (replSet) and the ACL of current sord.
   */
  protected long inheritFromParent(ExecContext ec, DB db, Sord sord, Sord sordDB, Sord parentSord, long sordC) throws IXException,
      SQLException
  {
    // Parents above id 1 supply the replication set: a selected set is checked against the
    // parents, created empty when neither set nor names were given, while a new sord without a
    // selected set inherits the parent's non-empty set. The ACL is resolved from any parent,
    // marked selected and cracked into items. New sords without a parent resolve it against the
    // archive sord; existing ones without a parent keep theirs.
    boolean isNew = sord.getId() < 0;

    if (parentSord != null)
    {
      if (parentSord.getId() > 1) // not from arcbox or root
      {
        boolean isReplSet = (sordC & 0x20000000000L) != 0L;
        if (isReplSet)
        {
          if((sord.getReplSet() == null) && (sord.getReplNames() == null)){
            // set the replSet to empty so that at least no errors are triggered
            if (log.isDebugEnabled())
              log.debug("changeRS=true, but ReplSet member empty ==> create dummy");
            sord.setReplSet(new ReplSet());
          }
          sordC = checkReplConsistency(ec, db, sord, sordDB, parentSord, sordC);
        }
        else if (isNew) // Do inherit if new and if parent is replSet
        {
          ReplSet parentRS = parentSord.getReplSet();
          if (!ReplSetDBHelper.fromValue(parentRS).isEmpty())
          {
            sordC |= 0x20000000000L;
            sord.setReplSet(parentRS);
          }
        }
      } // id > 1

      // Inherit ACL
      ec.getAcc(false).resolveAcl(parentSord, sord, true);
      // -> we have to set changed members here explicitly
      sordC |= 0x8000000L;
      try {
        AclItemHelper aclHelper = ec.si().getExecAll().execMisc.createAclItemHelper(ec);
        AclItem[] aclItems = aclHelper.crack(sord.getAcl(), "0");
        sord.setAclItems(aclItems);
      }
      catch (AMException e) {
        log.error("Can not create AclItemHelper, error= " + e.getLocalizedMessage());
        throw new IXException(e.getLocalizedMessage());
      }
    }
    else if (isNew) // no parent: inherit ACL from the archive sord
    {
      ec.getAcc(false).resolveAcl(db.getArcSord(), sord, true);
    }

    return sordC;
  }

	/**
	 * Applies the mask's auto-filing rule: autoIndex.process returns the main parent first and
	 * reference folders after it, and an empty list makes remove(0) throw
	 * IndexOutOfBoundsException. "0" means no parent, LMATCH: is resolved by longest match,
	 * ARCPATH: is created when the mask details ask for it and resolved otherwise; any other form
	 * is an IllegalStateException.
	 */
	private Sord processAutoIndex(ExecContext ec, DB db, DocMaskDBHelper dmH, Sord sord, long parentSordC, AutoIndex autoIndex, List<String> lstRefParentIds)
			throws SQLException, IXException, AutoIndex.ProcessException {
		if (log.isDebugEnabled()) {
			log.debug("processAutoIndex(");
		}
		Sord parentSord = null;

		DocMask dm = dmH.getValue();
		if (log.isDebugEnabled()) {
			log.debug("dm.name=" + dm.getName());
		}

		List<String> lstParentIds = autoIndex.process(sord, ec.getLocale(), ec.getTimeZone(), ec.getResourceBundle());

		String parentId = lstParentIds.remove(0); 
		if (log.isDebugEnabled()) {
			log.debug("parentId=" + parentId);
		}

		if (parentId.equals("0")) {
			sord.setParentId(0);
		} else if (parentId.startsWith("LMATCH:")) {
			parentId = getObjIdFromExpression(ec, parentId, "sord.maks.index");
			parentSord = SordDBHelper.read(db, parentId, parentSordC);
			if (parentSord == null) {
				if (log.isDebugEnabled()) {
					log.debug("parent not found, parentid=" + sord.getParentId());
				}
				IXException _e = IXException.createNotFound(ec, "sord.parentId=", Integer.toString(sord.getParentId()));
				_e.dump();
				throw _e;
			}
			sord.setParentId(parentSord.getId());
			if (log.isDebugEnabled()) {
				log.debug("LMATCH:" + sord.getParentId());
			}
		} else if (parentId.startsWith("ARCPATH:")) {
			boolean createIfNotEx = dm.getDetails().isCreateIndexPath();
			if (log.isDebugEnabled()) {
				log.debug("ARCPATH:createIfNotEx=" + createIfNotEx);
			}
			if (createIfNotEx) {
				String arcPath = parentId.substring("ARCPATH:".length());
				parentId = internalCreateArcPath(ec, db, arcPath);
			} else {
				parentId = getObjIdFromExpression(ec, parentId, "sord.maks.index");
			}

			parentSord = SordDBHelper.read(db, parentId, parentSordC);
			if (parentSord == null) {
				if (log.isDebugEnabled()) {
					log.debug("parent not found, parentid=" + sord.getParentId());
				}
				IXException _e = IXException.createNotFound(ec, "sord.parentId=", Integer.toString(sord.getParentId()));
				_e.dump();
				throw _e;
			}
			sord.setParentId(parentSord.getId());
			if (log.isDebugEnabled()) {
				log.debug("ARCPATH:" + sord.getParentId());
			}
		} else {
			throw new IllegalStateException("AutoIndex does not start with LMATCH: or ARCPATH:");
		}

		if (log.isDebugEnabled()) {
			log.debug("sord.parentId=" + sord.getParentId());
		}
		if (log.isDebugEnabled()) {
			log.debug("Process references");
		}
		// Reference entries: ARCPATH ones are created or resolved like the main parent, but a
		// resolve failing with exception type 5023 only skips that entry; other entries are added
		// as given.
		for (String parentId1 : lstParentIds) {
			if (parentId1.startsWith("ARCPATH:")) {
				boolean createIfNotEx = dm.getDetails().isCreateIndexReferencesPaths();
				if (log.isDebugEnabled()) {
					log.debug("ARCPATH:createIfNotEx=" + createIfNotEx);
				}
				if (createIfNotEx) {
					String arcPath = parentId1.substring("ARCPATH:".length());
					parentId1 = internalCreateArcPath(ec, db, arcPath);
					lstRefParentIds.add(parentId1);
					if (log.isDebugEnabled()) {
						log.debug("ARCPATH:" + parentId1);
					}
				} else {
					try {
						parentId1 = getObjIdFromExpression(ec, parentId1, "sord.mask.index");
						lstRefParentIds.add(parentId1);
						if (log.isDebugEnabled()) {
							log.debug("ARCPATH:" + parentId1);
						}
					} catch (IXException e) {
						if (IXException.parse(e.toString()).exceptionType != 5023) {
							throw e;
						}
						//entry not found...ignore
					}
				}
			} else {
				lstRefParentIds.add(parentId1);
				if (log.isDebugEnabled()) {
					log.debug("any:" + parentId1);
				}
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")processAutoIndex");
		}
		return parentSord;
	}

	/**
	create archive path
	 */
	private String internalCreateArcPath(ExecContext ec, DB db, String arcPath)
			throws SQLException, IXException {
		// Creates or finds the folder chain for an archive path whose first character is its
		// delimiter and returns the id of the last folder; "¶A¶B" gives names A and B below id 1.
		// String.split treats the delimiter as a regular expression and drops trailing empty
		// names.
		if (arcPath.length() < 1) throw new IllegalStateException("Invalid arcPath=" + arcPath);

		String delimChar = arcPath.substring(0, 1);

		String[] sordNames = arcPath.substring(1).split(delimChar);

		//create Sord array
		Sord[] sords = new Sord[sordNames.length];
		for (int i=0; i<sords.length; i++) {
			sords[i] = new Sord();
			sords[i].setId(-1);
			sords[i].setName(sordNames[i]);
		}

		Sord baseSord = SordDBHelper.read(db, "1", 2199157473289L);

		// The names go through the shared path locking with selector 32 (0x20, the name member),
		// so parallel auto-filing into one path waits for a single creator.
		int[] idlist = internalGetOrCheckinSordPath(ec, db, baseSord, sords, 32L);
		
		return Integer.toString(idlist[idlist.length-1]);
	}

	/**
	Retrieve complete list of history keys values for a given object identifier.
	@param ec the execution context
	@param objId the object identifier (with default mode)
	@return an array of {@link SordHist} objects
	*/
	public SordHist[] checkoutSordHistory(ExecContext ec, String objId)
		throws IXException
	{
		// Returns the history entries of one sord ordered by objhistts and objhistlocts, each with
		// its keys. The sord is read with members 8194 (0x2002: GUID and mask); the GUID selects
		// the history rows and the mask formats the key values.
		SordHist[] retval = null;

		if (log.isDebugEnabled()) {
			log.debug("checkoutSordHistory(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("objId =" + objId);
		}
	
		DB db = ec.getDB("ExecSord.checkoutSordHistory");
		try {
			long x0= System.currentTimeMillis();
			long x= x0;
	
			// Same time-derived check as in checkoutSord.
			for( int i= 0; i< 3; i++) x= (16807L* x+ 3L)% 2147483647L;
	
			if( x != ec.si().roy.payTax( x0))
				throw new RuntimeException( "1210");
	
			//resolve objId
			String id = getObjIdFromExpression(ec, objId, "objid");
			Sord obj = SordDBHelper.read(db, id, 8194L);

			if (obj == null) {
				IXException _e = IXException.createNotFound(ec, "objId", objId);
				_e.dump();
				throw _e;
			}

			try {
				DBWhere cmdWhere = new DBWhere(db).add("objguid=?", new WString("objhistory", "objguid", obj.getGuid()));
				ArrayList<SordHistDBHelper> histArrH = db.findArrayP(SordHistDBHelper.class, null, "objhistory", cmdWhere, "objhistts, objhistlocts", 255L);

				for (SordHistDBHelper navHistH : histArrH) {
					navHistH.readKeys(db);
				}
	
			
				retval = new SordHist[histArrH.size()];
				for (int i=0; i<histArrH.size(); i++) {
					retval[i] = histArrH.get(i).toValue();
				}
	
				//patchup keys
				ObjKeyDBHelper okeyH = new ObjKeyDBHelper();
				ArrayList<String> arrData = okeyH.getDataArray();
				arrData.add("");
	
				for (SordHist sordHist : retval) {
					for (SordHistKey hk : sordHist.getHistKeys()) {
						//replace id with displid
						int okeyId = ObjKeysMap.getDisplId(hk.getKeyNo());
						hk.setKeyId(okeyId);
						//replace idx with displidx
						int okeyIdx = ObjKeysMap.getDisplCol(hk.getKeyNo());
						hk.setKeyIndex(okeyIdx);
					
						if (okeyId < 200) {
							okeyH.getValue().setId(okeyId);
							okeyH.getValue().setName(hk.getKeyName());
							arrData.set(0, hk.getKeyData());
							updateDisplObjKey(ec, okeyH, obj.getMask(), "" , false);
							hk.setKeyData(arrData.get(0));
						}
					}
				}
			} catch (SQLException e) {
				IXException.throwAs(ec, e);
			}
	
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")checkoutSordHistory");
			}
		}

		return retval;
	}

	/**
	 * Compares the dw entries of the replsets of sord and sordDB.
	 * The replset must be read from database.
	 * The sord must not be marked as deleted.
	 * @param sord request sord
	 * @param sordDB sord read from database
	 * @return true if the replset has changed
	 * @throws IllegalStateException if the dw entries cannot be compared
	 */
	private boolean isReplSetChanged(Sord sord, Sord sordDB) throws IllegalStateException {
		if (log.isDebugEnabled()) {
			log.debug("isReplSetChanged(");
		}
		boolean changed = false;
		//check replset
		ReplSet rs = sord.getReplSet();
		ReplSet rsDB = sordDB.getReplSet();
		// Two non-null sets: both empty means no change, exactly one empty means a change,
		// otherwise the dw words must exist with equal length and are compared one by one. One
		// null set against a non-null one always counts as a change.
		if (rs != null && rsDB != null) {
			ReplSetDBHelper rsH = ReplSetDBHelper.fromValue(rs);
			ReplSetDBHelper rsDBH = ReplSetDBHelper.fromValue(rsDB);
			if (log.isDebugEnabled()) {
				log.debug("compare dw");
			}
			if (!rsH.isEmpty() || !rsDBH.isEmpty()) { //if at least one is not empty
				if (rsH.isEmpty() != rsDBH.isEmpty()) {
					changed = true;
				} else {
					int[] dw = rs.getDw();
					int[] dwDB = rsDB.getDw();
					if (dw == null) {
						throw new IllegalStateException("Expecting rs.dw != null");
					}
					if (dwDB == null) {
						throw new IllegalStateException("Expecting rsDB.dw != null");
					}
					if (dw.length != dwDB.length) {
						throw new IllegalStateException("Expecting dw.length == dwDB.length");
					}
					for (int i=0; i<dw.length && ! changed; i++) {
						changed = dw[i] != dwDB[i];
					}
				}
			}
		} else if (rs == null && rsDB == null) {
			//no change
			if (log.isDebugEnabled()) {
				log.debug("rs==null");
			}
		} else { //one rs not null
			if (log.isDebugEnabled()) {
				log.debug("rs diff");
			}
			changed = true;
		}
		if (log.isDebugEnabled()) {
			log.debug(")isReplSetChanged=" + changed);
		}
		return changed;
	}

	/**
	 * 
	 * @param db
	 * @param sord request sord
	 * @param sordC
	 * @param sordDB must contain all fields >= sord, null on insert
	 * @param doc
	 * @throws SQLException
	 * @throws IllegalStateException
	 */
	public void updateVtDocs(DB db,
			Sord sord, long sordC, Sord sordDB,
			Document doc) throws SQLException, IllegalStateException {
		if (log.isDebugEnabled()) {
			log.debug("updateVtDocs(");
		}
		if (!db.vt.isVt()) {
			if (log.isDebugEnabled()) {
				log.debug(")updateVtDocs - no VT info");
			}
			return;
		}
		// 540688 is 0x84010: the doc (0x4000), details (0x10) and deleted (0x80000) members, which
		// the decision below reads from the stored copy.
		long interestingMembers = 540688L;
		if (sordDB != null) {
			//check sordPrev for missing parameters
			if ((sordDB.getChangedMembers() & interestingMembers) != interestingMembers) {
				throw new IllegalStateException("Missing members in sordDB to determine fulltext control information");
			}
			if (sordDB.getDetails() == null) {
				throw new IllegalStateException("Missing sordDB.details to determine fulltext control information");
			}
		}
		//supplement parameters to avoid null values
		if (sord != null && sordDB != null) {
			if ((sordC & 0x4000L) == 0) {
				sord.setDoc(sordDB.getDoc());
			}
			if ((sordC & 0x10L) == 0) {
				sord.setDetails(sordDB.getDetails());
			}
			if ((sordC & 0x80000L) == 0) {
				sord.setDeleted(sordDB.isDeleted());
			}
		}
		if ( 
				(sordDB!=null && SordDBHelper.isDocumentType(sordDB.getType()) && sordDB.getDoc() != 0) || 
				(sord!=null && SordDBHelper.isDocumentType(sord.getType()) && sord.getDoc() != 0)
		) { //sord is a document type
			// Action codes: a new full-text document gives 12, a deleted one 2. On update with
			// full text on both sides, a new version lacking full-text content gives 40 with that
			// version's id (the last such version wins), a changed doc 0x28 and a restore 8.
			// Switching full text off gives 0x10 with doc 0, switching it on gives 8. Action 0
			// writes nothing.
			int action = 0; //no update
			int objId = 0;
			int docId = 0;

			if (sord != null && sordDB == null) { //insert mode
				if (sord.getDetails().isFulltext()) {
					objId = sord.getId();
					docId = sord.getDoc();
					action = 12; //not deleted
					if (log.isDebugEnabled()) {
						log.debug("new");
					}
				}
			} else if (sord == null && sordDB != null) { //delete mode
				if (sordDB.getDetails().isFulltext()) {
					objId = sordDB.getId();
					docId = sordDB.getDoc();
					action |= 2;
					if (log.isDebugEnabled()) {
						log.debug("deleted logically");
					}
				}
			} else if (sord != null && sordDB != null) { //update mode
				boolean isFulltext = sord.getDetails().isFulltext();
				boolean isFulltextPrev = sordDB.getDetails().isFulltext();
				objId = sord.getId();
				docId = sord.getDoc();
				if (isFulltext && isFulltextPrev) {
					if (doc != null && doc.getDocs() != null) {
						//check for inserted documents (without fulltext)
						for (DocVersion dv : doc.getDocs()) {
							DocVersion dvFulltext = dv.getFulltextContent();
							if (!DocVersionDBHelper.isDocVersionEmpty(dv) && DocVersionDBHelper.isDocVersionEmpty(dvFulltext)) {
								action = 40;
								objId = sord.getId();
								docId = dv.getId();
								if (log.isDebugEnabled()) {
									log.debug("new version was inserted");
								}
							}
						}
					} else {
						//only sord update - check for deleted and doc flag
						if (sord.getDoc() != sordDB.getDoc()) {
							action |= 0x28;
						} else if (!sord.isDeleted() && sordDB.isDeleted()) {
							action |= 8;
							if (log.isDebugEnabled()) {
								log.debug("object restored");
							}
						}
					}
					if (log.isDebugEnabled()) {
						log.debug("document version changed");
					}
				} else if (!isFulltext && isFulltextPrev) {
					docId = 0;
					action |= 0x10;
					if (log.isDebugEnabled()) {
						log.debug("vt flag reset");
					}
				} else if (isFulltext && !isFulltextPrev) {
					action |= 8;
					if (log.isDebugEnabled()) {
						log.debug("vt flag set");
					}
				}
			} else { //both null
				throw new IllegalStateException("Either sord or sordDB must be supplied.");
			}
			if (action != 0) {
				if (log.isDebugEnabled()) {
					log.debug("insert action");
				}
				db.vt.info(action, objId, docId);
			}
			if (log.isDebugEnabled()) {
				log.debug(")updateVtDocs");
			}
		} else { //not a document
			if (log.isDebugEnabled()) {
				log.debug(")updateVtDocs - not a document");
			}
		}
	}

	/**
	 * Prepares a new sord under parentId with mask maskId for editing; nothing is written. An
	 * empty or "0" parent means no parent, and the default sord type passed on is 1.
	 * internalGetParent and internalCreateEditInfo route their own failures through throwAs.
	 */
	public EditInfo createSord(ExecContext ec, String parentId, String maskId, EditInfoZ editInfoZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("createSord(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("parentId =" + parentId);
			log.debug("maskId =" + maskId);
		}
		long editInfoC = ExecMisc.zLong(ec, editInfoZ, "editInfoZ");
		long sordC = ExecMisc.zLong(ec, editInfoZ.getSordZ(), "editInfoZ.sordZ");
		EditInfo ed = new EditInfo();
		DB db = ec.getDB("ExecSord.createSord");
		try {
			Sord parentSord = internalGetParent(ec, db, parentId);
			internalCreateEditInfo(ec, db, parentSord, maskId, ed, editInfoC, sordC, 1);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")createSord");
			}
		}
		return ed;
	}

	/**
	 * Sets the properties of the child that are inherited from the parent sord.
	 * The properties are authorization (ACL), replication sets (RS) and type.
	 * @param parent the parent sord, may be base
	 * @param child the child, may be base
	 * @param properties bit mask of the properties to resolve
	 */
	public void inheritParentSord(ExecContext ec, Sord parent, Sord child, long properties) throws IXException, SQLException
	{
		if (log.isDebugEnabled()) {
			log.debug("inheritParentSord(");
		}
		// Properties outside this set are ignored: type (8), ACL (0x8000000) and replSet
		// (0x20000000000) are handled.
		final long supportedProperties = 2199157473288L;

		if ((properties&supportedProperties) == 0) {
			if (log.isDebugEnabled()) {
				log.debug("called with unsupported properties");
			}
		} else {
			//check for valid parent sord (sord or base)
			if (parent == null || parent.getId() < 1) {
				IXException _e = IXException.createInvalidParam(ec, "parent", "null");
				_e.dump();
				throw _e;
			}
		
			if (child == null) {
				IXException _e = IXException.createInvalidParam(ec, "child", "null");
				_e.dump();
				throw _e;
			}
		
			//get inherited properties like RS, we do the reading on demand
			long readProperties = 0;
			int parentID = parent.getId();
			// Properties the parent object does not carry yet are read from the database first:
			// type only for a parent above id 1 and a non-document child, replSet only for a
			// parent above id 1, the ACL always. A failed read, an SQL error included, becomes an
			// invalid parameter naming the parent GUID.
			if ((supportedProperties & 8L) != 0 && (parent.getChangedMembers() & 8L) == 0) {
				if (log.isDebugEnabled()) {
					log.debug("copy RS");
				}
				if (parentID>1 && !SordDBHelper.isDocumentType(child.getType())) {
					readProperties |= 8L;
				}
			}
			if ((supportedProperties & 0x20000000000L) != 0 && (parent.getChangedMembers() & 0x20000000000L) == 0) {
				if (log.isDebugEnabled()) {
					log.debug("copy RS");
				}
				if (parentID>1) {
					readProperties |= 0x20000000000L;
				}
			}
			if ((supportedProperties & 0x8000000L) != 0 && (parent.getChangedMembers() & 0x8000000L) == 0) {
				if (log.isDebugEnabled()) {
					log.debug("copy RS");
				}
				//root is also important in acl
				readProperties |= 0x8000000L;
			}
			//read properties from DB
			if (readProperties != 0) {
				String db_error = "parent not found";
				boolean props_updated = false; //whether the parent could be re-read
				try {
					props_updated = SordDBHelper.fromValue(parent).read(ec.getDB("inheritParentSord"), readProperties);
				} catch (SQLException e) {
					db_error = e.toString();
				}
				if (!props_updated) {
					IXException _e = IXException.createInvalidParam(ec, "parent", parent.getGuid() + " cannot be re-read: " + db_error);
					_e.dump();
					throw _e;
				}
			}
		
			// determine default type
			if ((properties & 8L) != 0 && !SordDBHelper.isDocumentType(child.getType())) {
				if (log.isDebugEnabled()) {
					log.debug("copy Type");
				}
				if (parentID == 1) { //base
					child.setType(1);
				} else { //is sord
					child.setType(parent.getType() + 1);
				}
			}
		
			//resolve repl Set
			if ((properties & 0x20000000000L) != 0 && parentID>1) { //no base
				if (log.isDebugEnabled()) {
					log.debug("copy RS");
				}
				child.setReplSet(parent.getReplSet());
				if (log.isDebugEnabled()) {
					log.debug("set RS: " + ReplSetDBHelper.fromValue(child.getReplSet()).toIndicesString());
				}
			}
		
			//resolve acl
			if ((properties & 0x8000000L) != 0) {
				if (log.isDebugEnabled()) {
					log.debug("copy ACL");
				}
				ec.getAcc(false).resolveAcl(parent, child, false); 
				if (log.isDebugEnabled()) {
					log.debug("resolved ACL=" + child.getAcl());
				}
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")inheritParentSord");
		}
	}

	public Sord internalGetParent(ExecContext ec, DB db, String parentId)
			throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("internalGetParent(");
		}
		Sord retval = null;
	
		try {
			// parent id not zero !!
			if (parentId != null && parentId.length() != 0 && !parentId.equals("0")) {
				if (log.isDebugEnabled()) {
					log.debug("valid parent: " + parentId);
				}
				// resolve parent.id
				parentId = getObjIdFromExpression(ec, parentId, "parentId");
	
				if (log.isDebugEnabled()) {
					log.debug("read parent, parentid=" + parentId);
				}
				// read parent sord
				retval = SordDBHelper.read(db, parentId, 2199157473305L);
	
				if (log.isDebugEnabled()) {
					log.debug("read parent: " + (retval != null));
				}
	
				if (retval == null) {
					IXException _e = IXException.createNotFound(ec, "parentId", parentId);
					_e.dump();
					throw _e;
				}
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")internalGetParent");
			}
		}
		return retval;
	}

	/**
	 * Looks up the user's profile option naming the default mask, with the document or folder key.
	 */
	private String getDefaultMaskFromProfile(ExecContext ec, boolean isDocument) throws IXException {
		String opt = isDocument ? "Client.1163.2.0.Options.DocType." : "Client.1162.2.0.Options.SORTYPE."; 
		return ec.getUserProfileString(opt);
	}

	/**
	 * Creates an unsaved sord in memory. An explicit mask must work, otherwise its error is
	 * thrown. Without one the fallbacks run in order, each without throwing: the fixed default
	 * folder mask for folder types, the user's profile default, the free-entry mask "0" if cached,
	 * and finally no mask, whose failure is thrown.
	 */
	private void internalCreateSord(ExecContext ec, DB db, String maskId, Sord parentSord, Sord sord, long sordC, int defaultSordType, boolean assignMaskDefaults)
			throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("internalCreateSord(maskId=" + maskId);
		}
		
		boolean succ = false;
		if (maskId != null && maskId.length() != 0) { //given mask - throw exception
			succ = internalCreateSordThrowEx(ec, db, maskId, parentSord, sord, sordC, defaultSordType, assignMaskDefaults, true);
		} else { //fallback or default
			if (!succ && defaultSordType < SordC.LBT_DOCUMENT) {
				if (log.isDebugEnabled()) {
					log.debug("try to use default folder mask");
				}
				maskId = "(E10E1000-E100-E100-E100-E10E10E10E31)";
				succ = internalCreateSordThrowEx(ec, db, maskId, parentSord, sord, sordC, defaultSordType, assignMaskDefaults, false);
			}
			if (!succ) { //use keywording form
				if (log.isDebugEnabled()) {
					log.debug("try to use default keywording form");
				}
				maskId = getDefaultMaskFromProfile(ec, defaultSordType >= SordC.LBT_DOCUMENT);
				if (maskId != null && maskId.length() != 0) {
					succ = internalCreateSordThrowEx(ec, db, maskId, parentSord, sord, sordC, defaultSordType, assignMaskDefaults, false);
				}
			}
			if (!succ) { //use "Free Entry" - id=0
				if (log.isDebugEnabled()) {
					log.debug("try to use Free Entry");
				}
				if (ec.getCache().getMask("0", false) != null) {
					succ = internalCreateSordThrowEx(ec, db, "0", parentSord, sord, sordC, defaultSordType, assignMaskDefaults, false);
				}
			}
			if (!succ) { //use keyless
				succ = internalCreateSordThrowEx(ec, db, null, parentSord, sord, sordC, defaultSordType, assignMaskDefaults, true);
			}
		}
		
		if (log.isDebugEnabled()) {
			log.debug(")internalCreateSord");
		}
	}

	private boolean internalCreateSordThrowEx(ExecContext	ec, 
											  DB			db,
											  String		maskId,
											  Sord			parentSord, 
											  Sord			sord, 
											  long			sordC, 
											  int			defaultSordType,
											  boolean		assignMaskDefaults,
											  boolean		throwEx) throws IXException {

		if (log.isDebugEnabled())
			log.debug("internalCreateSordThrowEx(");
		
		boolean ret = false;
		
		try {
			
			// A zero selector leaves the sord untouched and still counts as success.
			if (sordC != 0L) {

				if (log.isDebugEnabled())
					log.debug("get mask, maskId="+maskId);

				DocMask dm = null;
				int sordType = defaultSordType;
				
				if (maskId == null || maskId.length() == 0) {
					// if no mask assigned -> use passed sordType
				}
				else {
					// a mask has been assigned, a pure document mask turns a folder type into a document type
					dm = ec.getCache().getMask(maskId).getDocMask();

					boolean isDocument = sordType >= SordC.LBT_DOCUMENT;
					boolean isDocumentMask = dm.getDetails().isDocumentMask();
					boolean isFolderMask = dm.getDetails().isFolderMask();		
					
					if (log.isDebugEnabled()) {
						log.debug("isDocument="+isDocument
								 +", isDocumentMask="+isDocumentMask
								 +", isFolderMask="+isFolderMask);
					}
					
					// A mask for documents only turns a folder type into LBT_DOCUMENT; a mask for
					// both keeps the folder type.
					if (!isDocument) {
						if (isDocumentMask && !isFolderMask) {
							sordType = SordC.LBT_DOCUMENT;
							if (log.isDebugEnabled())
								log.debug("assign sordType="+sordType);
						}
					}
				}
						
				/*
				 * sord.mask is assigned when changing the doc mask
				 */
				sord.setId(-1);
				sord.setGuid(GUID.create());
				sord.setLockId(-1);
				sord.setOwnerId(db.getUserId());
				sord.setType(sordType);
				sord.setMask(-1);
				sord.setAccess(31);

				/*
				 *   documents get the standard store path
				 */
				if (sordType >= SordC.LBT_DOCUMENT) {
					sord.setPath(ec.getCache().getStdPath());
				}

				if (log.isDebugEnabled()) {
					log.debug("id="+sord.getId());
					log.debug("guid="+sord.getGuid());
					log.debug("user="+sord.getOwnerId());
				}

				if (dm != null) {
					/*
					 *  check if mask access is granted
					 */
					ec.getAcc(true).canReadDocMask(dm); // throws if not granted
					/*
					 *  assign mask if given
					 */
					if (log.isDebugEnabled())
						log.debug("change mask");

					// The type member is added, so canUseMaskForSord checks compatibility whenever
					// the caller selected the mask member; accessRead then filters the sord
					// against the mask with a fixed large selector.
					internalChangeSordMask(ec, sord, dm, sordC | 8L, assignMaskDefaults);
					if (log.isDebugEnabled())
						log.debug("change mask OK, mask="+sord.getMask());

						
					/*
					 * filter doc mask
					 */
					ec.getAcc(true).accessRead(sord, dm, 2145149333274623L);
				}
			
				/*
				 * assign parent id, 0 if there is no parent
				 */			
				sord.setParentId(0);
				// With a parent, the parent id is set and type, replSet and ACL are inherited;
				// without one the ACL is resolved with no parent.
				if (parentSord != null) {
					/*
					 *  assign the id from the parent 
					 */
					sord.setParentId(parentSord.getId());
					if (parentSord.getId()>1) {
					}
					
					inheritParentSord(ec, parentSord, sord, 2199157473288L);
				}
				else {
					/*
					 *  resolve ACL without a parent
					 */
					ec.getAcc(false).resolveAcl(null, sord, false);
					if (log.isDebugEnabled())
						log.debug("resolved ACL="+sord.getAcl());
				}
			
				updateDisplayMembers(ec, sord, sordC, false);
			
				if (dm != null) {
					assignDelDateFromMask(ec, sord, sordC, dm);
				}
			}
			ret = true;
		}
		catch (Throwable e) {
			// With throwEx false any failure yields false, so internalCreateSord can try the next
			// fallback.
			if (throwEx)
				IXException.throwAs(ec, e);
		}
		
		if (log.isDebugEnabled())
			log.debug(")internalCreateSordThrowEx="+ret);
		
		return ret;
	}

	private void internalChangeSordMask(ExecContext ec, 
										Sord sord, 
										DocMask mask, 
										long sordC,
										boolean assignMaskDefaults) throws IXException, AccessDeniedException {
		
		// Switching to a different mask needs canChangeDocMask, reapplying the current one skips
		// that check; compatibility is checked in both cases before SordDBHelper.changeMask
		// applies the mask and, if requested, its defaults.
		if (sord.getMask() != mask.getId()) {
			ec.getAcc(true).canChangeDocMask(sord, mask); // throws when no access
		}

		canUseMaskForSord(ec, sord, mask, sordC);			

		/*
		 * assign the mask to the sord
		 */
		SordDBHelper sordH = SordDBHelper.fromValue(sord);
		sordH.changeMask(mask, assignMaskDefaults);
	}
	
	private void canUseMaskForSord(ExecContext ec, Sord sord, DocMask mask, long sordC) throws IXException {
		
		// Checked only when type (8) and mask (0x2000) are both selected: a folder type needs a
		// mask flagged for folders (error 2005), a document type one flagged for documents (error
		// 2006).
		if ((sordC & 8L) != 0) {
			
			if ((sordC & 0x2000L) != 0) {
				
				boolean isDocument = sord.getType() >= SordC.LBT_DOCUMENT;
				boolean isFolder = !isDocument;
			
				if (isFolder && !mask.getDetails().isFolderMask()) {
					IXException _e =
							IXException.createInvalidParam(
									ec,
									2005,
									new Object[] { mask.getName() },
									"Sord.type="+sord.getType()+", isFolder="+isFolder);
					_e.dump();
					throw _e; 
				}
				if (isDocument && !mask.getDetails().isDocumentMask()) {
					IXException _e =
							IXException.createInvalidParam(
									ec,
									2006,
									new Object[] { mask.getName() },
									"Sord.type="+sord.getType()+", isDocument="+isDocument);
					_e.dump();
					throw _e; 
				}
			}
		}
	}	
	
	/** Creates a new sord in an EditInfo structure and fills the EditInfo.<BR>
	 * 
	 * If a new sord is created and has a mask, the mask of the sord is used to read the dialog fields.
	 * 
	 * @param ec
	 * @param db
	 * @param parentSord
	 * @param maskId
	 * @param ed
	 * @param editInfoC
	 * @param sordC
	 * @param defaultSordType
	 * @throws IXException
	 */
	public void internalCreateEditInfo(ExecContext	ec, 
									   DB			db,
									   Sord			parentSord,
									   String		maskId, 
									   EditInfo		ed, 
									   long 		editInfoC, 
									   long			sordC,
									   int			defaultSordType) throws IXException {

		if (log.isDebugEnabled())
			log.debug("internalCreateEditInfo(");

		try {
			// A zero selector creates no sord and the edit info is built from maskId alone;
			// otherwise the created sord's mask id replaces maskId unless still -1, since a
			// fallback mask may have been applied.
			if (sordC != 0L) {
				Sord sord = new Sord();
				SordDBHelper sordH = SordDBHelper.fromValue(sord);
				ed.setSord(sordH.getValue());
				boolean assignMaskDefaults = ((sordC & 0x80000000000L) != 0);
				internalCreateSord(ec, db, maskId, parentSord, ed.getSord(), sordC, defaultSordType, assignMaskDefaults);
				/*
				 * take mask of sord to read dialog fields
				 */
				if (sord.getMask() != -1) {
					maskId = Integer.toString(sord.getMask());
				}
			}
			fillEditInfo(ec, maskId, ed, editInfoC, ec.getAcc(false), defaultSordType);
		}
		catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		finally {
			if (log.isDebugEnabled())
				log.debug(")internalCreateEditInfo");
		}
	}

	/**
	 * Fills the EditInfo parts selected by editInfoC: 0x10 the mask filtered for the user, 1 mask
	 * names, 2 store path names, 4 marker names, 0x200 replication names, 0x400 sord types for
	 * documents or folders, 0x800 notes and 0x1000 keywords. Without a sord, defaultSordType
	 * decides between document and folder.
	 */
	private void fillEditInfo(ExecContext ec, String maskId, EditInfo ed, long editInfoC, IAccessControl acc, int defaultSordType) throws IXException, AccessDeniedException {
			
		Sord sord = ed.getSord();
		int sordType = (sord != null) ? sord.getType() : defaultSordType;
		boolean isDocument = sordType >= SordC.LBT_DOCUMENT;

		CacheInfoForExecContext cic = ec.getCache();
		
		if ((editInfoC & 0x10L) == 16L && maskId != null && maskId.length() != 0) {
			DocMask dm = cic.getMask(maskId).getDocMask();
			DocMask dmA = acc.access(dm); // filter according to current user
			if (dmA != null) {
				// When access filtering returned the cached instance itself, a copy is made so the
				// display update below changes only the copy.
				if (dm == dmA) {
					// if no filtering has taken place, copy the mask
					dmA = new DocMask(dm);
				}

				ec.si().getExecAll().execMask.updateDisplayMembers(ec, dmA, 4503599627370495L, false);
				ed.setMask(dmA);
			}
		}

		if ((editInfoC & 1L) == 1L) {
			MaskName[] maskNames = cic.getMaskNames(true);
			ed.setMaskNames(maskNames);
		}

		if ((editInfoC & 2L) == 2L) {
			ed.setPathNames(cic.getStorePathNames());
		}

		if ((editInfoC & 4L) == 4L) {
			ed.setMarkerNames(cic.getMarkerNames());
		}

		if ((editInfoC & 0x200L) == 512L) {
			ed.setReplNames(cic.getReplNames());
		}

		if ((editInfoC & 0x400L) == 1024L) {
			ed.setSordTypes(cic.getSordTypes().toArray(16L, false, !isDocument, isDocument));
		}

		if (ed.getSord() != null) {
			// reading notes
			if ((editInfoC & 0x800L) != 0) {
				// Only stored sords (id above 0) have notes read; new ones get an empty array.
				if (ed.getSord().getId() > 0) {
					ed.setNotes(ec.si().getExecAll().execNote.checkoutNotes(ec, Integer.toString(ed.getSord().getId()), null, NoteC.mbAll, LockC.NO));
				}
				else {
					ed.setNotes(new Note[0]);
				}
			}
		}
		
		if ((editInfoC & 0x1000L) != 0) {
			DocMask mask = ed.getMask(); // can be null
			// Keywords use the EditInfo mask if set, else the sord's own mask when it is 0 or
			// above; with neither, only the standard lists come back.
			if (mask == null && ed.getSord() != null && ed.getSord().getMask() >= 0) {
				mask = ec.getCache().getMask(Integer.toString(ed.getSord().getMask())).getDocMask();
			}
			Keyword[] kws = readEditInfoKeywords(ec, ec.getDB("readEditInfoKeywords"), mask, isDocument);
			ed.setKeywords(kws);
		}
	}

	/** updates all display members for this sord.
	 * 
	 * @param ec
	 * @param sord
	 * @param sordC
	 * @param saveDisplMembers
	 * @return
	 * @throws IXException
	 */
	public final long updateDisplayMembers(	ExecContext ec,
											Sord 		sord,
											long 		sordC,
											boolean		saveDisplMembers) throws IXException {

		if (log.isDebugEnabled())
			log.debug("updateDisplayMembers(");

		SordDBHelper sordH = SordDBHelper.fromValue(sord);
		
		/*
		 * ---------- REPLICATION NAMES ----------
		 */		
		if ((sordC & 0x40000000000L) == 4398046511104L) {
			if (log.isDebugEnabled()) 
				log.debug("repl names ...");
			
			ReplNameMap replNames = ec.getCache().getReplNameMap();

			if (saveDisplMembers) { // persist
				
				if (sord.getReplNames() != null) {
					if (log.isDebugEnabled())
						log.debug("pack #replnames="+sord.getReplNames().length);
					/*
					 * check if replNames (names) exist in DB
					 */
					ReplSetName[] rsNames = sord.getReplNames();
					for (int i=0; i<rsNames.length; i++) {
						String rsName = rsNames[i].getName();
						if (log.isDebugEnabled())
							log.debug("rsn.name="+rsNames[i].getName()+", id="+rsNames[i].getId());
						ReplSetName orgrsn = null;
						if (rsName != null && rsName.length() != 0) {
							orgrsn = replNames.getByName(rsName);
						}
						else {
							orgrsn = replNames.get(rsNames[i].getId());
						}
						if (orgrsn == null) {
							IXException _e =
									IXException.createInvalidParam(
											ec,
											"replNames["+i+"].name="+rsName+", .id="+rsNames[i].getId(),
											" not found.");
							_e.dump();
							throw _e; 							
						}
					}
					/*
					 * make the checked replicationSet to persist in a blob
					 */
					if (log.isDebugEnabled())
						log.debug("pack...");
					ReplSetDBHelper rs = replNames.pack(sord.getReplNames());
					if (log.isDebugEnabled())
						log.debug("pack OK, rs="+((rs!=null) ? rs.toIndicesString() : "null"));
					sord.setReplSet(rs.getValue());
				}
			}
			else { // not persist
				if ((sord.getChangedMembers() & 0x20000000000L) == 2199023255552L
						&& sord.getReplSet() != null) {
					ReplSetDBHelper rsH  = ReplSetDBHelper.fromValue(sord.getReplSet());
					sord.setReplNames(replNames.crack(rsH));
				}
				else {
					sord.setReplNames(null); // don't take base ones from query
				}
			}
			sordC |= 0x20000000000L;
			if (log.isDebugEnabled())
				log.debug("repl names OK");
		}

		try {
			
			/*
			 * ---------- ACCESS ----------
			 */
			
			if (saveDisplMembers && ((sordC & 0x8000000L)!=0 || (sordC & 0x10000000000L)!=0)) {
				
				// On save with ACL or ACL items selected, the unselected one is cleared before
				// makeValidAcl reconciles them; when items result, both members are selected.
				if ((sordC & 0x10000000000L)==0) {
					sord.setAclItems(null);
				}
				if ((sordC & 0x8000000L)==0) {
					sord.setAcl("");
				}
				
				AclHolder aclH = ec.si().getExecAll().execMisc.makeValidAcl(
					ec,
					"sord.acl",
					"sord.aclItems",
					sord.getId(),
					sord.getAcl(),
					sord.getAclItems());
				sord.setAcl(aclH.acl);
				sord.setAclItems(aclH.aclItems);
				if (sord.getAclItems() != null) {
					sordC |= 0x10008000000L;
				}
			}
			
			// On read, items are built from the ACL only when the ACL was read; access is 31 for
			// new sords, computed by access control when its required members are present, and 0
			// otherwise.
			if (!saveDisplMembers) {
				if ((sordC & 0x10000000000L) != 0) {
					if (log.isDebugEnabled())
						log.debug("acl items ...");
					
					if ((sord.getChangedMembers() & 0x8000000L) != 0) {
						AclItem[] aclItems = ec.si().getExecAll().execMisc.makeAclItemsFromAcl(ec, "sord.aclItems", sord.getId(), sord.getAcl());
						sord.setAclItems(aclItems);
					}
					else {
						sord.setAclItems(null); // don't take base ones from query
					}
				}
				if ((sordC & 0x8000000L) != 0) {
					int access = 0;
					if (sord.getId() < 0) {
						access = 31;					
					}
					else {
						long missingMembers =  AccCtrl.getRequiredMembers() & ~sord.getChangedMembers(); 
						if (missingMembers == 0)
							access = ec.getAcc(false).getAccess(sord, null); // no mask
					}
					sord.setAccess(access);
					if (log.isDebugEnabled())
						log.debug("set access="+sord.getAccess());
				}
			}
			/*
			 * ---------- OWNER/LOCK NAME ----------
			 */
			if ((sordC & 0x20000L) != 0 && !saveDisplMembers) {
				// On read, owner and lock ids become user names; an unknown user gives an empty
				// name.
				UserInfo ui = ec.getUsers().getUser(sord.getOwnerId());
				if (ui != null) {
					sord.setOwnerName(ui.getName());
				}
				else {
					sord.setOwnerName("");
				}
				if (log.isDebugEnabled())
					log.debug("ownerName="+sord.getOwnerName());
			}
			if ((sordC & 0x40000L) != 0 && !saveDisplMembers) {
				UserInfo ui = ec.getUsers().getUser(sord.getLockId());
				if (ui != null) {
					sord.setLockName(ui.getName());
				}
				else {
					sord.setLockName("");
				}
				if (log.isDebugEnabled())
					log.debug("lockName="+sord.getLockName());
			}
		}
		catch (Throwable e) {
			IXException.throwAs(ec, e);			
		}
		
		/*
		 * ---------- DATES ----------
		 */
		
		if ((sordC & 0x80L) != 0) {
			// On save the ISO dates are parsed in the client time zone into ELO dates: an empty
			// insert date removes its member (128, 0x80), an empty deletion date becomes 0, an
			// empty xdate is left alone. On read ISO strings come only from members read with a
			// nonzero value, else empty. Parse failures on save become invalid parameter 5030
			// naming the date; on read they are ignored.
			try {
				if (log.isDebugEnabled())
					log.debug("idate ISO");
				if (saveDisplMembers) {
					if (sord.getIDateIso()!= null && sord.getIDateIso().length() != 0) { 
						TimeStamp ts = new TimeStamp(sord.getIDateIso(), ec.getTimeZone());
						sordH.internalSetIDate(ts.toELODate());
					} else {
						sordH.subChangedMembers(128L);					
					}
				}
				else {
					if ((sord.getChangedMembers() & 0x80L) == 128L && sordH.internalGetIDate() != 0) {
						TimeStamp ts = new TimeStamp(sordH.internalGetIDate());
						sord.setIDateIso(ts.toISODate(ec.getTimeZone()));
					} else {
						sord.setIDateIso(""); // don't take base ones from query
					}
				}
			}
			catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("exception="+e);
				if (saveDisplMembers) {
					if (e instanceof IXException)
						throw (IXException)e;
					IXException _e =
						IXException.createInvalidParam(
								ec,
								5030,
								new Object[] { "IDate" },
								null);
					_e.dump();
					throw _e; 
				}				
			}
		}
		if ((sordC & 0x100L) != 0) {
			try {
				if (log.isDebugEnabled())
					log.debug("xdate ISO");
				if (saveDisplMembers) {
					if ((sordC & 0x100L) != 0 && sord.getXDateIso()!= null && sord.getXDateIso().length() != 0) { 
						TimeStamp ts = new TimeStamp(sord.getXDateIso(), ec.getTimeZone());
						sordH.internalSetXDate(ts.toELODate());
					}
				}
				else {
					if ((sord.getChangedMembers() & 0x100L) == 256L && sordH.internalGetXDate() != 0) {
						TimeStamp ts = new TimeStamp(sordH.internalGetXDate());
						sord.setXDateIso(ts.toISODate(ec.getTimeZone()));
					}
					else {
						sord.setXDateIso("");// don't take base ones from query
					}
				}
			}
			catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("exception="+e);
				if (saveDisplMembers) {
					if (e instanceof IXException)
						throw (IXException)e;
					IXException _e =
						IXException.createInvalidParam(
								ec,
								5030,
								new Object[] { "XDate" },
								null);
					_e.dump();
					throw _e; 
				}
			}
		}
		
		if ((sordC & 0x800000L) != 0) {
			try {
				if (log.isDebugEnabled())
					log.debug("deldate ISO");
				if (saveDisplMembers) {
					if (sord.getDelDateIso() != null && sord.getDelDateIso().length() != 0) { 
						TimeStamp ts = new TimeStamp(sord.getDelDateIso(), ec.getTimeZone());
						sordH.internalSetDelDate(ts.toELODate());
					} else {
						sordH.internalSetDelDate(0);
					}
				}
				else {
					if ((sord.getChangedMembers() & 0x800000L) == 8388608L && sordH.internalGetDelDate() != 0) {
						TimeStamp ts = new TimeStamp(sordH.internalGetDelDate());
						sord.setDelDateIso(ts.toISODate(ec.getTimeZone()));
					}
					else {
						sord.setDelDateIso(""); // don't take base ones from query
					}
				}
			}
			catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("exception="+e);
				if (saveDisplMembers) {
					if (e instanceof IXException)
						throw (IXException)e;
					IXException _e =
						IXException.createInvalidParam(
								ec,
								5030,
								new Object[] { "DelDate" },
								null);
					_e.dump();
					throw _e; 
				}				
			}
		}
		
		/*
		 * ---------- OBJKEYS ----------
		 */
		
		if ((sordC & 0x80000000000L) != 0) {

			// Object keys are validated on save and adjusted per mask line; on read they are
			// stamped with the sord id and set back on the sord as an array.
			ObjKeysMap okeys = SordDBHelper.fromValue(sord).internalGetObjKeys();
			if (saveDisplMembers && okeys != null) {
				for (ObjKeyDBHelper okey : okeys.values()) {
					checkValidObjKey(ec, okey);
				}
			}
			
			updateDisplObjKeys(ec, okeys, sord.getMask(), "...", saveDisplMembers);
			
			if (!saveDisplMembers) {
				ObjKey[] arr = okeys.toValue();
				for (ObjKey okey : arr) {
					okey.setObjId(sord.getId());
				}
				sord.setObjKeys(arr);
			}
		}
		
		/*
		 * ---------- DETAILS ----------
		 */
		
		/*
		 * defaults regarding the sord type
		 */
		if (sord.getDetails() != null) {
			// When details exist they are normalized by type: documents get sort order 1999 and an
			// archiving mode of 2999 becomes 2001; folders get archiving mode 2999 and a sort
			// order of 1999 becomes 1001.
			if (SordDBHelper.isDocumentType(sord.getType())) {
				sord.getDetails().setSortOrder(1999);
				if (sord.getDetails().getArchivingMode() == 2999) {
					sord.getDetails().setArchivingMode(2001);
				}
			}
			else {
				sord.getDetails().setArchivingMode(2999);
				if (sord.getDetails().getSortOrder() == 1999) {
					sord.getDetails().setSortOrder(1001);
				}
			}
		}
		
		/* ---------- MASK NAME ----------	
		 * 
		 */
		if (!saveDisplMembers && (sordC & 0x2000L) != 0) {
			
			// On read the mask name is translated into the client language when the session
			// translates terms; a mask missing from the cache leaves the name unset.
			DocMaskDBHelper docMaskH = ec.getCache().getMask(Integer.toString(sord.getMask()), false);
			if (docMaskH != null) {
				String maskName = docMaskH.getValue().getName();
				
				if (ec.getSession().getOptionsIntern().isTranslateTerms()) {
				
					String lang = ec.ci.getLanguage();
					
					if (log.isDebugEnabled())
						log.debug("translate from/into lang="+lang);
					
					if (lang != null && lang.length() != 0) {
						TranslateCache translateCache = ec.getCache().getTranslateCache();
						maskName = translateCache.translate(maskName, lang, false);
					}
				}
				sord.setMaskName(maskName);
			}

		}
		
		/* ---------- PATHS ----------
		 * 
		 * update the path strings of the reference paths
		 */
		if (! saveDisplMembers && (sordC & 0x2000000000000L) != 0) {
			// On read each reference path has its string form rebuilt.
			ArcPath[] refPaths = sord.getRefPaths();
			if (refPaths != null) {
				for (int p = 0; p < refPaths.length; ++p) {
					ArcPathDBHelper arcPathH = ArcPathDBHelper.fromValue(refPaths[p]);
					arcPathH.updatePathAsString();
				}
			}
		}
		
		/* ---------- SERVER EVENTS ----------
		 * 
		 * Every external event is done at the end. A failed event is only logged.
		 */
		try {
			// onReadSord may change the selection through sordZ, and that becomes the returned
			// selector; a RemoteException is logged and leaves the selector as it was. The event
			// is also called when saving.
			IXServerEventsContext eec = ec.getServerEventContext();
			if (ec.getServerEvents().hasMethod(eec, "onReadSord")) {
				SordZ sordZ = new SordZ(sordC);
				ec.getServerEvents().onReadSord(eec, sord, sordZ, null, null);
				sordC = sordZ.getBset();
			}
		}
		catch (RemoteException e) {
			log.error("Event onReadSord failed", e);
		}
		
		if (log.isDebugEnabled())
			log.debug(")updateDisplayMembers");
			
		return sordC;
	}

	/**
	 * Rejects null or empty values and anything that is neither a numeric id nor a GUID per
	 * ELOObject.
	 */
	public void checkValidIdOrGuid(ExecContext ec, String idOrGuid, String valueName) throws IXException {
		if (idOrGuid == null || idOrGuid.length() == 0) {
			IXException _e =
				IXException.createInvalidParam(
						ec,
						valueName,
						"");
			_e.dump();
			throw _e; 
		}
		if (!ELOObject.isId(idOrGuid) && !ELOObject.isGuid(idOrGuid)) {
			if (log.isDebugEnabled())
				log.debug(valueName+"="+idOrGuid+" is not a valid ID or GUID");
			IXException _e =
					IXException.createInvalidIdOrGuid(
							ec,
							valueName,
							idOrGuid);
			_e.dump();
			throw _e; 
		}
	}	
	
  /**
   * Looks up an object by MD5 value after removing the "MD5:" prefix; without that prefix md5
   * stays null when passed to SordDBHelper.objectIdFromMD5.
   */
  private String objectIdFromMD5(ExecContext ec, String objIdMd5) throws IXException {
    if(log.isDebugEnabled()) { log.debug("objectIdFromMD5(" + objIdMd5); }
    
  	String objId = null;
    try {
      String md5 = null;
      if(objIdMd5.startsWith("MD5:")) {
        md5 = objIdMd5.substring(4); 
        if(log.isDebugEnabled()) { log.debug("md5=" + md5); } 
      }
  		
      DB db = ec.getDB("objectIdFromMD5");
      objId = SordDBHelper.objectIdFromMD5(db, md5);
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if(log.isDebugEnabled()) { log.debug(")objectIdFromMD5=" + objId); }
    return objId;
  }

  /**
   * Applies the mask's lifetime as deletion date. An empty lifetime does nothing; one starting
   * with '+' is a time span added to the insert date, which is set to now when empty; anything
   * else is used as an absolute ISO date.
   */
  private long assignDelDateFromMask(ExecContext ec, Sord sord, long sordC, DocMask dm)
    throws IXException
  {
    if(log.isDebugEnabled()) { log.debug("assignDelDateFromMask("); }
    
    String lifeTime = dm.getLifetime();
    if(log.isDebugEnabled()) { log.debug("lifetime=" + lifeTime); }
    if(lifeTime.length() != 0) {
      String delDateIso = lifeTime; // absolute deldate
      if(lifeTime.startsWith("+")) {
        ISOTimeSpan ts = new ISOTimeSpan(lifeTime);
        if(log.isDebugEnabled()) { log.debug("timeSpan=" + ts); }
        String iDateIso = sord.getIDateIso();
        if(iDateIso.length() == 0) { // IDate does not exist. Set IDate at now()
          iDateIso = ISODate.now(ec.getTimeZone());
          sord.setIDateIso(iDateIso);
        }
        if(log.isDebugEnabled()) { log.debug("iDateIso=" + iDateIso); }
        Date iDate =
          ISODate.toDate(iDateIso, ec.getTimeZone());
        if(log.isDebugEnabled()) { log.debug("iDate=" + iDate); }
        Date delDate = ISOTimeSpan.add(iDate, ts);
        if(log.isDebugEnabled()) { log.debug("delDate=" + delDate); }
        delDateIso = ISODate.parseDate(delDate, ec.getTimeZone());
        if(log.isDebugEnabled()) { log.debug("delDateIso=" + delDateIso); }
      } else {
        if(log.isDebugEnabled()) { log.debug("is ISO date " + delDateIso); }
      }
      // Das DelDate aus der Maske wird nur übernommen, wenn objekte.objDelDate leer ist
      // oder das DelDate aus der Maske später liegt.
      if(sord.getDelDateIso().length() == 0 ||
         delDateIso.compareTo(sord.getDelDateIso()) > 0)
      {
        // The mask date is taken only when the sord has none or the mask date sorts later as a
        // string; it keeps its first eight characters with time 000000 and is converted with
        // member 8388608 (0x800000, the deletion date) in save mode.
        delDateIso = delDateIso.substring(0, 8) + "000000";
        sord.setDelDateIso(delDateIso);
        sordC |= 0x800000L;
        updateDisplayMembers(ec, sord, 8388608L, true);
      }
    }
    
    if(log.isDebugEnabled()) { log.debug(")assignDelDateFromMask"); }
    return sordC;
  }
  
  /**
   * Counts how often each distinct value occurs in object keys whose name matches okeyName; values
   * come sorted, counts follow the same order, and their sum becomes the total count. Errors while
   * closing are logged and ignored.
   */
  public ValuesOfObjKey getDistinctValuesOfObjKey(
    ExecContext ec, String okeyName, ValuesOfObjKeyOptions opts)
    throws IXException
  {
    if(log.isDebugEnabled()) { log.debug("getDistinctValuesOfObjKey(" + okeyName); }
    
    ValuesOfObjKey ret = new ValuesOfObjKey();
    ArrayList<String> values = new ArrayList<String>();
    ArrayList<Integer> usageCounts = new ArrayList<Integer>(); 
    {
      try {
        DB db = ec.getDB("getDistinctValuesOfObjKey");
        DBWhere cmd =
          new DBWhere(db).add("select okeydata, count(okeydata) from objkeys where ");
        db.makeLikeP(cmd, "objkeys", "okeyname", okeyName, null);
        cmd.add(" group by okeydata order by okeydata");

        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
          pstmt = cmd.pstmt();
          rs = pstmt.executeQuery();
          while (rs.next()) {
            String value = rs.getString(1);
            int usageCount = rs.getInt(2);
            values.add(value);
            usageCounts.add(usageCount);
            ret.setTotalCount(ret.getTotalCount() + usageCount);
          }
        } finally {
          if (rs != null) {
            try {
              rs.close();
            } catch (SQLException e) {
              log.debug("ignored: " + e);
            }
          }
          if (pstmt != null) {
            try {
              pstmt.close();
            } catch (SQLException e) {
              log.debug("ignored: " + e);
            }
          }
        }
      } catch (Throwable e) {
        IXException.throwAs(ec, e);
      }
    }
    ret.setValues(values.toArray(new String[0]));
    int ucs[] = new int[usageCounts.size()];
    for(int i = 0; i < ucs.length; i++)
      ucs[i] = usageCounts.get(i).intValue();
    ret.setUsageCounts(ucs);
    if(log.isDebugEnabled()) { log.debug(")getDistinctValuesOfObjKey=" + ret); }
    return ret;
  }
  
  // lockNotUnlock == true: lock(), other unlock()
  private void lockChildren(ExecContext ec, DB db, String parentIdExpr, int expectedCount, boolean lockNotUnlock, LockZ lockZ)
    throws SQLException, IXException, AMException
  {
    if(log.isDebugEnabled()) { log.debug("lockChildren(parentIdExpr=" + parentIdExpr + ", expectedCount=" + expectedCount); }
    // 0. parentId aus dem Ausdruck ermitteln
    int parentId = 0;
    {
      String parentIdStr = getObjIdFromExpression(ec, parentIdExpr, "parentId");
      // The parent is read with member 1 only, to turn the expression into a numeric id.
      Sord sord = SordDBHelper.read(db, parentIdStr, 1L);
      if(sord == null) {
        IXException _e = IXException.createNotFound(ec, "parentId", parentIdExpr);
        _e.dump();
        throw _e;
      }
      parentId = sord.getId();
    }

    // 1. Versuchen, alle Kinder von parentId zu sperren
    int count = SordDBHelper.lockChildren(db, parentId, lockNotUnlock, lockZ);
    if(count != expectedCount) { // Mindestens eins der Objekte konnte nicht gesperrt werden
      if(log.isDebugEnabled()) { log.debug("some objects could not be locked"); }
      // Alle Objekte mit sperrzeichen <> 0 ermitteln
      Map<Integer,Integer> map = SordDBHelper.readSomeUnlockedChildren(db, parentId, lockZ);
      throwExceptionForUnlockedObjects(ec, map);
    }

    if(log.isDebugEnabled()) { log.debug(")lockChildren"); }
  }

  /**
   * Convert the user IDs to user names and throw an exception containing the user names
   * and the IDs of the locked objects. 
   * @param ec Execution context.
   * @param map Map of user-id-> max. objId.
   * @throws AMException
   * @throws IXException Thrown containing the blocking information.
   */
  private void throwExceptionForUnlockedObjects(ExecContext ec, Map<Integer,Integer> map)
    throws AMException, IXException
  {
    // The exception names the first user in map iteration order; its detail text lists every user
    // with the highest locked object id for that user.
    String userNameForErrorMsg = "";
    StringBuilder someLockedObjects = new StringBuilder();
    someLockedObjects.append("Some locked objects=[");
    for(int userId : map.keySet()) {
      String userName = ec.getUsers().getUserName(userId);
      int maxObjId = map.get(userId);
      someLockedObjects.append("[").append(userName).append(",").append(maxObjId).append("],");
      if(userNameForErrorMsg == "") {
        userNameForErrorMsg = userName;
      }
    }
    someLockedObjects.append("]");
    IXException _e =
      IXException.createLocked(ec, 5006, new Object[] { userNameForErrorMsg }, someLockedObjects.toString());
    _e.dump();
    throw _e;
  }
  
  private void lockSordsByIds(ExecContext ec, DB db, FindResultIds.IdGuid[] ids, boolean lockNotUnlock, LockZ lockZ)
    throws SQLException, IXException, AMException
  {
    if(log.isDebugEnabled()) { log.debug("lockSordsByIds(#ids=" + ids.length); }
    
    // A non-null list holds ids that could not be handled; their lockers are read and reported by
    // exception.
    List<Integer> objIds = SordDBHelper.lockSordsByIds(db, ids, lockNotUnlock, lockZ);
    if(objIds != null) { // Mindestens eins der Objekte konnte nicht gesperrt werden
      if(log.isDebugEnabled()) { log.debug("some objects could not be locked"); }
      // Alle Objekte mit sperrzeichen <> 0 ermitteln
      Map<Integer,Integer> map = SordDBHelper.readSomeUnlockedObjects(db, objIds, lockZ);
      throwExceptionForUnlockedObjects(ec, map);
    }
    
    if(log.isDebugEnabled()) { log.debug(")lockSordsByIds"); }
  }
  
	public void lockSords(ExecContext ec, DB db, String parentId, FindResultIds.IdGuid[] ids, boolean lockNotUnlock, LockZ lockZ)
		throws SQLException, IXException {
	  // Locks or unlocks in one transaction either the children of parentId, where ids only
	  // supplies the expected count and so must be non-null, or exactly the given ids. Any failure
	  // rolls back the whole transaction before throwAs.
	  if(log.isDebugEnabled()) { log.debug("lockFindResult(parentId=" + parentId + ", ids=" + ids + ", ids.length=" + (ids != null ? ids.length : 0)); }
      	try {
    	  db.beginTransaction();
    	  if(parentId != null) {
    	    lockChildren(ec, db, parentId, ids.length, lockNotUnlock, lockZ);
    	  } else {
            lockSordsByIds(ec, db, ids, lockNotUnlock, lockZ);
    	  }
          
    	  if(log.isDebugEnabled()) { log.debug("commit locked objects..."); }
          long t1 = System.currentTimeMillis();
          db.commit();
          long t2 = System.currentTimeMillis();
          if(log.isDebugEnabled()) { log.debug("[" + (t2 - t1) + "] commit locked objects OK" ); }
    	} catch (Throwable e) {
    	  db.rollback();
    	  IXException.throwAs(ec, e);
    	} finally {
    	  db.endTransaction();
    	}
    	if(log.isDebugEnabled()) { log.debug(")lockFindResult"); } 
    }
  
	/**
	 * Die ACL-Berechtigungen aus dem UserProfile anwenden, wenn die Verarbeitung des Dokuments
	 * bereits in einem Wf-Schritt liegt.
	 * <p>
	 * Optionsschlüssel im UserProfile:<br>
	 * Client.1386.2.0.Options.ExpandWfRights.
	 * <p>
	 * Die Rechte werden aus den Bits 8 bis 12 des Optionswertes gelesen.
	 * @param ec
	 * @param db
	 * @param objId
	 * @param sord Objekt oder null, dann wird es anhand von objId gelesen.
	 * @return true, wenn erfolgreich.
	 * @throws IXException
	 * @throws AccessDeniedException
	 * @throws SQLException
	 * @throws AMException
	 * @throws LockException
	 */
	private boolean maybeExtendAccess(ExecContext ec, DB db, String objId, Sord sord)
		throws IXException, AccessDeniedException, SQLException, AMException, LockException, SQLStringTooLong
	{
	  // Returns true only when the user has bit 2 in flags2, the sord is in one of the user's
	  // workflow tasks and the profile option grants nonzero rights; those rights are then
	  // appended to the sord's ACL as an entry for the user and written.
	  if(log.isDebugEnabled()) { log.debug("maybeExtendAccess(" + objId );; }
		UserInfo ui = ec.getUser();
		boolean hasFlagExtendRight = (ui.getFlags2() & 2) != 0; 
	  if(log.isDebugEnabled()) { log.debug("user.name=" + ui.getName() + ", user.flags2=" + ui.getFlags2() + ", extend rights=" + hasFlagExtendRight ); }
		if(!hasFlagExtendRight) {
		  if(log.isDebugEnabled()) { log.debug("Missing flag AccessC.FLAG2_EXTEND_WORKFLOW_RIGHTS"); }
	      if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
			return false;
		}
			
		// Der sord kann null sein, dann wird er hier gelesen.
		if(sord == null) {
			String objId2 = getObjIdFromExpression(ec, objId, "objId");
			// A sord not yet read is read with members 134217729 (0x8000001: id and ACL).
			sord = SordDBHelper.read(db, objId2, 134217729L);
			if(sord == null) {
				IXException _e = IXException.createNotFound(ec, "objId", objId);
				_e.dump();
				throw _e;
			}
		  if(log.isDebugEnabled()) { log.debug("sord=" + sord); }
		}
		
		UserObjsInWF userObjsInWF = ec.si().getUserObjsInWF();
		boolean isMyObj = userObjsInWF.isMyObj(ui, sord.getId());
	  if(log.isDebugEnabled()) { log.debug("has sord in workflow task: " + isMyObj ); }
		if(!isMyObj) {
		  if(log.isDebugEnabled()) { log.debug("Sord is not in a WF task"); }
	      if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
			return false;
		}
		
		AclItem aclItem = null;
		int extendDocumentAccessInWorkflow = 0;

		// Rechte, die dem Benutzer gewährt werden sollen, stehen in den Bits 8 bis 12 des Optionswertes.
		String value = ec.getUserProfile().get("Client.1386.2.0.Options.ExpandWfRights.");
	  if(log.isDebugEnabled()) { log.debug("Optkey Client.1386.2.0.Options.ExpandWfRights. = " + value); }
		if(value != null && value.length() != 0) {
			try {
				// Rights come from bits 8 to 12 of the option: 7936 (0x1F00) gives 31, 768 gives
				// 3, 255 gives 0 and returns false. A non-integer value is internal error 9000.
				extendDocumentAccessInWorkflow = (Integer.parseInt(value) >> 8) & 0x1F;
			} catch (Throwable ignored) {
				String msg = "Invalid option value for workflow access extension: Client.1386.2.0.Options.ExpandWfRights.=" + value;
				IXException _e = IXException.createInternal(ec, 9000, null, msg);
				throw _e;
			}
		}
		if(extendDocumentAccessInWorkflow == 0) {
		  if(log.isDebugEnabled()) { log.debug("Option value for workflow access extension not set or high byte is 0"); }
	      if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
			return false;
		}
			
		// The new entry has type 1 and the user's id and is appended after the existing entries,
		// whose order is kept.
		aclItem = new AclItem();
		aclItem.setAccess(extendDocumentAccessInWorkflow);
		aclItem.setType(1);
		aclItem.setId(ui.getId());
	  if(log.isDebugEnabled()) { log.debug("acc ACL item " + aclItem ); }
		
		AclItemHelper aclHelper = new AclItemHelper(ec.getResourceBundle(), ec.getUsers(), ec.getKeys()); 
		AclItem aclItems[] = aclHelper.crack(sord.getAcl(), objId);
		AclItem newAclItems[] = new AclItem[aclItems.length + 1];
		System.arraycopy(aclItems, 0, newAclItems, 0, aclItems.length);
		newAclItems[newAclItems.length-1] = aclItem;

	    if(log.isDebugEnabled()) { log.debug("new  ACL items " + Arrays.toString(newAclItems)); }

	    String newAcl = aclHelper.pack(newAclItems);
	    if(log.isDebugEnabled()) { log.debug("new  ACL=" + newAcl); }

	    // An unchanged ACL is not written but still returns true; one longer than the column
	    // returns false after logging; the write covers only the ACL member, and a lock conflict
	    // is logged and rethrown.
	    if(!newAcl.equals(sord.getAcl())) {
			sord.setAcl(newAcl);
			if(log.isDebugEnabled()) { log.debug("sord.write ..."); }
			SordDBHelper sordH = SordDBHelper.fromValue(sord);
			if(newAcl.length() > sordH.getLnAcl()) {
				log.error(
					"ACL cannot be extended, maximum length exceeded. Increase column objekte.objacl or reduce ACL size."
				);
			    if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
				return false;
			}
			try {
				sordH.write(db, LockC.IF_FREE, 134217728L);
			} catch (LockException e) {
				log.warn("Cannot extend document ACL permission because it is currently locked.");
				throw e;
			}
		}

	    if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
		return true;
	}
	
	/**
	 * Predicts where the mask's auto-filing rule would place the sord, without writing. Without a
	 * rule the answer is "¶" ((char) 182) with id 1. Each path yields a parent id (0 when empty,
	 * -1 when unresolvable) and a display string: ARCPATH paths as written, id 1 as "¶", other
	 * folders as their first reference path plus "¶" and name.
	 */
	public AutoFilingResult evalAutoFiling(
		ExecContext ec, String maskId, Sord sord, AutoFilingOptions opts)
		throws IXException
	{
	  if(log.isDebugEnabled()) { log.debug("evalAutoFiling("); }
		
	  String[] pathsAsString = null;
	  int[] parentIds = null;
		
	  try {
	    DocMaskDBHelper dmH = ec.getCache().getMask(maskId);
	    if(log.isDebugEnabled()) { log.debug("maskName=" + dmH.getDocMask().getName() + ", index=" + dmH.getDocMask().getIndex() ); }
	    AutoIndex autoIndex = dmH.internalGetAutoIndex();
	    if(log.isDebugEnabled()) { log.debug("autoIndex=" + autoIndex); }
	    if(autoIndex != null) {
	      ArrayList<String> lstPaths = autoIndex.process(sord, ec.getLocale(), ec.getTimeZone(), ec.getResourceBundle());
	      if(log.isDebugEnabled()) { log.debug("autoIndex.process=" + lstPaths); }
	      pathsAsString = new String[lstPaths.size()]; 
	      parentIds = new int[lstPaths.size()];
	      SordsMap sords = new SordsMap();
	      for(int i = 0 ; i < lstPaths.size(); i++) {
	        String path = lstPaths.get(i);
		    if(log.isDebugEnabled()) { log.debug("path=" + path); }
	        if(path == null || path.length() == 0) {
	          pathsAsString[i] = "";
              parentIds[i] = 0;
	        } else {
	          try {
	            String objId = getObjIdFromExpression(ec, path, "maskId/sord");
	            parentIds[i] = Integer.parseInt(objId);
	          } catch(Exception ex) {
	  		    if(log.isDebugEnabled()) { log.debug("ignored:" + ex); }
	            parentIds[i] = -1;
	          }
	          if(path.startsWith("ARCPATH:")) { // path is in prev. requested addPathName-format
                pathsAsString[i] = path.substring("ARCPATH:".length());
              } else if(parentIds[i] > 1) {
                // Read folder and construct arcPath
                Sord s = new Sord();
                s.setId(parentIds[i]);
                sords.add(s.getId(), s);
              } else if(parentIds[i] == 1) {
                pathsAsString[i] = "" + (char) 182 ;
              }
	        }
	      }
	      
	      // Retrieve arc paths of autoindex records if neccessary
	      if(sords.size() != 0) {
	        DB db = ec.getDB("evalAutoFiling");
	        // The batch read does not raise access denials and selects the reference paths the
	        // display update turns into strings; entries whose sord is not in the map keep a null
	        // string.
	        readSordsAndSupplementalData(
	          ec, db, sords, 562949953421344L, LockC.NO, SordReadCtrl.BY_SORD_STATUS, false
	        );
            updateDisplayMembers(ec, sords, 562949953421312L, false);
            for(int i = 0; i < parentIds.length; i++) {
              Sord s = sords.get(parentIds[i]);
              if(s != null) {
                ArcPath arcPath = s.getRefPaths()[0];
                pathsAsString[i] = arcPath.getPathAsString() + (char) 182 + s.getName();
              }
            }
          }
	    } else {
	      pathsAsString = new String[] { (char) 182 + "" };
	      parentIds = new int[] { 1 };
	    }
	  } catch (Throwable e) {
	    IXException.throwAs(ec, e);
	  }
	  AutoFilingResult ret = new AutoFilingResult();
	  ret.setParentIds(parentIds);
	  ret.setPathsAsString(pathsAsString);
	  if(log.isDebugEnabled()) { log.debug(")evalAutoFiling"); }
	  return ret;
	}
}
