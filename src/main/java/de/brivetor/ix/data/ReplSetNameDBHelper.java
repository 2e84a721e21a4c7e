package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ReplSetName;
import de.brivetor.ix.client.ReplSetNameC;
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
 * Helper class for persistence methods.
 */
public class ReplSetNameDBHelper implements DBRow, DBPersist,  DBHelperClass< ReplSetName> {

    /** Log-Instanz. */
    private static final Log log = LogFactory
            .getLog(ReplSetNameDBHelper.class);

    /** Table column names. */
    private static final String[] c_arrColumnNames = { "rsid", "rsimage",
            "rsname", "rsdesc", "rststamp", "rsmobile" };

    /** Reference to value-object. */
    protected ReplSetName _value;

    /**
     * Maximum column lengths, shared by all instances; they stay 0 until updateColumnSizes has
     * read them from the database.
     */
    protected static int lnName;
    protected static int lnDesc;
    protected static int lnTStamp;

    /**
     * Gets reference to value object
     * @return Value- object
     */
    public ReplSetName getValue() {
        return _value;
    }

    /**
     * Releases bound value-object and returns it.
     * @return Value-object.
     */
    public ReplSetName toValue() {
        // Unbinds the value object from this helper, in both directions, so that a later fromValue
        // on it creates a new helper. Throws NullPointerException if called twice, because _value
        // is then null.
        ReplSetName v = _value;
        _value.dbHelper = null;
        _value = null;
        return v;
    }
    
    /**
     * Initialisiert db-helper for value object.
     * @param v Value-Object
     * @return DBHelper object.
     */
    public static ReplSetNameDBHelper fromValue(ReplSetName v) {
        if (v == null) {
            throw new IllegalArgumentException("v must not be null");
        }
        // At most one helper is created per value object: a helper already bound to it is reused,
        // so repeated calls return the same instance.
        if (v.dbHelper == null) {
            v.dbHelper = new ReplSetNameDBHelper(v);
        }
        return ( ReplSetNameDBHelper) v.dbHelper;
    }

    /**
     * Get changed members in client
     * @return >0 if object has been changed.
     */
    public long getChangedMembers() {
        return _value.getChangedMembers();
    }
    
    /**
     * Set changed members in client
     * @param v Members 
     */
    public void setChangedMembers(long v) {
        _value.setChangedMembers(v);
    }
    
    /**
     * Add changed members to current value
     * @param v Members added to changed members in client
     */
    public void addChangedMembers(long v) {
        // Sets the bits of v without clearing the ones already set; for example, 0x05 | 0x02 gives
        // 0x07.
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }
    
