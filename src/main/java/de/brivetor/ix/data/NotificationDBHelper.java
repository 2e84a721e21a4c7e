/*
 * Binds a Notification value object to the "notification" table through a bitmask of five members:
 * bit 0x1 is userguid, 0x2 watchguid, 0x4 createdateiso, 0x8 prio and 0x10 what, in the same order
 * as c_arrColumnNames. A helper and its Notification point at each other; fromValue or a
 * constructor sets up the link and toValue breaks it again. read, write and delete pick the row by
 * userguid and watchguid through getWhereId, and insert hands the helper straight to DBConnection;
 * fromResultSet and prepareStatement move the selected members in bit order. String column lengths
 * live in static fields that updateColumnSizes must fill before strings are bound or copyConstants
 * is called.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Notification;
import de.brivetor.ix.client.NotificationDataC;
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

public class NotificationDBHelper implements DBRow, DBPersist, DBHelperClass<Notification> {
    private static final Logger log = LoggerFactory.getLogger(NotificationDBHelper.class);

    public Notification getValue() { 
         return _value; 
    }

    /**
     * Use to prevent further changes. Sets value to null.
     */
    public Notification toValue() {
        // Returns the wrapped Notification after unlinking it from this helper in both directions,
        // so later changes through this helper no longer reach it; _value must not already be
        // null, since setDbHelper is called on it.
        Notification v = _value;
        _value.setDbHelper(null);
        _value = null;
        return v;
    }

    public static NotificationDBHelper fromValue(Notification v) {
        if (v == null) {
            throw new IllegalArgumentException("v must not be null");
        }
        // Reuses the helper already attached to v, so repeated calls return the same instance; the
        // cast throws ClassCastException if v carries a helper of another type.
        NotificationDBHelper h = (NotificationDBHelper)v.getDbHelper();
        if (h == null) {
            // The new helper already attaches itself to v in its constructor; the outer
            // setDbHelper stores the same instance again.
            v.setDbHelper(h = new NotificationDBHelper(v));
        }
        return h;
    }

    /**
     * Wraps each element in iteration order through fromValue; an empty iterable gives an empty
     * list, and a null element throws IllegalArgumentException.
     */
    public static ArrayList<NotificationDBHelper> fromArray(Iterable<Notification> v) {
        if (v == null) {
            throw new IllegalArgumentException("v must not be null");
        }
        ArrayList<NotificationDBHelper> ret = new ArrayList<NotificationDBHelper>();
        for (Notification elm : v) {
            ret.add(fromValue(elm));
        }
        return ret;
    }
    
    /**
     * The change mask is stored on the Notification, not in the helper, so the bits survive
     * toValue and travel with the value.
     */
    public long getChangedMembers() {
        return _value.getChangedMembers();
    }

    public void setChangedMembers(long v) {
        _value.setChangedMembers(v);
    }

    /**
     * Sets bits without clearing others: with a mask of 0x5 and v of 0x2 the result is 0x7.
     */
    public void addChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m|v);
    }
    
    /**
     * Clears only the bits in v: with a mask of 0x7 and v of 0x3 the result is 0x4.
     */
    public void subChangedMembers(long v) {
        long m = _value.getChangedMembers();
        _value.setChangedMembers(m&(~v));
    }

    public void createShadowCopyFrom(Notification value) {
        // The local _value hides the field; the copy gets its own helper copied from the source's
        // helper, and only the copy is stored as the shadow, so the live value is left untouched.
        Notification _value = new Notification(value);
        if (value.getDbHelper() != null) {
            _value.setDbHelper(new NotificationDBHelper((NotificationDBHelper)value.getDbHelper()));
        }
        setShadowCopyFrom(_value);
    }

    public void setShadowCopyFrom(Notification value) {
        _shadowValue = value;
    }
    
    @Override
    public NotificationDBHelper clone() {
        // Goes through the copy constructor, so the clone owns a separate Notification and a
        // separate shadow copy.
        return new NotificationDBHelper(this);
    }
    /**
     * The live object this helper reads from and writes to; it is null after toValue.
     */
    protected de.brivetor.ix.client.Notification _value; 

    /**
     * Optional snapshot set by createShadowCopyFrom or setShadowCopyFrom; null until one of them
     * runs.
     */
    protected de.brivetor.ix.client.Notification _shadowValue; 

    /**
     * Indexed by member bit position, so index 0 is bit 0x1 and index 4 is bit 0x10.
     */
    private static final String[] c_arrColumnNames = {   
        "userguid",
        "watchguid",
        "createdateiso",
        "prio",
        "what"
    };

    /**
     * Maximum column lengths shared by every instance; they stay 0 until updateColumnSizes reads
     * them from the database.
     */
    protected static int lnUserGuid;
    protected static int lnWatchGuid;
    protected static int lnCreateDateIso;
    
    /**
     * Starts with an empty Notification owned by this helper and linked back to it.
     */
    public NotificationDBHelper() {
        _value = new de.brivetor.ix.client.Notification();
        _value.setDbHelper(this);
    }
    
    protected NotificationDBHelper(Notification value) {
        _value = value;
        value.setDbHelper(this);
        NotificationDBHelper h = (NotificationDBHelper) value.getDbHelper();
        if (h != null) {
            _shadowValue = h._shadowValue;
        }
    }

    public NotificationDBHelper(NotificationDBHelper rhs) {
        Notification _rhs_value = rhs.getValue();
        _value = new de.brivetor.ix.client.Notification(_rhs_value);
        _value.setDbHelper(this);
        // The shadow copy is duplicated only when the source has one, otherwise it stays null.
        if (rhs._shadowValue != null) {
            _shadowValue = new Notification(rhs._shadowValue);
        }
    }
    
    public String getTableName() {
        return "notification";
    }
    
    /**
     * Expects an index from 0 to 4; any other index throws ArrayIndexOutOfBoundsException.
     */
    public String getColumnName(int nMemberIdx) {
        return c_arrColumnNames[nMemberIdx];
    }

    public long getPersistMembers(DBConnection db) {
        // 31 is 0x1F, all five member bits, whatever connection is passed.
        return 31L;
    }
    
    /**
     * Builds ((userguid=?) and (watchguid=?)) with both values bound as parameters, so these two
     * members identify a row and must be set before any read, write or delete.
     */
    public DBWhere getWhereId(DBConnection db, long lockC) {
        de.brivetor.ix.client.Notification obj = getValue();
        DBWhere buf = new DBWhere(db);
        buf
            .add("((")
             .add("userguid=?", new WString(getTableName(), "userguid", obj.getUserGuid()))
            .add(") and (")
             .add("watchguid=?", new WString(getTableName(), "watchguid", obj.getWatchGuid()))
                .add(")");
        buf.add(")");
        return buf;
    }


    public boolean read(DBConnection db, long nMembers) throws SQLException
    {
        if (log.isDebugEnabled()) log.debug("read(");
        boolean succ = true;
        try
        {
            if (log.isDebugEnabled()) log.debug("members=" + nMembers);
            // An empty member mask reports success without querying.
            if (nMembers == 0L) return succ;

            DBWhere sWhere = getWhereId(db, 0x2);
            if (log.isDebugEnabled()) log.debug("where=" + sWhere);

            // Selects the row matching the current userguid and watchguid, asking for the members
            // in nMembers; the result of selectP becomes the return value.
            succ = db.selectP(this, null, null, sWhere, null, nMembers);
        }
        catch (SQLException e) {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        }
        finally
        {
             if (log.isDebugEnabled()) log.debug(")read=" + succ);
        }
        return succ;
    }


    public boolean write(
        DBConnection db, 
        long lockC,
        long nMembers
    ) throws SQLException, LockException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("write(");
        boolean succ = true;
        
        if (lockC == 0)
        {
            // Zero is treated as unset and replaced by 1, so getWhereId never receives 0 from
            // here.
            lockC = 1;
        }
    
        try
        {
            if (log.isDebugEnabled()) log.debug("members=" + nMembers);
            // An empty member mask skips the update and returns true.
            if (nMembers == 0L) return succ;
        
            DBWhere where = getWhereId(db, lockC);
            if (log.isDebugEnabled()) log.debug("where="+where.toString());
            // Only the members in nMembers are written to the row matching the current key.
            succ = db.updateP(this, where, nMembers);
        }
        catch (SQLException e) {
            if (log.isDebugEnabled()) log.debug("SQLException: "+e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) log.debug(")write="+succ);
        }
        return succ;
    }

    
    public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("insert(");
        boolean succ = true;
    
        try
        {
            if (log.isDebugEnabled()) log.debug("members="+nMembers);
            // A zero mask returns true and inserts nothing.
            if (nMembers == 0L) return succ;
    
            succ = db.insert(this, nMembers);
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) log.debug("SQLException: "+e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) log.debug(")insert="+succ);
        }
        return succ;
    }

    public boolean delete(DBConnection db, long lockC) throws SQLException, LockException
    {
        if (log.isDebugEnabled()) log.debug("delete(");
        boolean succ = true;
    
        if (lockC == 0)
        {
            // As in write, a lock value of 0 becomes 1.
            lockC = 1;
        }
        
        try
        {
            DBWhere where = getWhereId(db, lockC);
            if (log.isDebugEnabled()) log.debug("where="+where.toString());
            // Only userguid and watchguid decide which row goes; the other members play no part.
            succ = db.deleteP(this, where);
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled()) log.debug("SQLException: "+e);
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled()) log.debug(")delete="+succ);
        }
        return succ;
    }
    
    protected static final String getStringFromResultSet(ResultSet rs, int nCol) 
    throws SQLException {
        String s = rs.getString(nCol);
        // Values read back pass through the same DBUtil.trimBlanks step that prepareStatement
        // applies before binding.
        s = DBUtil.trimBlanks(s);
        return s;
    }
    
    public int fromResultSet(
        DBConnection db, 
        final ResultSet rs, 
        long nMembers, 
        int nStartCol
    ) throws java.sql.SQLException, java.lang.IllegalArgumentException
    {
        if (log.isDebugEnabled()) log.debug("fromResultSet(");
        
        de.brivetor.ix.client.Notification obj = getValue();
        // The debug text is built only while debug logging is on.
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
        // Columns are consumed in bit order, one per set bit, starting at nStartCol: with
        // nStartCol 1 and nMembers 0x13, UserGuid reads column 1, WatchGuid column 2 and What
        // column 3, and 4 is returned so the caller can continue there.
        int nCol = nStartCol;
    
        // JDBC column indexes start at 1.
        if (nCol < 1)
            throw(new IllegalArgumentException("nCol < 1"));
    
        
        if ((nMembers & 0x1L) != 0)
        {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setUserGuid(s);
            if (lbuf != null) lbuf.append(" UserGuid=\"").append(obj.getUserGuid()).append("\"");
        }
        
        if ((nMembers & 0x2L) != 0)
        {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setWatchGuid(s);
            if (lbuf != null) lbuf.append(" WatchGuid=\"").append(obj.getWatchGuid()).append("\"");
        }
        
        if ((nMembers & 0x4L) != 0)
        {
            String s = getStringFromResultSet(rs, nCol++);
            obj.setCreateDateIso(s);
            if (lbuf != null) lbuf.append(" CreateDateIso=\"").append(obj.getCreateDateIso()).append("\"");
        }
        
        if ((nMembers & 0x8L) != 0)
        {
            obj.setPrio(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" Prio=\"").append(obj.getPrio()).append("\"");
        }
        
        if ((nMembers & 0x10L) != 0)
        {
            obj.setWhat(rs.getInt(nCol++));
            if (lbuf != null) lbuf.append(" What=\"").append(obj.getWhat()).append("\"");
        }
        
        if (lbuf != null) log.debug(lbuf.toString());
        if (log.isDebugEnabled()) log.debug(")fromResultSet");
        return nCol;
    }
    
    public int prepareStatement(
        DBConnection db, 
        final PreparedStatement pstmt, 
        long nMembers, 
        int nStartCol
    ) throws java.sql.SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) log.debug("prepareStatement(");
        
        de.brivetor.ix.client.Notification obj = getValue();
        StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
        // Parameters are bound in the same bit order fromResultSet reads them, so a statement
        // built for a mask must list its columns in that order; the next free parameter index is
        // returned.
        int nCol = nStartCol;
        
        if (nCol < 1)
            throw(new IllegalArgumentException("nCol < 1"));
    
        
        if ((nMembers & 0x1L) != 0)
        {
            String s = obj.getUserGuid();
            s = DBUtil.trimBlanks(s);
            // An over-long value shows up when db.truncate returns a different String instance;
            // the value is then not bound, and SQLStringTooLong carries the truncated form and the
            // column limit.
            String truncStr = db.truncate(s, lnUserGuid);
            if (s != truncStr) {
                throw new SQLStringTooLong("Notification.UserGuid", truncStr, lnUserGuid);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" UserGuid=\"").append(s).append("\"");
        }
        
        if ((nMembers & 0x2L) != 0)
        {
            String s = obj.getWatchGuid();
            s = DBUtil.trimBlanks(s);
            String truncStr = db.truncate(s, lnWatchGuid);
            if (s != truncStr) {
                throw new SQLStringTooLong("Notification.WatchGuid", truncStr, lnWatchGuid);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" WatchGuid=\"").append(s).append("\"");
        }
        
        if ((nMembers & 0x4L) != 0)
        {
            String s = obj.getCreateDateIso();
            s = DBUtil.trimBlanks(s);
            String truncStr = db.truncate(s, lnCreateDateIso);
            if (s != truncStr) {
                throw new SQLStringTooLong("Notification.CreateDateIso", truncStr, lnCreateDateIso);
            }
            pstmt.setString(nCol++, s);
            if (lbuf != null) lbuf.append(" CreateDateIso=\"").append(s).append("\"");
        }
        
        if ((nMembers & 0x8L) != 0)
        {
            // Integer members are bound directly, without a length check.
            pstmt.setInt(nCol++, obj.getPrio());
            if (lbuf != null) lbuf.append(" Prio=\"").append(obj.getPrio()).append("\"");
        }
        
        if ((nMembers & 0x10L) != 0)
        {
            pstmt.setInt(nCol++, obj.getWhat());
            if (lbuf != null) lbuf.append(" What=\"").append(obj.getWhat()).append("\"");
        }
        
        if (lbuf != null) log.debug(lbuf.toString());
        if (log.isDebugEnabled()) log.debug(")prepareStatement");
        return nCol;
    }
    
    public String toString()
    {
        return "[DBHelper[" + _value + "]]";
    }

    public int getLnUserGuid() { return lnUserGuid; }
    public int getLnWatchGuid() { return lnWatchGuid; }
    public int getLnCreateDateIso() { return lnCreateDateIso; }

    /**
     * Needs to run before prepareStatement binds strings or copyConstants is used, because all
     * three lengths start at 0.
     */
    public static void updateColumnSizes(DBConnection db) throws java.sql.SQLException {
        if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
        try {
            lnUserGuid = db.getColumnLength("notification", "userguid");
            lnWatchGuid = db.getColumnLength("notification", "watchguid");
            lnCreateDateIso = db.getColumnLength("notification", "createdateiso");

            if (log.isDebugEnabled()) {
                log.debug("lnUserGuid = " + lnUserGuid);
                log.debug("lnWatchGuid = " + lnWatchGuid);
                log.debug("lnCreateDateIso = " + lnCreateDateIso);
            }
        }
        catch (java.sql.SQLException e) {
            if (log.isDebugEnabled()) log.debug("SQLException: " + e);
            throw e;
        }
        finally {
            if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
        }
    }

    public static void copyConstants(NotificationDataC constObj) {
        // All three lengths still being 0 is taken to mean updateColumnSizes has not run.
        if (lnUserGuid == 0 && lnWatchGuid == 0 && lnCreateDateIso == 0) {
            throw new IllegalStateException("updateColumnSizes was not called.");
        }
        constObj.setLnUserGuid(lnUserGuid);
        constObj.setLnWatchGuid(lnWatchGuid);
        constObj.setLnCreateDateIso(lnCreateDateIso);
    }
    
    /**
     * Compares the members of this object with another object and computes
     * the differences.
     * 
     * @return the different members
     */
    public long getMembersDiff(Notification otherObj, long nMembers) {
        long membersDiff = 0;
        

        Notification obj = getValue();
        
        // Without this early return, identical objects would still go through every comparison
        // below.
        if (obj == otherObj) {
            // if they are identically we can skip all comparisons
            return membersDiff;
        }
        
        if (otherObj == null) {
            // A missing other object counts as differing in every requested member, custom bits
            // included.
            return nMembers;
        }
        
        // A string member differs only when this object's value is non-null and unequal; a null
        // here never counts as a difference, even if the other side is set.
        if ((nMembers & 0x1L) == 1
                && obj.getUserGuid() != null && !obj.getUserGuid().equals(otherObj.getUserGuid())) {
            membersDiff |= 0x1L;
        }

        if ((nMembers & 0x2L) == 2
                && obj.getWatchGuid() != null && !obj.getWatchGuid().equals(otherObj.getWatchGuid())) {
            membersDiff |= 0x2L;
        }

        if ((nMembers & 0x4L) == 4
                && obj.getCreateDateIso() != null && !obj.getCreateDateIso().equals(otherObj.getCreateDateIso())) {
            membersDiff |= 0x4L;
        }

        // Primitive members are compared directly with !=.
        if ((nMembers & 0x8L) == 8
                && obj.getPrio() != otherObj.getPrio()) {
            membersDiff |= 0x8L;
        }

        if ((nMembers & 0x10L) == 16
                && obj.getWhat() != otherObj.getWhat()) {
            membersDiff |= 0x10L;
        }

        // check if we have custom members
        long customMembers = nMembers & ~((long)0x1f);
        // Bits above 0x1F are custom members: for nMembers 0x23 the custom part is 0x20, and only
        // 0x3 was compared above.
        if (customMembers > 0) {
            // The override reports in element 0 which custom bits it handled and in element 1
            // which of them differ; custom bits it leaves unhandled raise a RuntimeException
            // naming them.
            long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
            long customMembersConsumed = customMembersDiffResult[0];
            if ((customMembersConsumed & nMembers) != customMembers) {
                // this is the case if one or more members of db enum class haven't been consumed !
                throw new RuntimeException("Uncompared members detected. Members="+(customMembers & ~customMembersConsumed));
            }
            // Custom differences are merged with the standard ones.
            membersDiff |= customMembersDiffResult[1];
        }

        return membersDiff;
    }

    /**
     * Overwrite this method in order to handle custom members. Consume the members you don't want
     * to be handle within ResultMember impl.
     * 
     * @return long[] where position 0 is customMembersConsumed and position 1 is membersDiff
     */
    protected long[] getMembersDiffConsumeCustomMembers(Notification otherObj, long nMembers) {
        // The base class handles no custom members, so a mask with bits above 0x1F fails here
        // unless a subclass overrides this method.
        throw new UnsupportedOperationException("Not implemented.");
    }
}
