package de.brivetor.ix.data;

import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.ColorDataInternC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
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

public class ColorDataInternDBHelper implements DBRow, DBPersist, DBHelperClass<ColorData> {
    private static final Log log = LogFactory.getLog(ColorDataInternDBHelper.class);

    /**
     * Index in this array equals bit position in the member masks: bit 1 colorno, 2 colorname, 4
     * colorid, 8 colorstatus, 0x10 colorguid, 0x20 colortstamp.
     */
    private static final String[] c_arrColumnNames = { "colorno", "colorname", "colorid", "colorstatus", "colorguid",
            "colortstamp" };

    /**
     * Status-Feld
     */
    protected int status;

    /**
     * Wertobjekt
     */
    protected ColorData _value;

    /**
     * length of string members name
     */
    protected static int lnName;

    /**
     * length of string members guid
     */
    protected static int lnGuid;

    /**
     * length of string members tstamp
     */
    protected static int lnTStamp;

    /**
     * @return status
     */
    protected final int getStatus() {
        return status;
    }

    /**
     * @param v
     *            neuer status
     */
    protected final void setStatus(int v) {
        // Status lives in the helper, not in ColorData, so its bit 8 is flagged on the value here
        // to keep it in the change mask.
        addChangedMembers(8);
        status = v;
    }

    /**
     * Gibt das Wertobjekt zurueck
     * 
     * @return ColorData
     */
    public ColorData getValue() {
        return _value;
    }

    /**
     * Detaches the value from this helper; afterwards _value is null and every method that reads
     * it will throw a NullPointerException.
     */
    public ColorData toValue() {
        ColorData v = _value;
        _value.dbHelper = null;
        _value = null;
        return v;
    }

    /**
     * Reuses a helper already attached to the value, so repeated calls return the same instance
     * and its status is kept.
     */
    public static ColorDataInternDBHelper fromValue(ColorData v) {
        if (v == null)
            throw new IllegalArgumentException("v must not be null");
        if (v.dbHelper == null)
            v.dbHelper = new ColorDataInternDBHelper(v);
        return (ColorDataInternDBHelper) v.dbHelper;
    }

    /**
     * Liest geaenderte Member aus der Zugehoerigen ColorData
     * 
     * @return Changed Members
     */
    public long getChangedMembers() {
        return _value.getChangedMembers();
    }

    /**
     * Setzt Changed Members der Value neu
     * 
     * @param v
     */
    public void setChangedMembers(long v) {
        _value.setChangedMembers(v);
    }

