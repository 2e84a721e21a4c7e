/*
 * Maps ActionHistory objects to the feedactionhist table through three columns, each selected by
 * one bit of the nMembers mask (1 = actionguid, 2 = createdateiso, 4 = actiontext). A helper
 * attaches itself to its value, and read, write and delete all locate the row by actionguid
 * through getWhereId. fromResultSet and prepareStatement walk the selected columns in bit order
 * and return the next free column index, so one statement can hold several rows. Static column
 * lengths, shared by every instance, must be loaded with updateColumnSizes before prepareStatement
 * can check string lengths or copyConstants can export them.
 */
package de.brivetor.ix.data.feed;

import de.brivetor.ix.client.feed.ActionHistDataC;
import de.brivetor.ix.client.feed.ActionHistory;
import de.brivetor.ix.data.DBHelperClass;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DBHelper for feed action history, helper class for JDBC persistence
 */
public class ActionHistDBHelper implements DBRow, DBPersist, DBHelperClass<ActionHistory> {
	private static final Logger log = LoggerFactory.getLogger(ActionHistDBHelper.class);
	/**
	 * Indexed by member bit position: index 0 is bit 1, index 1 is bit 2 and index 2 is bit 4.
	 * getColumnName throws ArrayIndexOutOfBoundsException for any index outside 0..2.
	 */
	private static final String[] c_arrColumnNames = { "actionguid", "createdateiso", "actiontext"};

	protected ActionHistory _value;

	protected ActionHistory _shadowValue;

	/**
	 * Maximum column lengths shared by all helpers; they stay 0 until updateColumnSizes loads
	 * them.
	 */
	protected static int lnActionGuid;
	protected static int lnCreateDateIso;
	protected static int lnText;

	/**
	 * get the contained value - not thread safe/not atomic
	 * @return the contained ActionHistory
	 */
	public ActionHistory getValue() {
		return _value;
	}

	/**
	 * get the contained value and deregister this helper - not thread safe/not atomic
	 * @return the contained ActionHistory
	 */
	@Override
	public ActionHistory toValue() {
		ActionHistory v = _value;
		// The link is cleared in both directions, so afterwards getValue returns null and a second
		// toValue throws NullPointerException.
		_value.setDbHelper(null);
		_value = null;
		return v;
	}

	public static ActionHistDBHelper fromValue(ActionHistory v) {
		if (v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
		ActionHistDBHelper h = (ActionHistDBHelper) v.getDbHelper();
		if (h == null) {
			v.setDbHelper(h = new ActionHistDBHelper(v));
		}
		return h;
	}

	/**
	 * A null element makes fromValue throw IllegalArgumentException after the earlier elements
	 * have already been given helpers.
	 */
	public static ArrayList<ActionHistDBHelper> fromArray(Iterable<ActionHistory> v) {
		if (v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
		ArrayList<ActionHistDBHelper> ret = new ArrayList<ActionHistDBHelper>();
		for (ActionHistory elm : v) {
			ret.add(ActionHistDBHelper.fromValue(elm));
		}
		return ret;
	}

	/**
	 * get the current changed members
	 */
	public long getChangedMembers() {
		return _value.getChangedMembers();
	}

	public void setChangedMembers(long v) {
		_value.setChangedMembers(v);
	}

	/**
	 * Sets bits without clearing any; for example, a mask of 5 with 2 added becomes 7.
	 */
	public void addChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}

	/**
	 * Clears only the given bits; for example, 7 minus 4 leaves 3.
	 */
	public void subChangedMembers(long v) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}

	/**
	 * shallow copy from value.
	 * I.e. the contained value is copied, the helper is cloned!
	 */
	public void createShadowCopyFrom(ActionHistory value) {
		// This local variable hides the field, so the live value is untouched and only the copy
		// becomes the shadow value.
		ActionHistory _value = new ActionHistory(value);
		if (value.getDbHelper() != null) {
			// The copy gets its own helper built by the copy constructor, so the shadow does not
			// share a helper with the live value.
			_value.setDbHelper(new ActionHistDBHelper((ActionHistDBHelper) value.getDbHelper()));
		}
		setShadowCopyFrom(_value);
	}

	public void setShadowCopyFrom(ActionHistory value) {
		_shadowValue = value;
	}

