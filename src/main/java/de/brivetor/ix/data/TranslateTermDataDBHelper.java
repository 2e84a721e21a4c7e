/*
 * Maps a TranslateTermData object onto rows of the translations table through a helper that the DB
 * layer calls back to read, update, insert and delete. Each of the twelve columns is addressed by
 * one bit of a long member mask, from bit 0 for guid up to bit 11 for lang9. fromResultSet and
 * prepareStatement walk those bits in the same ascending order to move values between the object
 * and JDBC column positions. Rows are located by guid alone through getWhereId. Column length
 * limits live in static fields shared by all instances, and updateColumnSizes must run before
 * prepareStatement or copyConstants reads them.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.TranslateTermData;
import de.brivetor.ix.client.TranslateTermDataC;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TranslateTermDataDBHelper implements DBRow, DBPersist, DBHelperClass<TranslateTermData>
{
    private static final Log log = LogFactory.getLog(TranslateTermDataDBHelper.class);

    /**
     * Column names indexed by member bit position: entry i belongs to mask bit 1L<<i, so this
     * order must match the bit tests in fromResultSet and prepareStatement.
     */
    private static final String[] c_arrColumnNames = {
            "guid",
            "tstamp",
            "status",
            "lang1",
            "lang2",
            "lang3",
            "lang4",
            "lang5",
            "lang6",
            "lang7",
            "lang8",
            "lang9"
    };

    /**
     * The wrapped data object, which points back here through its dbHelper field; it is null after
     * toValue.
     */
    protected TranslateTermData _value;

    public TranslateTermData getValue()
    {
        return _value;
    }

    /**
     * Hands the data object back and breaks the link in both directions, so a later fromValue on
     * it builds a new helper. This helper must not be used afterwards, because the other instance
     * methods dereference _value.
     */
    public TranslateTermData toValue()
    {
        TranslateTermData v = _value;
        _value.dbHelper = null;
        _value = null;
        return v;
    }

    /**
     * Returns the helper already stored in v.dbHelper, or creates and attaches one on first use,
     * so repeated calls on the same object share one helper. The cast assumes that field only ever
     * holds a TranslateTermDataDBHelper.
     */
    public static TranslateTermDataDBHelper fromValue(TranslateTermData v)
    {
        if (v == null) throw new IllegalArgumentException("v must not be null");
        if (v.dbHelper == null) v.dbHelper = new TranslateTermDataDBHelper(v);
        return (TranslateTermDataDBHelper)v.dbHelper;
    }

    /**
     * The changed-members mask is stored on the data object, not here; these four methods read and
     * edit it using the same bit layout as c_arrColumnNames.
     */
    public long getChangedMembers()
    {
        return _value.getChangedMembers();
    }

    public void setChangedMembers(long v)
    {
        _value.setChangedMembers(v);
    }

    /**
     * Sets the given bits: for a mask of 0x3 and v = 0x8, the result is 0xB.
     */
    public void addChangedMembers(long v)
    {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }

    /**
     * Clears the given bits: for a mask of 0xB and v = 0x3, m & ~v leaves 0x8.
     */
    public void subChangedMembers(long v)
    {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m & (~v));
    }

    public TranslateTermDataDBHelper()
    {
        super();
        _value = new TranslateTermData();
        _value.dbHelper = this;
    }

    /**
     * Wraps an existing object and overwrites its dbHelper link; fromValue calls this only when
     * that link is null.
     */
    protected TranslateTermDataDBHelper(TranslateTermData value)
    {
        super();
        _value = value;
        _value.dbHelper = this;
    }

    /**
     * Builds a new data object with the TranslateTermData copy constructor, so the new helper does
     * not wrap the same object as rhs; rhs and its value must be non-null.
     */
    public TranslateTermDataDBHelper(TranslateTermDataDBHelper rhs)
    {
        TranslateTermData _rhs_value = rhs.getValue();
        _value = new TranslateTermData(_rhs_value);
        _value.dbHelper = this;
    }

    public String getTableName() {
        return "translations";
    }

    /**
     * nMemberIdx is the bit position from 0 to 11; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getColumnName(int nMemberIdx)
    {
        return c_arrColumnNames[nMemberIdx];
    }


    /**
     * 4095 is 0xFFF, the low twelve bits set, so every column from guid to lang9 is persisted.
     */
    public long getPersistMembers(DBConnection db)
    {
        return 4095L;
    }


    /**
     * Builds the row selector for read, write and delete: guid equals the object's current guid,
     * passed as a bound parameter. The two opening parentheses are closed by the two separate
     * add(")") calls, which gives ((guid=?)).
     */
    public DBWhere getWhereId(DBConnection db, LockZ lockZ)
    {
        TranslateTermData obj = getValue();
        DBWhere buf = new DBWhere(db);
        // does not use lockZ
    	buf.add( "((" ).add( "guid=?", new WString( getTableName(), "guid", obj.getGuid())).add( ")" );

        // end of getWhereId()
        buf.add(")");
        return buf;
    }


    /**
     * Loads the selected columns of the row with a matching guid into this object through
     * db.selectP. A zero mask returns true without touching the database. The lock passed is
     * LockC.FORCE, although getWhereId does not read it. The result is whatever selectP reports,
     * and an SQLException is logged and rethrown unchanged.
     */
    public boolean read(DBConnection db, long nMembers)
    throws SQLException
    {
        if (log.isDebugEnabled()) log.debug("read(");
        boolean succ = true;
        try {
            if (log.isDebugEnabled()) log.debug("members=" + nMembers);
            if (nMembers == 0) return succ;

            // execute statement
            DBWhere sWhere = getWhereId(db, LockC.FORCE);
            if (log.isDebugEnabled()) log.debug("where=" + sWhere);
            succ = db.selectP(this, null, null, sWhere, null, nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        } finally {
            // Runs even when an exception is rethrown, and in that case succ still holds its
            // initial true.
            if (log.isDebugEnabled()) log.debug(")read=" + succ);
        }
        return succ;
    }


    /**
     * Updates the selected columns of the row with this object's guid through db.updateP; a zero
     * mask returns true and issues no statement.
     */
    public boolean write(DBConnection db, LockZ lockZ, long nMembers)
    throws SQLException, LockException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("write(");
        boolean succ = true;
        // A missing or NO lock is raised to YES before the where clause is built, although
        // getWhereId itself does not read it.
        if (lockZ == null || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;
        try {
            if (log.isDebugEnabled()) log.debug("members=" + nMembers);
            if (nMembers == 0) return succ;

            // execute statement
            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled()) log.debug("where=" + where.toString());
            succ = db.updateP(this, where, nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled()) log.debug(")write=" + succ);
        }
        return succ;
    }


    /**
     * Inserts this object's selected columns through db.insert. Unlike write and delete it has no
     * where clause and no lock. A zero mask returns true without inserting.
     */
    public boolean insert(DBConnection db, long nMembers)
    throws SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("insert(");
        boolean succ = true;
        try {
            if (log.isDebugEnabled()) log.debug("members=" + nMembers);
            if (nMembers == 0) return succ;

            // execute statement
            succ = db.insert(this, nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled()) log.debug(")insert=" + succ);
        }
        return succ;
    }


    /**
     * Deletes the row with this object's guid. There is no member mask, so the statement is issued
     * on every call; the lock defaulting is the same as in write.
     */
    public boolean delete(DBConnection db, LockZ lockZ)
    throws SQLException, LockException
    {
        if (log.isDebugEnabled()) log.debug("delete(");
        boolean succ = true;
        if (lockZ == null || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;
        try {
            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled()) log.debug("where=" + where.toString());
            succ = db.deleteP(this, where);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled()) log.debug(")delete=" + succ);
        }
        return succ;
    }


    /**
     * Reads a string column and passes it through DBUtil.trimBlanks, so each string loaded by
     * fromResultSet gets the same trimming that prepareStatement applies before writing.
     */
    protected final static String getStringFromResultSet(ResultSet rs,int nCol)
    throws SQLException
    {
        String s = rs.getString(nCol);
            s = DBUtil.trimBlanks(s);
        return s;
    }


    /**
     * Copies result set columns into the data object for each set bit of nMembers, in ascending
     * bit order, starting at JDBC column nStartCol. It returns the next unused column, so a caller
     * can read further values after this row's.
     */
    public int fromResultSet(
    DBConnection db, ResultSet rs, long nMembers, int nStartCol)
    throws SQLException, IllegalArgumentException
    {
        if (log.isDebugEnabled()) log.debug("fromResultSet(");
        TranslateTermData obj = getValue();
        // The log buffer exists only when debug logging is on, so the per-column append calls cost
        // nothing otherwise.
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
        int nCol = nStartCol;
        // JDBC columns are 1-based, so a start below 1 is rejected before anything is read.
        if (nCol < 1) throw new IllegalArgumentException("nCol < 1");

        // member [0]: guid of type string
        if ((nMembers & 1L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setGuid(s);
            if (lbuf != null) lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
        }
        // member [1]: tstamp of type string
        if ((nMembers & 2L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setTStamp(s);
            if (lbuf != null) lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
        }
        // member [2]: status of type int
        if ((nMembers & 4L) != 0) {
            // getInt yields 0 for an SQL NULL, so a missing status arrives as 0.
            obj.setStatus(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
        }
        // member [3]: lang1 of type string
        if ((nMembers & 8L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang1(s);
            if (lbuf != null) lbuf.append(" Lang1=\"").append(obj.getLang1()).append("\"");
        }
        // member [4]: lang2 of type string
        if ((nMembers & 0x10L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang2(s);
            if (lbuf != null) lbuf.append(" Lang2=\"").append(obj.getLang2()).append("\"");
        }
        // member [5]: lang3 of type string
        if ((nMembers & 0x20L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang3(s);
            if (lbuf != null) lbuf.append(" Lang3=\"").append(obj.getLang3()).append("\"");
        }
        // member [6]: lang4 of type string
        if ((nMembers & 0x40L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang4(s);
            if (lbuf != null) lbuf.append(" Lang4=\"").append(obj.getLang4()).append("\"");
        }
        // member [7]: lang5 of type string
        if ((nMembers & 0x80L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang5(s);
            if (lbuf != null) lbuf.append(" Lang5=\"").append(obj.getLang5()).append("\"");
        }
        // member [8]: lang6 of type string
        if ((nMembers & 0x100L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang6(s);
            if (lbuf != null) lbuf.append(" Lang6=\"").append(obj.getLang6()).append("\"");
        }
        // member [9]: lang7 of type string
        if ((nMembers & 0x200L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang7(s);
            if (lbuf != null) lbuf.append(" Lang7=\"").append(obj.getLang7()).append("\"");
        }
        // member [10]: lang8 of type string
        if ((nMembers & 0x400L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang8(s);
            if (lbuf != null) lbuf.append(" Lang8=\"").append(obj.getLang8()).append("\"");
        }
        // member [11]: lang9 of type string
        if ((nMembers & 0x800L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setLang9(s);
            if (lbuf != null) lbuf.append(" Lang9=\"").append(obj.getLang9()).append("\"");
        }

        if (lbuf != null) log.debug(lbuf.toString());
        if (log.isDebugEnabled()) {
            log.debug(")fromResultSet");
        }
        return nCol;
    }


    /**
     * Binds the object's values to pstmt parameters for each set bit of nMembers, using the same
     * ascending order and column numbering as fromResultSet, and returns the next free parameter
     * index. Strings are trimmed before binding and checked against the static column lengths, so
     * updateColumnSizes must have set those lengths first.
     */
    public int prepareStatement(
    DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
    throws SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("prepareStatement(");
        TranslateTermData obj = getValue();
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
        int nCol = nStartCol;
        if (nCol < 1) throw new IllegalArgumentException("nCol < 1");

        // member [0]: guid of type string
        if ((nMembers & 1L) != 0) {
            String s = obj.getGuid();
                s = DBUtil.trimBlanks(s);
            // The comparison is by reference: SQLStringTooLong is thrown whenever db.truncate
            // returns any String object other than the trimmed s. The trimmed value, not the
            // original, is what gets bound.
            if (s != db.truncate(s, lnGuid)) throw new SQLStringTooLong("TranslateTermData.Guid", s, lnGuid);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Guid=\"").append(s).append("\"");
        }
        // member [1]: tstamp of type string
        if ((nMembers & 2L) != 0) {
            String s = obj.getTStamp();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnTStamp)) throw new SQLStringTooLong("TranslateTermData.TStamp", s, lnTStamp);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" TStamp=\"").append(s).append("\"");
        }
        // member [2]: status of type int
        if ((nMembers & 4L) != 0) {
            // Status has no length limit and is bound as an int with no trimming or check.
            pstmt.setInt(nCol++, obj.getStatus());
            if (lbuf != null) lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
        }
        // member [3]: lang1 of type string
        if ((nMembers & 8L) != 0) {
            String s = obj.getLang1();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang1)) throw new SQLStringTooLong("TranslateTermData.Lang1", s, lnLang1);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang1=\"").append(s).append("\"");
        }
        // member [4]: lang2 of type string
        if ((nMembers & 0x10L) != 0) {
            String s = obj.getLang2();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang2)) throw new SQLStringTooLong("TranslateTermData.Lang2", s, lnLang2);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang2=\"").append(s).append("\"");
        }
        // member [5]: lang3 of type string
        if ((nMembers & 0x20L) != 0) {
            String s = obj.getLang3();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang3)) throw new SQLStringTooLong("TranslateTermData.Lang3", s, lnLang3);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang3=\"").append(s).append("\"");
        }
        // member [6]: lang4 of type string
        if ((nMembers & 0x40L) != 0) {
            String s = obj.getLang4();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang4)) throw new SQLStringTooLong("TranslateTermData.Lang4", s, lnLang4);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang4=\"").append(s).append("\"");
        }
        // member [7]: lang5 of type string
        if ((nMembers & 0x80L) != 0) {
            String s = obj.getLang5();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang5)) throw new SQLStringTooLong("TranslateTermData.Lang5", s, lnLang5);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang5=\"").append(s).append("\"");
        }
        // member [8]: lang6 of type string
        if ((nMembers & 0x100L) != 0) {
            String s = obj.getLang6();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang6)) throw new SQLStringTooLong("TranslateTermData.Lang6", s, lnLang6);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang6=\"").append(s).append("\"");
        }
        // member [9]: lang7 of type string
        if ((nMembers & 0x200L) != 0) {
            String s = obj.getLang7();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang7)) throw new SQLStringTooLong("TranslateTermData.Lang7", s, lnLang7);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang7=\"").append(s).append("\"");
        }
        // member [10]: lang8 of type string
        if ((nMembers & 0x400L) != 0) {
            String s = obj.getLang8();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang8)) throw new SQLStringTooLong("TranslateTermData.Lang8", s, lnLang8);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang8=\"").append(s).append("\"");
        }
        // member [11]: lang9 of type string
        if ((nMembers & 0x800L) != 0) {
            String s = obj.getLang9();
                s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnLang9)) throw new SQLStringTooLong("TranslateTermData.Lang9", s, lnLang9);
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" Lang9=\"").append(s).append("\"");
        }

        if (lbuf != null) log.debug(lbuf.toString());
        if (log.isDebugEnabled()) {
            log.debug(")prepareStatement");
        }
        return nCol;
    }

    public String toString()
    {
        return "[DBHelper[" + this._value + "]]";
    }

     /**
      * Instance getters over the static limits, so every helper reports the same values.
      */
     public int getLnGuid() { return lnGuid; }
    public int getLnTStamp() { return lnTStamp; }
    public int getLnLang1() { return lnLang1; }
    public int getLnLang2() { return lnLang2; }
    public int getLnLang3() { return lnLang3; }
    public int getLnLang4() { return lnLang4; }
    public int getLnLang5() { return lnLang5; }
    public int getLnLang6() { return lnLang6; }
    public int getLnLang7() { return lnLang7; }
    public int getLnLang8() { return lnLang8; }
    public int getLnLang9() { return lnLang9; }

    /**
     * Maximum column lengths read from the database by updateColumnSizes. They are static, so one
     * call serves all helpers, and they stay 0 until it runs.
     */
    protected static int lnGuid;
    protected static int lnTStamp;
    protected static int lnLang1;
    protected static int lnLang2;
    protected static int lnLang3;
    protected static int lnLang4;
    protected static int lnLang5;
    protected static int lnLang6;
    protected static int lnLang7;
    protected static int lnLang8;
    protected static int lnLang9;

    /**
     * Queries the length of each string column of translations and stores it in the static limits;
     * status has no length. If a query fails partway, the fields set earlier keep their new
     * values, the later ones keep their old values, and the SQLException is rethrown.
     */
    public static void updateColumnSizes(DBConnection db)
    throws SQLException
    {
        if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
        try {
            //length of the column guid of type String in table translations
            lnGuid = db.getColumnLength("translations", "guid");
            //length of the column tstamp of type String in table translations
            lnTStamp = db.getColumnLength("translations", "tstamp");
            //length of the column lang1 of type String in table translations
            lnLang1 = db.getColumnLength("translations", "lang1");
            //length of the column lang2 of type String in table translations
            lnLang2 = db.getColumnLength("translations", "lang2");
            //length of the column lang3 of type String in table translations
            lnLang3 = db.getColumnLength("translations", "lang3");
            //length of the column lang4 of type String in table translations
            lnLang4 = db.getColumnLength("translations", "lang4");
            //length of the column lang5 of type String in table translations
            lnLang5 = db.getColumnLength("translations", "lang5");
            //length of the column lang6 of type String in table translations
            lnLang6 = db.getColumnLength("translations", "lang6");
            //length of the column lang7 of type String in table translations
            lnLang7 = db.getColumnLength("translations", "lang7");
            //length of the column lang8 of type String in table translations
            lnLang8 = db.getColumnLength("translations", "lang8");
            //length of the column lang9 of type String in table translations
            lnLang9 = db.getColumnLength("translations", "lang9");

            if (log.isDebugEnabled()) {
                log.debug("lnGuid = " + lnGuid);
                log.debug("lnTStamp = " + lnTStamp);
                log.debug("lnLang1 = " + lnLang1);
                log.debug("lnLang2 = " + lnLang2);
                log.debug("lnLang3 = " + lnLang3);
                log.debug("lnLang4 = " + lnLang4);
                log.debug("lnLang5 = " + lnLang5);
                log.debug("lnLang6 = " + lnLang6);
                log.debug("lnLang7 = " + lnLang7);
                log.debug("lnLang8 = " + lnLang8);
                log.debug("lnLang9 = " + lnLang9);
            }
        } catch (SQLException e) {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
        }
    }

    /**
     * Publishes the column lengths to a client-side constant object. The guard throws only when
     * every length is still zero, which is their state before updateColumnSizes has run.
     */
    public static void copyConstants(TranslateTermDataC constObj)
    {
        if (lnGuid == 0 && lnTStamp == 0 && lnLang1 == 0 && lnLang2 == 0 && lnLang3 == 0 && lnLang4 == 0 && lnLang5 == 0 && lnLang6 == 0 && lnLang7 == 0 && lnLang8 == 0 && lnLang9 == 0)
            throw new IllegalStateException("updateColumnSizes was not called.");
        constObj.setLnGuid(lnGuid);
        constObj.setLnTStamp(lnTStamp);
        constObj.setLnLang1(lnLang1);
        constObj.setLnLang2(lnLang2);
        constObj.setLnLang3(lnLang3);
        constObj.setLnLang4(lnLang4);
        constObj.setLnLang5(lnLang5);
        constObj.setLnLang6(lnLang6);
        constObj.setLnLang7(lnLang7);
        constObj.setLnLang8(lnLang8);
        constObj.setLnLang9(lnLang9);
    }


} // TranslateTermDataDBHelper