    /**
     * Fuegt neue ChangedMembers hinzu (unter Beruecksichtigung bereits vorhandener)
     * 
     * @param v
     *            neue Member, die hinzugefuegt werden sollen
     */
    public void addChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }

    /**
     * Entfernt ChangedMembers aus vorhandenen ChangedMembers der Value
     * @param v
     */
    public void subChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m & ~v);
    }

    /**
     * erzeugt neues Objekt ColorDataInternDBHelper
     * 
     */
    public ColorDataInternDBHelper() {
        _value = new ColorData();
        _value.dbHelper = this;
    }

    /**
     * erzeugt neues Objekt ColorDataInternDBHelper
     * 
     */
    protected ColorDataInternDBHelper(ColorData value) {
        _value = value;
        _value.dbHelper = this;
    }

    /**
     * Erzeugt eine Kopie des Helper-Objekts
     * 
     * @param rhs
     */
    public ColorDataInternDBHelper(ColorDataInternDBHelper rhs) {
        ColorData _rhs_value = rhs.getValue();
        _value = new ColorData(_rhs_value);
        _value.dbHelper = this;
        // Copying status through setStatus also marks bit 8 as changed on the new copy.
        setStatus(rhs.getStatus());
    }

    public String getTableName() {
        return "elocolor";
    }

    public String getColumnName(int nMemberIdx) {
        return c_arrColumnNames[nMemberIdx];
    }

    /**
     * Gibt zurueck welche Felder der DBRow in die DB schreiben will
     * @param db
     * @return Set von Feldern, die in die DB geschrieben werden
     */
    public long getPersistMembers(DBConnection db) {
        // 63 is 0x3F, the six bits 1|2|4|8|0x10|0x20, so every column is written.
        return 63;
    }

    /**
     * Erzeugt das WHERE-Statement für die angegebene PK
     * @param db
     * @param lockZ
     * @return Referenz auf erzeugte Where-Klausel
     */
    public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
        ColorData obj = this.getValue();

        DBWhere buf = new DBWhere(db);

        // The row is identified only by colorno (the value's id); the lock argument does not
        // change the clause.
        buf.add("((").add("colorno=?", obj.getId()).add(")");
        buf.add(")");

        return buf;
    }

    /**
     * Liest die angegebenen Member vom DBRow aus der DB
     * @param db
     * @param nMembers
     * @return true, wenn das Lesen erfolgreich war 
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

            // A zero mask selects no columns, so nothing is read and the call reports success.
            if (nMembers == 0)
                return succ;
            DBWhere sWhere = this.getWhereId(db, LockC.FORCE);
            if (log.isDebugEnabled()) {
                log.debug("where=" + sWhere);
            }
            // selectP calls fromResultSet with the same mask to fill this row.
            succ = (db.selectP(this, null, null, sWhere, null, nMembers));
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
     * Schreibt die angegebenen Mitglieder in die DB
     * @param db
     * @param lockZ
     * @param nMembers
     * @return true, wenn das Schreiben der Member erfolgreich war
     * @throws SQLException
     * @throws LockException
     * @throws SQLStringTooLong
     */
    public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException,
            SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("write(");
        }
        boolean succ = true;
        // A missing or NO lock is raised to YES, so updates always run with a lock.
        if (lockZ == null || lockZ.equals(LockC.NO)) {
            lockZ = LockC.YES;
        }
        try {
            if (log.isDebugEnabled()) {
                log.debug("members=" + nMembers);
            }
            // Nothing is written for an empty mask, but the lock default above has already been
            // applied.
            if (nMembers == 0)
                return succ;
            DBWhere where = this.getWhereId(db, lockZ);
            if (log.isDebugEnabled()) {
                log.debug("where=" + where.toString());
            }
            succ = (db.updateP(this, where, nMembers));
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
     * Inserted den DBRow
     * @param db
     * @param nMembers
     * @return true, wenn das Einfuegen erfolgreich war
     * @throws SQLException
     * @throws SQLStringTooLong
     */
    public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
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
     * Loescht den DBRow
     * @param db
     * @param lockZ
     * @return true, wenn das Loeschen erfolgreich war
     * @throws SQLException
     * @throws LockException
     */
    public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
        if (log.isDebugEnabled()) {
            log.debug("delete(");
        }
        boolean succ = true;
        // As in write, delete never runs without a lock.
        if (lockZ == null || lockZ.equals(LockC.NO)) {
            lockZ = LockC.YES;
        }
        try {
            DBWhere where = this.getWhereId(db, lockZ);
            if (log.isDebugEnabled()) {
                log.debug("where=" + where.toString());
            }
            succ = (db.deleteP(this, where));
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
     * @param rs
     * @param nCol
     * @return getString with trim
     * @throws SQLException
     */
    static final protected String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
        String s = rs.getString(nCol);
        s = DBUtil.trimBlanks(s);
        return s;
    }

    /**
     * setzt ColorData mit dem Ergebnis eines SELECT-Statement Query
     * 
     * @param rs
     * @param nMembers
     * @param nStartCol
     * @return current column number after operation
     * @throws SQLException
     * @throws IllegalArgumentException if col < 1
     */
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException,
            IllegalArgumentException {
        if (log.isDebugEnabled()) {
            log.debug("fromResultSet(");
        }

        // Referenz auf ColorData Struktur, deren Strings gesetzt werden sollen
        ColorData obj = this.getValue();
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

        // JDBC column indexes start at 1, so smaller start values are rejected.
        int nCol = nStartCol;
        if (nCol < 1)
            throw new IllegalArgumentException("nCol < 1");

        // Entsprechend der Status-Bits die jeweiligen Werte
        // aus rs-resultSet holen
        if ((nMembers & 1L) != 0) {
            obj.setId(rs.getInt(nCol++));
            if (lbuf != null) {
                lbuf.append(" Id=\"").append(obj.getId()).append("\"");
            }
        }
        if ((nMembers & 2L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setName(s);
            if (lbuf != null) {
                lbuf.append(" Name=\"").append(obj.getName()).append("\"");
            }
        }
        if ((nMembers & 4L) != 0) {
            obj.setRGB(rs.getInt(nCol++));
            if (lbuf != null) {
                lbuf.append(" RGB=\"").append(obj.getRGB()).append("\"");
            }
        }
        if ((nMembers & 8L) != 0) {
            // Goes through setStatus, so reading status also marks bit 8 as changed.
            this.setStatus(rs.getInt(nCol++));
            if (lbuf != null) {
                lbuf.append(" Status=\"").append(this.getStatus()).append("\"");
            }
        }
        if ((nMembers & 0x10L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setGuid(s);
            if (lbuf != null) {
                lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
            }
        }
        if ((nMembers & 0x20L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setTStamp(s);
            if (lbuf != null) {
                lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
            }
        }

        if (lbuf != null) {
            log.debug(lbuf.toString());
        }
        if (log.isDebugEnabled()) {
            log.debug(")fromResultSet");
        }
        // Returns the next free column, e.g. start 1 with mask 0x05 reads two columns and returns
        // 3, letting a caller continue after these.
        return nCol;
    }

    /**
     * setzt PreparedStatement mit Feldern von ColorData
     * 
     * @param db
     * @param pstmt
     * @param nMembers
     * @param nStartCol
     * @return current column number after operation
     * @throws SQLException
     * @throws SQLStringTooLong
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
            throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("prepareStatement(");
        }

        // Referenz auf ColorData Struktur, aus dessen Strings gelesen werden soll
        ColorData obj = this.getValue();
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

        int nCol = nStartCol;
        if (nCol < 1)
            throw new IllegalArgumentException("nCol < 1");

        // Entsprechend der Status-Bits die jeweiligen Werte
        // in pstmt-PreparedStatement setzen
        if ((nMembers & 1L) != 0) {
            pstmt.setInt(nCol++, obj.getId());
            if (lbuf != null) {
                lbuf.append(" Id=\"").append(obj.getId()).append("\"");
            }
        }
        if ((nMembers & 2L) != 0) {
            String s = obj.getName();
            // Strings are trimmed before the length check, so trailing blanks do not count toward
            // the limit.
            s = DBUtil.trimBlanks(s);
            // The check compares references, so it relies on truncate returning the same instance
            // when the string fits; any other instance means it was too long and the write aborts
            // instead of storing a cut value.
            if (s != db.truncate(s, lnName)) {
                throw new SQLStringTooLong("ColorData.Name", s, lnName);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) {
                lbuf.append(" Name=\"").append(s).append("\"");
            }
        }
        if ((nMembers & 4L) != 0) {
            pstmt.setInt(nCol++, obj.getRGB());
            if (lbuf != null) {
                lbuf.append(" RGB=\"").append(obj.getRGB()).append("\"");
            }
        }
        if ((nMembers & 8L) != 0) {
            pstmt.setInt(nCol++, this.getStatus());
            if (lbuf != null) {
                lbuf.append(" Status=\"").append(this.getStatus()).append("\"");
            }
        }
        if ((nMembers & 0x10L) != 0) {
            String s = obj.getGuid();
            s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnGuid)) {
                throw new SQLStringTooLong("ColorData.Guid", s, lnGuid);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) {
                lbuf.append(" Guid=\"").append(s).append("\"");
            }
        }
        if ((nMembers & 0x20L) != 0) {
            String s = obj.getTStamp();
            s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnTStamp)) {
                throw new SQLStringTooLong("ColorData.TStamp", s, lnTStamp);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) {
                lbuf.append(" TStamp=\"").append(s).append("\"");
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
     * Gibt das Wertobjekt aus
     * 
     * @return String rep. of object
     */
    @Override
    public String toString() {
        return "[DBHelper[" + _value + "]]";
    }

    public int getLnName() {
        return lnName;
    }

    public int getLnGuid() {
        return lnGuid;
    }

    public int getLnTStamp() {
        return lnTStamp;
    }

    /**
     * Fragt die maximalen Stringlaengen der DB nach Feldern ab
     * 
     */
    public static void updateColumnSizes(DBConnection db) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("updateColumnSizes(");
        }
        try {
            // Lengths are static and shared by all helpers; a later call overwrites them for every
            // instance.
            lnName = db.getColumnLength("elocolor", "colorname");
            lnGuid = db.getColumnLength("elocolor", "colorguid");
            lnTStamp = db.getColumnLength("elocolor", "colortstamp");
            if (log.isDebugEnabled()) {
                log.debug("lnName = " + lnName);
                log.debug("lnGuid = " + lnGuid);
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
     * Kopiert Konstanten in Const-Objekt
     * 
     * @param constObj
     */
    public static void copyConstants(ColorDataInternC constObj) {
        // Only the all-zero case is rejected; a column whose reported length is 0 alone passes
        // through.
        if ((lnName == 0) && (lnGuid == 0) && (lnTStamp == 0)) {
            throw new IllegalStateException("updateColumnSizes was not called.");
        }
        constObj.setLnName(lnName);
        constObj.setLnGuid(lnGuid);
        constObj.setLnTStamp(lnTStamp);
    }

}