    /**
     * Subtract changed members from current value
     * @param v Members subtracted from changed members in client
     */
    public void subChangedMembers(long v) {
        // Clears only the bits of v; for example, 0x07 & ~0x02 gives 0x05.
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m & ~v);
    }
    
    /** Constructor */
    public ReplSetNameDBHelper() {
        super();
        _value = new ReplSetName();
        _value.dbHelper = this;
    }
    
    /** Constructor for value-object */
    protected ReplSetNameDBHelper(ReplSetName value) {
        super();
        _value = value;
        _value.dbHelper = this;
    }
    
    /**
     * Clone-Konstruktor.
     * @param rhs Quell-Objekt.
     */
    public ReplSetNameDBHelper(ReplSetNameDBHelper rhs) {
        super();
        ReplSetName _rhs_value = rhs.getValue();
        // Copies the value object into a new one, so that this helper and rhs never share the same
        // value.
        _value = new ReplSetName(_rhs_value);
        _value.dbHelper = this;
    }

    /**
     * Gets db table name
     * @return Table name
     */
    public String getTableName() {
        return "replsetnames";
    }
    
    /**
     * Returns column name for attribute member.
     * @param nMemberIdx Index der Membervariable.
     * @return Name of column in DB table.
     */
    public String getColumnName(int nMemberIdx) {
        // The index is a column position, 0 to 5, in the order of the member bits 1, 2, 4, 8, 0x10
        // and 0x20. An index outside that range throws ArrayIndexOutOfBoundsException.
        return c_arrColumnNames[nMemberIdx];
    }

    /**
     * Returns all attributes that can be persisted with this class.
     * @param db Database handle
     * @return ORed member flags.
     */
    public long getPersistMembers(DBConnection db) {
        // 63 is 0x3F, meaning all six member bits from Id (1) to Mobile (0x20) are set.
        return 63L;
    }

    /**
     * Gets where clause to read/write this object from db.
     * @param db DB handle
     * @param lockZ LockC class
     * @return DBWhere-object containing where clause.
     */
    public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
        ReplSetName obj = getValue();

        DBWhere buf = new DBWhere(db);
        // The row is identified by rsid alone. The lockZ argument has no effect on the clause.
        buf.add("((").add("rsid=?", obj.getId()).add(")");
        buf.add(")");
        return buf;
    }
    
    /**
     * Reads replsetnames from DB.
     * @param db DB handle
     * @param nMembers Members to be read.
     * @return true if success
     * @throws SQLException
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
            
            // An empty member mask issues no query and counts as success.
            if (nMembers == 0)
                return succ;            

            DBWhere sWhere = getWhereId(db, LockC.FORCE);
            if (log.isDebugEnabled()) {
                log.debug("where=" + sWhere);
            }

            // Returns false if no row matched. The columns that were read are set through
            // fromResultSet.
            succ = db.selectP(this, null, null, sWhere, null, nMembers);

        } catch (SQLException e) {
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
     * Writes replsetnames to DB.
     * @param db DB handle
     * @param lockZ LockC class or null
     * @param nMembers Members to be written.
     * @return true if success
     * @throws SQLException
     * @throws LockException
     * @throws SQLStringTooLong
     */
    public boolean write(DBConnection db, LockZ lockZ, long nMembers) 
        throws SQLException, LockException, SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("write(");
        }
        boolean succ = true;
        // A missing lock or NO is turned into YES, so a write is always passed on as locked.
        if ((lockZ == null) ||  (lockZ.equals(LockC.NO))) {
            lockZ = LockC.YES;
        }

        try {
            if (log.isDebugEnabled()) {
                log.debug("members=" + nMembers);
            }
            
            // As in read, zero members means no statement is sent and true is returned.
            if (nMembers == 0)
                return succ;            

            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled()) {
                log.debug("where=" + where.toString());    
            }                    
            
            succ = db.updateP(this, where, nMembers);

        } catch (SQLException e) {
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
     * Inserts replsetnames to DB.
     * @param db DB handle
     * @param nMembers Members to be inserted.
     * @return true if success
     * @throws SQLException
     * @throws SQLStringTooLong
     */
    public boolean insert(DBConnection db, long nMembers) 
        throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("insert(");
        }
        boolean succ = true;

        try {
            if (log.isDebugEnabled()) {
                log.debug("members=" + nMembers);
            }
            
            if (nMembers == 0)
                return succ;            
            
            succ = db.insert(this, nMembers);

        } catch (SQLException e) {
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
     * Deletes replsetnames object from db table.
     * @param db DB handle
     * @param lockZ LockC class or null
     * @return true if success
     * @throws SQLException
     * @throws LockException
     */
    public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
        if (log.isDebugEnabled()) {
            log.debug("delete(");
        }
        boolean succ = true;
        // The same lock rule as in write applies. A delete has no member mask, so it always
        // reaches the database.
        if ((lockZ == null) ||  (lockZ.equals(LockC.NO))) {
            lockZ = LockC.YES;
        }

        try {
            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled()) {
                log.debug("where=" + where.toString());
            }
            succ = db.deleteP(this, where);

        } catch (SQLException e) {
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

    /**
     * Hilfsmethode
     * @param rs ResultSet
     * @param nCol Index (1-based)
     * @return String
     * @throws SQLException
     */
    protected static final String getStringFromResultSet(ResultSet rs,
            int nCol) throws SQLException {
        String s = rs.getString(nCol);
        // Column values read from the database are trimmed the same way as values before they are
        // written, so trailing blanks never round-trip.
        s = DBUtil.trimBlanks(s);
        return s;
    }

    /**
     * Reads data from dataset.
     * @param rs ResultSet
     * @param nMembers Members of class to be read.
     * @param nStartCol Start column for data
     * @return first column after read data.
     * @throws SQLException
     * @throws IllegalArgumentException
     */
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
            throws SQLException, IllegalArgumentException {
        if (log.isDebugEnabled()) {
            log.debug("fromResultSet(");
        }
        ReplSetName obj = getValue();

        StringBuilder lbuf = null;
        if (log.isDebugEnabled()) {
            lbuf = new StringBuilder(1000);
        }

        // JDBC columns are 1-based. Each member that is read consumes exactly one column, so the
        // return value is the start column plus the number of set bits; for example, a start of 1
        // with mask 0x05 returns 3.
        int nCol = nStartCol;
        if (nCol < 1) {
            throw new IllegalArgumentException("nCol < 1");
        }
        // This bit order must match the order in which the columns are selected and the order used
        // in prepareStatement; otherwise values land in the wrong fields.
        if ((nMembers & 1L) != 0) {
            obj.setId(rs.getInt(nCol++));
            if (lbuf != null) {
                lbuf.append(" Id=\"").append(obj.getId()).append("\"");
            }
        }


        if ((nMembers & 2L) != 0) {
            obj.setImage(rs.getInt(nCol++));
            if (lbuf != null) {
                lbuf.append(" Image=\"").append(obj.getImage()).append("\"");
            }
        }


        if ((nMembers & 4L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setName(s);

            if (lbuf != null) {
                lbuf.append(" Name=\"").append(obj.getName()).append("\"");
            }
        }


        if ((nMembers & 8L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setDesc(s);

            if (lbuf != null) {
                lbuf.append(" Desc=\"").append(obj.getDesc()).append("\"");
            }
        }


        if ((nMembers & 0x10L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setTStamp(s);

            if (lbuf != null) {
                lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
            }
        }


        if ((nMembers & 0x20L) != 0) {
            obj.setMobile(rs.getInt(nCol++));
            if (lbuf != null) {
                lbuf.append(" Mobile=\"").append(obj.getMobile()).append("\"");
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
     * Writes data into PreparedStatement
     * @param db DB handle
     * @param pstmt Prepared statement.
     * @param nMembers  Members of class to be written.
     * @param nStartCol Start column for data
     * @return first column not written.
     * @throws SQLException
     * @throws SQLStringTooLong
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt,
            long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("prepareStatement(");
        }
        ReplSetName obj = getValue();

        StringBuilder lbuf = null;
        if (log.isDebugEnabled()) {
            lbuf = new StringBuilder(1000);
        }

        // Parameters are bound in the same bit order as in fromResultSet. The returned index lets
        // the caller bind further parameters, such as the rsid in the where clause, after these.
        int nCol = nStartCol;
        if (nCol < 1) {
            throw new IllegalArgumentException("nCol < 1");
        }
        if ((nMembers & 1L) != 0) {
            pstmt.setInt(nCol++, obj.getId());
            if (lbuf != null) {
                lbuf.append(" Id=\"").append(obj.getId()).append("\"");
            }
        }


        if ((nMembers & 2L) != 0) {
            pstmt.setInt(nCol++, obj.getImage());
            if (lbuf != null) {
                lbuf.append(" Image=\"").append(obj.getImage()).append("\"");
            }
        }


        if ((nMembers & 4L) != 0) {
            String s = obj.getName();
            s = DBUtil.trimBlanks(s);
            // This is a reference comparison. It relies on truncate returning the very same
            // instance when the string fits, so any other returned instance means the value is too
            // long. The value is rejected, not cut. Until updateColumnSizes has run, the limit is
            // 0.
            if (s != db.truncate(s, lnName)) {
                throw new SQLStringTooLong("ReplSetName.Name", s, lnName);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) {
                lbuf.append(" Name=\"").append(s).append("\"");
            }
        }


        if ((nMembers & 8L) != 0) {
            String s = obj.getDesc();
            s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnDesc)) {
                throw new SQLStringTooLong("ReplSetName.Desc", s, lnDesc);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) {
                lbuf.append(" Desc=\"").append(s).append("\"");
            }
        }


        if ((nMembers & 0x10L) != 0) {
            String s = obj.getTStamp();
            s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnTStamp)) {
                throw new SQLStringTooLong("ReplSetName.TStamp", s, lnTStamp);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) {
                lbuf.append(" TStamp=\"").append(s).append("\"");
            }
        }


        if ((nMembers & 0x20L) != 0) {
            pstmt.setInt(nCol++, obj.getMobile());
            if (lbuf != null) {
                lbuf.append(" Mobile=\"").append(obj.getMobile()).append("\"");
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

    @Override
    public String toString() {
        return "[DBHelper[" + _value + "]]";
    }

    public int getLnName() {
        return lnName;
    }

    public int getLnDesc() {
        return lnDesc;
    }

    public int getLnTStamp() {
        return lnTStamp;
    }
    
    /**
     * Reads all attributes lengths from database.
     * @param db DB handle
     * @throws SQLException
     */
    public static void updateColumnSizes(DBConnection db)
        throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("updateColumnSizes(");
        }

        try {
            lnName = db.getColumnLength("replsetnames", "rsname");
            lnDesc = db.getColumnLength("replsetnames", "rsdesc");
            lnTStamp = db.getColumnLength("replsetnames", "rststamp");

            if (log.isDebugEnabled()) {
                log.debug("lnName = " + lnName);
                log.debug("lnDesc = " + lnDesc);
                log.debug("lnTStamp = " + lnTStamp);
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
    
    /**
     * Copies attribute lengths from static variables into ReplSetNameC.
     * @param constObj Constant class
     */
    public static void copyConstants(ReplSetNameC constObj)
    {
        // The check fails only if all three lengths are still 0; a single length of 0 after a real
        // read passes.
        if ((lnName == 0) && (lnDesc == 0) && (lnTStamp == 0)) {
            throw new IllegalStateException("updateColumnSizes was not called.");
        }
        constObj.setLnName(lnName);
        constObj.setLnDesc(lnDesc);
        constObj.setLnTStamp(lnTStamp);

    }
}
