/*
 * Maps a RepliHist object to rows of the replihist table, with one helper bound to one object
 * through the object's dbHelper field. Columns are chosen by a bit mask: bit 1 is the row id and
 * each higher bit up to 0x100 is the next entry of the column-name array, so 511 selects all nine.
 * read, write, insert and delete build an id-based where clause where needed and hand this helper
 * to DBConnection. fromResultSet and prepareStatement read or bind columns in ascending bit order.
 * String columns are trimmed and checked against static maximum lengths that updateColumnSizes
 * loads from the database and copyConstants passes on.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.RepliHist;
import de.brivetor.ix.client.RepliHistC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class RepliHistDBHelper
 * Helper class to manage DB access of a replihist object.
 */
public class RepliHistDBHelper implements DBRow, DBPersist, DBHelperClass<RepliHist> {
    private final static Log log = LogFactory.getLog(RepliHistDBHelper.class);
    /**
     * Column names indexed by member bit position, so index 0 ("rhrowid") belongs to mask bit 1
     * and index 8 to bit 0x100; this order must match the bit order in fromResultSet and
     * prepareStatement.
     */
    private final static String[] c_arrColumnNames = {"rhrowid", "rhtsdate", "rhimex", "rhsucc", "rharcguid", "rharcshort", "rharcdesc", "rhtsbegin", "rhtsend"};

