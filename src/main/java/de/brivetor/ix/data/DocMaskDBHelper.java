/*
 * Persists a DocMask and its lines to the docmasks and masklines tables, building on
 * DocMaskDataDBHelper for the mask row itself. Reading converts raw columns into DocMask fields in
 * fromResultSet, and writing converts them back in prepareStatement, both through
 * updateRawMembers. One helper is cached on each DocMask, so the raw state, position string and
 * parsed auto index live on that helper across calls. write wraps the mask row, new-ID allocation
 * and the full replacement of lines in one transaction. Static methods remove logically deleted
 * masks and create or repair five standard masks with fixed IDs and GUIDs.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskDetails;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.DocMaskLineDataC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.data.DetailUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DocMaskDBHelper extends DocMaskDataDBHelper
{
	private static Log log = LogFactory.getLog(DocMaskDBHelper.class);
	/**
	 * Upper bound on insert attempts for a new mask; each failed insert retries with a freshly
	 * computed maximum ID plus one.
	 */
	private static final int INSERT_RETRIES = 100;

	/**
	 * Parsed form of the mask's index string, built lazily by internalGetAutoIndex and kept for
	 * the life of this helper.
	 */
	private AutoIndex m_autoIndex;

	public DocMaskDBHelper(DocMask value)
	{
		super(value);
	}

	public DocMaskDBHelper()
	{
		super(new DocMask());
	}

	public DocMaskDBHelper(DocMaskDBHelper rhs)
	{
		super(rhs);
	}

	/**
	 * Returns the helper stored in v.dbHelper and creates it on first use, so every caller for the
	 * same DocMask shares one helper and its raw members.
	 */
	public static DocMaskDBHelper fromValue(DocMask v)
	{
		if (v == null)
			throw new IllegalStateException("Sord must not be null.");

		if (v.dbHelper == null)
			v.dbHelper = new DocMaskDBHelper(v);
		return (DocMaskDBHelper) v.dbHelper;
	}

	@Override
	public DocMask toValue()
	{
		DocMask dm = getDocMask();

		DocMaskLine dmls[] = dm.getLines();
		if (dmls != null)
		{
			for (DocMaskLine dml : dm.getLines())
			{
				DocMaskLineDBHelper.fromValue(dml).toValue(); // update raw members
			}
		}

		return dm;
	}

	public DocMask getDocMask()
	{
		return getValue();
	}

	public boolean read(DB db, long nMembers) throws SQLException
	{
		DocMask obj = getValue();

		ObjKeyDataDBHelper okeyH = new ObjKeyDataDBHelper();

		// 0xfffffL and 1048575L are the same mask, so any requested low bit triggers a read of
		// that whole group.
		if ((nMembers & 0xfffffL) != 0)
		{
			if (!super.read(db, 1048575L))
				return false;
		}

		if ((nMembers & DocMaskC.mbMaskLines) != 0)
		{
			// handle mask lines
			DBResultSet rs = null;

			try
			{
				DocMaskLineDBHelper dmlh = new DocMaskLineDBHelper();
				ArrayList<DocMaskLine> arr = new ArrayList<DocMaskLine>(100);
				DBWhere where = new DBWhere(db);
				where.add("maskno=?", getValue().getId());
				// Lines are ordered by mlineno, which fixes the order that setPosInfo later relies
				// on.
				rs = db.findP(dmlh, null, null, where, "mlineno",
						DocMaskLineDataC.mbAllMembers);
				int i = 0;
				while (rs.next())
				{
					// The first row reuses the helper made above; later rows need a new one, or
					// every array entry would share one value.
					if (i++ > 0)
						dmlh = new DocMaskLineDBHelper();
					rs.getObj(dmlh);

					// A non-numeric line with no maximum gets its length from a fresh
					// ObjKeyDataDBHelper.
					if (!dmlh.isNumberType() && (dmlh.getValue().getMax() == 0))
						dmlh.getValue().setMax(okeyH.getLnData());//Length
					arr.add(dmlh.getValue());
				}
				obj.setLines(arr.toArray(new DocMaskLine[arr.size()]));
			}
			finally
			{
				if (rs != null)
					rs.close();
			}

			// Runs after the lines are loaded because setPosInfo distributes the raw position
			// string over the existing lines.
			setPosInfo(getRawPosInfo());
		}

		return true;
	}

	public boolean write(DB db, LockZ lockZ, long nMembers)
			throws SQLException, LockException
	{
		DocMask obj = getValue();

		// A negative ID marks a mask that still has to be inserted; insert forces this by setting
		// the ID to -1.
		boolean bIsNew = (obj.getId() < 0);

		try
		{
			db.beginTransaction();

			// update timestamp
			obj.setTStamp(new TimeStamp().toString());
			// The timestamp bit is forced on so the new TStamp set above is always written.
			nMembers |= 0x4000L; // always update timestamp
			long maskDataMembers = nMembers & 0xfffffffffffffL;

			if (maskDataMembers != 0)
			{
				if ((nMembers & 0x8000L) != 0)
				{
					// Bit 0x8000 rebuilds the raw position string from the current lines before it
					// is stored.
					setRawPosInfo(this.getPosInfoString());
				}

				if (bIsNew)
				{
					// A new mask gets a generated GUID unless the caller both requested the GUID
					// member and supplied a non-empty one.
					if (((nMembers & 0x10000L) == 0)
							|| (obj.getGuid().length() == 0))
					{
						obj.setGuid(GUID.create());
						nMembers |= 0x10000L;
					}

					if ((nMembers & 0x20000L) == 0)
					{
						obj.setDeleted(false);
						nMembers |= 0x20000L;
					}

					// Counts down before testing, so the insert is tried at most 100 times; the
					// hundredth failure rethrows the SQLException.
					int retries = INSERT_RETRIES;
					for (;;)
					{
						// The next ID is the current maximum maskno plus one; a failed insert goes
						// round again and picks up a new maximum.
						int nMaskNo = db.selectMaxP("maskno",
								"docmasks", null);
						obj.setId(nMaskNo + 1);

						SQLException expt = null;
						try
						{
							super.insert(db, maskDataMembers);
						}
						catch (SQLException e)
						{
							expt = e;
							if (--retries > 0) // try again with new id
								continue;

						}

						if (expt != null)
							throw expt;

						break;
					}
				}
				else
				if (!super.write(db, lockZ, maskDataMembers))
					return false;
			}

			DocMaskLine[] lines = obj.getLines();
			// The lines are replaced only when their bit is requested and the array is present:
			// every stored line of the mask is deleted, then all given lines are inserted under
			// the mask's ID.
			if (((nMembers & 0x8000000000000L) != 0) && (lines != null))
			{
				DBWhere cmd = new DBWhere(db);
				cmd.add("delete from masklines where maskno=?", obj.getId());
				cmd.executeUpdate();

				ArrayList<DocMaskLineDBHelper> arr = new ArrayList<DocMaskLineDBHelper>(
						lines.length);
				for (int i = 0; i < lines.length; i++)
				{
					if (lines[i] != null)
					{
						lines[i].setMaskId(obj.getId());
					}

					arr.add(new DocMaskLineDBHelper(lines[i]));
				}

				db.insertArray(arr, DocMaskLineDataC.mbAllMembers);
			}

			db.commit();
		}
		catch (SQLException e)
		{
			db.rollback();
			throw e;
		}
		catch (LockException e)
		{
			db.rollback();
			throw e;
		}
		catch (Throwable e)
		{
			db.rollback();
			throw new SQLException(e.toString());
		}
		finally
		{
			// Runs on every path, including the early false return, which ends the transaction
			// without commit.
			db.endTransaction();
		}

		return true;
	}

	public boolean insert(DB db, long nMembers) throws SQLException,
			LockException
	{
		DocMask obj = getValue();
		obj.setId(-1);
		obj.setLockId(-1);
		// The member bits requested by the caller are widened here; changed members are set to all
		// below so the full mask is written.
		nMembers |= 0x100L;

		// automatically clear flow id if unspecified
		long nChangedMembers = this.getChangedMembers();
		// The flow ID is reset to -1 unless the caller changed it, bit 0x400 of the changed
		// members.
		if ((nChangedMembers & 0x400L) == 0)
		{
			obj.setFlowId(-1);
		}

		this.addChangedMembers(DocMaskC.mbAllMembers);

		return this.write(db, LockC.FORCE, nMembers);
	}

	public boolean deleteLogically(final DB db, LockZ lockZ)
			throws SQLException, LockException
	{
		DocMask obj = getValue();
		// The mask stays in the table; the flag is written only through the status member, and
		// cleanup later removes such rows.
		obj.setDeleted(true);
		write(db, lockZ, DocMaskC.mbStatus);
		return true;
	}

	public static DocMaskDBHelper[] readAll(final DB db, long members)
			throws SQLException
	{
		// Bit 0 is always read along with the requested low 20 bits of the mask row.
		long nMaskDataMembers = (members & 0xfffffL)
				| 1L;

		DBWhere where = new DBWhere(db);
		where.add("maskstatus=?", 0).add(" or ").addIsNull("maskstatus");

		ArrayList<DocMaskDBHelper> arr = db.findArrayP(DocMaskDBHelper.class,
				null, null, where, "maskno", nMaskDataMembers);

		// This clears every low-20 bit that was read, so each read call below skips the mask row
		// and loads only the lines.
		members &= ~nMaskDataMembers;
		if ((members & DocMaskC.mbMaskLines) == DocMaskC.mbMaskLines)
		{
			for (DocMaskDBHelper mask : arr)
			{
				mask.read(db, members);
			}
		}
		return arr.toArray(new DocMaskDBHelper[arr.size()]);
	}

	// -- INTERNAL METHODS ---------------------------------------------------

	public AutoIndex internalGetAutoIndex() throws AutoIndex.ParseException
	{
		DocMask dm = getDocMask();

		// Built only once and only for a non-empty index string; later changes to the index on the
		// DocMask do not rebuild it, and an empty index gives null.
		if ((m_autoIndex == null) && (dm.getIndex().length() != 0))
		{
			m_autoIndex = new AutoIndex(dm.getIndex(), dm.getName());
		}

		return m_autoIndex;
	}

	public DocMaskLine internalGetLineByKey(String key)
	{
		DocMask dm = getDocMask();

		DocMaskLine[] lines = dm.getLines();
		if (lines == null || key == null)
			return null;

		// Matches key case-insensitively and returns the first line that matches; null lines or a
		// null key give null.
		for (int i = 0; i < lines.length; i++)
		{
			if (lines[i].getKey().equalsIgnoreCase(key))
			{
				return lines[i];
			}
		}

		return null;
	}

	public void setPosInfo(String rawPosInfo)
	{
		// loads the position infos of the mask lines
		// from the raw position string

		DocMask dm = getDocMask();

		DocMaskLine[] lines = dm.getLines();
		if ((rawPosInfo == null) || (rawPosInfo.length() == 0) || (lines == null)
				|| (lines.length == 0))
			return;

		// Drops the first character, the version marker written by getPosInfoString, without
		// checking what it is.
		String posInfo = rawPosInfo.substring(1); // remove leading 'A'

		StringTokenizer stok = new StringTokenizer(posInfo, ",");
		for (int lineIdx = 0; (lineIdx < lines.length)
				&& stok.hasMoreTokens(); lineIdx++)
		{
			// Each line takes up to six values in order; an unparsable token is skipped but still
			// uses its slot, and missing tokens leave the remaining values unchanged.
			for (int listIdx = 0; (listIdx < 6)
					&& stok.hasMoreTokens(); listIdx++)
			{
				try
				{
					String tok = stok.nextToken();
					int value = Integer.parseInt(tok);
					DocMaskLineDBHelper line = DocMaskLineDBHelper
							.fromValue(lines[lineIdx]);
					line.setPosInfo(listIdx, value);
				}
				catch (NumberFormatException e)
				{ /* ignore */ }
			}
		}
	}

	public String getPosInfoString()
	{
		// builds the raw position string from the
		// position infos of the mask lines

		DocMask dm = getDocMask();

		DocMaskLine[] lines = dm.getLines();
		if (lines == null || lines.length == 0)
			return "";

		final String version = "A";
		// Reserves about 18 characters per line for its six comma-separated values.
		StringBuilder sbuf = new StringBuilder(lines.length * 18);

		sbuf.append(version);
		for (int lineIdx = 0; lineIdx < lines.length; lineIdx++)
		{
			for (int listIdx = 0; listIdx < 6; listIdx++)
			{
				DocMaskLineDBHelper line = DocMaskLineDBHelper
						.fromValue(lines[lineIdx]);
				int value = line.getPosInfos(listIdx);

				// A comma goes before every value except the very first. For example, two lines
				// holding 1 to 6 and 7 to 12 give "A1,2,3,4,5,6,7,8,9,10,11,12".
				if ((lineIdx > 0) || (listIdx > 0))
					sbuf.append(",");
				sbuf.append(value);
			}
		}

		return sbuf.toString();
	}

	// from DB

	@Override
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException
	{
		int n = super.fromResultSet(db, rs, nMembers, nStartCol);
		// The superclass has filled the raw columns, so they are now converted into DocMask fields
		// (save=false).
		updateRawMembers(false, nMembers);

		return n;
	}

	private void updateRawLifetime(boolean save, long nMembers)
	{
		if ((nMembers & 0x1000L) != 0)
		{
			DocMask dm = getValue();
			String lifeTime = dm.getLifetime();
			// Null, empty and "+"-prefixed lifetimes are left unconverted in both directions.
			if ((lifeTime == null) || (lifeTime.length() == 0)
					|| lifeTime.startsWith("+"))
			{
				return;
			}

			if (save) // DocMask to raw lifeTime
			{
				// Converts an ISO date to the short date format of the default locale; if ISODate
				// cannot convert it, the string is stored as given.
				Date lifeTimeDate = ISODate.toDate(lifeTime, TimeZone.getDefault());
				if (lifeTimeDate != null)
				{
					java.text.DateFormat dateFormat = SimpleDateFormat
							.getDateInstance(SimpleDateFormat.SHORT);
					lifeTime = dateFormat.format(lifeTimeDate);
				}
			}
			else // raw lifeTime to DocMask
			{
				DateFormat dateFormat = SimpleDateFormat
						.getDateInstance(SimpleDateFormat.SHORT);
				try
				{
					// Parses the stored short locale date and stores the first eight characters of
					// its ISO form; on a parse error a warning is logged and the raw value is
					// kept.
					Date lifeTimeDate = dateFormat.parse(lifeTime);
					if (log.isDebugEnabled())
						log.debug("lifeTimeDate=" + lifeTimeDate);
					lifeTime = ISODate.parseDate(lifeTimeDate, TimeZone.getDefault());
					lifeTime = lifeTime.substring(0, 8);
				}
				catch (ParseException e)
				{
					log.warn("Cannot parse lifetime of DocMask=" + dm.getName()
							+ ", lifetime=" + dm.getLifetime(), e);
				}
			}
			dm.setLifetime(lifeTime);
		}

	}

	// to DB
	@Override
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers,
			int nStartCol) throws SQLException, SQLStringTooLong
	{
		// DocMask fields are converted into raw members before the superclass binds them, so the
		// statement sees the current details, status, ACL and lifetime.
		updateRawMembers(true, nMembers);
		return super.prepareStatement(db, pstmt, nMembers, nStartCol);
	}

	// convert DocMaskDetails to flags
	public static int convertDetailsToFlags(final DocMaskDetails details)
	{
		// Packs ten DocMaskDetails settings into one int through DetailUtils;
		// convertFlagsToDetails reads the same ten back.
		int flags = DetailUtils.getDocMaskFlags(details.isFulltext(),
				details.getArchivingMode(), details.getSortOrder(),
				details.getEncryptionSet(), details.isDocumentMask(),
				details.isSearchMask(), details.isFolderMask(),
				details.isCreateIndexPath(),
				details.isCreateIndexReferencesPaths(),
				details.isReleaseDocument());

		return flags;
	}

	public static DocMaskDetails convertFlagsToDetails(int flags)
	{
		DocMaskDetails details = new DocMaskDetails();

		details.setEncryptionSet(DetailUtils.getEncryptionSet(flags));
		details.setFulltext(DetailUtils.isFulltext(flags));
		details.setDocumentMask(DetailUtils.isDocumentMask(flags));
		details.setSearchMask(DetailUtils.isSearchMask(flags));
		details.setFolderMask(DetailUtils.isFolderMask(flags));
		details.setSortOrder(DetailUtils.getSortOrder(flags));
		details.setArchivingMode(DetailUtils.getArchivingMode(flags));
		details.setCreateIndexPath(DetailUtils.isCreateIndexPath(flags));
		details.setCreateIndexReferencesPaths(DetailUtils
				.isCreateIndexReferencesPaths(flags));
		details.setReleaseDocument(DetailUtils.isReleaseDocument(flags));

		return details;
	}

	private void updateAcl(boolean save, long nMembers)
	{
		// Bit 0x40000 copies the ACL between the DocMask and the internal ACL field: into the
		// field when saving, out of it when loading.
		if ((nMembers & 0x40000L) != 0)
		{
			DocMask dm = getDocMask();

			if (save)
				this.setInternalAcl(dm.getAcl());
			else
				dm.setAcl(getInternalAcl());
		}
	}

	/**
	 * save=true copies DocMask fields into raw members, save=false the reverse; each conversion
	 * runs only when its bit is in nMembers.
	 */
	public void updateRawMembers(boolean save, long nMembers)
	{
		DocMask dm = getDocMask();

		updateAcl(save, nMembers);

		if (save)
		{
			if ((nMembers & 0x200L) != 0)
			{
				DocMaskDetails details = dm.getDetails();
				setFlags(convertDetailsToFlags(details));
			}

			if ((nMembers & 0x20000L) != 0)
			{
				// Any deleted mask is stored with status 1; loading treats every nonzero status as
				// deleted.
				setStatus(dm.isDeleted() ? 1 : 0);
			}
		}
		else
		{
			if ((nMembers & 0x200L) != 0)
			{
				DocMaskDetails details = convertFlagsToDetails(getFlags());
				dm.setDetails(details);
			}

			if ((nMembers & 0x20000L) != 0)
			{
				dm.setDeleted((getStatus() != 0) ? true : false);
			}
		}

		updateRawLifetime(save, nMembers);
	}

	// static
	public static void updateColumnSizes(DBConnection db, DocMaskC constObj)
	{
		// Copies the member bit constants from DocMaskC into constObj; no column size is read from
		// db here.
		constObj.setMbAclItems(DocMaskC.mbAclItems);
		constObj.setMbAll(DocMaskC.mbAll);
		constObj.setMbAllMembers(DocMaskC.mbAllMembers);
		constObj.setMbMaskLines(DocMaskC.mbMaskLines);
		constObj.setMbSortOrderNotArchivingMode(DocMaskC.mbSortOrderNotArchivingMode); // bit 53

	}

	public void lock(DB db, boolean lockNotUnlock, LockZ lockZ)
			throws SQLException, LockException
	{
		// Locking stores the current user's ID and unlocking stores -1; only the lock ID member is
		// written.
		this.getValue()
				.setLockId(lockNotUnlock ? db.getUserId() : -1);
		this.write(db, lockZ, DocMaskC.mbLockId);
	}

	public static void cleanup(DB db) throws SQLException
	{
		log.info("cleanup(");

		DBWhere cmd = new DBWhere(db);
		// Lines go first because their subquery looks up masks by status; deleting the masks first
		// would leave their lines behind.
		cmd.add(
				"delete from masklines where maskno in (select maskno from docmasks where maskstatus<>0)");
		db.execute(cmd);

		cmd = new DBWhere(db);
		cmd.add("delete from docmasks where maskstatus<>0");
		db.execute(cmd);

		log.info(")cleanup");
	}

	public static void copyConstants(DocMaskC constObj)
	{
		DocMaskDataDBHelper.copyConstants(constObj);

		// The folder and structure element constants share one GUID string, and the contact GUID
		// is empty.
		constObj.setGUID_BASIC("(E10E1000-E100-E100-E100-E10E10E10E30)");
		constObj.setGUID_EMAIL("(E10E1000-E100-E100-E100-E10E10E10E32)");
		constObj.setGUID_STRUCTURE_ELEMENT("(E10E1000-E100-E100-E100-E10E10E10E31)");
		constObj.setGUID_CONTACT("");
		constObj.setGUID_FOLDER("(E10E1000-E100-E100-E100-E10E10E10E31)");
		constObj.setGUID_SEARCH("(E10E1000-E100-E100-E100-E10E10E10E33)");
		constObj.setGUID_ELOSCRIPTS("(E10E1000-E100-E100-E100-E10E10E10E34)");
		// The ACL length constant is taken from the internal ACL length the superclass copied in.
		constObj.setLnAcl(constObj.getLnInternalAcl());
	}

	public static void ensureStandardMasksExist(DB db)
			throws SQLException, LockException
	{
		if (log.isDebugEnabled())
			log.debug("ensureStandardMasksExist(");

		final String acl1 = "75PYJA";
		final String guid0 = "(E10E1000-E100-E100-E100-E10E10E10E30)";
		final String guid1 = "(E10E1000-E100-E100-E100-E10E10E10E31)";
		final String guid2 = "(E10E1000-E100-E100-E100-E10E10E10E32)";
		final String guid3 = "(E10E1000-E100-E100-E100-E10E10E10E33)";
		final String guid4 = "(E10E1000-E100-E100-E100-E10E10E10E34)";
		final String dacl0 = "7A555H";
		final String dacl2 = "7A455H7A555H";

		// Five standard masks are checked in turn, with IDs 0 to 4, each with its own GUID and
		// fixed lines.
		ensureMaskExists(db, createStandardMask("Basic Entry", 0, 0x19/* flags */, dacl0, guid0,
				acl1, null/* lines */));

		ensureMaskExists(db, createStandardMask("Folder", 1/* id */, 0x400010/* flags */,
				dacl0, guid1, acl1, new DocMaskLine[]
				{
						createStandardMaskLine(0, "ELOINDEX", "ELOINDEX", acl1) }));

		ensureMaskExists(db, createStandardMask("EMail", 2, 0x19, dacl2, guid2, acl1,
				new DocMaskLine[]
				{
						createStandardMaskLine(0, "From", "ELOOUTL1", acl1),
						createStandardMaskLine(1, "To", "ELOOUTL2", acl1),
						createStandardMaskLine(2, "EntryID", "ELOOUTL3", acl1) }));

		ensureMaskExists(db,
				createStandardMask("Search", 3, 0x11/* flags */, dacl0, guid3, acl1,
						new DocMaskLine[]
				{
						createStandardMaskLine(0, "All fields", "*", acl1) }));

		ensureMaskExists(db, createStandardMask("ELO Scripts", 4, 8, dacl0, guid4, acl1,
				null/* lines */));

		if (log.isDebugEnabled())
			log.debug(")ensureStandardMasksExist");
	}

	private static void ensureMaskExists(DB db, DocMask dm)
			throws SQLException, LockException
	{
		if (log.isDebugEnabled())
			log.debug("ensureMaskExists(" + dm + ", guid=" + dm.getGuid());

		boolean succ = false;
		DocMaskDBHelper dmH = DocMaskDBHelper.fromValue(dm);

		// first try to read mask by its ID
		long readMembers = 196611L;

		if (log.isDebugEnabled())
			log.debug("read mask by ID=" + dm.getId());
		// The expected GUID is saved first because read overwrites the DocMask fields with the
		// stored row.
		String guid = dm.getGuid();

		// Reads the row stored under the preset ID of the standard mask.
		succ = dmH.read(db, readMembers);
		if (succ) // check the GUID
		{
			if (guid.equals(dm.getGuid()))
			{
				if (dm.isDeleted())
				{
					log.warn("Standard keywording form " + dm
							+ " is deleted. It is beeing undeleted now.");
					dm.setDeleted(false);

					dmH.write(db, LockC.IF_FREE,
							DocMaskC.mbStatus);
				}
				else
				{
					log.info("Standard keywording form " + dm + " is available.");
				}
			}
			else // wrong GUID
			{
				log.warn("Standard keywording form " + dm
						+ " has wrong GUID. Set GUID=" + guid + " now.");

				// The row found under the standard ID keeps that ID and takes on the standard
				// GUID.
				dm.setGuid(guid);
				dmH.write(db, LockC.IF_FREE, DocMaskC.mbGuid);
			}
		}

		if (!succ)
		{
			int id = dm.getId();

			if (log.isDebugEnabled())
				log.debug("read mask by GUID=" + dm.getGuid());

			// When no row was found by ID, the mask is looked up by its GUID instead.
			succ = db.selectP(dmH, "", "",
					new DBWhere(db).add("maskguid='" + dm.getGuid() + "'"),
					"", readMembers);

			if (log.isDebugEnabled())
				log.debug("maskguid exists=" + succ + ", isDeleted=" + dm.isDeleted());

			try
			{
				db.beginTransaction();

				if (succ)
				{
					if (dm.isDeleted())
					{
						log.warn("Standard keywording form is deleted. It is beeing undeleted now.");
						dm.setDeleted(false);

						dmH.write(db, LockC.IF_FREE,
								DocMaskC.mbStatus);
					}

					log.warn("Standard keywording form " + dm + " has wrong ID. Set ID=" + id
							+ " now.");
				}
				else
				{
					log.warn("Standard keywording form " + dm
							+ " does not exist. It is beeing created now.");

					// insert allocates a new ID of maximum plus one, so the row is renumbered
					// below like one found by GUID.
					dmH.insert(db, DocMaskC.mbAllMembers);
				}

				try
				{
					// Moves the mask and its lines from the ID they now have to the standard ID;
					// for example, a Search mask found under ID 17 becomes ID 3.
					db.execute("update docmasks set maskno=" + id + " where maskno="
							+ dm.getId());
					db.execute("update masklines set maskno=" + id + " where maskno="
							+ dm.getId());
				}
				catch (SQLException e)
				{
					log.error("Cannot assign ID=" + id
							+ " to keywording form.");

					throw e;
				}

				db.commit();
			}
			catch (SQLException e)
			{
				db.rollback();
				throw e;
			}
			finally
			{
				db.endTransaction();
			}
		}

		if (log.isDebugEnabled())
			log.debug(")ensureMaskExists");
	}

	private static DocMask createStandardMask(String name, int id, int flags,
			String docAcl, String guid, String acl, DocMaskLine[] lines)
	{
		DocMask dm = new DocMask();
		dm.setName(name);
		dm.setId(id);
		dm.setLockId(-1);
		// The flags are turned into DocMaskDetails so the mask passes through the same conversion
		// as any other.
		dm.setDetails(convertFlagsToDetails(flags));
		dm.setFlowId(-1);
		dm.setFlowId2(-1);

		// document ACL
		dm.setDAcl(docAcl);

		dm.setGuid(guid);
		dm.setAcl(acl);
		dm.setLines(lines);

		return dm;
	}

	private static DocMaskLine createStandardMaskLine(int id, String label,
			String group, String acl)
	{
		// Standard lines are plain text fields with empty comment, external data and default
		// value.
		DocMaskLine dml = new DocMaskLine();
		dml.setId(id);
		dml.setName(label);
		dml.setKey(group);
		dml.setAcl(acl);
		dml.setType(DocMaskLineC.TYPE_TEXT);
		dml.setComment("");
		dml.setExternalData("");
		dml.setDefaultValue("");

		return dml;
	}
}
