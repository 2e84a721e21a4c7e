package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteDataC;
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
 * Haftnotiz
 */
public class NoteDataDBHelper implements DBRow, DBPersist, DBHelperClass<Note> {
    private static final Log log = LogFactory.getLog(NoteDataDBHelper.class);

    /**
     * Tabellenspaltennamen.
     */
    private static final String[] c_arrColumnNames = {
            "noteid",
            "parentid",
            "pageno",
            "xpos",
            "ypos",
            "userid",
            "notetype",
            "hlock",
            "createdate",
            "pidesc",
            "noteguid",
            "notetstamp",
            "notestatus",
            "width",
            "height",
            "noteacl",
            "color"
    };

    // Inhalt von Modifikationsspalten:

    /** Knoten, dem die Notiz zugeordnet ist. */
    protected int parentId;
    /** Sperrinformation fuer das Objekt. */
    protected int hLock;
    /**
     * Zeitpunkt der Anlage der Haftnotiz in der Datenbank
     */
    protected int createDate;
    /** Integer-Code fuer den Status des Objektes */
    protected int status;

    // Methoden fuer das Lesen/Setzen der Attribute

    protected final int getParentId() {
        return parentId;
    }

    protected final void setParentId(int v) {
        // Bit values equal 1 << column index: parentid is index 1, hlock 7 (128), createdate 8
        // (256), notestatus 12 (4096). They must stay in step with the masks in fromResultSet and
        // prepareStatement.
        addChangedMembers(2L);
        parentId = v;
    }

    protected final int getHLock() {
        return hLock;
    }

    protected final void setHLock(int v) {
        addChangedMembers(128L);
        hLock = v;
    }

    protected final int getCreateDate() {
        return createDate;
    }

    protected final void setCreateDate(int v) {
        addChangedMembers(256L);
        createDate = v;
    }

    protected final int getStatus() {
        return status;
    }

    protected final void setStatus(int v) {
        addChangedMembers(4096L);
        status = v;
    }

    /**
     * Die Klasse, deren Felder in der Datenbank gespeichert werden.
     */
    protected Note _value;

    /**
     * Greift auf die eigentliche Klasse <code>Note</code> zu.
     *
     * @return Die Klasse, deren Felder in der Datenbank gespeichert werden.
     */
    public Note getValue() {
        return _value;
    }

    /**
     * Greift auf die eigentliche Klasse <code>Note</code> zu und hebt gleichzeitig die Referenzierung des
     * DBHelpers auf <code>Note</code> auf.
     */
    public Note toValue() {
        // Detaches helper and Note in both directions; after this call the helper has no value and
        // any further method that uses _value throws NullPointerException.
        Note v = _value;
        _value.dbHelper = null;
        _value = null;
        return v;
    }

    /**
     * Reuses the helper already attached to the Note, so one Note maps to at most one helper; the
     * cast assumes an attached helper is of this class.
     */
    public static NoteDataDBHelper fromValue(Note v) {
        if (v == null)
            throw new IllegalArgumentException("v must not be null");
        if (v.dbHelper == null)
            v.dbHelper = new NoteDataDBHelper(v);
        return (NoteDataDBHelper) v.dbHelper;
    }

    /**
     * Greift auf die an der eigentlichen Klasse registrierten Modifikationsspalten zu.
     *
     */
    public long getChangedMembers() {
        return _value.getChangedMembers();
    }

    /**
     * Setzt die an der eigentlichen Klasse registrierten Modifikationsspalten.
     *
     */
    public void setChangedMembers(long v) {
        _value.setChangedMembers(v);
    }

    /**
     * Ergaenzt die an der eigentlichen Klasse registrierten Modifikationsspalten.
     *
     */
    public void addChangedMembers(long v) {
        // Bits are ORed in; setting a member never clears another member's flag.
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }

