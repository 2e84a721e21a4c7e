/*
 * Maps a DocInfoDM value to rows of the elodmdocs table, moving only the members selected by a
 * long bit mask whose bits 1L through 0x40000L follow the order of c_arrColumnNames. read, write,
 * insert and delete build a docid condition with getWhereId and pass this helper to DBConnection,
 * while fromResultSet and prepareStatement move values between the DocInfoDM and consecutive JDBC
 * column positions. The helper and its value point at each other through _value and the value's
 * dbHelper field. String length limits live in static fields that updateColumnSizes fills from the
 * database; prepareStatement checks against them, and copyConstants refuses to run while they are
 * all still 0.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocInfoDM;
import de.brivetor.ix.client.DocInfoDMC;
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

public class DocInfoDMDBHelper implements DBRow, DBPersist, DBHelperClass<DocInfoDM> {
    private static final Log log = LogFactory.getLog(DocInfoDMDBHelper.class);

    // Column/Table Layout
    private static final String c_arrColumnNames[] = {
        "docid",
        "docguid",
        "docsize",
        "md5",
        "pathid",
        "pathid2",
        "createdate",
        "lastaccess",
        "lastupdate",
        "owner",
        "ext",
        "fclip",
        "extorig",
        "docsizeorig",
        "cryptno",
        "previewsize",
        "previewext",
        "fttstamp",
        "ftsize",
    };

	// Belongs to this value
    protected DocInfoDM _value;
    
    public DocInfoDM getValue() { return _value; }
    /**
     * Detaches the value by clearing both links, so afterwards getValue returns null and every
     * method that reads _value throws NullPointerException, including a second toValue call.
     */
    public DocInfoDM toValue() {
    	DocInfoDM v = _value;
    	_value.dbHelper = null;
    	_value = null;
    	return v;
    }

    /**
     * Reuses the helper already attached to v and creates one only when dbHelper is null; the cast
     * assumes any attached helper is a DocInfoDMDBHelper.
     */
    public static DocInfoDMDBHelper fromValue(DocInfoDM v) {
    	if( v == null ) throw new IllegalArgumentException("v must not be null");
    	if( v.dbHelper == null ) v.dbHelper = new DocInfoDMDBHelper(v);
        return (DocInfoDMDBHelper) v.dbHelper;
    }

    // Change tracking
    public long getChangedMembers() { return _value.getChangedMembers(); }
    public void setChangedMembers(long v) { _value.setChangedMembers(v); }
    /**
     * Sets bits by OR, so a mask of 0x5 plus 0x2 becomes 0x7; bits already set stay set.
     */
    public void addChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }
    /**
     * Clears bits by AND NOT, so 0x7 minus 0x2 becomes 0x5; clearing a bit that is not set changes
     * nothing.
     */
    public void subChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m & ~v);
    }
    
    // Construction
    public DocInfoDMDBHelper() {
    	// Creates a fresh value and links it back, so getValue is never null until toValue is
    	// called.
    	_value = new DocInfoDM();
    	_value.dbHelper = this;
    }
    protected DocInfoDMDBHelper(DocInfoDM value) {
    	_value = value;
    	_value.dbHelper = this;
    }

    /**
     * Builds a new DocInfoDM from rhs's value, so the two helpers never share one value object and
     * rhs keeps its own back link.
     */
    public DocInfoDMDBHelper(DocInfoDMDBHelper rhs) {
        DocInfoDM _rhs_value = rhs.getValue();
        _value = new DocInfoDM(_rhs_value);
        _value.dbHelper = this;
    }

    // Database properties
    public String getTableName() { return "elodmdocs"; }
    public String getColumnName(int nMemberIdx) { return c_arrColumnNames[nMemberIdx]; }
    // All 19 member bits
    public long getPersistMembers(DBConnection db) { return 524287L; }
    
    // Change framework
    public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
        // Produces the condition "((docid=?))" with the id bound as a parameter; the lock mode
        // passed in does not alter the condition, so docid alone identifies the row.
        DocInfoDM obj = getValue();
        DBWhere buf = new DBWhere(db);
        buf.add("((").add("docid=?", obj.getId()).add(")");
        buf.add(")");
        return buf;
    }
    
    /**
     * Returns true without touching the database when the mask is 0; otherwise selects the docid
     * row with LockC.FORCE and only the masked columns, and returns whatever selectP reports.
     */
    public boolean read(DBConnection db, long nMembers) throws SQLException {
        if( log.isDebugEnabled() ) log.debug("read(");
        boolean succ = true;
		try {
            if( log.isDebugEnabled() ) log.debug("members=" + nMembers);
			// The early return still passes through the finally block, so the debug exit line is
			// logged for the empty mask too.
			if( nMembers == 0L ) return succ; 
			DBWhere sWhere = getWhereId(db, LockC.FORCE);
            if( log.isDebugEnabled() ) log.debug("where=" + sWhere);
			succ = db.selectP(this, null, null, sWhere, null, nMembers);
		} catch(SQLException e) {
            if( log.isDebugEnabled() ) log.debug("SQLException: " + e);
			// Logged and rethrown unchanged, so callers see the original SQLException.
			throw e;
		} finally {
	        if( log.isDebugEnabled() ) log.debug(")read=" + succ);
		}
		return succ;
	}

    public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong {
        if( log.isDebugEnabled() ) log.debug("write(");
        boolean succ = true;
        // A null or NO lock is raised to YES before the where clause is built, so updates always
        // ask for a locked row.
        if( lockZ == null || lockZ.equals(LockC.NO) ) lockZ = LockC.YES;
		try {
            if( log.isDebugEnabled() ) log.debug("members=" + nMembers);
			// An empty mask means nothing changed, so no UPDATE is issued and the call counts as a
			// success.
			if( nMembers == 0L ) return succ;
			DBWhere where = getWhereId(db, lockZ);
            if( log.isDebugEnabled() ) log.debug("where=" + where.toString());
			// Only columns whose bits are set in nMembers are written; e.g. mask 0x180 updates
			// lastaccess and lastupdate only.
			succ = db.updateP(this, where, nMembers);
		} catch(SQLException e) {
            if( log.isDebugEnabled() ) log.debug("SQLException: " + e);
			throw e;
		} finally {
            if( log.isDebugEnabled() ) log.debug(")write=" + succ);
		}
		return succ;
	}

    /**
     * Inserts the masked columns of the current value; a mask of 0 returns true without inserting,
     * while getPersistMembers gives the full mask of all 19 columns.
     */
    public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
        if( log.isDebugEnabled() ) log.debug("insert(");
        boolean succ = true;
		try {
            if( log.isDebugEnabled() ) log.debug("members=" + nMembers);
			if( nMembers == 0L ) return succ;
			succ = db.insert(this, nMembers);
		} catch(SQLException e) {
            if( log.isDebugEnabled() ) log.debug("SQLException: " + e);
			throw e;
		} finally {
            if( log.isDebugEnabled() ) log.debug(")insert=" + succ);
		}
		return succ;
	}

    /**
     * Unlike write and insert there is no member mask, so a delete is always attempted for the
     * docid row, with the lock raised to YES the same way as in write.
     */
    public boolean delete(DBConnection db, LockZ lockZ)  throws SQLException, LockException {
        if( log.isDebugEnabled() ) log.debug("delete(");
        boolean succ = true;
        if( lockZ == null || lockZ.equals(LockC.NO) ) lockZ = LockC.YES;
		try {
			DBWhere where = getWhereId(db, lockZ);
            if( log.isDebugEnabled() ) log.debug("where=" + where.toString());
			succ = db.deleteP(this, where);
		} catch(SQLException e) {
            if( log.isDebugEnabled() ) log.debug("SQLException: " + e);
			throw e;
		} finally {
            if( log.isDebugEnabled() ) log.debug(")delete=" + succ);
		}
		return succ;
	}

    /**
     * Trims blanks from every string column read, so values coming from fixed-width columns match
     * what prepareStatement writes after its own trimBlanks call.
     */
    protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
        String s = rs.getString(nCol);
        s = DBUtil.trimBlanks(s);
        return s;
    }
    
    /**
     * Walks the 19 bits in ascending order and reads the next column for each set bit, so the
     * result set must list the selected columns in c_arrColumnNames order; e.g. nStartCol 1 with
     * mask 0x15 reads docid, docsize and pathid from columns 1, 2 and 3 and returns 4, letting a
     * caller read further columns after these.
     */
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {
        if( log.isDebugEnabled() ) log.debug("fromResultSet(");
    	DocInfoDM obj = getValue();
        // The buffer exists only while debug logging is on, so each lbuf append is skipped
        // otherwise and all values are logged as one line at the end.
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
        int nCol = nStartCol;
        // JDBC columns are 1-based, so a start below 1 is rejected before any column is read.
        if( nCol < 1 ) throw new java.lang.IllegalArgumentException("nCol < 1");
        if( ( nMembers & 1L ) != 0L ) {
            // ResultSet.getInt returns 0 for SQL NULL, so a NULL integer column arrives as 0 in
            // the value.
            obj.setId(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
        }
        if( ( nMembers & 2L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setGuid(s);
            if( lbuf != null ) lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
        }
        if( ( nMembers & 4L ) != 0L ) {
            obj.setSize(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" Size=\"").append(obj.getSize()).append("\"");
        }
        if( ( nMembers & 8L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setMd5(s);
            if( lbuf != null ) lbuf.append(" Md5=\"").append(obj.getMd5()).append("\"");
        }
        if( ( nMembers & 0x10L ) != 0L ) {
            obj.setPathId(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" PathId=\"").append(obj.getPathId()).append("\"");
        }
        if( ( nMembers & 0x20L ) != 0L ) {
            obj.setPathId2(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" PathId2=\"").append(obj.getPathId2()).append("\"");
        }
        if( ( nMembers & 0x40L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
        	obj.setCreateDateIso(s);
            if( lbuf != null ) lbuf.append(" CreateDateIso=\"").append(obj.getCreateDateIso()).append("\"");
        }
        if( ( nMembers & 0x80L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setLastAccessIso(s);
            if( lbuf != null ) lbuf.append(" LastAccessIso=\"").append(obj.getLastAccessIso()).append("\"");
        }
        if( ( nMembers & 0x100L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setLastUpdateIso(s);
            if( lbuf != null ) lbuf.append(" LastUpdateIso=\"").append(obj.getLastUpdateIso()).append("\"");
        }
        if( ( nMembers & 0x200L ) != 0L ) {
            obj.setOwner(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" Owner=\"").append(obj.getOwner()).append("\"");
        }
        if( ( nMembers & 0x400L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setExt(s);
            if( lbuf != null ) lbuf.append(" Ext=\"").append(obj.getExt()).append("\"");
        }
        if( ( nMembers & 0x800L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setFclip(s);
            if( lbuf != null ) lbuf.append(" Fclip=\"").append(obj.getFclip()).append("\"");
        }
        if( ( nMembers & 0x1000L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setExtOrig(s);
            if( lbuf != null ) lbuf.append(" ExtOrig=\"").append(obj.getExtOrig()).append("\"");
        }
        if( ( nMembers & 0x2000L ) != 0L ) {
            obj.setSizeOrig(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" SizeOrig=\"").append(obj.getSizeOrig()).append("\"");
        }
        if( ( nMembers & 0x4000L ) != 0L ) {
            // Bit 0x4000L is the cryptno column, stored in the value's EncrSet property.
            obj.setEncrSet(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" EncrSet=\"").append(obj.getEncrSet()).append("\"");
        }
        if( ( nMembers & 0x8000L ) != 0L ) {
            obj.setPreviewSize(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" PreviewSize=\"").append(obj.getPreviewSize()).append("\"");
        }
        if( ( nMembers & 0x10000L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setPreviewExt(s);
            if( lbuf != null ) lbuf.append(" PreviewExt=\"").append(obj.getPreviewExt()).append("\"");
        }
        if( ( nMembers & 0x20000L ) != 0L ) {
        	String s = getStringFromResultSet(rs, nCol++);
            obj.setFulltextContentTStamp(s);
            if( lbuf != null ) lbuf.append(" FulltextContentTStamp=\"").append(obj.getFulltextContentTStamp()).append("\"");
        }
        if( ( nMembers & 0x40000L ) != 0L ) {
            obj.setFulltextContentSize(rs.getInt(nCol++));
            if( lbuf != null ) lbuf.append(" FulltextContentSize=\"").append(obj.getFulltextContentSize()).append("\"");
        }
        if( lbuf != null ) log.debug(lbuf.toString());
        if( log.isDebugEnabled() ) log.debug(")fromResultSet");
        return nCol;
    }
    
    /**
     * Binds the masked members as parameters in the same ascending bit order as fromResultSet and
     * returns the next free parameter index; e.g. start 1 with mask 0x402 binds docguid at 1 and
     * ext at 2 and returns 3.
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
        if( log.isDebugEnabled() ) log.debug("prepareStatement(");
    	
    	DocInfoDM obj = getValue();
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
        int nCol = nStartCol;
        // Parameter indices are 1-based in JDBC, so a start below 1 is rejected before anything is
        // bound.
        if( nCol < 1 ) throw new java.lang.IllegalArgumentException("nCol < 1");
        if( ( nMembers & 1L ) != 0L ) {
            pstmt.setInt(nCol++, obj.getId());
            if( lbuf != null ) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
        }
        if( ( nMembers & 2L ) != 0L ) {
            String s = obj.getGuid();
            s = DBUtil.trimBlanks(s);
			// Compares by reference: any result of db.truncate other than the same instance s
			// counts as too long, raising SQLStringTooLong with the field name, the value and the
			// limit rather than binding a shortened string.
			if( s != db.truncate(s, lnGuid) ) throw new SQLStringTooLong("DocInfoDM.Guid", s, lnGuid);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" Guid=\"").append(s).append("\"");
        }
        if( ( nMembers & 4L ) != 0L ) {
            pstmt.setInt(nCol++, obj.getSize());
            if( lbuf != null ) lbuf.append(" Size=\"").append(obj.getSize()).append("\"");
        }
        if( ( nMembers & 8L ) != 0L ) {
            String s = obj.getMd5();
            s = DBUtil.trimBlanks(s);
			if( s != db.truncate(s, lnMd5) ) throw new SQLStringTooLong("DocInfoDM.Md5", s, lnMd5);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" Md5=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x10L ) != 0L ) {
            pstmt.setInt(nCol++, obj.getPathId());
            if( lbuf != null ) lbuf.append(" PathId=\"").append(obj.getPathId()).append("\"");
        }
        if( ( nMembers & 0x20L ) != 0L ) {
            pstmt.setInt(nCol++, obj.getPathId2());
            if( lbuf != null ) lbuf.append(" PathId2=\"").append(obj.getPathId2()).append("\"");
        }
        if( ( nMembers & 0x40L ) != 0L ) {
            String s = obj.getCreateDateIso();
            s = DBUtil.trimBlanks(s);
			if( s != db.truncate(s, lnCreateDateIso) ) throw new SQLStringTooLong("DocInfoDM.CreateDateIso", s, lnCreateDateIso);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" CreateDateIso=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x80L ) != 0L ) {
            String s = obj.getLastAccessIso();
            s = DBUtil.trimBlanks(s);
			if( s != db.truncate(s, lnLastAccessIso) ) throw new SQLStringTooLong("DocInfoDM.LastAccessIso", s, lnLastAccessIso);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" LastAccessIso=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x100L ) != 0L ) {
            String s = obj.getLastUpdateIso();
            s = DBUtil.trimBlanks(s);
			if( s != db.truncate(s, lnLastUpdateIso) ) throw new SQLStringTooLong("DocInfoDM.LastUpdateIso", s, lnLastUpdateIso);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" LastUpdateIso=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x200L ) != 0L ) {
            pstmt.setInt(nCol++, obj.getOwner());
            if( lbuf != null ) lbuf.append(" Owner=\"").append(obj.getOwner()).append("\"");
        }
        if( ( nMembers & 0x400L ) != 0L ) {
            String s = obj.getExt();
            s = DBUtil.trimBlanks(s);
			// Same length rule as for Guid, checked against lnExt read from the ext column.
			if( s != db.truncate(s, lnExt) ) throw new SQLStringTooLong("DocInfoDM.Ext", s, lnExt);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" Ext=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x800L ) != 0L ) {
            String s = obj.getFclip();
            s = DBUtil.trimBlanks(s);
			if( s != db.truncate(s, lnFclip) ) throw new SQLStringTooLong("DocInfoDM.Fclip", s, lnFclip);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" Fclip=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x1000L ) != 0L ) {
            String s = obj.getExtOrig();
            s = DBUtil.trimBlanks(s);
			if( s != db.truncate(s, lnExtOrig) ) throw new SQLStringTooLong("DocInfoDM.ExtOrig", s, lnExtOrig);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" ExtOrig=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x2000L ) != 0L ) {
            pstmt.setInt(nCol++, obj.getSizeOrig());
            if( lbuf != null ) lbuf.append(" SizeOrig=\"").append(obj.getSizeOrig()).append("\"");
        }
        if( ( nMembers & 0x4000L ) != 0L ) {
            // EncrSet is bound into the cryptno column position, matching the read side.
            pstmt.setInt(nCol++, obj.getEncrSet());
            if( lbuf != null ) lbuf.append(" EncrSet=\"").append(obj.getEncrSet()).append("\"");
        }
        if( ( nMembers & 0x8000L ) != 0L ) {
            pstmt.setInt(nCol++, obj.getPreviewSize());
            if( lbuf != null ) lbuf.append(" PreviewSize=\"").append(obj.getPreviewSize()).append("\"");
        }
        if( ( nMembers & 0x10000L ) != 0L ) {
            String s = obj.getPreviewExt();
            s = DBUtil.trimBlanks(s);
			if( s != db.truncate(s, lnPreviewExt) ) throw new SQLStringTooLong("DocInfoDM.PreviewExt", s, lnPreviewExt);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" PreviewExt=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x20000L ) != 0L ) {
            String s = obj.getFulltextContentTStamp();
            s = DBUtil.trimBlanks(s);
			// The last string check; fttstamp uses lnFulltextContentTStamp, which
			// updateColumnSizes reads from that column.
			if( s != db.truncate(s, lnFulltextContentTStamp) ) throw new SQLStringTooLong("DocInfoDM.FulltextContentTStamp", s, lnFulltextContentTStamp);
            pstmt.setString(nCol++, s);
            if( lbuf != null ) lbuf.append(" FulltextContentTStamp=\"").append(s).append("\"");
        }
        if( ( nMembers & 0x40000L ) != 0L ) {
            pstmt.setInt(nCol++, obj.getFulltextContentSize());
            if( lbuf != null ) lbuf.append(" FulltextContentSize=\"").append(obj.getFulltextContentSize()).append("\"");
        }
        if( lbuf != null ) log.debug(lbuf.toString());
        if( log.isDebugEnabled() ) log.debug(")prepareStatement");
        return nCol;
    }
    
    /**
     * Shows the attached value, or null after toValue has detached it.
     */
    @Override
	public String toString() {
		return "[DBHelper["+_value+"]]";
	}
	
    /**
     * Static, so one set of limits serves all helpers and connections; each holds 0 until
     * updateColumnSizes runs, and the latest call overwrites earlier results.
     */
    static protected int lnGuid;
    static protected int lnMd5;
    static protected int lnCreateDateIso;
    static protected int lnLastAccessIso;
    static protected int lnLastUpdateIso;
    static protected int lnExt;
    static protected int lnFclip;
    static protected int lnExtOrig;
    static protected int lnPreviewExt;
    static protected int lnFulltextContentTStamp;
	/**
	 * Instance getters over the shared static limits, so every helper returns the same numbers.
	 */
	public int getLnGuid() { return lnGuid; }
	public int getLnMd5() { return lnMd5; }
	public int getLnCreateDateIso() { return lnCreateDateIso; }
	public int getLnLastAccessIso() { return lnLastAccessIso; }
	public int getLnLastUpdateIso() { return lnLastUpdateIso; }
	public int getLnExt() { return lnExt; }
	public int getLnFclip() { return lnFclip; }
	public int getLnExtOrig() { return lnExtOrig; }
	public int getLnPreviewExt() { return lnPreviewExt; }
	public int getLnFulltextContentTStamp() { return lnFulltextContentTStamp; }
    /**
     * Queries the length of each of the ten string columns, which prepareStatement needs before
     * writing strings and copyConstants needs before copying; if one query throws, limits assigned
     * before it keep their new values and later ones keep their old values.
     */
    public static void updateColumnSizes(DBConnection db) throws SQLException { 
        if( log.isDebugEnabled() ) log.debug("updateColumnSizes(");
    	try {
			// Each assignment pairs a static limit with its column name from c_arrColumnNames,
			// e.g. lnGuid with docguid.
			lnGuid = db.getColumnLength("elodmdocs", "docguid");
			lnMd5 = db.getColumnLength("elodmdocs", "md5");
			lnCreateDateIso = db.getColumnLength("elodmdocs", "createdate");
			lnLastAccessIso = db.getColumnLength("elodmdocs", "lastaccess");
			lnLastUpdateIso = db.getColumnLength("elodmdocs", "lastupdate");
			lnExt = db.getColumnLength("elodmdocs", "ext");
			lnFclip = db.getColumnLength("elodmdocs", "fclip");
			lnExtOrig = db.getColumnLength("elodmdocs", "extorig");
			lnPreviewExt = db.getColumnLength("elodmdocs", "previewext");
			lnFulltextContentTStamp = db.getColumnLength("elodmdocs", "fttstamp");        	
	        if( log.isDebugEnabled() ) {
	        	log.debug("lnGuid = "+lnGuid);
	        	log.debug("lnMd5 = "+lnMd5);
	        	log.debug("lnCreateDateIso = "+lnCreateDateIso);
	        	log.debug("lnLastAccessIso = "+lnLastAccessIso);
	        	log.debug("lnLastUpdateIso = "+lnLastUpdateIso);
	        	log.debug("lnExt = "+lnExt);
	        	log.debug("lnFclip = "+lnFclip);
	        	log.debug("lnExtOrig = "+lnExtOrig);
	        	log.debug("lnPreviewExt = "+lnPreviewExt);
	        	log.debug("lnFulltextContentTStamp = "+lnFulltextContentTStamp);
	        }
    	} catch(SQLException e) {
    		if( log.isDebugEnabled() ) log.debug("SQLException: " + e);
    		throw e;
    	} finally {
    		if( log.isDebugEnabled() ) log.debug(")updateColumnSizes");
    	}
    }
	/**
	 * Copies the ten shared limits into the DocInfoDMC object; the guard rejects only the case
	 * where all ten are 0, which is the state before any updateColumnSizes run.
	 */
	public static void copyConstants(DocInfoDMC constObj){
    	if (    lnGuid == 0
    		 && lnMd5 == 0
    		 && lnCreateDateIso == 0
    		 && lnLastAccessIso == 0
    		 && lnLastUpdateIso == 0
    		 && lnExt == 0
    		 && lnFclip == 0
    		 && lnExtOrig == 0
    		 && lnPreviewExt == 0
    		 && lnFulltextContentTStamp == 0
    		) throw new IllegalStateException("updateColumnSizes was not called.");
    	// One setter per limit, in the same order as the static fields, so the DocInfoDMC object
    	// receives the values updateColumnSizes last read.
    	constObj.setLnGuid(lnGuid);
    	constObj.setLnMd5(lnMd5);
    	constObj.setLnCreateDateIso(lnCreateDateIso);
    	constObj.setLnLastAccessIso(lnLastAccessIso);
    	constObj.setLnLastUpdateIso(lnLastUpdateIso);
    	constObj.setLnExt(lnExt);
    	constObj.setLnFclip(lnFclip);
    	constObj.setLnExtOrig(lnExtOrig);
    	constObj.setLnPreviewExt(lnPreviewExt);
    	constObj.setLnFulltextContentTStamp(lnFulltextContentTStamp);
    }
}