	/**
	 * clone this DBHelper. Calls the copy constructor new ActionHistDBHelper(this)
	 */
	@Override
	public ActionHistDBHelper clone() {
		return new ActionHistDBHelper(this);
	}

	/**
	 * default constructor.
	 * Creates a default value of ActionHistory and assigns it
	 */
	public ActionHistDBHelper() {
		_value = new ActionHistory();
		_value.setDbHelper(this);
	}

	/**
	 * constructor that assigns an existing ActionHistory
	 * @param value the ActionHistory to assign
	 */
	protected ActionHistDBHelper(ActionHistory value) {
		_value = value;
		_value.setDbHelper(this);

		ActionHistDBHelper h = (ActionHistDBHelper) value.getDbHelper();
		if (h != null) {
			_shadowValue = h._shadowValue;
		}
	}

	/**
	 * copy constructor.
	 * Clones a DBHelper including the value and the shadow value.
	 * @param rhs the instance to clone
	 */
	public ActionHistDBHelper(ActionHistDBHelper rhs) {
		ActionHistory _rhs_value = rhs.getValue();
		// The copy is made with ActionHistory's copy constructor and bound to this new helper; the
		// shadow value is copied the same way when present.
		_value = new ActionHistory(_rhs_value);
		_value.setDbHelper(this);

		if (rhs._shadowValue != null) {
			_shadowValue = new ActionHistory(rhs._shadowValue);
		}
	}

	/**
	 * implements DBRow.getTableName()
	 */
	public String getTableName() {
		return "feedactionhist";
	}

	/**
	 * implements DBRow.getColumnName()
	 */
	public String getColumnName(int nMemberIdx) {
		return c_arrColumnNames[nMemberIdx];
	}

	/**
	 * implements DBPersist.getPersistMembers()
	 */
	public long getPersistMembers(DBConnection db) {
		// 7 is 1|2|4, which selects all three columns.
		return 7L;
	}

	/**
	 * create a WHERE clause to select or modify an ActionHistory in the current DBHelper
	 * @param db the DBConnection
	 * @param lockC not used
	 */
	public DBWhere getWhereId(DBConnection db, long lockC) {
		ActionHistory obj = getValue();
		DBWhere buf = new DBWhere(db);
		// Produces "((actionguid=?))" and binds the GUID as a parameter instead of inlining it.
		buf.add("((").add("actionguid=?", new WString(getTableName(), "actionguid", obj.getActionGuid())).add(")");

		buf.add(")");
		return buf;
	}