    /**
     * Entfernt die an der eigentlichen Klasse registrierten Modifikationsspalten.
     *
     */
    public void subChangedMembers(long v) {
        // Clears only the given bits and leaves the other flags unchanged.
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m & ~v);
    }

    /**
     * Erzeugt ein DBInfo-Objekt mit Defaultwerten.
     */
    public NoteDataDBHelper() {
        _value = new Note();
        _value.dbHelper = this;
    }

    /**
     * Erzeugt ein DBInfo-Objekt als Wrapper fuer mitgelieferte Daten.
     *
     * Zusaetzlich wird der jeweilige DBInfo ueber das Wrapper-Attribut verbunden.
     */
    protected NoteDataDBHelper(Note value) {
        _value = value;
        _value.dbHelper = this;
    }

    /**
     * Erzeugt ein DBInfo-Objekt als Kopie.
     */
    public NoteDataDBHelper(NoteDataDBHelper rhs) {
        // Copies the Note, then sets the four helper-held fields through their setters, so the
        // copy has their changed bits set in addition to whatever the copied Note carried.
        Note _rhs_value = rhs.getValue();
        _value = new Note(_rhs_value);
        _value.dbHelper = this;
        setParentId(rhs.getParentId());
        setHLock(rhs.getHLock());
        setCreateDate(rhs.getCreateDate());
        setStatus(rhs.getStatus());
    }

    /**
     * Liefert den Namen der Tabelle der Datenbank.
     */
    public String getTableName() {
        return "haftnotiz";
    }

    /**
     * Liefert den Namen der Spalte mit dem angegebenen Index (ab 0).
     * 
     * @param nMemberIdx Position des Mitgliedes (ab 0)
     * 
     * @return Name der Spalte.
     */
    public String getColumnName(int nMemberIdx) {
        return c_arrColumnNames[nMemberIdx];
    }

    /**
     * Ermittelt die bei der naechsten Datenbankoperation zu beruecksichtigenden Modifikationsspalten.
     *
     * Der Default ist, dass alle Spalten beruecksichtigt werden.
     */
    public long getPersistMembers(DBConnection db) {
        // Seventeen low bits set, one per entry in c_arrColumnNames, so bit i selects column i
        // (0x10000 is color, index 16).
        return 0x0001FFFFL;
    }

    /**
     * Erzeugt einen WHERE-Teil fuer die Identifizierung des Objektes in der Datenbank. Die Spalte <i>hlock</i>
     * wird nach der uebergebenenen Sperrinformation und der Sperrnummer der Connection bedingt.
     *
     * @param db Connection
     *
     * @param lockZ Sperrinformation
     *
     * @return Erzeugter WHERE-Teil.
     */
    public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
        // The clause is fully parenthesised so it can be combined with other conditions. lockZ is
        // checked only after the id part is built; a null lockZ still throws.
        Note obj = getValue();
        DBWhere buf = new DBWhere(db);
        buf.add("((").add("noteid=?", obj.getId()).add(")");
        // hlock
        if (lockZ == null)
            throw new IllegalArgumentException("Missing lockZ.");
        else if (lockZ.equals(LockC.FORCE))
            ; // no restriction
        else if (lockZ.equals(LockC.IF_FREE)) {
            // IF_FREE accepts only rows that nobody holds, not even this connection.
            buf.add(" and (");
            buf.addIsNull("hlock");
            buf.add(" or hlock=?)", 0);
        } else {
            buf.add(" and (");
            buf.addIsNull("hlock");
            buf.add(" or hlock=?", 0);
            // hlock stores the connection lock id plus one, so 0 and NULL both mean free; a lock
            // id of 5 is stored and matched as 6.
            buf.add(" or hlock=?)", db.getLockId() + 1);
        }
        // where ende
        buf.add(")");
        return buf;
    }

    /**
     * Liest das DBInfo-Objekt gemaess der uebergebenen Modifikationsspalten.
     *
     * Beim Lesen wird keine Sperre eingetragen.
     * 
     * @param db Connection
     * 
     * @param nMembers Modifikationsspalten
     * 
     * @return <code>true</code>, falls erfolgreich, andernfalls <code>false</code>.
     * 
     * @throws SQLException bei unerwarteten Fehlern.
     */
    public boolean read(DBConnection db, long nMembers) throws SQLException {
        if (log.isDebugEnabled())
            log.debug("read(");
        boolean succ = true;
        try {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);
            // nichts zu holen?
            if (nMembers == 0L)
                return succ;
            // Leseoperation
            DBWhere sWhere = getWhereId(db, LockC.FORCE);
            if (log.isDebugEnabled())
                log.debug("where=" + sWhere.toString());
            // Reads with FORCE, so a row locked by another connection is still read and no lock is
            // taken.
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
     * Schreibt das DBInfo-Objekt gemaess der uebergebenen Modifikationsspaltend
     * in die Datenbank.
     *
     * Entsprechend des uebergebenen Sperrmodus muss das Objekt gesperrt sein.
     *
     * @param db Connection
     *
     * @param lockZ Sperrmodus des Zugriffs
     *
     * @param nMembers Modifikationsspalten
     *
     * @return <code>true</code>, falls erfolgreich.
     * <code>false</code>, falls nicht ausgefuehrt wurde, oder die
     * Bedingung passt nicht.
     *
     * @throws SQLException bei unerwarteten Fehlern.
     * @throws LockException falls das Objekt anderweitig gesperrt ist.
     * @throws SQLStringTooLong falls ein String-Column zu lang ist.
     */
    public boolean write(DBConnection db, LockZ lockZ, long nMembers)
            throws SQLException, LockException, SQLStringTooLong {
        if (log.isDebugEnabled())
            log.debug("write(");
        // Returnvalue
        boolean succ = true;
        // Lockstufe speichern
        if ((lockZ == null) || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;
        // try-catch-finally
        try {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);
            // nichts zu speichern?
            if (nMembers == 0L)
                return succ;
            // Bedingung
            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled())
                log.debug("where=" + where.toString());
            // Modifikationsoperation
            succ = db.updateP(this, where, nMembers);
            // Falls Update nicht durchfuehrbar war, wurde das Objekt veraendert
            // oder geloescht.
            // Dies wird aber nur erkannt, falls die Sperre des Objektes dem
            // uebergebenen Sperrmodus widerspricht
            // nur Lock-Exception falls OK boese:
            if (!succ && !lockZ.equals(LockC.FORCE)) {
                // die Bedingung noch mal ueber force anwenden
                where = getWhereId(db, LockC.FORCE);
                // selectIntP falls back to 0 when no row matches, so a missing row becomes -1
                // after the subtraction and yields a plain false; a stored hlock of n becomes lock
                // id n-1, matching the db.getLockId()+1 encoding used in getWhereId.
                int lockId = db.selectIntP("hlock", getTableName(), where, 0) - 1;
                if (lockId != -1) {
                    throw new LockException(db.getLockId(), lockId, getTableName(), "hlock", lockZ, where.toString());
                }
            }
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
     * Schreibt das DBInfo-Objekt gemaess der uebergebenen Modifikationsspaltend
     * in die Datenbank.
     *
     * Es wird kein Sperrmodus uberprueft.
     *
     * @param db Connection
     *
     * @param nMembers Modifikationsspalten
     *
     * @return <code>true</code>, falls erfolgreich.
     * <code>false</code>, falls nicht ausgefuehrt wurde, oder die
     * Bedingung passt nicht.
     *
     * @throws SQLException bei unerwarteten Fehlern.
     * @throws SQLStringTooLong falls ein String-Column zu lang ist.
     */
    public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled())
            log.debug("insert(");
        boolean succ = true;
        try {
            if (log.isDebugEnabled())
                log.debug("members=" + nMembers);
            // nichts zu speichern?
            if (nMembers == 0L)
                return succ;
            // No lock condition here; insert only writes the selected columns.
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
     * Loescht das DBInfo-Objekt gemaess des uebergebenen Sperrmodus aus der
     * Datenbank.
     *
     * Entsprechend des uebergebenen Sperrmodus muss das Objekt gesperrt sein.
     *
     * @param db Connection
     *
     * @param lockZ Sperrmodus des Zugriffs
     *
     * @return <code>true</code>, falls erfolgreich.
     * <code>false</code>, falls nicht ausgefuehrt wurde, oder die
     * Bedingung passt nicht.
     *
     * @throws SQLException bei unerwarteten Fehlern.
     * @throws LockException falls das Objekt anderweitig gesperrt ist.
     */
    public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
        if (log.isDebugEnabled())
            log.debug("delete(");
        boolean succ = true;
        // Lockstufe speichern
        if ((lockZ == null) || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;
        try {
            // Bedingung
            DBWhere where = getWhereId(db, lockZ);
            if (log.isDebugEnabled())
                log.debug("where=" + where.toString());
            // Modifikationsoperation
            succ = db.deleteP(this, where);
            // Falls Loeschen nicht durchfuehrbar war, wurde das Objekt veraendert
            // oder geloescht.
            // Lock-Exception falls OK boese und hLock!=null.
            if (!succ && !lockZ.equals(LockC.FORCE)) {
                // die Bedingung noch mal ueber force anwenden
                where = getWhereId(db, LockC.FORCE);
                // Unlike write, no -1 shift is applied here, so the stored hlock value is passed
                // on as-is; the fallback -1 means the row no longer exists and false is returned
                // without an exception.
                int lockId = db.selectIntP("hlock", getTableName(), where, -1);
                if (lockId != -1) {
                    throw new LockException(db.getLockId(), lockId, getTableName(), "hlock", lockZ, where.toString());
                }
            }
        }
        catch (SQLException e) {
            if (log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if (log.isDebugEnabled())
                log.debug(")delete=" + succ);
        }
        return succ;
    }

    /**
     * Liest den String der Spalte ein und trimmt die angehaengten Blanks ab.
     *
     * @param rs aktuelles ResultSet
     *
     * @param nCol zu lesende Spaltennummer (1 bis Anzahl)
     *
     * @return ausgelesener String
     *
     * @throws SQLException bei unerwarteten Fehlern.
     */
    protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
        String s = rs.getString(nCol);
        // rechtes Trim
        s = DBUtil.trimBlanks(s);
        return s;
    }

    /**
     * Liest ein DBInfo-Objekt gemaess der uebergebenen Modifikationsspalten ein.
     *
     * @param rs Resultset
     *
     * @param nMembers Modifikationsspalten
     *
     * @param nStartCol zu lesende Spaltennummer (1 bis Anzahl)
     *
     * @return naechste freie Spaltennummer.
     *
     * @throws SQLException bei unerwarteten Fehlern.
     * @throws IllegalArgumentException falls die Startspaltennummer kleiner als 1 ist.
     */
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
            throws SQLException, IllegalArgumentException {
        if (log.isDebugEnabled())
            log.debug("fromResultSet(");
        // Zugriff auf die Daten
        Note obj = getValue();
        // Kontrollausgabe
        StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
        // passende Spaltennummer
        int nCol = nStartCol;
        // nCol=1..n+
        if (nCol < 1)
            throw new IllegalArgumentException("nCol < 1");
        // je gesetztes Flag ein Mitglied einlesen
        // id
        if ((nMembers & 0x00000001L) != 0L) {
            // Id als Integer:
            obj.setId(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" Id=\"").append(obj.getId()).append("\"");
        }
        // parent id
        if ((nMembers & 0x00000002L) != 0L) {
            // ParentId als Integer:
            setParentId(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" ParentId=\"").append(getParentId()).append("\"");
        }
        // page no
        if ((nMembers & 0x00000004L) != 0L) {
            // PageNo als Integer:
            obj.setPageNo(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" PageNo=\"").append(obj.getPageNo()).append("\"");
        }
        // x position
        if ((nMembers & 0x00000008L) != 0L) {
            // XPos als Integer:
            obj.setXPos(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" XPos=\"").append(obj.getXPos()).append("\"");
        }
        // y position
        if ((nMembers & 0x00000010L) != 0L) {
            // YPos als Integer:
            obj.setYPos(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" YPos=\"").append(obj.getYPos()).append("\"");
        }
        // owner id
        if ((nMembers & 0x00000020L) != 0L) {
            // OwnerId als Integer:
            obj.setOwnerId(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" OwnerId=\"").append(obj.getOwnerId()).append("\"");
        }
        // note type
        if ((nMembers & 0x00000040L) != 0L) {
            // Type als Integer:
            obj.setType(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" Type=\"").append(obj.getType()).append("\"");
        }
        // lock
        if ((nMembers & 0x00000080L) != 0L) {
            // HLock als Integer:
            setHLock(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" HLock=\"").append(getHLock()).append("\"");
        }
        // create date
        if ((nMembers & 0x00000100L) != 0L) {
            // CreateDate als Integer:
            setCreateDate(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" CreateDate=\"").append(getCreateDate()).append("\"");
        }
        // description.
        if ((nMembers & 0x00000200L) != 0L) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setDesc(s);
            if (lbuf != null)
                lbuf.append(" Desc=\"").append(obj.getDesc()).append("\"");
        }
        // guid
        if ((nMembers & 0x00000400L) != 0L) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setGuid(s);
            if (lbuf != null)
                lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
        }
        // timestamp
        if ((nMembers & 0x00000800L) != 0L) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setTStamp(s);
            if (lbuf != null)
                lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
        }
        // status
        if ((nMembers & 0x00001000L) != 0L) {
            // Status als Integer:
            setStatus(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" Status=\"").append(getStatus()).append("\"");
        }
        // width
        if ((nMembers & 0x00002000L) != 0L) {
            // Width als Integer:
            obj.setWidth(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" Width=\"").append(obj.getWidth()).append("\"");
        }
        // height
        if ((nMembers & 0x00004000L) != 0L) {
            // Height als Integer:
            obj.setHeight(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" Height=\"").append(obj.getHeight()).append("\"");
        }
        // note access control list
        if ((nMembers & 0x00008000L) != 0L) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setAcl(s);
            if (lbuf != null)
                lbuf.append(" Acl=\"").append(obj.getAcl()).append("\"");
        }
        // color
        if ((nMembers & 0x00010000L) != 0L) {
            // Color als Integer:
            obj.setColor(rs.getInt(nCol++));
            if (lbuf != null)
                lbuf.append(" Color=\"").append(obj.getColor()).append("\"");
        }
        // Kontrollausgabe
        if (lbuf != null)
            log.debug(lbuf.toString());
        // Ruecksprung
        if (log.isDebugEnabled())
            log.debug(")fromResultSet");
        // Returns the next unread column so a caller can read further columns from the same row;
        // with mask 0x3 and start 1 this is 3.
        return nCol;
    }

    /**
     * Liefert die Spalten mit den Werten des DBInfo-Objektes in den
     * PreparedStatment.
     *
     * @param db Connection
     *
     * @param pstmt PreparedStatement
     *
     * @param nMembers Modifikationsspalten
     *
     * @param nStartCol zu lesende Spaltennummer (1 bis Anzahl)
     *
     * @return naechste freie Spaltennummer.
     *
     * @throws SQLException bei unerwarteten Fehlern.
     * @throws SQLStringTooLong falls ein String-Column zu lang ist.
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
            throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled())
            log.debug("prepareStatement(");
        // Zugriff auf die Daten
        Note obj = getValue();
        // Kontrollausgabe
        StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
        // passende Spaltennummer
        int nCol = nStartCol;
        // nCol=1..n+
        if (nCol < 1)
            throw new IllegalArgumentException("nCol < 1");
        // je gesetztes Flag ein Mitglied schreiben
        // id
        if ((nMembers & 0x00000001L) != 0L) {
            // Id als Integer:
            pstmt.setInt(nCol++, obj.getId());
            if (lbuf != null)
                lbuf.append(" Id=\"").append(obj.getId()).append("\"");
        }
        // parent id
        if ((nMembers & 0x00000002L) != 0L) {
            // ParentId als Integer:
            pstmt.setInt(nCol++, getParentId());
            if (lbuf != null)
                lbuf.append(" ParentId=\"").append(getParentId()).append("\"");
        }
        // page no
        if ((nMembers & 0x00000004L) != 0L) {
            // PageNo als Integer:
            pstmt.setInt(nCol++, obj.getPageNo());
            if (lbuf != null)
                lbuf.append(" PageNo=\"").append(obj.getPageNo()).append("\"");
        }
        // x position
        if ((nMembers & 0x00000008L) != 0L) {
            // XPos als Integer:
            pstmt.setInt(nCol++, obj.getXPos());
            if (lbuf != null)
                lbuf.append(" XPos=\"").append(obj.getXPos()).append("\"");
        }
        // y position
        if ((nMembers & 0x00000010L) != 0L) {
            // YPos als Integer:
            pstmt.setInt(nCol++, obj.getYPos());
            if (lbuf != null)
                lbuf.append(" YPos=\"").append(obj.getYPos()).append("\"");
        }
        // owner id
        if ((nMembers & 0x00000020L) != 0L) {
            // OwnerId als Integer:
            pstmt.setInt(nCol++, obj.getOwnerId());
            if (lbuf != null)
                lbuf.append(" OwnerId=\"").append(obj.getOwnerId()).append("\"");
        }
        // note type
        if ((nMembers & 0x00000040L) != 0L) {
            // Type als Integer:
            pstmt.setInt(nCol++, obj.getType());
            if (lbuf != null)
                lbuf.append(" Type=\"").append(obj.getType()).append("\"");
        }
        // lock
        if ((nMembers & 0x00000080L) != 0L) {
            // HLock als Integer:
            pstmt.setInt(nCol++, getHLock());
            if (lbuf != null)
                lbuf.append(" HLock=\"").append(getHLock()).append("\"");
        }
        // create date
        if ((nMembers & 0x00000100L) != 0L) {
            // CreateDate als Integer:
            pstmt.setInt(nCol++, getCreateDate());
            if (lbuf != null)
                lbuf.append(" CreateDate=\"").append(getCreateDate()).append("\"");
        }
        // description
        if ((nMembers & 0x00000200L) != 0L) {
            // Desc als String:
            String s = obj.getDesc();
            // rechtes Trim
            s = DBUtil.trimBlanks(s);
            // Reference comparison: the length check relies on truncate returning the same
            // instance when the string fits, so any string it shortened fails the check.
            if (s != db.truncate(s, lnDesc))
                throw new SQLStringTooLong("Note.Desc", s, lnDesc);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
                lbuf.append(" Desc=\"").append(s).append("\"");
        }
        // guid
        if ((nMembers & 0x00000400L) != 0L) {
            // Guid als String:
            String s = obj.getGuid();
            // rechtes Trim
            s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnGuid))
                throw new SQLStringTooLong("Note.Guid", s, lnGuid);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
                lbuf.append(" Guid=\"").append(s).append("\"");
        }
        // timestamp
        if ((nMembers & 0x00000800L) != 0L) {
            // TStamp als String:
            String s = obj.getTStamp();
            // rechtes Trim
            s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnTStamp))
                throw new SQLStringTooLong("Note.TStamp", s, lnTStamp);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
                lbuf.append(" TStamp=\"").append(s).append("\"");
        }
        // status
        if ((nMembers & 0x00001000L) != 0L) {
            // Status als Integer:
            pstmt.setInt(nCol++, getStatus());
            if (lbuf != null)
                lbuf.append(" Status=\"").append(getStatus()).append("\"");
        }
        // width
        if ((nMembers & 0x00002000L) != 0L) {
            // Width als Integer:
            pstmt.setInt(nCol++, obj.getWidth());
            if (lbuf != null)
                lbuf.append(" Width=\"").append(obj.getWidth()).append("\"");
        }
        // height
        if ((nMembers & 0x00004000L) != 0L) {
            // Height als Integer:
            pstmt.setInt(nCol++, obj.getHeight());
            if (lbuf != null)
                lbuf.append(" Height=\"").append(obj.getHeight()).append("\"");
        }
        // note access control list
        if ((nMembers & 0x00008000L) != 0L) {
            // Acl als String:
            String s = obj.getAcl();
            // rechtes Trim
            s = DBUtil.trimBlanks(s);
            if (s != db.truncate(s, lnAcl))
                throw new SQLStringTooLong("Note.Acl", s, lnAcl);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
                lbuf.append(" Acl=\"").append(s).append("\"");
        }
        // color
        if ((nMembers & 0x00010000L) != 0L) {
            // Color als Integer:
            pstmt.setInt(nCol++, obj.getColor());
            if (lbuf != null)
                lbuf.append(" Color=\"").append(obj.getColor()).append("\"");
        }
        // Kontrollausgabe
        if (lbuf != null)
            log.debug(lbuf.toString());
        // Ruecksprung
        if (log.isDebugEnabled())
            log.debug(")prepareStatement");
        // Next free parameter index, so the caller can bind the WHERE values after the SET values.
        return nCol;
    }

    /**
     * Liefert eine String-Beschreibung fuer die Klasse
     */
    @Override
    public String toString() {
        return "[DBHelper[" + _value + "]]";
    }

    /**
     * Laenge der Spalte 'description'.
     */
    protected static int lnDesc;

    /**
     * Laenge der Spalte 'guid'.
     */
    protected static int lnGuid;

    /**
     * Laenge der Spalte 'timestamp'.
     */
    protected static int lnTStamp;

    /**
     * Laenge der Spalte 'note access control list'.
     */
    protected static int lnAcl;

    public int getLnDesc() {
        return lnDesc;
    }

    public int getLnGuid() {
        return lnGuid;
    }

    public int getLnTStamp() {
        return lnTStamp;
    }

    public int getLnAcl() {
        return lnAcl;
    }

    /**
     * Ermittelt die Spaltenlaengen.
     * 
     * Diese Funktion muss nach dem Verbinden mit der Datenbank aufgerufen
     * werden.
     *
     * @param db Connection
     *
     * @throws SQLException bei unerwarteten Fehlern.
     */
    public static void updateColumnSizes(DBConnection db) throws SQLException {
        if (log.isDebugEnabled())
            log.debug("updateColumnSizes(");
        try {
            // Spaltenlaenge von 'description'
            lnDesc = db.getColumnLength("haftnotiz", "pidesc");
            // Spaltenlaenge von 'guid'
            lnGuid = db.getColumnLength("haftnotiz", "noteguid");
            // Spaltenlaenge von 'timestamp'
            lnTStamp = db.getColumnLength("haftnotiz", "notetstamp");
            // Spaltenlaenge von 'note access control list'
            lnAcl = db.getColumnLength("haftnotiz", "noteacl");
            if (log.isDebugEnabled()) {
                log.debug("lnDesc = " + lnDesc);
                log.debug("lnGuid = " + lnGuid);
                log.debug("lnTStamp = " + lnTStamp);
                log.debug("lnAcl = " + lnAcl);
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
     * Kopiert die Spaltenlaengen in das uebergebene Objekt.
     * 
     * Vorher muss <code>updateColumnSizes</code> aufgerufen worden sein.
     *
     * @param constObj Objekt zur Aufnahme der Spaltenlaengen
     */
    public static void copyConstants(NoteDataC constObj) {
        // Spaltenlaengen muessen bereits ermittelt sein
        if (lnDesc == 0 && lnGuid == 0 && lnTStamp == 0 && lnAcl == 0)
            throw new IllegalStateException("updateColumnSizes was not called.");
        // Spaltenlaenge von 'description'
        constObj.setLnDesc(lnDesc);
        // Spaltenlaenge von 'guid'
        constObj.setLnGuid(lnGuid);
        // Spaltenlaenge von 'timestamp'
        constObj.setLnTStamp(lnTStamp);
        // Spaltenlaenge von 'note access control list'
        constObj.setLnAcl(lnAcl);
    }

}
