/*
 * Maps a ReplSetCombination to rows of table objreplsetcombis, with member bit 1 for column
 * combiid and bit 2 for column dw. A helper is attached to its value object through setDbHelper,
 * and fromValue reuses that attachment. The changed-member mask lives on the value, while the
 * combiid bytes are held only on the helper. read, write, insert and delete hand this helper and a
 * member bitmask to DBConnection. fromResultSet and prepareStatement map the same bitmask to
 * consecutive JDBC columns. The static column lengths must be loaded by updateColumnSizes before
 * copyConstants is called.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ReplSetCombination;
import de.brivetor.ix.client.ReplSetCombinationC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WBytes;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SQL persistence class for ReplSetCombination.
 *
 */

@SuppressWarnings("unused")
public class ReplSetCombinationDBHelper implements DBRow, DBPersist, DBHelperClass<ReplSetCombination> {

    static final private Logger log = LoggerFactory
            .getLogger(ReplSetCombinationDBHelper.class);

    /**
     * Indexed directly by getColumnName, so the order must match the bit order that fromResultSet
     * and prepareStatement walk: index 0 combiid (bit 1), index 1 dw (bit 2).
     */
    private static final String c_arrColumnNames[] = {
          "combiid",
          "dw",
    };

    /**
     * The row id is kept here and not on the value, so it is only reachable while this helper
     * stays attached to the value.
     */
    protected byte combiGuid[];

    /**
     * The internal database object.
     */
    protected ReplSetCombination _value;

    /**
     * The shadow-copy of the last updated database values
     */
    protected ReplSetCombination _shadowValue;

    protected final byte[] getCombiGuid() {
        return combiGuid;
    }

    /**
     * Marks bit 1 as changed on the attached value, so it needs a non-null _value; after toValue
     * it throws NullPointerException.
     */
    protected final void setCombiGuid(byte v[]) {
        addChangedMembers(1);
        combiGuid = v;
    }

    public ReplSetCombination getValue() {
        return _value;
    }

    /**
     * Detaches helper and value in both directions; afterwards every method here that reads _value
     * fails with NullPointerException.
     */
    public ReplSetCombination toValue() {
        ReplSetCombination v = _value;
        _value.setDbHelper(null);
        _value = null;
        return v;
    }

    /**
     * Returns the helper already attached, or creates and attaches a new one; an attached helper
     * of an unrelated class fails the cast with ClassCastException.
     */
    static public ReplSetCombinationDBHelper fromValue(ReplSetCombination v) {
        if (v == null)
            throw new IllegalArgumentException("v must not be null");
        ReplSetCombinationDBHelper h = (ReplSetCombinationDBHelper) v.getDbHelper();
        if (h == null)
            v.setDbHelper(h = new ReplSetCombinationDBHelper(v));
        return h;
    }

    static public java.util.ArrayList<ReplSetCombinationDBHelper> fromArray(java.lang.Iterable<ReplSetCombination> v) {
        if (v == null)
            throw new IllegalArgumentException("v must not be null");
        ArrayList<ReplSetCombinationDBHelper> ret = new ArrayList<ReplSetCombinationDBHelper>();
        for (ReplSetCombination elm : v)
            ret.add(fromValue(elm));
        return ret;
    }


    /**
     * Change tracking delegates to the value, so the mask belongs to the value object rather than
     * to this helper.
     */
    public long getChangedMembers() {
        return (_value.getChangedMembers());
    }

    public void setChangedMembers(long v) {
        _value.setChangedMembers(v);
    }

    /**
     * Sets bits with OR, for example mask 1 plus 2 gives 3.
     */
    public void addChangedMembers(long v) {
        final long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }

    /**
     * Clears bits with AND NOT, for example mask 3 minus 1 gives 2.
     */
    public void subChangedMembers(long v) {
        final long m = _value.getChangedMembers();
        _value.setChangedMembers(m & ~v);
    }

