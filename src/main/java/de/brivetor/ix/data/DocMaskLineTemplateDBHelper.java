package de.brivetor.ix.data;

import de.brivetor.ix.client.CheckInDocMaskLineTemplateOptions;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.DocMaskLineTemplate;
import de.brivetor.ix.client.DocMaskLineTemplateC;
import de.brivetor.ix.client.DocMaskLineTemplateDataC;
import de.brivetor.ix.client.DocMaskLineTemplateZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.TimeStamp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocMaskLineTemplateDBHelper extends DocMaskLineTemplateDataDBHelper {

	private static final int INSERT_RETRIES = 100;
	private static Logger log = LoggerFactory.getLogger(DocMaskLineTemplateDBHelper.class);

	public DocMaskLineTemplateDBHelper(DocMaskLineTemplate value) {
		super(value);
	}

	public DocMaskLineTemplateDBHelper() {
		super(new DocMaskLineTemplate());
	}

	public DocMaskLineTemplateDBHelper(DocMaskLineTemplateDBHelper rhs) {
		super(rhs);
	}

	public static DocMaskLineTemplateDBHelper fromValue(DocMaskLineTemplate v) {
		DocMaskLineTemplateDBHelper h;

		if (v == null)
			throw new IllegalArgumentException("v must not be null");

		h = (DocMaskLineTemplateDBHelper) v.getDbHelper();

		if (h == null)
			v.setDbHelper(h = new DocMaskLineTemplateDBHelper(v));

		return h;
	}

	public boolean write(DB db, long lockC, long nMembers) throws SQLException, LockException {
		DocMaskLineTemplate obj = getValue();

		boolean bIsNew = obj.getId() <= 0;

		try {
			db.beginTransaction();

			/**
			 * ensure that the ID is unique
			 */
			boolean bInserted = false;
			// During a replication import the incoming timestamps are kept. Only local writes
			// stamp the object and set the 0x20000 member bit for new rows.
			if (!db.repl.isReplImport()) {
				/**
				 * create timestamp
				 */
				obj.setTStamp((new TimeStamp()).toString());
				if (bIsNew) {
					obj.setTStampSync("0");
					nMembers |= 0x20000L;
				} else {
					nMembers &= ~0x20000L;
				}
			}
			// Bit 0x10000 is always added, so every write also carries the timestamp column, even
			// during a replication import.
			nMembers |= 0x10000L;

			// Only bits inside the 0x7ffff mask (19 bits) are passed to the data layer. If none
			// remain, nothing is written, but the transaction is still committed.
			long lineTemplDataMembers = nMembers & 0x7ffffL;
			if (lineTemplDataMembers != 0) {
				// differ between inserting new object and updating existing
				// one.
				if (bIsNew) {
					int retries = INSERT_RETRIES;
					SQLException expt = null;
					// Loop draws a fresh id from the mask-number sequence and retries the insert
					// until it succeeds, at most INSERT_RETRIES (100) times. Each pass clears
					// expt, so only the failure of the last attempt survives.
					do {
						int lineno = db.getDBSequences().getNextMaskno(db);
						obj.setId(lineno);
						try {
							bInserted = true;
							expt = null;
							super.insert(db, lineTemplDataMembers);
						} catch (SQLException e) {
							bInserted = false;
							expt = e;
						}
					} while (!bInserted && --retries > 0);

					// After 100 failed attempts the last SQLException is rethrown, and the catch
					// below rolls the transaction back.
					if (expt != null)
						throw expt;
				} else {// existing template
					// A false result from the base write (for example a lock mismatch) returns
					// false. The finally block still ends the transaction, but no commit or
					// rollback happens on this path.
					if (!super.write(db, lockC, lineTemplDataMembers))
						return false;
				}
			}

			db.commit();
		} catch (SQLException e) {
			db.rollback();
			throw e;
		} catch (LockException e) {
			db.rollback();
			throw e;
		} catch (Throwable e) {
			db.rollback();
			throw new SQLException(e.toString());
		} finally {
			db.endTransaction();
		}

		return true;
	}

	public boolean insert(DB db, long nMembers) throws SQLException, LockException {
		DocMaskLineTemplate obj = getValue();

		// set to null for inserting
		obj.setId(-1);
		obj.setLockId(-1);

		nMembers |= 0x40L;
		// Marks every member as changed so that the full row is persisted.
		addChangedMembers(4503599627370495L);

		return write(db, LockC.bsetFORCE, nMembers);
	}

	public void lock(DB db, boolean lockNotUnlock, long lockC) throws SQLException, LockException {
		// Locking stores the current user id in the lock column, and unlocking stores -1. Only the
		// lock member (64) is written.
		getValue().setLockId(lockNotUnlock ? db.getUserId() : -1);
		write(db, lockC, DocMaskLineTemplateDataC.mbLockId);
	}

	/**
	 * Collects the lines which use the template key lkey, grouped by their
	 * doc-masks, into dmlMap.
	 * 
	 * @param db
	 * @param lkey
	 * @param dmlMap
	 */
	private void getUpdatedLines(DB db, String lkey, HashMap<DocMask, ArrayList<DocMaskLine>> dmlMap) throws SQLException {
		DBRow dbis[] = new DBRow[2];
		dbis[0] = new DocMaskLineDBHelper();
		dbis[1] = new DocMaskDBHelper();
		long selectors[] = new long[2];
		selectors[0] = 524287L;
		selectors[1] = 82179L;
		DBResultSet rs = null;
		DBWhere where = new DBWhere(db);
		where.add("linekey=?", new WString(lkey, true)).add(" and t0.maskno=t1.maskno");
		DocMaskDBHelper dmH = null;
		DocMaskLineDBHelper dmlH = null;
		String from = "masklines,docmasks ";
		HashMap<Integer, DocMask> dmMap = new HashMap<Integer, DocMask>();
		try {
			rs = db.findP(dbis, from, where, null, selectors);
			while (rs.next()) {
				dbis = rs.getObjs(dbis);
				dmlH = new DocMaskLineDBHelper((DocMaskLineDBHelper) dbis[0]);
				dmH = new DocMaskDBHelper((DocMaskDBHelper) dbis[1]);
				DocMaskLine dml = dmlH.getValue();
				DocMask dm = dmH.getValue();
				// Rows of one doc mask must map to one DocMask instance, because the instance is
				// used as the key of dmlMap. Otherwise each line row would form its own group and
				// lock the same mask repeatedly.
				if (dmMap.containsKey(dm.getId())) {
					dm = dmMap.get(dm.getId());
				} else
					dmMap.put(dm.getId(), dm);

				if (!dmlMap.containsKey(dm)) {
					dmlMap.put(dm, new ArrayList<DocMaskLine>());
				}
				dmlMap.get(dm).add(dml);
			}
		} finally {
			if (rs != null)
				rs.close();
		}
	}

	/**
	 * Updates all current lines, which are based on this line template, in
	 * doc-masks if the members of the line template was changed in given
	 * configuration by the options (opts).
	 * 
	 * @param db
	 * @param dmltDBOld
	 *            the line template as it was in database before it was changed
	 * @param opts
	 *            describes configuration of update
	 * @return true if any lines were found
	 * @throws SQLException
	 * @throws LockException
	 * @throws SQLStringTooLong
	 */
	public boolean updateLineMembers(DB db, DocMaskLineTemplate dmltDBOld,
			CheckInDocMaskLineTemplateOptions opts) throws SQLException, LockException, SQLStringTooLong {

		// dmlt is modified line template in user interface, not in DB, yet
		DocMaskLineTemplate dmltInput = getValue();
		// dmlt as it will stored in DB
		DocMaskLineTemplate dmltDBNew = readTemplateFromDB(db, dmltInput.getId());
		// The member bits are computed from the old DB state and the user input. The values
		// themselves are then taken from dmltDBNew, the template as re-read from the database.
		long dmltC = getMembersToUpdate(dmltDBOld, dmltInput, opts);
		HashMap<DocMask, ArrayList<DocMaskLine>> dmlMap = new HashMap<DocMask, ArrayList<DocMaskLine>>();
		getUpdatedLines(db, dmltDBOld.getKey(), dmlMap);

		// lock doc-masks of found lines
		ArrayList<DocMask> lockedMasks = new ArrayList<DocMask>();
		boolean linesUpdated = false;
		try {
			for (DocMask dm : dmlMap.keySet()) {
				DocMaskDBHelper.fromValue(dm).lock(db, true, 4L);
				lockedMasks.add(dm);
			}
			for (DocMask dm : dmlMap.keySet()) {
				ArrayList<DocMaskLine> dmlList = dmlMap.get(dm);
				for (DocMaskLine dml : dmlList) {
					updateOneLine(db, dmltDBNew, dmltDBOld, dml, dmltC, opts.getKeepModifiedLineMembers());
				}
			}
			linesUpdated = true;
		} finally {
			if (!linesUpdated) {
				for (DocMask dm : lockedMasks) {
					try {
						DocMaskDBHelper.fromValue(dm).lock(db, false, 1L);
					} catch (Exception e) {
						log.warn("Cannot release lock of doc mask " + dm.getId(), e);
					}
				}
			}
		}
		// release lock doc-masks, create audit record
		for (DocMask dm : dmlMap.keySet()) {
			DocMaskDBHelper.fromValue(dm).lock(db, false, 1L);
			notifyDocMaskChanged(db, dm);
		}
		// Returns false when no line uses the old key. In that case no mask was locked.
		return dmlMap.size() > 0;
	}

	/**
	 * Stores into audit-trail the change of the given doc-mask.
	 * @param db
	 * @param docMask
	 * @throws SQLException 
	 */
	private void notifyDocMaskChanged(DB db, DocMask docMask) throws SQLException {
		db.report.info(571, 0, docMask.getId(), 0, docMask.getName());
		if (db.repl.isRepl()) {
			db.repl.info(docMask.getTStamp(), 131072, docMask.getGuid(), 0, "");
		}
	}

	/**
	 * Extracts bits DocMaskLineTemplateC.mbXXX of which the opts-[Onlymodified-]Variables passed in
	 * CheckInDocMaskLineTemplateOptions were set, in order to update the lines
	 * associated with given DocMaskLineTemplate.
	 * 
	 * @param dmltDB
	 *            the line template as it was in database before values of
	 *            members of lock-z were written into template.
	 * @param dmlt
	 *            the line template whose members described in lock-z should be
	 *            used to update
	 * @param opts
	 *            the options given when template update is called.
	 * @return the member bits to update
	 */
	public long getMembersToUpdate(DocMaskLineTemplate dmltDB, DocMaskLineTemplate dmlt,
			CheckInDocMaskLineTemplateOptions opts) {
		long dmltC = 0;
		DocMaskLineTemplateZ dmltZ = opts.getDmltZ();
		// The member set is chosen by priority: an explicit dmltZ wins, then the per-field diff
		// when only modified members are requested, and otherwise all members.
		if (dmltZ == null) {
			if (opts.getOnlyModifiedTemplateMembers()) {

				DocMaskLineTemplateDBHelper dmltDBH = DocMaskLineTemplateDBHelper.fromValue(dmltDB);
				DocMaskLineTemplateDBHelper dmltH = DocMaskLineTemplateDBHelper.fromValue(dmlt);
				// Each differing field sets its member bit. For example, if only name and max
				// changed, the result is 4 | 0x20 = 0x24.
				if (!dmltDB.getAcl().equals(dmlt.getAcl()))
					dmltC |= 0x1000L;
				if (dmltDBH.getRawFlags() != dmltH.getRawFlags())
					dmltC |= 0x100L;
				if (dmltDB.getType() != dmlt.getType())
					dmltC |= 2L;
				if (!dmltDB.getComment().equals(dmlt.getComment()))
					dmltC |= 0x200L;
				if (!dmltDB.getCommentTranslationKey().equals(dmlt.getCommentTranslationKey()))
					dmltC |= 0x2000L;
				if (!dmltDB.getDefaultValue().equals(dmlt.getDefaultValue()))
					dmltC |= 0x400L;
				if (!dmltDB.getExternalData().equals(dmlt.getExternalData()))
					dmltC |= 0x800L;
				if (!dmltDB.getKey().equals(dmlt.getKey()))
					dmltC |= 8L;
				if (dmltDB.getMax() != dmlt.getMax())
					dmltC |= 0x20L;
				if (dmltDB.getMin() != dmlt.getMin())
					dmltC |= 0x10L;
				if (!dmltDB.getName().equals(dmlt.getName()))
					dmltC |= 4L;
				if (!dmltDB.getNameTranslationKey().equals(dmlt.getNameTranslationKey()))
					dmltC |= 0x4000L;
				if (!dmltDB.getServerScriptName().equals(dmlt.getServerScriptName()))
					dmltC |= 0x8000L;
				if (!dmltDB.getValidateExpression().equals(dmlt.getValidateExpression()))
					dmltC |= 0x40000L;
			} else {
				dmltC = DocMaskLineTemplateC.mbAll.getBset();
			}
		} else {
			dmltC = dmltZ.getBset();
		}
		return dmltC;
	}

	/**
	 * Sets all members of DocMaskLine given in parameter dml according to setting of the template dmltDBNew.
	 * 
	 * @param db
	 * @param dmltDBNew
	 * @param dmltDBOld
	 * @param dml
	 * @param dmltC
	 * @param keepModifiedLineMembers
	 * @throws SQLException
	 * @throws LockException
	 * @throws SQLStringTooLong
	 */
	private void updateOneLine(DB db, DocMaskLineTemplate dmltDBNew, DocMaskLineTemplate dmltDBOld, DocMaskLine dml,
			long dmltC, boolean keepModifiedLineMembers) throws SQLException, LockException, SQLStringTooLong {

		// A line member that already differs from the old template counts as locally modified. Its
		// bit is cleared so the template value does not overwrite it. For example, with dmltC 0x24
		// and a custom name on the line, only 0x20 (max) remains.
		if (keepModifiedLineMembers) {
			if (!dmltDBOld.getComment().equals(dml.getComment()))
				dmltC &= ~0x200L;
			if (!dmltDBOld.getCommentTranslationKey().equals(dml.getCommentTranslationKey()))
				dmltC &= ~0x2000L;
			if (!dmltDBOld.getDefaultValue().equals(dml.getDefaultValue()))
				dmltC &= ~0x400L;
			if (!dmltDBOld.getExternalData().equals(dml.getExternalData()))
				dmltC &= ~0x800L;
			if (!dmltDBOld.getKey().equals(dml.getKey()))
				dmltC &= ~8L;
			if (dmltDBOld.getMax() != dml.getMax())
				dmltC &= ~0x20L;
			if (dmltDBOld.getMin() != dml.getMin())
				dmltC &= ~0x10L;
			if (!dmltDBOld.getName().equals(dml.getName()))
				dmltC &= ~4L;

			if (!dmltDBOld.getAcl().equals(dml.getAcl()))
				dmltC &= ~0x1000L;
			if (!dmltDBOld.getNameTranslationKey().equals(dml.getNameTranslationKey()))
				dmltC &= ~0x4000L;
			if (!dmltDBOld.getServerScriptName().equals(dml.getServerScriptName()))
				dmltC &= ~0x8000L;

			if (!dmltDBOld.getValidateExpression().equals(dml.getValidateExpression()))
				dmltC &= ~0x40000L;

			if (dmltDBOld.getType() != dml.getType())
				dmltC &= ~2L;

			DocMaskLineTemplateDBHelper dmltH = DocMaskLineTemplateDBHelper.fromValue(dmltDBOld);
			DocMaskLineDBHelper dmlH = DocMaskLineDBHelper.fromValue(dml);
			if (dmltH.getRawFlags() != dmlH.getRawFlags())
				dmltC &= ~0x100L;
		}

		if ((dmltC & 0x200L) != 0)
			dml.setComment(dmltDBNew.getComment());
		if ((dmltC & 0x2000L) != 0)
			dml.setCommentTranslationKey(dmltDBNew.getCommentTranslationKey());
		if ((dmltC & 0x400L) != 0)
			dml.setDefaultValue(dmltDBNew.getDefaultValue());
		if ((dmltC & 0x800L) != 0)
			dml.setExternalData(dmltDBNew.getExternalData());
		if ((dmltC & 8L) != 0)
			dml.setKey(dmltDBNew.getKey());
		if ((dmltC & 2L) != 0)
			dml.setType(dmltDBNew.getType());
		if ((dmltC & 0x20L) != 0)
			dml.setMax(dmltDBNew.getMax());
		if ((dmltC & 0x10L) != 0)
			dml.setMin(dmltDBNew.getMin());
		if ((dmltC & 4L) != 0)
			dml.setName(dmltDBNew.getName());
		if ((dmltC & 0x1000L) != 0)
			dml.setAcl(dmltDBNew.getAcl());
		if ((dmltC & 0x4000L) != 0)
			dml.setNameTranslationKey(dmltDBNew.getNameTranslationKey());
		if ((dmltC & 0x8000L) != 0)
			dml.setServerScriptName(dmltDBNew.getServerScriptName());
		if ((dmltC & 0x40000L) != 0)
			dml.setValidateExpression(dmltDBNew.getValidateExpression());
		// Bit 0x100 covers all flag fields together, so they are always copied as one group.
		if ((dmltC & 0x100L) != 0) {
			dml.setOnlyBuzzwords(dmltDBNew.isOnlyBuzzwords());
			dml.setPrefixAsterix(dmltDBNew.isPrefixAsterix());
			dml.setPostfixAsterix(dmltDBNew.isPostfixAsterix());
			dml.setHidden(dmltDBNew.isHidden());
			dml.setReadOnly(dmltDBNew.isReadOnly());
			dml.setImportant(dmltDBNew.isImportant());
			dml.setVersion(dmltDBNew.isVersion());
			dml.setTranslate(dmltDBNew.isTranslate());
			dml.setDisableWordWheel(dmltDBNew.isDisableWordWheel());
			dml.setInherit(dmltDBNew.isInherit());
			dml.setNotTokenized(dmltDBNew.isNotTokenized());
			dml.setExcludeFromISearch(dmltDBNew.isExcludeFromISearch());
			dml.setInheritFromParent(dmltDBNew.isInheritFromParent());
			dml.setRequired(dmltDBNew.isRequired());
		}

		// Only members marked as changed by the setters above are written, under an existing lock.
		DocMaskLineDBHelper dmlH = DocMaskLineDBHelper.fromValue(dml);
		dmlH.write(db, LockC.YES.getBset(), dml.getChangedMembers());
	}

	public int updateObjKeys(DB db, String oldKey, String newKey)
			throws SQLException {
		if (log.isDebugEnabled()) {
			log.debug("updateObjKeys(oldKey={}, newKey={}", oldKey, newKey);
		}
		DBWhere where = new DBWhere(db);
		where.add("update  objkeys set okeyname=?", new WString(newKey, true));
		where.add(" where okeyname=?", new WString(oldKey, true));
		int count = 0;
		try {
			count = where.executeUpdate();
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")updateObjKeys=" + count);
			}
		}
		return count;
	}

	public static DocMaskLineTemplate readTemplateFromDB(DB db, int id)
			throws SQLException {
		DocMaskLineTemplate dmltDB = null;
		dmltDB = new DocMaskLineTemplate();
		dmltDB.setId(id);
		// Returns null when no row exists with this id.
		if (!fromValue(dmltDB).read(db, DocMaskLineTemplateDataC.mbAllMembers))
			return null;
		return dmltDB;
	}

	public static boolean existsDMLTKeyInDB(DB db, String key, long dmltC, LockZ lockZ)
			throws SQLException {
		// With a single key this reads the template with that key. The result is false when the
		// key is absent or is a single non-alphanumeric character, since such keys are skipped.
		DocMaskLineTemplate dmlts[] = checkoutDocMaskLineTemplates(db, new String[] { key }, dmltC, lockZ);
		boolean result = false;
		if (dmlts.length > 0)
			result = true;
		return result;
	}

	/**
	 * Checks whether this template instance has valid maximum values, if the template represents a numeric type of value. 
	 * Returns true if maximum length is valid and otherwise false.
	 * If a message is available, most of the time, in case a value is invalid, that message will be set in index 0 of rMsg.
	 * If there is no message, rMsg[0] remains unchanged.  
	 * 
	 * @param rMsg is an array of String and mustn't be <code>null</code> and its length must be at least 1.
	 */
	public boolean checkMaxForNumericType(String[] rMsg) {
		boolean succ = true;
		int dmlType = getValue().getType();
		int max = getValue().getMax();
		
		
		if (DocMaskLineDBHelper.isNumberType(dmlType)) {
			int minChars = DocMaskLineDBHelper.getMinCharsForNumericType(dmlType);
			// Only numeric types with a positive minimum width are checked. rMsg[0] is written
			// only on failure.
			if (minChars > 0 && max < minChars) {
				
				int fractionDigits = Math.max(0, DocMaskLineDBHelper.getMaxFractionDigits(dmlType));
				rMsg[0] = "max must be greater or equal to " + minChars + " in order to store a numeric value with " + fractionDigits + " decimal places.";
				
				succ = false;
			}
		}
		
		return succ;
	}

	private static DBWhere createWhereClauseForGroups(DB db, String[] groups) {
		DBWhere where = new DBWhere(db);
		// A null or empty group list yields no condition, so every template is selected.
		if (groups != null && groups.length > 0) {
			where.add("linekey in ?", new DBWhere.In("docmasklinetemplate", "linekey", Arrays.asList(groups)));
		}
		return where;
	}

	/**
	 * Reads DocMaskLineTemplate instances corresponding to the given keys, if groups is not null or empty, otherwise
	 * returns all existing templates. Templates whose key is a single non-alphanumeric character are skipped.
	 * 
	 * @param db
	 * @param groups
	 * @param dmltC
	 * @param lockZ
	 * @return the found templates
	 * @throws SQLException
	 */
	static public DocMaskLineTemplate[] checkoutDocMaskLineTemplates(DB db, String[] groups, long dmltC, LockZ lockZ)
			throws SQLException {
		ArrayList<DocMaskLineTemplate> result = new ArrayList<DocMaskLineTemplate>();

		DBWhere where = createWhereClauseForGroups(db, groups);
		ArrayList<DocMaskLineTemplateDBHelper> arrDmltH = db.findArrayP(DocMaskLineTemplateDBHelper.class, null, null, where,
				"mlineno,linekey", dmltC);

		ObjKeyDataDBHelper okeyH = new ObjKeyDataDBHelper();
		for (DocMaskLineTemplateDBHelper dmltH : arrDmltH) {
			DocMaskLineTemplate dmlt = dmltH.getValue();
			// Templates whose key is a single non-alphanumeric character are left out of the
			// result.
			if (dmlt.getKey().length() == 1 && !Character.isLetterOrDigit(dmlt.getKey().charAt(0))) {
				continue;				
			}

			// For non-numeric types a stored max of 0 is replaced by the object-key data length.
			// This applies to the returned objects only and is not written back.
			if (!DocMaskLineDBHelper.isNumberType(dmlt.getType()) && dmltH.getValue().getMax() == 0) {
				// if max is 0, use the data length of the object keys
				dmltH.getValue().setMax(okeyH.getLnData());
			}
			result.add(dmlt);
		}
		return result.toArray(new DocMaskLineTemplate[0]);
	}

	public static void copyConstants(DocMaskLineTemplateC constObj) {
		DocMaskLineTemplateDataDBHelper.copyConstants(constObj);
		constObj.setLnAcl(constObj.getLnInternalAcl());
	}

	public void updateRawMembers(boolean save, long nMembers) {
		if(log.isDebugEnabled()) {
			log.debug("updateRawMembers(save=" + save);
		}
		DocMaskLineTemplate dmlt = getValue();
		// DocMaskLine serves as an adapter so the raw flag and type conversions of
		// DocMaskLineDBHelper can be reused for templates.
		DocMaskLine dml = new DocMaskLine(dmlt);
		updateAcl(save, nMembers);
		if(save) { 
			if ((nMembers & 2L) != 0)
				setRawType(dml.getType() - DocMaskLineC._TYPE_TYPE_ID);
			if ((nMembers & 0x100L) != 0) {
				int rawFlags = DocMaskLineDBHelper.getRawFlags(dml);
				setRawFlags(rawFlags);
			}
		} else {
			if ((nMembers & 2L) != 0)
				dmlt.setType(rawType + DocMaskLineC._TYPE_TYPE_ID);
			if ((nMembers & 0x100L) != 0) {
				// On read, the raw flags are decoded into the adapter line and then copied onto
				// the template, because the adapter does not share flag fields with dmlt.
				DocMaskLineDBHelper.setRawFlags(dml, getRawFlags());
				transferFlagVariables(dml, dmlt); 
			}
		}
		if(log.isDebugEnabled()) {
			log.debug(")updateRawMembers");
		}
	}
	
	private void transferFlagVariables(DocMaskLine dml, DocMaskLineTemplate dmlt) {
		dmlt.setOnlyBuzzwords(dml.isOnlyBuzzwords() );
		dmlt.setPrefixAsterix(dml.isPrefixAsterix() );
		dmlt.setPostfixAsterix(dml.isPostfixAsterix() );
		dmlt.setHidden(dml.isHidden() );
		dmlt.setReadOnly(dml.isReadOnly() );
		dmlt.setImportant(dml.isImportant() );
		dmlt.setVersion(dml.isVersion() );
		dmlt.setTranslate(dml.isTranslate() );
		dmlt.setDisableWordWheel(dml.isDisableWordWheel() );
		dmlt.setInherit(dml.isInherit() );
		dmlt.setNotTokenized(dml.isNotTokenized() );
		dmlt.setExcludeFromISearch(dml.isExcludeFromISearch() );
		dmlt.setInheritFromParent(dml.isInheritFromParent() );
		dmlt.setRequired(dml.isRequired() );
	}

	private void updateAcl(boolean save, long nMembers) {
		if ((nMembers & 0x1000L) != 0) {
			DocMaskLineTemplate dmlt = getValue();
			if (save) {
				setInternalAcl(dmlt.getAcl());
			} else {
				dmlt.setAcl(getInternalAcl());
			}
		}
	}

	@Override
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException {
		int n = super.fromResultSet(db, rs, nMembers, nStartCol);
		// Raw columns are converted to API fields after the base class has filled them.
		updateRawMembers(false, nMembers);
		return n;
	}
	
	@Override
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
			throws SQLException, SQLStringTooLong {
		// API fields must be converted to raw columns before the base class binds them, or stale
		// raw values would be saved.
		updateRawMembers(true, nMembers);
		return super.prepareStatement(db, pstmt, nMembers, nStartCol);
	}
	
	public static boolean deleteMaskLineTemplates(DB db, String[] groups, long lockC) throws SQLException {
		// Returns false without deleting anything when no groups are given, so a missing list
		// never removes every template.
		if (groups == null || groups.length == 0)
			return false;
		DBWhere where = new DBWhere(db);
		where.add("delete from docmasklinetemplate where linekey in ?",
				new DBWhere.In("docmasklinetemplate", "linekey", Arrays.asList(groups)));
		where.executeUpdate();
		return true;
	}

	/**
	 * Returns true if given String name is a valid name for a DocMaskLineTemplate, otherwise return false;
	 * 
	 * @param name
	 * @return true if the name is valid
	 */
	public static boolean isValidName(String name) {
		if (name == null || name.isEmpty())
			return false;
		// A valid name starts with an ASCII letter, followed by letters, digits or underscores.
		// For example, "A_1" is valid, while "1A" and "A-B" are not.
		String regex = "^[a-zA-Z]\\w*$";
        return name.matches(regex);
	}

	public static void createMissingMaskLineTemplates(DBConnection db) throws SQLException, LockException, SQLStringTooLong {
		DBWhere where = new DBWhere(db).add(" linekey not in (select linekey from docmasklinetemplate) ");
		ArrayList<DocMaskLineDBHelper> dmlHArr = db.findArrayP(DocMaskLineDBHelper.class, null, null,
				where, "maskno, mlineno", 262143L);
		HashSet<String> keyList = new HashSet<String>();
		
		for (DocMaskLineDBHelper dmlH : dmlHArr) {
			DocMaskLine dml = dmlH.getValue();
			// Only the first line per key (ordered by maskno, mlineno) becomes the template. Later
			// duplicates and keys that are not valid names are skipped.
			if (keyList.contains(dml.getKey()) || !isValidName(dml.getKey())) 
				continue;
			if (log.isInfoEnabled())
				log.info("Create keywording form template for " + dml.getKey());
			keyList.add(dml.getKey());
			DocMaskLineTemplate dmlt = new DocMaskLineTemplate();
			
			// The id is preset here, but insert() resets it to -1, so write() draws a new sequence
			// number anyway.
			int lineno = ((DBSequences) db.getDBSequences()).getNextMaskno(db);
	        dmlt.setId(lineno);
			
			dmlt.setAcl(dml.getAcl());
			dmlt.setAclItems(dml.getAclItems());
			dmlt.setComment(dml.getComment());
			dmlt.setCommentTranslationKey(dml.getCommentTranslationKey());
			dmlt.setDefaultValue(dml.getDefaultValue());
			dmlt.setDisableWordWheel(dml.isDisableWordWheel());
			dmlt.setExternalData(dml.getExternalData());
			dmlt.setHidden(dml.isHidden());
			dmlt.setImportant(dml.isImportant());
			dmlt.setInherit(dml.isInherit());
			dmlt.setInheritFromParent(dml.isInheritFromParent());
			dmlt.setKey(dml.getKey());
			dmlt.setMax(dml.getMax());
			dmlt.setMin(dml.getMin());
			dmlt.setName(dml.getName());
			dmlt.setNameTranslationKey(dml.getNameTranslationKey());
			dmlt.setNotTokenized(dml.isNotTokenized());
			dmlt.setExcludeFromISearch(dml.isExcludeFromISearch());
			dmlt.setOnlyBuzzwords(dml.isOnlyBuzzwords());
			dmlt.setPostfixAsterix(dml.isPostfixAsterix());
			dmlt.setPrefixAsterix(dml.isPrefixAsterix());
			dmlt.setReadOnly(dml.isReadOnly());
			dmlt.setServerScriptName(dml.getServerScriptName());
			dmlt.setTranslate(dml.isTranslate());
			dmlt.setType(dml.getType());
			dmlt.setVersion(dml.isVersion());
			dmlt.setValidateExpression(dml.getValidateExpression());
			dmlt.setRequired(dml.isRequired());
			
			DocMaskLineTemplateDBHelper dmltH = fromValue(dmlt);
			// The raw key and raw flags are copied directly from the stored line, in addition to
			// the API fields.
			dmltH.setLKey(dmlH.getLKey());
			dmltH.setRawFlags(dmlH.getRawFlags());
			dmltH.insert(db, DocMaskLineTemplateDataC.mbAllMembers);
		}
	}

}