	/**
	 * implements DBPersist.read()
	 */
	public boolean read(DBConnection db, long nMembers) throws SQLException {
		if (log.isDebugEnabled()) {
			log.debug("read(");
		}
		boolean succ = true;
		try {
			if (log.isDebugEnabled()) {
				log.debug("members=" + nMembers);
			}
			// An empty mask succeeds without touching the database.
			if (nMembers == 0) {
				return succ;
			}

			// Any lock value works here, since getWhereId ignores it.
			DBWhere sWhere = getWhereId(db, 2);
			if (log.isDebugEnabled()) {
				log.debug("where=" + sWhere);
			}
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		} catch (java.sql.SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")read=" + succ);
			}
		}
		return succ;
	}

	/**
	 * implements DBPersist.write()
	 */
	public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException, LockException,
			SQLStringTooLong {
		if (log.isDebugEnabled()) {
			log.debug("write(");
		}
		boolean succ = true;
		// lockC is used only as an argument to getWhereId, which ignores it.
		if (lockC == 0) {
			lockC = 1;
		}
		try {
			if (log.isDebugEnabled()) {
				log.debug("members=" + nMembers);
			}
			// As in read, a mask of 0 returns true without issuing an update.
			if (nMembers == 0) {
				return succ;
			}

			DBWhere where = getWhereId(db, lockC);
			if (log.isDebugEnabled()) {
				log.debug("where=" + where.toString());
			}
			succ = db.updateP(this, where, nMembers);
		} catch (java.sql.SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")write=" + succ);
			}
		}
		return succ;
	}

	/**
	 * implements DBPersist.insert()
	 */
	public boolean insert(DBConnection db, long nMembers) throws SQLException,SQLStringTooLong {
		if (log.isDebugEnabled()) {
			log.debug("insert(");
		}
		boolean succ = true;
		try {
			if (log.isDebugEnabled()) {
				log.debug("members=" + nMembers);
			}
			if (nMembers == 0) {
				return succ;
			}

			// Unlike read and write, the value is inserted without a where clause; the connection
			// builds the row from the columns selected by nMembers.
			succ = db.insert(this, nMembers);
		} catch (java.sql.SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")insert=" + succ);
			}
		}
		return succ;
	}

	/**
	 * implements DBPersist.delete()
	 */
	public boolean delete(DBConnection db, long lockC) throws SQLException, LockException {
		if (log.isDebugEnabled()) {
			log.debug("delete(");
		}
		boolean succ = true;
		if (lockC == 0) {
			lockC = 1;
		}
		try {
			// Delete takes no member mask and always issues a delete keyed on actionguid.
			DBWhere where = getWhereId(db, lockC);
			if (log.isDebugEnabled()) {
				log.debug("where=" + where.toString());
			}
			succ = db.deleteP(this, where);
		} catch (java.sql.SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")delete=" + succ);
			}
		}
		return succ;
	}

	protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
		String s = rs.getString(nCol);
		// Every string read from the table passes through DBUtil.trimBlanks before it is stored in
		// the value.
		s = DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * implements DBRow.fromResultSet()
	 */
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException,
			IllegalArgumentException {
		if (log.isDebugEnabled()) {
			log.debug("fromResultSet(");
		}
		ActionHistory obj = getValue();

		StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
		int nCol = nStartCol;
		// JDBC columns are 1-based, so a start below 1 is rejected before anything is read.
		if (nCol < 1) {
			throw new IllegalArgumentException("nCol < 1");
		}
		// For example, nMembers 5 with nStartCol 3 reads actionguid from column 3 and actiontext
		// from column 4, then returns 5.
		if ((nMembers & 1L) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setActionGuid(s);
			if (lbuf != null) {
				lbuf.append(" ActionGuid=\"").append(obj.getActionGuid()).append("\"");
			}
		}
		if ((nMembers & 2L) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setCreateDateIso(s);
			if (lbuf != null) {
				lbuf.append(" CreateDateIso=\"").append(obj.getCreateDateIso()).append("\"");
			}
		}
		if ((nMembers & 4L) != 0) {
			String s = getStringFromResultSet(rs, nCol++);
			obj.setText(s);
			if (lbuf != null) {
				lbuf.append(" Text=\"").append(obj.getText()).append("\"");
			}
		}

		if (lbuf != null) {
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled()) {
			log.debug(")fromResultSet");
		}
		return nCol;
	}

	/**
	 * implements DBRow.prepareStatement()
	 */
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
			throws SQLException,SQLStringTooLong {
		if (log.isDebugEnabled()) {
			log.debug("prepareStatement(");
		}
		ActionHistory obj = getValue();
		StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

		int nCol = nStartCol;
		if (nCol < 1) {
			throw new IllegalArgumentException("nCol < 1");
		}
		if ((nMembers & 1L) != 0) {
			String s = obj.getActionGuid();
			s = DBUtil.trimBlanks(s);

			// The reference comparison treats any instance from truncate other than s as proof
			// that s is longer than lnActionGuid, and the exception carries the truncated text and
			// the limit.
			String truncStr = db.truncate(s, lnActionGuid);
			if (s != truncStr) {
				throw new SQLStringTooLong("ActionHistory.ActionGuid", truncStr, lnActionGuid);
			}
			// The column index advances only for selected members, so the returned value follows
			// the same bit-order rule as fromResultSet.
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" ActionGuid=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 2L) != 0) {
			String s = obj.getCreateDateIso();
			s = DBUtil.trimBlanks(s);

			String truncStr = db.truncate(s, lnCreateDateIso);
			if (s != truncStr) {
				throw new SQLStringTooLong("ActionHistory.CreateDateIso", truncStr, lnCreateDateIso);
			}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" CreateDateIso=\"").append(s).append("\"");
			}
		}
		if ((nMembers & 4L) != 0) {
			String s = obj.getText();
			s = DBUtil.trimBlanks(s);

			String truncStr = db.truncate(s, lnText);
			if (s != truncStr) {
				throw new SQLStringTooLong("ActionHistory.Text", truncStr, lnText);
			}
			pstmt.setString(nCol++, s);
			if (lbuf != null) {
				lbuf.append(" Text=\"").append(s).append("\"");
			}
		}

		if (lbuf != null) {
			log.debug(lbuf.toString());
		}
		if (log.isDebugEnabled()) {
			log.debug(")prepareStatement");
		}
		return nCol;
	}

	/**
	 * implements toString()
	 */
	@Override
	public String toString() {
		return "[DBHelper[" + _value + "]]";
	}

	public int getLnActionGuid() {
		return lnActionGuid;
	}

	public int getLnCreateDateIso() {
		return lnCreateDateIso;
	}

	public int getLnText() {
		return lnText;
	}

	/**
	 * Reads the three lengths from the database into the static fields, which affects every
	 * helper; it must run before prepareStatement or copyConstants.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException 
	{
		if (log.isDebugEnabled()) {
			log.debug("updateColumnSizes(");
		}
		try {
		
			lnActionGuid = db.getColumnLength("feedactionhist", "actionguid");
			lnCreateDateIso = db.getColumnLength("feedactionhist", "createdateiso");
			lnText = db.getColumnLength("feedactionhist", "actiontext");
			
			if (log.isDebugEnabled()) {
				log.debug("lnActionGuid = "+ lnActionGuid);
				log.debug("lnCreateDateIso = "+ lnCreateDateIso);
				log.debug("lnText = "+ lnText);
			}
		} catch (SQLException e) {
			if (log.isDebugEnabled()) {
				log.debug("SQLException: " + e);
			}
			throw e;
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")updateColumnSizes");
			}			
		}
	}

	public static void copyConstants(ActionHistDataC constObj) {
		// This check throws only when all three lengths are still 0, so a partially loaded set
		// passes.
		if ((lnActionGuid == 0) && (lnCreateDateIso == 0) && (lnText == 0)) {
			throw new IllegalStateException("updateColumnSizes was not called.");
		}


		constObj.setLnActionGuid(lnActionGuid);
		constObj.setLnCreateDateIso(lnCreateDateIso);
		constObj.setLnText(lnText);
	}

	/**
	 * Returns the bits of nMembers whose values differ. The same instance gives 0, and a null
	 * other gives nMembers unchanged. A member counts only when this side is non-null and unequal,
	 * so a null here is never reported. For example, guid "a"/"a" with text "x"/"y" and nMembers 7
	 * gives 4.
	 */
	public long getMembersDiff(ActionHistory otherObj, long nMembers) {
		long membersDiff = 0;
		ActionHistory obj = getValue();
		
		if(obj == otherObj) {
			return membersDiff;
		}else if(otherObj == null) {
			return nMembers;
		}else
		{
			if (((nMembers & 1L) == 1L) &&
				(obj.getActionGuid() != null) &&
				(!obj.getActionGuid().equals(otherObj.getActionGuid())))
			{
				membersDiff |= 1L;
			}

			if (((nMembers & 2L) == 2L) &&
				(obj.getCreateDateIso() != null) &&
				(!obj.getCreateDateIso().equals(otherObj.getCreateDateIso())))
			{
				membersDiff |= 2L;
			}

			if (((nMembers & 4L) == 4L) &&
				(obj.getText() != null) &&
				(!obj.getText().equals(otherObj.getText())))
			{
				membersDiff |= 4L;
			}

			// Bits above the three known columns are custom members; for example, nMembers 9 gives
			// 8, which getMembersDiffConsumeCustomMembers must report as consumed in element 0 and
			// diff in element 1.
			long customMembers = nMembers & ~7L;
			if(customMembers > 0){
				long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
				long customMembersConsumed = customMembersDiffResult[0];
				if((customMembersConsumed & nMembers) != customMembers) {
					throw new RuntimeException("Uncompared members detected. Members="+(customMembers & ~customMembersConsumed));
				}
				membersDiff |= customMembersDiffResult[1];
			}

			return membersDiff; 

		}
	}


	/**
	 * In this class any custom member bit ends in UnsupportedOperationException.
	 */
	protected long[] getMembersDiffConsumeCustomMembers(ActionHistory otherObj, long nMembers) {
		throw new UnsupportedOperationException("Not implemented.");
	}

}