    /**
     * The shadow gets a copied helper, made by the copy constructor, so it keeps combiGuid; that
     * helper's own getValue is a further copy, not the shadow object.
     */
    public void createShadowCopyFrom(ReplSetCombination value) {
        ReplSetCombination _value = new ReplSetCombination(value);
        if (value.getDbHelper() != null) {
            _value.setDbHelper(new ReplSetCombinationDBHelper((ReplSetCombinationDBHelper) value.getDbHelper()));
        }
        setShadowCopyFrom(_value);
    }

	public void setShadowCopyFrom(ReplSetCombination value) {
        _shadowValue = value;
    }

    public ReplSetCombinationDBHelper clone() {
        return new ReplSetCombinationDBHelper(this);
    }

    /**
     * Starts with an empty value that points back to this helper.
     */
    public ReplSetCombinationDBHelper() {
        _value = new ReplSetCombination();
        _value.setDbHelper(this);

    }

    /**
     * Attaching here is what lets a later fromValue call on the same value find this helper.
     */
    protected ReplSetCombinationDBHelper(ReplSetCombination value) {
        this._value = value;
        value.setDbHelper(this);
        ReplSetCombinationDBHelper h = (ReplSetCombinationDBHelper) value.getDbHelper();
        if (h != null)
            _shadowValue = h._shadowValue;

    }

    /**
     * Copies the value and any shadow, but the combiGuid array reference is shared. setCombiGuid
     * also marks bit 1 changed on the new copy.
     */
    public ReplSetCombinationDBHelper(ReplSetCombinationDBHelper rhs ) {
        final ReplSetCombination _rhs_value = rhs.getValue();
        _value = new ReplSetCombination(_rhs_value);
        _value.setDbHelper(this);

        if (rhs._shadowValue != null) 
            _shadowValue = new ReplSetCombination(rhs._shadowValue);
        


        this.setCombiGuid(rhs.getCombiGuid());

    }

    public String getTableName() {
        return "objreplsetcombis";
    }

    public String getColumnName(int nMemberIdx) {
        return c_arrColumnNames[nMemberIdx];
    }

    /**
     * 3L requests both members, combiid and dw.
     */
    public long getPersistMembers(DBConnection db) {
        return 3L;

    }

    /**
     * Matches rows by the dw bytes alone and builds "((dw=?))"; lockC does not affect the clause,
     * so the combination contents act as the lookup key.
     */
    public DBWhere getWhereId(DBConnection db, long lockC) {
        ReplSetCombination obj = getValue();

        DBWhere buf = new DBWhere(db);

        buf.add("((");

        buf.add("dw=?", new WBytes(obj.getCombi()));
        buf.add(")");

        buf.add(")");

        return buf;
    }

    public boolean read(DBConnection db, long nMembers) throws SQLException {
        if( log.isDebugEnabled() )
            log.debug("read(");
        boolean succ = true;
        try {
            if( log.isDebugEnabled() )
                log.debug("members="+nMembers);
            // A zero mask returns true without touching the database.
            if (nMembers==0)
                return (succ);
            DBWhere sWhere = getWhereId(db, 2L);
            if( log.isDebugEnabled() )
                log.debug("where="+sWhere);
            // The result of selectP becomes the return value, so false means no row was loaded.
            succ = db.selectP(this, null, null, sWhere, null, nMembers);
        } catch (SQLException e) {
            if( log.isDebugEnabled() )
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if( log.isDebugEnabled() )
                log.debug(")read=" + succ);
        }
        return (succ);
    }

    public boolean write(DBConnection db, long lockC, long nMembers)
        throws SQLException, LockException, SQLStringTooLong {
        if( log.isDebugEnabled() )
            log.debug("write(");
        boolean succ = true;
        // A lockC of 0 is replaced by 1 before it is handed to getWhereId.
        if (lockC == 0)
            lockC = 1L;
        try {
            if( log.isDebugEnabled() )
                log.debug("members="+nMembers);
            // With no members requested the update is skipped and true is returned.
            if (nMembers==0)
                return (succ);
            final DBWhere where = getWhereId(db, lockC);
            if( log.isDebugEnabled() )
                log.debug("where="+where.toString());
            succ = db.updateP(this, where, nMembers);
        } catch (SQLException e) {
            if( log.isDebugEnabled() )
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if( log.isDebugEnabled() )
                log.debug(")write=" + succ);
        }
        return (succ);
    }

