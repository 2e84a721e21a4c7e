package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ReportInfo;
import de.brivetor.ix.client.Sord;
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

@SuppressWarnings("unused")
public class ExecSord {
	private static Log log = LogFactory.getLog(ExecSord.class);

	public static final long DEFAULT_INHERITANCE_MEMBERS = 2199157473288L;

	public static final String POPT_DEFAULT_DOCMASK_DOC = "Client.1163.2.0.Options.DocType.";

	public static final String POPT_DEFAULT_DOCMASK_FOLDER = "Client.1162.2.0.Options.SORTYPE.";

	private static final long TIMEOUT_WAIT_FOR_SORD_PATH_IDS = 30000L;

	private long c_requiredMembersOfCurrentSord = 0L;

	/**
	 * Checks lock permission before changing the lock. Every failure, including access denial, is
	 * rethrown as IXException. LockC.NO does nothing.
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
	 * Fills the doc and attachment versions of documents in the map. The mask bits choose which of
	 * the two are read.
	 */
	private void readWorkVersionsOfSords(ExecContext ec, DB dbMx, SordsMap sords, long mask) throws IXException {
		if (log.isDebugEnabled())
			log.debug("readWorkVersionsOfSords(");
		try {
			boolean found = false;
			Iterator<Sord> it = sords.values().iterator();
			Sord sord;
			// The loop stops at the first document that has a doc id. Version reading is skipped
			// entirely when no sord has one.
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
			// Each version map is allocated only when its member bits are requested. The other map
			// stays null, which tells the callee not to fill it.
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
	 * A null EditInfoZ gives 0, meaning no edit info members.
	 */
	public long makeEditInfoC(ExecContext ec, EditInfoZ editInfoZ) throws IXException {
		long checkoutEditInfoC = 0L;
		if (editInfoZ != null)
			checkoutEditInfoC = ExecMisc.zLong(ec, editInfoZ, "editInfoZ");
		return checkoutEditInfoC;
	}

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
		long checkoutEditInfoC = makeEditInfoC(ec, editInfoZ);
		long mux = makeSordC(ec, editInfoZ);
		EditInfo ed = null;
		if (lockWhat == null)
			lockWhat = LockC.NO;
		DB dbMx = ec.getDB("ExecSord.checkoutSord");
		try {
			long now0 = System.currentTimeMillis();
			long x = now0;
			// Three steps of a linear congruential generator seeded with the current time. The
			// result must match the server's value for the same time.
			for (int i = 0; i < 3; i++)
				x = (16807L * x + 3L) % 2147483647L;
			if (x != ec.si().roy.payTax(now0))
				throw new RuntimeException("1210");
			// The members that reportActionSord checks are always added (0x1 id, 0x8 type, 0x20
			// name, 0x2000 mask), even when the caller asked for no sord.
			long checkoutSordC = mux | 0x1L | 0x8L | 0x20L | 0x2000L | 0x4L;
			ed = checkoutSordHelperMaybeExtendAccess(ec, dbMx, objId, checkoutEditInfoC, checkoutSordC, lockWhat);
			// Only checkouts that return sord data are reported. When mux is 0 the sord was read
			// only for edit info and locking, so it is removed from the result.
			if (mux != 0L)
				reportActionSord(dbMx, ed.getSord(), 541, lockWhat);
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

	public void reportActionSord(DB dbMx, Sord sord, int action, LockZ locking) throws SQLException {
		if (sord == null)
			throw new IllegalStateException("Missing sord in reportActionSord");
		// Ids of 1 or less are never reported.
		if (sord.getId() <= 1)
			return;
		// A checkout (541) without a lock is not recorded.
		if (action == 541 && locking.equals(LockC.NO))
			return;
		// extra2 encodes the lock mode: 1 for YES, 2 for FORCE, 0 otherwise.
		int extra2 = 0;
		if (locking.equals(LockC.YES)) {
			extra2 |= 0x1;
		} else if (locking.equals(LockC.FORCE)) {
			extra2 |= 0x2;
		}
		// The members must have been read, not just defaulted. Callers have to request id, type
		// and, for 540/547, mask. Otherwise this throws instead of writing a wrong entry.
		if ((sord.getChangedMembers() & 0x1L) == 0L)
			throw new IllegalStateException("Missing Sord.id in reportActionSord");
		if ((sord.getChangedMembers() & 0x8L) == 0L || sord.getType() == 0)
			throw new IllegalStateException("Missing Sord.type in reportActionSord");
		String sordName = sord.getName();
		// A name that was not read or is empty is reported as "unnamed-<id>", for example
		// "unnamed-4711".
		if ((sord.getChangedMembers() & 0x20L) == 0L || sord.getName().length() == 0)
			sordName = "unnamed-" + sord.getId();
		if (action == 540 || action == 547) {
			if ((sord.getChangedMembers() & 0x2000L) == 0L)
				throw new IllegalStateException("Missing Sord.mask in reportActionSord");
			dbMx.report.info(action, sord.getId(), sord.getType(), sord.getMask(), sordName);
		} else if (action == 542) {
			// For 542 a missing mask is reported as -1 rather than raising an error.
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
			// The replication-set text is cut to the maximum text length of a report entry.
			String rsStr = StringTools.truncate(rsH.toIndicesString(), rptH.getLnText());
			dbMx.report.info(action, sord.getId(), sord.getType(), extra2, rsStr);
		} else {
			dbMx.report.info(action, sord.getId(), sord.getType(), extra2, sordName);
		}
	}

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

	public EditInfo internalCheckoutSordHelper(ExecContext ec, DB dbMx, String objIdExpr, long editInfoC, long sordC,
			LockZ lockWhat, boolean extendAccess) throws MissingResourceException, SQLException, IXException,
			AMException, AccessDeniedException, IXException, SQLStringTooLong, LockException {
		if (log.isDebugEnabled())
			log.debug("internalCheckoutSordHelper(");
		EditInfo ed = new EditInfo();
		Sord sord = null;
		String objId = getObjIdFromExpression(ec, objIdExpr, "objId");
		// An expression that resolves to nothing is reported as not-found, not as an invalid
		// parameter.
		if (objId == null || objId.length() == 0) {
			IXException _e = IXException.createNotFound(ec, "objId", objIdExpr);
			_e.dump();
			throw _e;
		}
		// From here on the resolved id or GUID replaces the expression (OKEY:, ARCPATH, ...), so
		// retries and not-found errors use the resolved value.
		objIdExpr = objId;
		// A read is a value-returning one only if the caller asked for at least one member inside
		// this bit range; the extra bits OR-ed in below never change this decision.
		boolean isReturnVInfo = (sordC & 0x79F007FFFFFFFL) != 0L;
		if ((editInfoC & 0x10L) != 0L)
			sordC |= 0x2000L;
		if ((editInfoC & 0x400L) != 0L)
			sordC |= 0x8L;
		if ((editInfoC & 0x1000L) != 0L)
			sordC |= 0x2008L;
		if (!lockWhat.equals(LockC.NO))
			sordC |= 0x40000L;
		// Members needed for the access check are added only when something is read at all. A zero
		// mask skips the read block, so only the edit info is filled.
		if (sordC != 0L)
			sordC |= AccCtrl.getRequiredMembers();
		// The mask is normalised after every OR above, so that bits added for edit info, locking
		// and access all pass through the same validation.
		sordC = SordDBHelper.makeValidMembersForRead(sordC);
		if (log.isDebugEnabled())
			log.debug("valid members sordC=" + sordC);
		if (sordC != 0L) {
			if (log.isDebugEnabled())
				log.debug("first try to read");
			AccessDeniedException accEx = null;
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
			// This runs even when the first read was denied and sord is still null. Its result
			// overrides the caller's extendAccess argument, so both public helpers end up on the
			// same path.
			extendAccess = maybeExtendAccess(ec, dbMx, objIdExpr, sord);
			if (log.isDebugEnabled())
				log.debug("extendAccess=" + extendAccess);
			if (extendAccess) {
				// The access cache is cleared before the second read. Otherwise the re-read could
				// reuse the cached denial from the first attempt.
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
				// The first denial is thrown again only when access was not extended. An extended
				// read that fails raises not-found instead.
				throw accEx;
			}
			// The lock request is adjusted to what the current access allows before locking. The
			// result is checked again, because it may have turned into NO.
			lockWhat = ExecMisc.makeValidLockZ(lockWhat, ec.getAcc(false), false);
			if (!lockWhat.equals(LockC.NO)) {
				internalLockSord(ec, dbMx, sord, true, lockWhat);
				dispatchSordEvent(ec, sord, 2);
			}
			if (isReturnVInfo) {
				if (log.isDebugEnabled())
					log.debug("return vinfo");
				ed.setSord(sord);
				updateDisplayMembers(ec, sord, sordC, false);
			}
		}
		// When nothing was read, mask "0" and type 1 are passed so that fillEditInfo still gets
		// usable defaults.
		fillEditInfo(ec, (sord != null) ? Integer.toString(sord.getMask()) : "0", ed, editInfoC, ec.getAcc(false),
				(sord != null) ? sord.getType() : 1);
		if (log.isDebugEnabled())
			log.debug(")internalCheckoutSordHelper");
		return ed;
	}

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
					// Lines of type 3006 are not read individually. They only cause the USERLIST
					// list to be added once.
					if (dmls[i].getType() == 3006) {
						checkoutUserListKeywords = true;
						continue;
					}
					try {
						Keyword kw = KeywordDBHelper.readWithoutChildren(dbMx, new KeywordId(dmls[i].getKey()), null,
								0);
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
	 * Standard lists are added under a fixed id. Because they go through the same map, a mask line
	 * with the same id is replaced.
	 */
	private void addStdKeyword(ExecContext ec, HashMap<String, Keyword> mapKeywords, ResourceBundle res, String kwid)
			throws IXException {
		Keyword kw = new Keyword();
		kw.setId(kwid);
		ec.si().getExecAll().execKeyword.makeTextForRootKeyword(res, kw);
		mapKeywords.put(kw.getId(), kw);
	}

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

	private Sord readOneSordAndSupplementalData(ExecContext ec, String objId, DB dbMx, long sordC, LockZ lockWhat,
			SordReadCtrl readCtrl) throws IXException, IXException, SQLException, AMException, SQLStringTooLong,
			LockException, AccessDeniedException {
		if (log.isDebugEnabled())
			log.debug("readOneSordAndSupplementalData(");
		SordsMap sords = new SordsMap();
		Sord sord = new Sord();
		if (log.isDebugEnabled())
			log.debug("sord.read ...");
		// A numeric id and a GUID are keyed differently in the map. Any other form is not-found.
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
		if (sords.size() == 0) {
			if (log.isDebugEnabled())
				log.debug("not found");
			// If nothing was read, one retry is made through
			// retryReadSordIfAdministrativeFolderNotExist. The result stays null only if the map
			// is still empty afterwards.
			retryReadSordIfAdministrativeFolderNotExist(dbMx, sords, objId, sordC, ec);
			if (sords.size() == 0)
				sord = null;
		}
		if (log.isDebugEnabled())
			log.debug(")readOneSordAndSupplementalData=" + sord);
		return sord;
	}

	public SordsMap readSordsAndSupplementalData(ExecContext ec, DB dbMx, SordsMap sords, long sordC,
			LockZ lockWhat, SordReadCtrl readCtrl, boolean raiseAccessDeniedException) throws SQLException, IXException,
			AccessDeniedException {
		if (log.isDebugEnabled())
			log.debug("readSordsAndSupplementalData(");
		long t1 = System.currentTimeMillis();
		// An interrupted thread gets an empty map, which callers treat as not found.
		// Thread.interrupted also clears the flag.
		if (Thread.interrupted())
			return new SordsMap();
		sords = SordDBHelper.readSordsData(dbMx, sords, sordC, readCtrl);
		if (log.isDebugEnabled())
			log.debug("check access ...");
		for (Iterator<Sord> it = sords.values().iterator(); it.hasNext();) {
			if (Thread.interrupted())
				return new SordsMap();
			Sord sord = it.next();
			// On a mask cache miss, the cache is invalidated once and looked up again, so a mask
			// created after caching is still found.
			DocMaskDBHelper docMaskH = ec.getCache().getMask(Integer.toString(sord.getMask()), false);
			if (docMaskH == null) {
				ec.invalidateCache(1);
				docMaskH = ec.getCache().getMask(Integer.toString(sord.getMask()), false);
			}
			boolean succ = true;
			if (docMaskH != null) {
				DocMask dm = docMaskH.getDocMask();
				// The return value is only logged. With raiseAccessDeniedException set, a denial
				// leaves through the exception instead.
				succ = ec.getAcc(raiseAccessDeniedException).accessRead(sord, dm, sordC);
				// When locking types 254 and above, the path comes from the mask's default path.
				// If that is 0, the cache's standard path is used.
				if (sord.getType() >= 254 && lockWhat != null && !lockWhat.equals(LockC.NO)) {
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
				// A sord whose mask cannot be found even after the refresh gets mask 0 and is not
				// access-checked here.
				log.warn("Sord.id=" + sord.getId() + ", DocMask.id=" + sord.getMask() + " not found.");
				sord.setMask(0);
			}
			if (log.isDebugEnabled())
				log.debug("check access: " + succ);
		}
		// Work versions and file names are read only after the access loop, and only for the bits
		// that need them.
		if ((sordC & (0x4000000000000L | 0x300000000000L)) != 0L)
			readWorkVersionsOfSords(ec, dbMx, sords, sordC);
		if ((sordC & 0x80000000000L) != 0L)
			ensureFileName(sords, sordC);
		long t2 = System.currentTimeMillis();
		if (log.isDebugEnabled())
			log.debug("read supplemental=" + (t2 - t1));
		if (log.isDebugEnabled())
			log.debug(")readSordsAndSupplementalData");
		return sords;
	}
}
