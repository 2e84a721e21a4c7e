/*
 * Maps ElementContextReplication objects to and from rows of the table eloixrepltemp, whose four
 * columns are selected by the member bits 1 (sordid), 2 (sordguid), 4 (objectid) and 8
 * (objecttype). A helper and its value point at each other through setDbHelper, and fromValue
 * reuses the helper already attached to a value. read, write and delete address a row by the pair
 * sordid and objectid, and fromResultSet and prepareStatement walk the selected members in the bit
 * order given above. The static column length for sordguid is filled by updateColumnSizes, and
 * copyConstants rejects a zero length.
 */
package de.brivetor.ix.data.fio;

import de.brivetor.ix.client.fio.ElementContextReplication;
import de.brivetor.ix.client.fio.ElementContextReplicationC;
import de.brivetor.ix.data.DBHelperClass;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElementContextReplicationDBHelper implements DBRow, DBPersist, DBHelperClass<ElementContextReplication> {

    private static final Logger log = LoggerFactory.getLogger(ElementContextReplicationDBHelper.class);
    /**
     * Column names in member-bit order: index 0 belongs to bit 1L, index 1 to 2L, index 2 to 4L
     * and index 3 to 8L, the same order the column readers and binders use.
     */
    private static final String c_arrColumnNames[] = { "sordid", "sordguid", "objectid", "objecttype" };
    protected ElementContextReplication _value;
    /**
     * Copy kept by createShadowCopyFrom or setShadowCopyFrom; in this class it is only copied
     * between helpers and is never read when building SQL.
     */
    protected ElementContextReplication _shadowValue;

    public ElementContextReplication getValue() {
        return _value;
    }

    @Override
    public ElementContextReplication toValue() {
        // Detaches the value by clearing its back-reference and nulling _value, so later calls
        // that use _value, such as getChangedMembers, throw NullPointerException.
        ElementContextReplication v = _value;
        _value.setDbHelper(null);
        _value = null; 
        return v;
    }

    public static ElementContextReplicationDBHelper fromValue(ElementContextReplication v) {

        if (v==null) throw new IllegalArgumentException("v must not be null");

        // The cast expects that any helper attached to the value is of this type; any other helper
        // type raises ClassCastException.
        ElementContextReplicationDBHelper h = 
            (ElementContextReplicationDBHelper)v.getDbHelper();

        if (h==null) {
            // The protected constructor already sets this helper on v, so the outer setDbHelper
            // stores the same reference a second time.
            v.setDbHelper (h = new ElementContextReplicationDBHelper(v));
        }
        return h;
    }

    /**
     * Keeps the input order and returns an empty list for an empty input; a null element fails in
     * fromValue with IllegalArgumentException.
     */
    public static ArrayList<ElementContextReplicationDBHelper> fromArray(Iterable<ElementContextReplication> v) {

        if (v==null) throw new IllegalArgumentException("v must not be null");

        ArrayList<ElementContextReplicationDBHelper> ret = new ArrayList<>();
        for (ElementContextReplication elm : v) 
        {
            ret.add(fromValue(elm));
        }
        return ret;
    }

    public long getChangedMembers() {
        return _value.getChangedMembers();
    }

    public void setChangedMembers(long v) {
        _value.setChangedMembers(v);
    }

    /**
     * Sets bits with OR: stored mask 5 plus v=2 gives 7.
     */
    public void addChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m | v);
    }
    /**
     * Clears bits with AND NOT: stored mask 7 minus v=4 gives 3.
     */
    public void subChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m & ~v);
    }

    public void createShadowCopyFrom(ElementContextReplication value) {
        // This local shadows the field; the copy constructor gives the shadow its own value object
        // instead of sharing the caller's.
        ElementContextReplication _value = new ElementContextReplication(value);
        if (value.getDbHelper()!=null) {
            // The helper attached to the shadow is a copy of the source's helper, including that
            // helper's own shadow value.
            _value.setDbHelper(new ElementContextReplicationDBHelper((ElementContextReplicationDBHelper)value.getDbHelper()));
        }
        setShadowCopyFrom(_value);
    }

    public void setShadowCopyFrom(ElementContextReplication value) {
        _shadowValue = value;
    }

    @Override
    public ElementContextReplicationDBHelper clone() {
        return new ElementContextReplicationDBHelper(this);
    }

    public ElementContextReplicationDBHelper() {
        _value = new ElementContextReplication();
        _value.setDbHelper(this);
    }

    /**
     * Binds an existing value to a new helper; fromValue calls it when a value has no helper yet.
     */
    protected ElementContextReplicationDBHelper(ElementContextReplication value) {
        _value = value;
        _value.setDbHelper(this);
        ElementContextReplicationDBHelper h = 
            (ElementContextReplicationDBHelper)value.getDbHelper();
        if (h!=null) {
            _shadowValue = h._shadowValue;
        }
    }

    /**
     * Deep copy: the value and, if present, the shadow are copied, and the new value points back
     * to this helper, not to rhs.
     */
    public ElementContextReplicationDBHelper(ElementContextReplicationDBHelper rhs) {
        ElementContextReplication _rhs_value = rhs.getValue();
        this._value = new ElementContextReplication(_rhs_value);
        _value.setDbHelper(this);
        if (rhs._shadowValue!=null) {
            _shadowValue = new ElementContextReplication(rhs._shadowValue);
        }
    }

    /*
     * Implementation of DBRow
     */
    public String getTableName() {
        return "eloixrepltemp";
    }
    public String getColumnName(int nMemberIdx) {
        return c_arrColumnNames[nMemberIdx];
    }

    /*
     * Implementation of DBPersist
     */
    public long getPersistMembers (DBConnection db) {
        // 15 = 1|2|4|8, that is, all four columns.
        return 15L;
    }

    /**
     * Builds ((sordid=?) and (objectid=?)) with the current values bound, so sordguid and
     * objecttype never take part in locating a row; lockC does not appear in the condition.
     */
    public DBWhere getWhereId(DBConnection db, long lockC) {
        ElementContextReplication obj = getValue();
        DBWhere buf = new DBWhere (db);
        buf.add("((").add("sordid=?",obj.getSordId()).add(") and (");
        buf.add("objectid=?",obj.getObjectId()).add(")");
        buf.add(")");
        return buf;
    }

    public boolean read(DBConnection db, long nMembers) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("read(");
        }
        boolean succ = true;
        try {
            if (log.isDebugEnabled()) {
                log.debug ("members="+nMembers);
            }
            // A zero mask returns true without touching the database; the finally block still logs
            // the result.
            if (nMembers==0) return succ; // skip, there is nothing to be done.

            DBWhere sWhere = getWhereId(db,2);

            if (log.isDebugEnabled()) {
                log.debug ("where="+sWhere);
            }
            // The return value of selectP becomes the result, and only the members in nMembers are
            // requested.
            succ = db.selectP(this,null,null,sWhere,null,nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException: "+e);
            }
            throw e;
        } 
        finally {
            if (log.isDebugEnabled()) {
                log.debug (")read="+succ);
            }
        }
        return succ;
    }

    public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException,LockException,SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("write(");
        }
        boolean succ = true;
        // A lock value of zero is replaced by 1 before it reaches getWhereId.
        if (lockC==0) lockC=1;
        try {
            if (log.isDebugEnabled()) {
                log.debug ("members="+nMembers);
            }
            if (nMembers==0) return succ; // skip, there is nothing to be done.

            DBWhere where = getWhereId(db,lockC);
            if (log.isDebugEnabled()) {
                log.debug ("where="+where.toString());
            }

            // Updates only the columns in nMembers on the row matched by sordid and objectid.
            succ = db.updateP(this,where,nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException: "+e);
            }
            throw e;
        } 
        finally {
            if (log.isDebugEnabled()) {
                log.debug (")write="+succ);
            }
        }
        return succ;
    }

    public boolean insert(DBConnection db, long nMembers) throws SQLException,SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("insert(");
        }
        boolean succ = true;
        try {
            if (log.isDebugEnabled()) {
                log.debug ("members="+nMembers);
            }
            if (nMembers==0) return succ; // skip, there is nothing to be done.

            // Inserts the members in nMembers; no row condition is built for an insert.
            succ = db.insert(this,nMembers);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException: "+e);
            }
            throw e;
        } 
        finally {
            if (log.isDebugEnabled()) {
                log.debug (")insert="+succ);
            }
        }
        return succ;
    }

    /**
     * Unlike read, write and insert, delete has no member mask and no zero shortcut; it always
     * issues a delete keyed by sordid and objectid.
     */
    public boolean delete(DBConnection db, long lockC) throws SQLException,LockException {
        if (log.isDebugEnabled()) {
            log.debug("delete(");
        }
        boolean succ = true;
        if (lockC==0) lockC=1;
        try {
            DBWhere  where = getWhereId(db,lockC);
            if (log.isDebugEnabled()) {
                log.debug ("where="+where.toString());
            }
            succ = db.deleteP(this,where);
        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException: "+e);
            }
            throw e;
        } 
        finally {
            if (log.isDebugEnabled()) {
                log.debug (")delete="+succ);
            }
        }
        return succ;
    }

    protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
        String s;
        s = rs.getString(nCol);
        // The same trimBlanks step runs before binding in prepareStatement, so a stored value and
        // a read value are trimmed alike.
        s = DBUtil.trimBlanks(s);
        return s;
    }

    /**
     * Reads one column per set member bit, in bit order, starting at nStartCol, and returns the
     * next unused column. For example, nMembers=5 with nStartCol=1 reads sordid from column 1 and
     * objectid from column 2, then returns 3.
     */
    public int fromResultSet(DBConnection db, ResultSet rs,long nMembers,int nStartCol) 
    throws SQLException,IllegalArgumentException {
        if (log.isDebugEnabled()) {
            log.debug("fromResultSet(");
        }
        ElementContextReplication obj = getValue();
        StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
        int nCol = nStartCol;
        // JDBC columns are numbered from 1, so a start below 1 is rejected.
        if (nCol<1) {
            throw new IllegalArgumentException("nCol < 1");
        }

        if ((nMembers & 1L) != 0) {
            obj.setSordId(rs.getInt(nCol++));
            if (lbuf!=null) lbuf.append(" SordId=\"").append(obj.getSordId()).append("\"");
        }

        if ((nMembers & 2L) != 0) {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setSordGuid (s);
            if (lbuf!=null) lbuf.append(" SordGuid=\"").append(obj.getSordGuid()).append("\"");
        }

        if ((nMembers & 4L) != 0) {
            obj.setObjectId(rs.getInt(nCol++));
            if (lbuf!=null) lbuf.append(" ObjectId=\"").append(obj.getObjectId()).append("\"");
        }

        if ((nMembers & 8L) != 0) {
            obj.setObjectType(rs.getInt(nCol++));
            if (lbuf!=null) lbuf.append(" ObjectType=\"").append(obj.getObjectType()).append("\"");
        }
        if (lbuf!=null) log.debug(lbuf.toString());
        if (log.isDebugEnabled()) {
            log.debug(")fromResultSet");
        }
        return nCol;
    }

    /**
     * Binds one parameter per set member bit, in the same order as fromResultSet, and returns the
     * next free index. For example, nMembers=6 with nStartCol=3 binds sordguid at 3 and objectid
     * at 4, then returns 5.
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt,long nMembers,int nStartCol) 
    throws SQLException,SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("prepareStatement(");
        }
        ElementContextReplication obj = getValue();
        StringBuilder lbuf = (log.isDebugEnabled() ? new StringBuilder(1000) : null);
        int nCol = nStartCol;
        if (nCol<1) {
            throw new IllegalArgumentException("nCol < 1");
        }

        if ((nMembers & 1L) != 0) {
            pstmt.setInt(nCol++,obj.getSordId());
            if (lbuf!=null) lbuf.append(" SordId=\"").append(obj.getSordId()).append("\"");
        }
        if ((nMembers & 2L) != 0) {
            String s = obj.getSordGuid();
            s = DBUtil.trimBlanks(s);
            // Shortens the trimmed guid to the column length cached by updateColumnSizes.
            String truncStr = db.truncate(s,lnSordGuid);
            // This is a reference comparison, so any different String instance that truncate
            // returns, even an equal one, raises SQLStringTooLong.
            if (s!=truncStr)
            {
                throw new SQLStringTooLong("ElementContextReplication.SordGuid",truncStr,lnSordGuid);
            }
            pstmt.setString(nCol++,s);
            if (lbuf!=null) lbuf.append(" SordGuid=\"").append(s).append("\"");
        }

        if ((nMembers & 4L) != 0) {
            pstmt.setInt(nCol++,obj.getObjectId());
            if (lbuf!=null) lbuf.append(" ObjectId=\"").append(obj.getObjectId()).append("\"");
        }

        if ((nMembers & 8L) != 0) {
            pstmt.setInt(nCol++,obj.getObjectType());
            if (lbuf!=null) lbuf.append(" ObjectType=\"").append(obj.getObjectType()).append("\"");
        }
        if (lbuf!=null) log.debug(lbuf.toString());
        if (log.isDebugEnabled()) {
            log.debug(")prepareStatement");
        }
        return nCol;
    }

    @Override
    public String toString() {
        return "[DBHelper["+_value+"]]";
    }
    /**
     * Static, so it is shared by every helper; it stays zero until updateColumnSizes has run.
     */
    protected static int lnSordGuid;

    public int getLnSordGuid() {
        return lnSordGuid;
    }
    public static void updateColumnSizes(DBConnection db) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("updateColumnSizes(");
        }
        try {
            // Asks the database for the defined length of eloixrepltemp.sordguid.
            lnSordGuid = db.getColumnLength("eloixrepltemp","sordguid");

            if (log.isDebugEnabled()) {
                log.debug ("lnSordGuid = "+lnSordGuid);

            }

        } catch (SQLException e) {
            if (log.isDebugEnabled()) {
                log.debug("SQLException: "+e);
            }
            throw e;
        }
        finally {
            if (log.isDebugEnabled()) {
                log.debug(")updateColumnSizes");
            }
        } 
    }

    public static void copyConstants(ElementContextReplicationC constObj) {
        // A zero length means the column size was never loaded, so copying it would hand out a
        // useless limit.
        if (ElementContextReplicationDBHelper.lnSordGuid==0) throw new IllegalStateException("updateColumnSizes was not called.");
        constObj.setLnSordGuid(ElementContextReplicationDBHelper.lnSordGuid);
    }

    // BEGIN: Members diff related methods

    /**
     * Calculates the members diff between this instance and the other instance.
     * The calculated members are limited to the given mask members.
     * 
     * <p>
     * Null objects are accepted. If two object are identically by is reference 
     * then no diff is detected.
     * 
     * <p>
     * During the comparison is made sure that all members of the given mask  
     * are processed except of extended/custom members handled by the 
     * overloaded method {@link #getMembersDiffConsumeCustomMembers(ElementContextReplication, long)}.
     * 
     * @see #getMembersDiffConsumeCustomMembers(ElementContextReplication, long)
     * 
     * @param otherObj second sample
     * @param nMembers members to consider 
     *
     * @return comparison result as members mask
     */
    public long getMembersDiff(ElementContextReplication otherObj, long nMembers) 
    {
        long membersDiff = 0;
        ElementContextReplication obj = getValue();
        if (obj == otherObj){
            return membersDiff;
        }
        if (otherObj == null){
            // Against null, every requested member counts as changed, custom bits included.
            return nMembers;
        }

        if ((nMembers & 1L) == 1) {
            if (obj.getSordId() != otherObj.getSordId()) {
                membersDiff |= 1L;
            }
        }
        if ((nMembers & 2L) == 2) {
            // A difference is reported only when this guid is non-null: a null guid here against
            // "x" in otherObj yields no bit, while "x" here against null there sets 2.
            if (obj.getSordGuid() != null && !obj.getSordGuid().equals(otherObj.getSordGuid())) {
                membersDiff |= 2L;
            }
        }
        if ((nMembers & 4L) == 4) {
            if (obj.getObjectId() != otherObj.getObjectId()) {
                membersDiff |= 4L;
            }
        }
        if ((nMembers & 8L) == 8) {
            if (obj.getObjectType() != otherObj.getObjectType()) {
                membersDiff |= 8L;
            }
        }

        // Bits above the four standard ones (above 15) belong to custom members, which only an
        // override can compare.
        long customMembers = nMembers & ~15L;
        if (customMembers > 0){
            long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
            long customMembersConsumed = customMembersDiffResult[0];
            // The consumed mask, limited to nMembers, must equal the custom mask exactly. For
            // nMembers=0x13, customMembers is 16; reporting 17 as consumed gives 17 & 0x13 = 17,
            // which differs from 16 and throws.
            if ((customMembersConsumed & nMembers) != customMembers){
                throw new RuntimeException("Uncompared members detected. Members=" + (customMembers & ~customMembersConsumed));
            }
            membersDiff |= customMembersDiffResult[1];
        }

        return membersDiff;
    }

    /**
     * Must be overridden if an object is extended by custom members.
     * In the overriding method compare all the members you
     * are responsible for. Then return an array of size 2.
     * The first entry is for reporting consumed members and the second is
     * for reporting members difference as members mask.
     *
     * @see #getMembersDiff(ElementContextReplication, long)
     * @param otherObj second sample
     * @param nMembers custom members to consider 
     * 
     * @return consumed members and comparison result as members masks
     */
    protected long[] getMembersDiffConsumeCustomMembers(ElementContextReplication otherObj, long nMembers)
    {
        // With no override, any custom bit makes getMembersDiff fail here; for example,
        // nMembers=31 passes 16 to this method.
        throw new UnsupportedOperationException("Not implemented.");
    }
    // END: Members diff related methods
}