    public boolean insert(DBConnection db, long nMembers)
            throws SQLException, SQLStringTooLong {
        if( log.isDebugEnabled() )
            log.debug("insert(");
        boolean succ = true;
        try {
            if( log.isDebugEnabled() )
                log.debug("members="+nMembers);
            if (nMembers==0)
                return (succ);
            succ = db.insert(this, nMembers);
        } catch (SQLException e) {
            if( log.isDebugEnabled() )
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if( log.isDebugEnabled() )
                log.debug(")insert=" + succ);
        }
        return (succ);
    }

    /**
     * Unlike read, write and insert, there is no mask, so the delete for the current dw is always
     * issued.
     */
    public boolean delete(DBConnection db, long lockC) throws SQLException,
            LockException {
        if( log.isDebugEnabled() )
            log.debug("delete(");
        boolean succ = true;
        if (lockC == 0L)
            lockC = 1L;
        try {
            final DBWhere where = getWhereId(db, lockC);
            if( log.isDebugEnabled() )
                log.debug("where="+where.toString());
            succ = db.deleteP(this, where);
        } catch (SQLException e) {
            if( log.isDebugEnabled() )
                log.debug("SQLException: " + e);
            throw e;
        } finally {
            if( log.isDebugEnabled() )
                log.debug(")delete=" + succ);
        }
        return (succ);
    }

    protected final static String getStringFromResultSet(ResultSet rs, int nCol)
            throws SQLException {
        // Applies DBUtil.trimBlanks to the column text.
        String s = rs.getString(nCol);
        return (DBUtil.trimBlanks(s));
    }

    public int fromResultSet(DBConnection db, java.sql.ResultSet rs,
            long nMembers, int nStartCol) throws SQLException,
            IllegalArgumentException {
        if( log.isDebugEnabled() )
            log.debug("fromResultSet(");

        final ReplSetCombination obj = getValue();
        final StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

        int nCol = nStartCol;
        // JDBC columns start at 1, so smaller start indices are rejected.
        if (nCol < 1)
            throw new IllegalArgumentException("nCol < 1");

        // Columns are read in bit order and nCol advances per set bit. With mask 3 and start 1,
        // combiid comes from column 1, dw from column 2, and 3 is returned; with mask 2, dw comes
        // from column 1 and 2 is returned.
        if ((nMembers & 1L) != 0L) {
            // Going through the setter also flags bit 1 as changed on the value.
            setCombiGuid(rs.getBytes(nCol++));
        }

        if ((nMembers & 2L) != 0L) {
            obj.setCombi(rs.getBytes(nCol++));
        }

        if( lbuf != null ) log.debug(lbuf.toString());

        if( log.isDebugEnabled() )
            log.debug(")fromResultSet");
        return (nCol);
    }

    public int prepareStatement(DBConnection db, PreparedStatement pstmt,
            long nMembers, int nStartCol) throws SQLException,
            SQLStringTooLong {
        if( log.isDebugEnabled() )
            log.debug("prepareStatement(");

        final ReplSetCombination obj = getValue();
        final StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);

        int nCol = nStartCol;
        if (nCol < 1)
            throw new IllegalArgumentException("nCol < 1");

        // Same bit order as fromResultSet, so the placeholders line up with the column list for
        // the same mask.
        if ((nMembers & 1L) != 0L) {
            pstmt.setBytes(nCol++, getCombiGuid());
        }

        if ((nMembers & 2L) != 0L) {
            pstmt.setBytes(nCol++, obj.getCombi());
        }

        if( lbuf != null ) log.debug(lbuf.toString());

