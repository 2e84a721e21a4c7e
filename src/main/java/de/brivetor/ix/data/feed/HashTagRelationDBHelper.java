/*
 * Maps one HashTagRelation to rows of the hashtagrelations table. A helper wraps the value and
 * links itself back through the value's dbHelper slot. The helper is then handed to DBConnection
 * methods together with a key condition from getWhereId and a member mask. In that mask bit 1 is
 * hashtagguid, 2 is actionguid, 4 is tstamp and 8 is status, and one row is identified by the pair
 * hashtagguid and actionguid. String column lengths are kept in static fields shared by all
 * helpers, so updateColumnSizes must run against a connection before prepareStatement or
 * copyConstants rely on them.
 */
package de.brivetor.ix.data.feed;

import de.brivetor.ix.client.feed.HashTagRelation;
import de.brivetor.ix.client.feed.HashTagRelationDataC;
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

 public class HashTagRelationDBHelper implements DBRow, DBPersist, DBHelperClass<HashTagRelation>
 {
     private static final Logger log = LoggerFactory.getLogger(HashTagRelationDBHelper.class);
     /**
      * The wrapped relation; toValue sets it to null, and every other instance method dereferences
      * it, so a detached helper can no longer be used.
      */
     protected HashTagRelation _value; 
     /**
      * A second relation kept beside _value, set by setShadowCopyFrom and copied into a new
      * HashTagRelation by the copy constructor.
      */
     protected HashTagRelation _shadowValue; 

     /**
      * Column names in the same order as the member bits, so index 0 matches bit 1 and index 3
      * matches bit 8.
      */
     private final static String [] c_arrColumnNames = {
			 "hashtagguid",
			 "actionguid",
			 "tstamp",
			 "status",
     };
    
     /**
      * Maximum lengths of the three string columns, filled by updateColumnSizes; they stay 0 until
      * then and are shared by every instance.
      */
     protected static int lnHashtagGuid; 
     protected static int lnActionGuid; 
     protected static int lnTStamp; 


     public HashTagRelation getValue()
     {
    	 return _value;
     }

     @Override
     /**
     * Get the value and detach it from this helper class.
     * After the call the helper instance may no longer be used.
     */
     public HashTagRelation toValue()
     {
    	 // The value's back-link is cleared before _value is dropped, so a later fromValue on it
    	 // builds a fresh helper; a second toValue call throws NullPointerException because _value
    	 // is then null.
    	 HashTagRelation v = _value;
         _value.setDbHelper(null);
         _value = null;
         return v;
     }

     /**
     * Put the value into a helper class.
     * The helper class is needed to map the value
     * to a IXDB database.
     * An existing helper of v is reused.
     */
     public static HashTagRelationDBHelper fromValue(HashTagRelation v)
     {
         if (v == null)
             throw new IllegalArgumentException("v must not be null");
         // The cast throws ClassCastException if v is linked to a helper of an unrelated class; a
         // HashTagRelationDBHelper2 passes and is returned as is.
         HashTagRelationDBHelper h = (HashTagRelationDBHelper)v.getDbHelper();
         // Only an unlinked value gets a new helper, so repeated calls on the same value return
         // the same helper.
         if (h == null)
             v.setDbHelper(h = new HashTagRelationDBHelper(v));
      	 return h;
     }


     /**
     * Put the values into helper classes.
     * The helper class is needed to map the value
     * to a IXDB database.
     */
     public static ArrayList<HashTagRelationDBHelper> fromArray(Iterable<HashTagRelation> v)
     {
         if (v == null)
             throw new IllegalArgumentException("v must not be null");

         ArrayList<HashTagRelationDBHelper> ret = new ArrayList<HashTagRelationDBHelper>();
         // Each element goes through fromValue, so already linked elements keep their helper, and
         // a null element makes fromValue throw IllegalArgumentException.
         for (HashTagRelation elm : v)
         {
             ret.add(fromValue(elm));
         }
          return ret;
     }

    
    /**
     * The change mask is stored on the value, not in the helper, so it stays with the value when
     * it is detached and wrapped again.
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
      * Sets the given bits, e.g. a mask of 0x1 with v 0x8 becomes 0x9.
      */
     public void addChangedMembers(long v)
     {
         long m = _value.getChangedMembers();
         _value.setChangedMembers(m | v);
     }

     /**
      * Clears the given bits, e.g. a mask of 0xB with v 0x2 becomes 0x9.
      */
     public void subChangedMembers(long v)
     {
         long m = _value.getChangedMembers();
         _value.setChangedMembers(m & ~v);
     }
     
     /**
      * Builds a new HashTagRelation from value and, when value has a helper, gives the copy a
      * helper built by the copy constructor, then stores the copy through setShadowCopyFrom.
      */
     public void createShadowCopyFrom(HashTagRelation value)
     {
         HashTagRelation _value = new HashTagRelation(value);
         if (value.getDbHelper() != null)
         {
        	 _value.setDbHelper(new HashTagRelationDBHelper((HashTagRelationDBHelper)value.getDbHelper()));
         }
         setShadowCopyFrom(_value);
     }

     public void setShadowCopyFrom(HashTagRelation value)
     {
        	// Stores the reference as given, with no copy.
        	_shadowValue = value;
     }

     @Override
     public HashTagRelationDBHelper clone()
     {
         // Goes through the copy constructor, so the clone wraps its own new HashTagRelation and
         // its own copy of any shadow value.
         return new HashTagRelationDBHelper(this);
     }

     /**
     * Create an empty HashTagRelation and a HelperClass for it.
     * The HashTagRelation may publicly be retrieved with the
     * getValue() method.
     */
     public HashTagRelationDBHelper()
     {
         // The new value is linked back to this helper, so fromValue on it returns this instance.
         _value = new HashTagRelation();
         _value.setDbHelper(this);
     }

    /**
     * Link the given HashTagRelation with this helper class.
     * This constructor initializes a DB Helper class to access
     * an IXDB database.
     */
     protected HashTagRelationDBHelper(HashTagRelation value)
     {
         _value = value;
         _value.setDbHelper(this);

         HashTagRelationDBHelper h = (HashTagRelationDBHelper)value.getDbHelper();
         if(h != null)
         {
             _shadowValue = h._shadowValue;
         }
     }

     /**
      * Both the value and any shadow value are rebuilt as new HashTagRelation objects from rhs,
      * and the new value is linked to this helper, not to rhs.
      */
     public HashTagRelationDBHelper(HashTagRelationDBHelper rhs)
     {
         HashTagRelation _rhs_value = rhs.getValue();
         _value = new HashTagRelation(_rhs_value);
         _value.setDbHelper(this);
         if (rhs._shadowValue != null)
         {
             _shadowValue = new HashTagRelation(rhs._shadowValue);
         }
     }

     public String getTableName()
     {
         return "hashtagrelations";
     }

     public String getColumnName(int nMemberIdx)
     {
         return c_arrColumnNames[nMemberIdx];
     }

     /**
      * All four column bits, 1|2|4|8 = 0xF, are persisted for any connection.
      */
     public long getPersistMembers(DBConnection db)
     {
         return 0x000000000000000FL;
     }

     /**
      * Builds ((hashtagguid=?) and (actionguid=?)) with both guids bound as parameters; read,
      * write and delete all use this key.
      */
     public DBWhere getWhereId(DBConnection db, long lockC)
     {
    	 HashTagRelation obj = getValue();
         DBWhere buf = new DBWhere(db);
         buf.add("((");
         buf.add("hashtagguid=?",   new WString(getTableName(), "hashtagguid", obj.getHashtagGuid()));
         buf.add(") and (");
         buf.add("actionguid=?",    new WString(getTableName(), "actionguid", obj.getActionGuid()));
         buf.add(")");
         buf.add(")");

         return buf; 
     }

    /**
     * Retrieve the HashTagRelation from the DB.
     */

     public boolean read(DBConnection db, long nMembers) throws SQLException
     {
         if (log.isDebugEnabled())
               log.debug("read(");
         
         boolean succ = true;
         try
         {
             if (log.isDebugEnabled())
                 log.debug("members=" + nMembers);
             // A zero mask selects no column, so read reports success without running a query.
             if(nMembers == 0)
                 return succ;

             DBWhere sWhere = getWhereId(db, 2);
             if (log.isDebugEnabled())
                 log.debug("where="+sWhere);
             // succ is whatever selectP reports for the key condition and the requested members.
             succ = db.selectP(this, null, null, sWhere, null, nMembers);

         }
         catch(SQLException e)
         {
            if (log.isDebugEnabled())
               log.debug("SQLException: " + e);
            throw e;
         }
         finally
         {
            if (log.isDebugEnabled())
                log.debug(")read=" + succ);
         }

         return succ;
     }

    /**
     * Write the HashTagRelation to the DB.
     */
     public boolean write(DBConnection db, long lockC, long nMembers)throws SQLException, LockException, SQLStringTooLong 
     {
         if(log.isDebugEnabled())
             log.debug("write(");

         boolean succ = true;
         if(lockC == 0)
             lockC = 1;

         try
         {
             if(log.isDebugEnabled())
                 log.debug("members=" + nMembers);
             // As in read, a zero mask returns true without any statement; a lock counter of 0 was
             // already raised to 1 above.
             if(nMembers == 0)
                 return succ;
             DBWhere where = getWhereId(db, lockC);
             if(log.isDebugEnabled())  
                 log.debug("where=" + where.toString());
             // Updates only the columns whose bits are in nMembers, on the row matching the key
             // pair.
             succ = db.updateP(this, where, nMembers);
         }
         catch(SQLException e)
         {
             if(log.isDebugEnabled())  
                 log.debug("SQLException: " + e);
             throw e;
         }
         finally
         {
        	 if(log.isDebugEnabled())  
                 log.debug(")write=" + succ);
         }
         return succ;
     }


    /**
     * Insert the HashTagRelation into the DB
     */
     public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong 
     {
         if(log.isDebugEnabled())
             log.debug("insert(");

         boolean succ = true;
         try
         {
             if(log.isDebugEnabled())
                 log.debug("members=" + nMembers);
             // With a zero mask nothing is inserted and true is returned.
             if(nMembers == 0)
                 return succ;
             succ = db.insert(this, nMembers);
         }
         catch(SQLException e)
         {
             if(log.isDebugEnabled())
                 log.debug("SQLException: " + e);
             throw e;
         }
         finally
         {
             if(log.isDebugEnabled())
                 log.debug(")insert=" + succ);
         }

         return succ;
     }

    /**
     * Delete the HashTagRelation from the DB
     */
     public boolean delete(DBConnection db, long lockC)throws SQLException, LockException 
     {
         if(log.isDebugEnabled())
             log.debug("delete(");

         boolean succ = true;
         if(lockC == 0)
             lockC = 1;

         try
         {
            DBWhere where = getWhereId(db, lockC);
            if(log.isDebugEnabled())           
                log.debug("where="+where.toString());
            // Delete takes no member mask; its condition is the hashtagguid/actionguid pair from
            // getWhereId.
            succ = db.deleteP(this, where);
         }
         catch(SQLException e)
         {
            if(log.isDebugEnabled())          
                log.debug("SQLException: "+e);
            throw e;
         }
         finally
         {
            if(log.isDebugEnabled())
                log.debug(")delete=" + succ);
         }

         return succ;
     }

     /**
      * Every string column read goes through trimBlanks, so the relation holds the trimmed text.
      */
     protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
     {
         String s = rs.getString(nCol);
         s = DBUtil.trimBlanks(s);
         return s;
     }

    /**
     * Get the members of the HashTagRelation from the DB's ResultSet.
     * The first column which is read is nStartCol.
     */
     public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException
     {
         if(log.isDebugEnabled())
             log.debug("fromResultSet(");

         HashTagRelation obj = getValue();

         StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

         int nCol = nStartCol;

         // Column numbers are 1-based as in JDBC, so a start below 1 is rejected before any read.
         if (nCol < 1)
             throw new IllegalArgumentException("nCol < 1");

         // Each set bit takes the next column in bit order, so for nMembers 0x5 and nStartCol 3
         // hashtagguid comes from column 3 and tstamp from column 4, and 5 is returned as the next
         // free column for the caller.
         if((nMembers & 0x0000000000000001L) != 0)
         {
             String s;
             s = getStringFromResultSet(rs, nCol++);
             obj.setHashtagGuid(s);
             if(lbuf != null)
                 lbuf.append(" HashtagGuid=\"").append(obj.getHashtagGuid()).append("\"");
         }
         if((nMembers & 0x0000000000000002L) != 0)
         {
             String s;
             s = getStringFromResultSet(rs, nCol++);
             obj.setActionGuid(s);
             if(lbuf != null)
                 lbuf.append(" ActionGuid=\"").append(obj.getActionGuid()).append("\"");
         }
         if((nMembers & 0x0000000000000004L) != 0)
         {
             String s;
             s = getStringFromResultSet(rs, nCol++);
             obj.setTStamp(s);
             if(lbuf != null)
                 lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
         }
         if((nMembers & 0x0000000000000008L) != 0)
         {
             // Status is read as an int, so an SQL NULL becomes 0 as ResultSet.getInt defines.
             obj.setStatus(rs.getInt(nCol++));
             if(lbuf != null)
                 lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
         }

         if(lbuf != null)
             log.debug(lbuf.toString());

         if(log.isDebugEnabled())
             log.debug(")fromResultSet");

         return nCol;
     }

    /**
     * Set the members of the HashTagRelation as parameters of the prepared statement.
     * The first parameter which is set is nStartCol.
     */
     public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong 
     {
         if(log.isDebugEnabled())
             log.debug("prepareStatement(");

         HashTagRelation obj = getValue();

         StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;

         // Parameters are filled in the same bit order that fromResultSet reads columns, and the
         // returned index is the next free parameter.
         int nCol = nStartCol;

         if (nCol < 1)
             throw new IllegalArgumentException("nCol < 1");

         if((nMembers & 0x0000000000000001L) != 0)
         {
             String s = obj.getHashtagGuid();
             s = DBUtil.trimBlanks(s);
             // The check compares references: any result other than the very instance passed in
             // counts as too long and raises SQLStringTooLong instead of binding a shortened
             // value; the limit is the length from updateColumnSizes.
             String truncStr = db.truncate(s, lnHashtagGuid);
             if (s != truncStr)
                  throw new SQLStringTooLong("HashTagRelation.HashtagGuid", truncStr, lnHashtagGuid);
             pstmt.setString(nCol++, s);
             if(lbuf != null)
                 lbuf.append(" HashtagGuid=\"").append(s).append("\"");
         }
         if((nMembers & 0x0000000000000002L) != 0)
         {
             String s = obj.getActionGuid();
             s = DBUtil.trimBlanks(s);
             String truncStr = db.truncate(s, lnActionGuid);
             if (s != truncStr)
                  throw new SQLStringTooLong("HashTagRelation.ActionGuid", truncStr, lnActionGuid);
             pstmt.setString(nCol++, s);
             if(lbuf != null)
                 lbuf.append(" ActionGuid=\"").append(s).append("\"");
         }
         if((nMembers & 0x0000000000000004L) != 0)
         {
             String s = obj.getTStamp();
             s = DBUtil.trimBlanks(s);
             String truncStr = db.truncate(s, lnTStamp);
             if (s != truncStr)
                  throw new SQLStringTooLong("HashTagRelation.TStamp", truncStr, lnTStamp);
             pstmt.setString(nCol++, s);
             if(lbuf != null)
                 lbuf.append(" TStamp=\"").append(s).append("\"");
         }
         if((nMembers & 0x0000000000000008L) != 0)
         {
             // Status has no length limit and is bound directly as an int.
             pstmt.setInt(nCol++, obj.getStatus());
             if(lbuf != null)
                 lbuf.append(" Status=\"").append(obj.getStatus()).append("\"");
         }

         if(lbuf != null)
             log.debug(lbuf.toString());

         if(log.isDebugEnabled())
             log.debug(")prepareStatement");

         return nCol;
     }

    @Override
    public String toString()
    {
        return "[DBHelper[" + _value + "]]";
    }


    public int getLnHashtagGuid()
    {
        return lnHashtagGuid;
    }

    public int getLnActionGuid()
    {
        return lnActionGuid;
    }

    public int getLnTStamp()
    {
        return lnTStamp;
    }


    /**
     * The lengths are static, so the connection passed last sets them for all helpers; run it
     * before prepareStatement or copyConstants.
     */
    public static void updateColumnSizes(DBConnection db) throws SQLException
    {
        if(log.isDebugEnabled())
            log.debug("updateColumnSizes(");
        try
        {
            
            lnHashtagGuid = db.getColumnLength("hashtagrelations", "hashtagguid");
            lnActionGuid = db.getColumnLength("hashtagrelations", "actionguid");
            lnTStamp = db.getColumnLength("hashtagrelations", "tstamp");
    
            if(log.isDebugEnabled())
            {
                log.debug("lnHashtagGuid = " + lnHashtagGuid);
                log.debug("lnActionGuid = " + lnActionGuid);
                log.debug("lnTStamp = " + lnTStamp);
            }
        }
        catch(SQLException e)
        {
            if(log.isDebugEnabled())
                log.debug("SQLException: " + e);
            throw e;
        }
        finally
        {
            if(log.isDebugEnabled())
                log.debug(")updateColumnSizes");
        }
    }

    public static void copyConstants(HashTagRelationDataC constObj)
    {
        // Copying is refused only when all three lengths are still 0; if just some are 0 they are
        // copied as they are.
        if(lnHashtagGuid == 0 && lnActionGuid == 0 && lnTStamp == 0)
            throw new IllegalStateException("updateColumnSizes was not called.");
        constObj.setLnHashtagGuid(lnHashtagGuid);
        constObj.setLnActionGuid(lnActionGuid);
        constObj.setLnTStamp(lnTStamp);
     }
            
    /**
     * Compares two HashTagRelation objects and returns a difference indicator.
     * Returns:
     * 0 if otherObj is this object's value,
     * nMembers if otherObj == null,
     * otherwise the bits of the selected members that differ.
     */
     public long getMembersDiff(HashTagRelation otherObj, long nMembers)
     {
         long membersDiff = 0;
         HashTagRelation obj = getValue();
         // The same reference gives 0 without comparing; a null other reports every requested bit,
         // custom ones included, as different.
         if (obj == otherObj)
             return membersDiff;

         if (otherObj == null)
             return nMembers;
         if ((nMembers & 0x0000000000000001L) == 0x0000000000000001L) 
         {  
             // A member counts as different only when this side is non-null and unequal, so a null
             // here never sets a bit, e.g. null against "x" gives no difference.
             if (obj.getHashtagGuid() != null && !obj.getHashtagGuid().equals(otherObj.getHashtagGuid()))
                 membersDiff |= 0x0000000000000001L;
         }
         if ((nMembers & 0x0000000000000002L) == 0x0000000000000002L) 
         {  
             if (obj.getActionGuid() != null && !obj.getActionGuid().equals(otherObj.getActionGuid()))
                 membersDiff |= 0x0000000000000002L;
         }
         if ((nMembers & 0x0000000000000004L) == 0x0000000000000004L) 
         {  
             if (obj.getTStamp() != null && !obj.getTStamp().equals(otherObj.getTStamp()))
                 membersDiff |= 0x0000000000000004L;
         }
         if ((nMembers & 0x0000000000000008L) == 0x0000000000000008L) 
         {  
             // Status is compared as a plain int.
             if (obj.getStatus() != otherObj.getStatus())
                 membersDiff |= 0x0000000000000008L;
         }
         // Bits above 0xF are not columns of this class; they go to
         // getMembersDiffConsumeCustomMembers, which throws UnsupportedOperationException here, so
         // only a subclass that overrides it can accept such bits.
         long customMembers = nMembers & ~0x000000000000000FL;
         if (customMembers > 0)
         {
             // The hook returns an array of consumed bits and differing bits; any requested custom
             // bit it did not consume raises a RuntimeException naming the left-over bits.
             long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
             long customMembersConsumed = customMembersDiffResult[0];
             if ((customMembersConsumed & nMembers) != customMembers) 
             { 
                 throw new RuntimeException("Uncompared members detected. Members=" + (customMembers & ~customMembersConsumed));
             }
             membersDiff |= customMembersDiffResult[1];
         }
         
         return membersDiff;
     }


    /**
     * Overridable hook for member bits above 0xF; the base class supports none.
     */
    protected long[] getMembersDiffConsumeCustomMembers(HashTagRelation otherObj, long nMembers)
    {
        throw new UnsupportedOperationException("Not implemented.");    
    }


 }