    /**
     * Becomes null after toValue, after which any method that reads it throws
     * NullPointerException.
     */
    protected RepliHist _value;
    public RepliHist getValue() {
        return _value;
    }
    /**
     * Detaches helper and object from each other, so a later fromValue on the returned object
     * builds a fresh helper instead of reusing this one.
     */
    public RepliHist toValue() {
        RepliHist v = _value;
        _value.dbHelper = null;
        _value = null;
        return v;
    }
    /**
     * Reuses the helper already attached to the object; the cast requires dbHelper to hold a
     * RepliHistDBHelper.
     */
    public static RepliHistDBHelper fromValue(RepliHist v) {
        if (v == null)
            throw new IllegalArgumentException("v must not be null");
        if (v.dbHelper == null)
            v.dbHelper = new RepliHistDBHelper(v);
        return (RepliHistDBHelper) v.dbHelper;
    }
    public long getChangedMembers() { return _value.getChangedMembers(); }
    public void setChangedMembers(long v) { _value.setChangedMembers(v); }
    /**
     * Adds bits with OR, e.g. a mask of 0x3 plus 0x10 becomes 0x13.
     */
    public void addChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }
    /**
     * Clears bits with AND NOT, e.g. 0x13 minus 0x2 becomes 0x11.
     */
    public void subChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m & ~v);
    }

    /**
     * Starts with an empty RepliHist and links it back to this helper so fromValue finds this
     * helper.
     */
    public RepliHistDBHelper() {
        _value = new RepliHist();
        _value.dbHelper = this;
    }
    protected RepliHistDBHelper(RepliHist value) {
        _value = value;
        _value.dbHelper = this;
    }
    /**
     * Wraps a new RepliHist built from the other helper's object rather than sharing that object.
     */
    public RepliHistDBHelper(RepliHistDBHelper rhs) {
        RepliHist _rhs_value = rhs.getValue();
        _value = new RepliHist(_rhs_value);
        _value.dbHelper = this;
    }

    /**
     * implement needed methods of DBRow
     */
    public String getTableName() {
        return "replihist";
    }
    public String getColumnName(int nMemberIdx) {
        return c_arrColumnNames[nMemberIdx];
    }
    /**
     * implement needed methods of DBPersist
     */
    public long getPersistMembers(DBConnection db) {
        // 511 is 0x1FF, the nine bits 1 through 0x100, so every column including the id is
        // persisted.
        return 511L;
    }
    /**
     * Identifies the row by its id alone, as the clause ((rhrowid=?)) with the id as bound
     * parameter.
     */
    public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
        RepliHist obj = getValue();
        DBWhere buf = new DBWhere(db);
        buf.add("((").add("rhrowid=?", obj.getId()).add(")");
        buf.add(")");

        return buf;
    }
    public boolean read(DBConnection db, long nMembers) throws SQLException {
        if (log.isDebugEnabled())
            log.debug("read(");
        boolean succ = true;
        try {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);
            // A zero mask selects no columns, so the method returns true without querying.
            if (nMembers == 0L)
                return succ;
            // Reads use LockC.FORCE for the where clause regardless of any caller setting.
            DBWhere sWhere = getWhereId(db, LockC.FORCE);
            if (log.isDebugEnabled())
                log.debug("where=" + sWhere);
            succ = db.selectP(this, null, null, sWhere, null, nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled())
                log.debug(")read=" + succ);
        }
        return succ;
    }
    /**
     * write the given nMembers of this replihist record to the DB.
     * The whereId() is used to select the rows.
     */
    public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong {
        if (log.isDebugEnabled())
            log.debug("write(");
        boolean succ = true;
        // it is not wise to lock nothing, check for NO lock
        if (lockZ == null || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;
        try {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);
            // As in read, a zero mask returns true and issues no update.
            if (nMembers == 0L)
                return succ;
            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled())
                log.debug("where=" + where.toString());
            // Updates only the masked columns of the row whose id matches this object's id.
            succ = db.updateP(this, where, nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled())
                log.debug(")write=" + succ);
        }
        return succ;
    }
    /**
     * insert the given nMembers of this Replihist record into the DB.
     */
    public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled())
            log.debug("insert(");
        boolean succ = true;
        try {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);
            if (nMembers == 0L)
                return succ;
            // Inserts without a where clause; the mask decides which columns are supplied.
            succ = db.insert(this, nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled())
                log.debug(")insert=" + succ);
        }
        return succ;
    }
    /**
     * delete this Replihist record from the DB.
     * The whereId() is used to select the rows.
     */
    public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
        if (log.isDebugEnabled())
            log.debug("delete(");
        boolean succ = true;
        // it is not wise to lock nothing, check for NO lock
        if (lockZ == null || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;
        try {
            // Unlike read, write and insert, delete takes no mask and always issues the statement.
            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled())
                log.debug("where=" + where.toString());
            succ = db.deleteP(this, where);
        } catch (SQLException e) {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled())
                log.debug(")delete=" + succ);
        }
        return succ;
    }

    /** retrieve string and trim blanks */
    static final protected String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
        String s = rs.getString(nCol);
        s = DBUtil.trimBlanks(s);
        return s;
    }
    /**
     * set the members accoring to the values of the given ResultSet
     * @param rs ResultSet to read from
     * @param nMembers members to set
     * @param nStartCol start index in the ResultSet, first is 1
     * @returns next index to read
     */
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {
        if (log.isDebugEnabled())
            log.debug("fromResultSet(");
        RepliHist obj = getValue();
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null; // log buffer, allocated only in debug mode
        int nCol = nStartCol;
        // Checked before any read because JDBC columns start at 1.
        if (nCol < 1)
            throw new IllegalArgumentException("nCol < 1");
        if ((nMembers & 1) != 0) {
            obj.setId(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
        }
        if ((nMembers & 2) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setTSDate(s);
            if (lbuf != null) lbuf.append(" TSDate=\"").append(obj.getTSDate()).append("\"");
        }
        if ((nMembers & 4) != 0) {
            obj.setImEx(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" ImEx=\"").append(obj.getImEx()).append("\"");
        }
        if ((nMembers & 8) != 0) {
            obj.setSucc(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" Succ=\"").append(obj.getSucc()).append("\"");
        }
        if ((nMembers & 0x10) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setArcGuid(s);
            if (lbuf != null) lbuf.append(" ArcGuid=\"").append(obj.getArcGuid()).append("\"");
        }
        if ((nMembers & 0x20) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setArcShort(s);
            if (lbuf != null) lbuf.append(" ArcShort=\"").append(obj.getArcShort()).append("\"");
        }
        if ((nMembers & 0x40) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setArcDesc(s);
            if (lbuf != null) lbuf.append(" ArcDesc=\"").append(obj.getArcDesc()).append("\"");
        }
        if ((nMembers & 0x80) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setTSBegin(s);
            if (lbuf != null) lbuf.append(" TSBegin=\"").append(obj.getTSBegin()).append("\"");
        }
        if ((nMembers & 0x100) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setTSEnd(s);
            if (lbuf != null) lbuf.append(" TSEnd=\"").append(obj.getTSEnd()).append("\"");
        }
    
        // The collected member values are logged as one line instead of one line per column.
        if (lbuf != null)
            log.debug(lbuf.toString());
        if (log.isDebugEnabled())
            log.debug(")fromResultSet");
        return nCol;
    }

    /**
     * prepareStatement() preperares a persistence statement.
     * @param db database conncetion
     * @param pstmt statement to prepare
     * @param nMembers set of members of the class to put into the statement
     * @param nStartCol first collumn to be set. Javadoc: The first column is 1
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled())
            log.debug("prepareStatement(");
        RepliHist obj = getValue();
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null; // log buffer, allocated only in debug mode
        int nCol = nStartCol;
        if (nCol < 1)
            throw new IllegalArgumentException("nCol < 1");
        if ((nMembers & 1) != 0) {
            pstmt.setInt(nCol++, obj.getId());
            if (lbuf != null) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
        }
        if ((nMembers & 2) != 0) {
            String s = obj.getTSDate();
            // Trimmed before the length check, so trailing blanks do not count toward the limit.
            s = DBUtil.trimBlanks(s);
            // Compares references: any string truncate returns other than s itself counts as too
            // long and raises SQLStringTooLong instead of binding a shortened value; the limit is
            // the static length loaded by updateColumnSizes.
            if (s != db.truncate(s, lnTSDate)) throw new SQLStringTooLong("RepliHist.TSDate", s, lnTSDate);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" TSDate=\"").append(s).append("\"");
        }
        if ((nMembers & 4) != 0) {
            pstmt.setInt(nCol++, obj.getImEx());
            if (lbuf != null) lbuf.append(" ImEx=\"").append(obj.getImEx()).append("\"");
        }
        if ((nMembers & 8) != 0) {
            pstmt.setInt(nCol++, obj.getSucc());
            if (lbuf != null) lbuf.append(" Succ=\"").append(obj.getSucc()).append("\"");
        }
        if ((nMembers & 0x10) != 0) {
            String s = obj.getArcGuid();
            s = DBUtil.trimBlanks(s);
            // Same trim and reference check against the ArcGuid column length.
            if (s != db.truncate(s, lnArcGuid)) throw new SQLStringTooLong("RepliHist.ArcGuid", s, lnArcGuid);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" ArcGuid=\"").append(s).append("\"");
        }
        if ((nMembers & 0x20) != 0) {
            String s = obj.getArcShort();
            s = DBUtil.trimBlanks(s);
            // Same trim and reference check against the ArcShort column length.
            if (s != db.truncate(s, lnArcShort)) throw new SQLStringTooLong("RepliHist.ArcShort", s, lnArcShort);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" ArcShort=\"").append(s).append("\"");
        }
        if ((nMembers & 0x40) != 0) {
            String s = obj.getArcDesc();
            s = DBUtil.trimBlanks(s);
            // Same trim and reference check against the ArcDesc column length.
            if (s != db.truncate(s, lnArcDesc)) throw new SQLStringTooLong("RepliHist.ArcDesc", s, lnArcDesc);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" ArcDesc=\"").append(s).append("\"");
        }
        if ((nMembers & 0x80) != 0) {
            String s = obj.getTSBegin();
            s = DBUtil.trimBlanks(s);
            // Same trim and reference check against the TSBegin column length.
            if (s != db.truncate(s, lnTSBegin)) throw new SQLStringTooLong("RepliHist.TSBegin", s, lnTSBegin);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" TSBegin=\"").append(s).append("\"");
        }
        if ((nMembers & 0x100) != 0) {
            String s = obj.getTSEnd();
            s = DBUtil.trimBlanks(s);
            // Same trim and reference check against the TSEnd column length.
            if (s != db.truncate(s, lnTSEnd)) throw new SQLStringTooLong("RepliHist.TSEnd", s, lnTSEnd);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" TSEnd=\"").append(s).append("\"");
        }
    
        if (lbuf != null)
            log.debug(lbuf.toString());
        if (log.isDebugEnabled())
            log.debug(")prepareStatement");
        return nCol;
    }

    @Override
    public String toString() {
        // Wraps the object's own text in brackets to mark it as the helper.
        return "[DBHelper[" + _value + "]]";
    }

    /**
     * Maximum column lengths shared by every helper instance; they stay 0 until updateColumnSizes
     * succeeds.
     */
    protected static int lnTSDate = 0;
    protected static int lnArcGuid = 0;
    protected static int lnArcShort = 0;
    protected static int lnArcDesc = 0;
    protected static int lnTSBegin = 0;
    protected static int lnTSEnd = 0;
    public int getLnTSDate() { return lnTSDate; }
    public int getLnArcGuid() { return lnArcGuid; }
    public int getLnArcShort() { return lnArcShort; }
    public int getLnArcDesc() { return lnArcDesc; }
    public int getLnTSBegin() { return lnTSBegin; }
    public int getLnTSEnd() { return lnTSEnd; }

    /**
     * updateColumnSizes() is a connivence function to read
     * the maximum column sizes of the table.
     */
    public static void updateColumnSizes(DBConnection db) throws SQLException {
        if (log.isDebugEnabled())
            log.debug("updateColumnSizes(");
        try {
            lnTSDate = db.getColumnLength("replihist", "rhtsdate");
            lnArcGuid = db.getColumnLength("replihist", "rharcguid");
            lnArcShort = db.getColumnLength("replihist", "rharcshort");
            lnArcDesc = db.getColumnLength("replihist", "rharcdesc");
            lnTSBegin = db.getColumnLength("replihist", "rhtsbegin");
            lnTSEnd = db.getColumnLength("replihist", "rhtsend");
            if (log.isDebugEnabled()) {
                log.debug("lnTSDate = " + lnTSDate);
                log.debug("lnArcGuid = " + lnArcGuid);
                log.debug("lnArcShort = " + lnArcShort);
                log.debug("lnArcDesc = " + lnArcDesc);
                log.debug("lnTSBegin = " + lnTSBegin);
                log.debug("lnTSEnd = " + lnTSEnd);
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled())
                log.debug(")updateColumnSizes");
        }
    }
    /**
     * copyConstants() copies the column sizes from this class to the given RepliHistC object
     */
    public static void copyConstants(RepliHistC constObj) {
        // Treats only the all-zero state as not loaded; a single nonzero length lets the copy go
        // ahead.
        if (lnTSDate == 0 && lnArcGuid == 0 && lnArcShort == 0 && lnArcDesc == 0 && lnTSBegin == 0 && lnTSEnd == 0)
            throw new IllegalStateException("updateColumnSizes was not called.");
        // Copies the current static lengths, so a later updateColumnSizes does not change values
        // already copied.
        constObj.setLnTSDate(lnTSDate);
        constObj.setLnArcGuid(lnArcGuid);
        constObj.setLnArcShort(lnArcShort);
        constObj.setLnArcDesc(lnArcDesc);
        constObj.setLnTSBegin(lnTSBegin);
        constObj.setLnTSEnd(lnTSEnd);
    }
}