        if( log.isDebugEnabled() )
            log.debug(")prepareStatement");
        return (nCol);
    }

    public String toString() {
        return "[DBHelper[" + _value + "]]";
    }


    /**
     * Column lengths are static and shared by every helper; they stay 0 until updateColumnSizes
     * runs.
     */
    public int getLnCombiGuid() { return lnCombiGuid; }

    public int getLnCombi() { return lnCombi; }


    protected static int lnCombiGuid;

    protected static int lnCombi;


    public static void updateColumnSizes(DBConnection db) throws SQLException
    {
    if (log.isDebugEnabled())
        log.debug("updateColumnSizes(");
    try {
        
        // Both lengths come from the database metadata of objreplsetcombis.
        lnCombiGuid = db.getColumnLength("objreplsetcombis", "combiid");
        lnCombi = db.getColumnLength("objreplsetcombis", "dw");

        if (log.isDebugEnabled()) {
            log.debug("lnCombiGuid = " + lnCombiGuid);
            log.debug("lnCombi = " + lnCombi);
        }
    } catch (SQLException e) {
        if (log.isDebugEnabled())
            log.debug("SQLException: "+e);
        throw e;
    } finally {
        if (log.isDebugEnabled())
            log.debug(")updateColumnSizes");
    }
    }


    public static void copyConstants(ReplSetCombinationC constObj)
    {
    // Zero is taken as "not loaded"; the exception is thrown only when both lengths are 0.
    if(lnCombiGuid == 0 && lnCombi == 0)
        throw new IllegalStateException("updateColumnSizes was not called.");

    constObj.setLnCombiGuid(lnCombiGuid);
    constObj.setLnCombi(lnCombi);
    }


    /**
     * Returns the subset of nMembers whose values differ between this value and otherObj.
     */
    public long getMembersDiff(ReplSetCombination otherObj, long nMembers)
    {
    long membersDiff = 0L;
    final ReplSetCombination obj = getValue();

    if (obj == otherObj)
        return membersDiff;

    // A missing other object counts as differing in every requested member.
    if (otherObj == null)
        return nMembers;

    // fromValue attaches a new helper to otherObj if it has none; that new helper has a null
    // combiGuid. The arrays are compared by reference with !=, so distinct arrays with equal
    // contents still set the bit.
    if ((nMembers & 1L) == 1L)
    { if (this.getCombiGuid() != ReplSetCombinationDBHelper.fromValue(otherObj).getCombiGuid()) { membersDiff |= 1L; } }

    if ((nMembers & 2L) == 2L)
    { if (obj.getCombi() != otherObj.getCombi()) { membersDiff |= 2L; } }



    // Comparison of custom members
    long customMembers = nMembers & ~3;
    // Bits above 1 and 2 are custom; nMembers 7 gives customMembers 4. When bit 63 is set,
    // customMembers is negative and this branch is skipped.
    if (customMembers > 0L)
    {
        long customMembersDiffResult[] = getMembersDiffConsumeCustomMembers(
                otherObj, customMembers);
        long customMembersConsumed = customMembersDiffResult[0];
        // Every custom bit requested must be reported as consumed by the override, otherwise a
        // RuntimeException lists the leftover bits.
        if ((customMembersConsumed & nMembers) != customMembers)
        {
            throw new RuntimeException("Uncompared members detected. Members="
                    + (customMembers & ~customMembersConsumed));
        }
        membersDiff |= customMembersDiffResult[1];
    }

    return membersDiff;
    }


    /**
     * This method is called once getMembersDiff() method.
     * Used to check for custom members.
     * @param otherObj the other object to check
     * @param nMembers bitmask for members that should have been checked if they differ.
     * @return Two long values, the first indicates which members were actually checked
     * 			(to check whether any member has been left unchecked)
     * 			and the second should be a bitmask similar to <code>nMembers</code>
     * 			which has the changed members.
     * 			Example: A return of [7, 4] indicates that members 1, 2 and 3 were checked
     * 			and number 3 is the only one that differs between this objects and <code>otherObj</code>.
     */
    protected long[] getMembersDiffConsumeCustomMembers(
    		ReplSetCombination otherObj, long nMembers) {
    	// The base class has no custom members, so any getMembersDiff call with bits above 2 ends
    	// here unless a subclass overrides this method.
    	throw new UnsupportedOperationException("Not implemented.");
    }

}
