package de.brivetor.ix.data;

import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.ColorDataC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/*
 * methods to read and write ColorData from/to the database
 */
public class ColorDataDBHelper extends ColorDataInternDBHelper {
	/*
	 * only for internal use; do not call this constructor
	 */
	protected ColorDataDBHelper(ColorData v) {
		_value = v;
		// The value and helper point at each other, so fromValue returns this helper for this
		// value.
		_value.dbHelper = this;
	}

	/*
	 * create a new helper for the value
	 */
	public ColorDataDBHelper() {
		_value = new ColorData();
		_value.dbHelper = this;
	}

	/*
	 * return a db-helper for the given value (it will be created if there is
	 * none yet)
	 */
	public static ColorDataDBHelper fromValue(ColorData v) {
		if (v == null)
			throw new IllegalArgumentException("v must not be null");
		if (v.dbHelper == null)
			v.dbHelper = new ColorDataDBHelper(v);
		return (ColorDataDBHelper) v.dbHelper;
	}

	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
			throws SQLException, IllegalArgumentException {
		// Raw columns are converted after the base class has read them, so the value sees the
		// stored status.
		int ret = super.fromResultSet(db, rs, nMembers, nStartCol);
		// convert raw values
		updateRawMembers(false, nMembers);
		return ret;
	}

	public int prepareStatement(DBConnection db, PreparedStatement pstmt,
			long nMembers, int nStartCol) throws SQLException,
			SQLStringTooLong {
		// convert raw values
		updateRawMembers(true, nMembers);
		return super.prepareStatement(db, pstmt, nMembers, nStartCol);
	}

	public boolean insert(DBConnection db, long nMembers) throws SQLException,
			SQLStringTooLong {
		ColorData obj = getValue();
		// 0x10: guid member, 0x20: timestamp member
		if ((nMembers & 0x10L) == 0 || obj.getGuid().length() == 0) {
			obj.setGuid(GUID.create());
			nMembers |= 0x10L;
		}
		// Every insert and write stamps the current time and always includes the timestamp member.
		obj.setTStamp(TimeStamp.now().toString());
		nMembers |= 0x20L;
		return super.insert(db, nMembers);
	}

	public boolean write(DBConnection db, LockZ lockZ, long nMembers)
			throws SQLException, LockException, SQLStringTooLong {
		ColorData obj = getValue();
		obj.setTStamp(TimeStamp.now().toString());
		// 0x20: timestamp member
		nMembers |= 0x20L;
		return super.write(db, lockZ, nMembers);
	}

	/*
	 * update "raw" values on read/write
	 */
	private void updateRawMembers(boolean save, long nMembers) {
		ColorData obj = getValue();
		if (save) {
			// set table column values (save to db)
			if ((nMembers & 0x80000L) != 0) {
				// Status 1 stands for deleted and 0 for not deleted; on read any non-zero status
				// counts as deleted.
				if (obj.isDeleted())
					setStatus(1);
				else
					setStatus(0);
			}
		} else {
			// set landscape values (got from db)
			if ((nMembers & 0x80000L) != 0) {
				obj.setDeleted(getStatus() != 0);
			}
		}
	}

	/*
	 * Fill the constants ColorData.C from the table contents
	 */
	public static void copyConstants(ColorDataC constObj) {
		// The base constants are copied first, then the four color guids are set over them.
		ColorDataInternDBHelper.copyConstants(constObj);
		constObj.setGUID_SYSTEM("(E10E1000-E100-E100-E100-E10E10E10E20)");
		constObj.setGUID_RED("(E10E1000-E100-E100-E100-E10E10E10E21)");
		constObj.setGUID_GREEN("(E10E1000-E100-E100-E100-E10E10E10E22)");
		constObj.setGUID_BLUE("(E10E1000-E100-E100-E100-E10E10E10E23)");
	}
}
