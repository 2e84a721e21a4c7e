/*
 * Maps PublicDownload objects onto rows of the publicdownloads table. Each helper wraps one
 * PublicDownload, and the two reference each other through setDbHelper, so fromValue can find an
 * existing helper. Reading and writing pass a bit mask through read, write, insert and delete to
 * DBConnection, which calls back into fromResultSet or prepareStatement to move the selected
 * fields in a fixed column order. Column lengths are static and are loaded by updateColumnSizes;
 * prepareStatement checks string values against them and copyConstants hands them on.
 * getMembersDiff uses the same bits to report which fields differ between two objects.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.PublicDownload;
import de.brivetor.ix.client.PublicDownloadDataC;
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

public class PublicDownloadDataDBHelper
    implements DBRow, DBPersist, DBHelperClass<PublicDownload> 
{
    /**
     * Shared by all instances; every debug line below is guarded by isDebugEnabled, so the log
     * strings are only built when debug output is on.
     */
    private static final Logger log = LoggerFactory.getLogger(PublicDownloadDataDBHelper.class);

    /** Column names of table publicdownloads. */
    static private final String[] c_arrColumnNames = 
    { 
        "guid", 
        "tstamp", 
        "remaining", 
        "expiration", 
        "docid", 
        "userid", 
        "objid", 
        "fname", 
        "acode", 
    };

    /** de.brivetor.ix.client.PublicDownload instance of this helper object. */
    protected PublicDownload _value;

    /** Shadow copy of the value. */
    protected PublicDownload _shadowValue;




    /**
     * Returns the wrapped object without detaching it; it may be null after toValue has run.
     */
    public PublicDownload getValue()
    {
        return _value;
    }


    /**
     * Hands the wrapped object back to the caller and breaks the link in both directions.
     */
    public PublicDownload toValue()
    {
        PublicDownload newRet;



        newRet = _value;
        // Clears the object's back reference first, so a later fromValue on it builds a new helper
        // instead of reusing this one.
        _value.setDbHelper(null);
        // After this the helper holds no value, and methods that read _value, such as
        // getChangedMembers or read, must not be called on it.
        _value = null;

        return newRet;
    }


    /**
     * Returns the helper already attached to v, or makes one and attaches it, so repeated calls
     * for the same object give the same helper.
     */
    static public PublicDownloadDataDBHelper fromValue(PublicDownload v)
    {
        PublicDownloadDataDBHelper newRet;
        if ( v == null )
        {
            throw new IllegalArgumentException("v must not be null");
        }
        // The cast assumes any helper attached to a PublicDownload is of this class; another type
        // would raise ClassCastException.
        newRet = (PublicDownloadDataDBHelper)v.getDbHelper();
        if ( newRet == null )
        {
            // The constructor already calls setDbHelper(this), so this outer call sets the same
            // helper a second time.
            v.setDbHelper(
                newRet = new PublicDownloadDataDBHelper(v));
        }

        return newRet;
    }


    /**
     * Wraps each element through fromValue in iteration order, so elements that already had
     * helpers keep them; a null element makes fromValue throw IllegalArgumentException.
     */
    static public ArrayList<PublicDownloadDataDBHelper> fromArray(
        Iterable<PublicDownload> v)
    {
        ArrayList<PublicDownloadDataDBHelper> newRet;

        if ( v == null )
        {
            throw new IllegalArgumentException("v must not be null");
        }
        // The result list has one entry per element, including repeats of the same object, which
        // then share one helper.
        newRet = new ArrayList<PublicDownloadDataDBHelper>();
        for ( PublicDownload elm : v )
        {
            newRet.add(fromValue(elm));
        }

        return newRet;
    }


    /**
     * The change mask is stored on the wrapped object, not on the helper, so it survives when the
     * helper is replaced.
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
     * Sets the bits of v and keeps the others: a mask of 5 with v = 2 becomes 7.
     */
    public void addChangedMembers(long v)
    {
        long m;


        m = _value.getChangedMembers();
        m |= v;
        _value.setChangedMembers(m);
    }


    /**
     * Clears the bits of v and keeps the others: a mask of 7 with v = 4 becomes 3.
     */
    public void subChangedMembers(long v)
    {
        long m;


        m = _value.getChangedMembers();
        m &= ~v;
        _value.setChangedMembers(m);
    }


    /**
     * Builds the shadow copy as a new object and leaves the value passed in untouched.
     */
    public void createShadowCopyFrom(PublicDownload value)
    {

        // Create a deep copy.
        // The copy is made out of two parts:
        // - Copy of strictly all data members (PublicDownload copy c'tor).
        // - Copy all data members that belong to the DB helper
        //   object (via PublicDownloadDataDBHelper).
        PublicDownload _value;
        // The local variable hides the field of the same name, so the field _value of this helper
        // is not changed here.
        _value = new PublicDownload(value);
        // The helper of the copy is made by the copy constructor, which builds its own copy of the
        // value and shadow rather than pointing at the copy made above.
        if ( value.getDbHelper() != null )
        {
            _value.setDbHelper(
                new PublicDownloadDataDBHelper(
                    (PublicDownloadDataDBHelper)value.getDbHelper()));
        }
        // Only the shadow is replaced; the live value and its change mask are not changed.
        setShadowCopyFrom(_value);

        return;
    }




    /**
     * Stores the reference as given, without copying, so later changes to value also show in the
     * shadow.
     */
    public void setShadowCopyFrom(PublicDownload value)
    {
        _shadowValue = value;
        return;
    }




    // Overrides the clone method of Object because we want to make a deep copy
    // instead of a shallow copy.
    public PublicDownloadDataDBHelper clone()
    {
        // Delegates to the copy constructor, which makes new PublicDownload copies of both the
        // value and the shadow.
        return new PublicDownloadDataDBHelper(this);
    }

    
    


    // Default c'tor
    public PublicDownloadDataDBHelper()
    {
        // Starts with a new empty PublicDownload that points back to this helper.
        super();
        _value = new PublicDownload();
        _value.setDbHelper(this);
    }


    /**
     * Used by fromValue; the value passed in is taken over by reference and linked back to this
     * helper.
     */
    protected PublicDownloadDataDBHelper(PublicDownload value)
    {
        super();
        _value = value;
        _value.setDbHelper(this);
        PublicDownloadDataDBHelper h;
        h = (PublicDownloadDataDBHelper)value.getDbHelper();
        if ( h != null )
        {
            // Takes over the shadow of whatever helper value reports after the link above is set.
            _shadowValue = h._shadowValue;
        }
    }




    /**
     * Deep copy: the value is copied through the PublicDownload copy constructor, so the new
     * helper and rhs never share an object.
     */
    public PublicDownloadDataDBHelper(PublicDownloadDataDBHelper rhs)
    {
        super();

        PublicDownload _rhs_value;
        // rhs must hold a value; after toValue on rhs this reference is null.
        _rhs_value = rhs.getValue();

        // Copy all data members of the value of rhs.
        _value = new PublicDownload(_rhs_value);
        // Links only the copy to this helper; the helper link of rhs's value is not changed.
        _value.setDbHelper(this);

        // Copy the shadow copy.
        if( rhs._shadowValue != null )
        {
            // A null shadow on rhs leaves this one null as well.
            _shadowValue = new PublicDownload(rhs._shadowValue);
        }
    }




    /**
     * Fixed table name, also used as the first part of the WString for the guid condition.
     */
    public String getTableName()
    {
        return "publicdownloads";
    }

    
    
    
    /**! Returns the column name of column number nMemberIdx (0-based).
     */
    public String getColumnName(int nMemberIdx)
    {
        // Index i matches bit 1<<i of the member masks: index 0 is guid for bit 1, index 8 is
        // acode for bit 256. Indexes outside 0 to 8 raise ArrayIndexOutOfBoundsException.
        return c_arrColumnNames[nMemberIdx];
    }



    
    
    /**!  This method controls which members of the object should be transferred
     * to the database on SQL operations.
     */
    public long getPersistMembers(DBConnection db)
    {
        // 511 is 0x1ff, the nine bits for guid through acode, so every column is persisted
        // whatever connection is passed.
        long nPersistMembers = 511;




        return nPersistMembers;
    }
    
    
    
    
    /**! Creates a where expression on the primary key guid of the object.
     */
    public DBWhere getWhereId(DBConnection db, long lockC)
    {
        PublicDownload obj;
        DBWhere buf;


        // The condition is built only from the guid of the wrapped value.
        obj = getValue();
        buf = new DBWhere(db);
        // The text comes out as ((guid=?)), with the id bound as a WString for the table and
        // column.
        buf
            .add("((").add("guid=?", new WString(getTableName(), "guid", obj.getId()))
            .add(")");
        buf.add(")");
        return buf;
    }
    
    
    
    
    /**! Read the object using members nMembers.
     */
    public boolean read(DBConnection db, long nMembers)
        throws SQLException
    {
        // succ starts as true, so an empty mask and the finally log both report success.
        DBWhere sWhere;
        boolean succ = true;


        if (log.isDebugEnabled())
        {
           log.debug("read(");
        }
        try
        {
            if (log.isDebugEnabled())
            {
               log.debug("members="+nMembers);
            }
            // An empty mask returns true at once without building a query or touching the
            // database.
            if (nMembers == 0L) return succ;
            // Reads use a lock argument of 2.
            sWhere = getWhereId(db, 2L);
            if (log.isDebugEnabled())
            {
               log.debug("where="+sWhere);
            }
            // DBConnection selects the masked columns of the row matched by guid and fills this
            // helper; its boolean is returned unchanged.
            succ = db.selectP(
                this, null, null, 
                sWhere,
                null, nMembers);
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("SQLException: "+e);
            }
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
            {
                log.debug(")read="+succ);
            }
        }

        return succ;
    }
    
    
    
    
    /**! Update object identified by primary key guid using members nMembers.
     */
    public boolean write(DBConnection db, 
        long lockC,
        long nMembers)
        throws SQLException, LockException, SQLStringTooLong
    {
        // Same structure as read, but for an update keyed on guid.
        DBWhere where;
        boolean succ = true;


        if (log.isDebugEnabled())
        {
            log.debug("write(");
        }
        // A lock argument of 0 is turned into 1 before the where clause is built.
        if (lockC == 0L)
        {
        	lockC = 1L;
        }
        try
        {
            if (log.isDebugEnabled())
            {
                log.debug("members="+nMembers);
            }
            // An empty mask skips the update and reports true.
            if (nMembers == 0L) return succ;
            where = getWhereId(db, lockC);
            if (log.isDebugEnabled())
            {
                log.debug("where="+where.toString());
            }
            // DBConnection writes the masked columns of the row matched by guid, binding values
            // through prepareStatement.
            succ = db.updateP(this, where, nMembers);
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("SQLException: "+e);
            }
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
            {
                log.debug(")write="+succ);
            }
        }


        return succ;
    }
    
    
    





    /**! Insert the object using members nMembers.
     */
    public boolean insert(DBConnection db, long nMembers)
        throws SQLException, SQLStringTooLong
    {
        // Unlike write and delete, no where clause is built; the new row's guid is taken from the
        // value like any other member.
        boolean succ = true;


        if (log.isDebugEnabled())
        {
            log.debug("insert(");
        }
        try
        {
            if (log.isDebugEnabled())
            {
                log.debug("members="+nMembers);
            }
            // An empty mask inserts nothing and reports true.
            if (nMembers == 0L) return succ;
            // The masked fields are handed to DBConnection.insert; to include the key, bit 1 must
            // be set.
            succ = db.insert(this, nMembers); 
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("SQLException: "+e);
            }
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
            {
                log.debug(")insert="+succ);
            }
        }


        return succ;
    }
    
    
    
    
    /**! Delete object identified by primary key guid.
     */
    public boolean delete(DBConnection db, long lockC)
        throws SQLException, LockException
    {
        // Deletes the whole row matched by guid; no member mask applies.
        DBWhere where;
        boolean succ = true;


        if (log.isDebugEnabled())
        {
            log.debug("delete(");
        }
        // Same 0 to 1 replacement of the lock argument as in write.
        if (lockC == 0L)
        {
            lockC = 1L;
        }
        try
        {
            where = getWhereId(db, lockC);
            if (log.isDebugEnabled())
            {
                log.debug("where="+where.toString());
            }
            // Exceptions are logged and then rethrown unchanged, so callers see the original
            // SQLException.
            succ =  db.deleteP(this, where);
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("SQLException: "+e);
            }
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
            {
                log.debug(")delete="+succ);
            }
        }

        return succ;
    }
    
    
    

    /**! Returns resultset column nCol as string with trimmed blanks.
     */
    static final protected String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
    {
        // Used for every string column so stored values come back without surrounding blanks.
        String s;

        
        s = rs.getString(nCol);
        // The blank trimming of DBUtil.trimBlanks is applied to the raw column text before it is
        // stored on the object.
        s = DBUtil.trimBlanks(s);
        return s;
    }
    

    /**! Extract member data from ResultSet. 
     * @throws SQLException
     * @throws IllegalArgumentException Thrown when nCol < 1.
     * @return Index of the next column after the extracted ones.
     */
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
        throws SQLException, IllegalArgumentException
    {
        // Reads the masked fields from the current row into the wrapped value, one column per set
        // bit.
        PublicDownload obj;
        int nCol;
        StringBuilder lbuf;


        if (log.isDebugEnabled())
        {
            log.debug("fromResultSet(");
        }
        obj = getValue();
        // The log buffer only exists when debug is on, so the appends below cost nothing
        // otherwise.
        lbuf = (log.isDebugEnabled()) ? new StringBuilder(1000) : null;
        nCol = nStartCol;
        // JDBC column indexes start at 1, so a start below 1 is refused before any column is read.
        if ( nCol < 1 )
        {
            throw new IllegalArgumentException("nCol < 1");
        }


		// Bits are tested from 1 to 256 and nCol only moves on for set bits, so the result set
		// columns must appear in this same order. With mask 5 and start 1, guid comes from column
		// 1, remaining from column 2, and 3 is returned.
		if ((nMembers & 1L) != 0L)
        {
            String s;
            s = getStringFromResultSet(rs, nCol++);
            obj.setId(s);
            if (lbuf != null)
            {
                lbuf.append(" Id=\"").append(obj.getId()).append("\"");
            }
		}


		if ((nMembers & 2L) != 0L)
        {
            String s;
            s = getStringFromResultSet(rs, nCol++);
            obj.setTimeStamp(s);
            if (lbuf != null)
            {
                lbuf.append(" TimeStamp=\"").append(obj.getTimeStamp()).append("\"");
            }
		}


		if ((nMembers & 4L) != 0L)
        {
            // Integer columns are read with getInt without a null check, so a SQL NULL arrives as
            // 0.
            obj.setRemaining(rs.getInt(nCol++));
            if (lbuf != null)
            {
                lbuf.append(" Remaining=\"").append(obj.getRemaining()).append("\"");
            }
		}


		if ((nMembers & 8L) != 0L)
        {
            String s;
            s = getStringFromResultSet(rs, nCol++);
            obj.setExpiration(s);
            if (lbuf != null)
            {
                lbuf.append(" Expiration=\"").append(obj.getExpiration()).append("\"");
            }
		}


		if ((nMembers & 16L) != 0L)
        {
            obj.setDocId(rs.getInt(nCol++));
            if (lbuf != null)
            {
                lbuf.append(" DocId=\"").append(obj.getDocId()).append("\"");
            }
		}


		if ((nMembers & 32L) != 0L)
        {
            obj.setUserId(rs.getInt(nCol++));
            if (lbuf != null)
            {
                lbuf.append(" UserId=\"").append(obj.getUserId()).append("\"");
            }
		}


		if ((nMembers & 64L) != 0L)
        {
            obj.setObjId(rs.getInt(nCol++));
            if (lbuf != null)
            {
                lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
            }
		}


		if ((nMembers & 128L) != 0L)
        {
            String s;
            s = getStringFromResultSet(rs, nCol++);
            obj.setFileName(s);
            if (lbuf != null)
            {
                lbuf.append(" FileName=\"").append(obj.getFileName()).append("\"");
            }
		}


		if ((nMembers & 256L) != 0L)
        {
            String s;
            s = getStringFromResultSet(rs, nCol++);
            obj.setAttachmentCode(s);
            if (lbuf != null)
            {
                lbuf.append(" AttachmentCode=\"").append(obj.getAttachmentCode()).append("\"");
            }
		}



        if (lbuf != null)
        {
            log.debug(lbuf.toString());
        }
        if (log.isDebugEnabled())
        {
            log.debug(")fromResultSet");
        }


        // Returning the next free index lets a caller read further columns, for example another
        // helper's, from the same row.
        return nCol;
    }




    /**! Binds member data to the PreparedStatement. 
     * @throws IllegalArgumentException Thrown when nCol < 1.
     * @return Index of the next column after the bound ones.
     */
    public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
        throws SQLException, SQLStringTooLong
    {
        // The write-side mirror of fromResultSet: binds the masked fields as parameters in the
        // same bit order.
        PublicDownload obj;
        int nCol;
        StringBuilder lbuf;


        if (log.isDebugEnabled())
        {
            log.debug("prepareStatement(");
        }
        obj = getValue();
        lbuf = (log.isDebugEnabled()) ? new StringBuilder(1000) : null;
        // Parameter indexes start at 1, as in JDBC, so lower starts throw
        // IllegalArgumentException.
        nCol = nStartCol;
        if ( nCol < 1 )
        {
            throw new IllegalArgumentException("nCol < 1");
        }


		// String members are trimmed and then passed to db.truncate with the static column length
		// loaded by updateColumnSizes.
		if ((nMembers & 1L) != 0L)
   		{
            String s;


            s = obj.getId();
            s = DBUtil.trimBlanks(s);
            // lnId is only set by updateColumnSizes; before that it holds 0.
            String truncStr = db.truncate(s, lnId);
            // The test compares references: any String returned by truncate other than s itself
            // counts as too long and raises SQLStringTooLong with the shortened text and the
            // column length, before anything is bound.
            if (s!=truncStr)
                throw new SQLStringTooLong("PublicDownload.Id", truncStr, lnId);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
            {
                lbuf.append(" Id=\"").append(s).append("\"");
            }
		}


		if ((nMembers & 2L) != 0L)
   		{
            String s;


            s = obj.getTimeStamp();
            s = DBUtil.trimBlanks(s);
            String truncStr = db.truncate(s, lnTimeStamp);
            if (s!=truncStr)
                throw new SQLStringTooLong("PublicDownload.TimeStamp", truncStr, lnTimeStamp);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
            {
                lbuf.append(" TimeStamp=\"").append(s).append("\"");
            }
		}


		// Integer members are bound directly, with no length check.
		if ((nMembers & 4L) != 0L)
   		{
            pstmt.setInt(nCol++, obj.getRemaining());
            if (lbuf != null)
            {
                lbuf.append(" Remaining=\"").append(obj.getRemaining()).append("\"");
            }
		}


		if ((nMembers & 8L) != 0L)
   		{
            String s;


            s = obj.getExpiration();
            s = DBUtil.trimBlanks(s);
            String truncStr = db.truncate(s, lnExpiration);
            if (s!=truncStr)
                throw new SQLStringTooLong("PublicDownload.Expiration", truncStr, lnExpiration);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
            {
                lbuf.append(" Expiration=\"").append(s).append("\"");
            }
		}


		if ((nMembers & 16L) != 0L)
   		{
            pstmt.setInt(nCol++, obj.getDocId());
            if (lbuf != null)
            {
                lbuf.append(" DocId=\"").append(obj.getDocId()).append("\"");
            }
		}


		if ((nMembers & 32L) != 0L)
   		{
            pstmt.setInt(nCol++, obj.getUserId());
            if (lbuf != null)
            {
                lbuf.append(" UserId=\"").append(obj.getUserId()).append("\"");
            }
		}


		if ((nMembers & 64L) != 0L)
   		{
            pstmt.setInt(nCol++, obj.getObjId());
            if (lbuf != null)
            {
                lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
            }
		}


		if ((nMembers & 128L) != 0L)
   		{
            String s;


            s = obj.getFileName();
            s = DBUtil.trimBlanks(s);
            String truncStr = db.truncate(s, lnFileName);
            if (s!=truncStr)
                throw new SQLStringTooLong("PublicDownload.FileName", truncStr, lnFileName);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
            {
                lbuf.append(" FileName=\"").append(s).append("\"");
            }
		}


		if ((nMembers & 256L) != 0L)
   		{
            String s;


            s = obj.getAttachmentCode();
            s = DBUtil.trimBlanks(s);
            String truncStr = db.truncate(s, lnAttachmentCode);
            if (s!=truncStr)
                throw new SQLStringTooLong("PublicDownload.AttachmentCode", truncStr, lnAttachmentCode);
            pstmt.setString(nCol++, s);
            if (lbuf != null)
            {
                lbuf.append(" AttachmentCode=\"").append(s).append("\"");
            }
		}




        if (lbuf != null)
        {
            log.debug(lbuf.toString());
        }
        if (log.isDebugEnabled())
        {
            log.debug(")prepareStatement");
        }

        // With mask 3 and start 1, guid is bound to parameter 1, tstamp to 2, and 3 is returned
        // for the next binder.
        return nCol;
    }



    

    
    
    /**! String representation of this object.
     */
    public String toString()
    {
        // Only the wrapped value is printed; the shadow and change mask are left out.
        return "[DBHelper[" + _value + "]]";
    }


    /**
     * Column lengths shared by every instance; they stay 0 until updateColumnSizes runs and are
     * read by prepareStatement and copyConstants.
     */
    static protected int lnId;
    static protected int lnTimeStamp;
    static protected int lnExpiration;
    static protected int lnFileName;
    static protected int lnAttachmentCode;

	/**
	 * Instance getters for the shared static lengths; each returns the same number for every
	 * helper.
	 */
	public int getLnId() { return lnId; }
	public int getLnTimeStamp() { return lnTimeStamp; }
	public int getLnExpiration() { return lnExpiration; }
	public int getLnFileName() { return lnFileName; }
	public int getLnAttachmentCode() { return lnAttachmentCode; }

	/**
	 * Loads the lengths of the five string columns from the connection into the static fields, and
	 * must run before prepareStatement and copyConstants use them.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException
    {

        if (log.isDebugEnabled())
        {
            log.debug("updateColumnSizes(");
        }
        try
        {
            // The five assignments run in order; if one throws, the fields before it keep their
            // new values and those after keep their old ones.
            lnId = db.getColumnLength("publicdownloads", "guid");
            lnTimeStamp = db.getColumnLength("publicdownloads", "tstamp");
            lnExpiration = db.getColumnLength("publicdownloads", "expiration");
            lnFileName = db.getColumnLength("publicdownloads", "fname");
            lnAttachmentCode = db.getColumnLength("publicdownloads", "acode");
            if (log.isDebugEnabled())
            {
                log.debug("lnId = "+lnId);
                log.debug("lnTimeStamp = "+lnTimeStamp);
                log.debug("lnExpiration = "+lnExpiration);
                log.debug("lnFileName = "+lnFileName);
                log.debug("lnAttachmentCode = "+lnAttachmentCode);
            }
        }
        catch (SQLException e)
        {
            if (log.isDebugEnabled())
            {
                log.debug("SQLException: "+e);
            }
            throw e;
        }
        finally
        {
            if (log.isDebugEnabled())
            {
                log.debug(")updateColumnSizes");
            }
        }
        return;
    }


    /**! Copies static data member values to constObj. Throws if
     * updateColumnSizes was not called before.
     */
    static public void copyConstants(PublicDownloadDataC constObj)
    {
        // The check only fails when all five lengths are 0, so one nonzero length is enough to
        // pass.
        if (lnId == 0 && lnTimeStamp == 0 && lnExpiration == 0 && lnFileName == 0 && lnAttachmentCode == 0) {
            throw new IllegalStateException("updateColumnSizes was not called.");
        }

        // Copies the five static lengths as they stand, one setter per column.
        constObj.setLnId(lnId);
        constObj.setLnTimeStamp(lnTimeStamp);
        constObj.setLnExpiration(lnExpiration);
        constObj.setLnFileName(lnFileName);
        constObj.setLnAttachmentCode(lnAttachmentCode);
    }


    /**! Determines if the members of this object instance differ from
     * the members of otherObj. The members are selected by nMembers.
     * 
     * @returns 0 or selected members that are different.
     */
    public long getMembersDiff(PublicDownload otherObj, long nMembers)
    {
        // Returns a mask of selected members whose values differ; unselected bits are never set.
        PublicDownload obj;
        long membersDiff;
        membersDiff = 0L;

        
        obj = getValue();

        // The same object, or both null, gives no differences.
        if (obj == otherObj)
            return membersDiff;
        // A null other object counts as differing in every selected member, custom bits included.
        if (otherObj == null)
            return nMembers;

		// A string member is only flagged when this object's value is non-null, so a null here
		// never counts as different. An Id of "a" against "b" with mask 1 gives 1.
		if (
            (nMembers & 1L) == 1L 
            && 
            obj.getId() != null &&
            !obj.getId().equals(otherObj.getId()))
		{
			membersDiff |= 1L;
		}

		if (
            (nMembers & 2L) == 2L 
            && 
            obj.getTimeStamp() != null &&
            !obj.getTimeStamp().equals(otherObj.getTimeStamp()))
		{
			membersDiff |= 2L;
		}

		// Numeric members are compared with !=, so with mask 4 a remaining of 3 against 5 sets bit
		// 4.
		if (
            (nMembers & 4L) == 4L &&
            obj.getRemaining() != otherObj.getRemaining())
		{
			membersDiff |= 4L;
		}

		if (
            (nMembers & 8L) == 8L 
            && 
            obj.getExpiration() != null &&
            !obj.getExpiration().equals(otherObj.getExpiration()))
		{
			membersDiff |= 8L;
		}

		if (
            (nMembers & 16L) == 16L &&
            obj.getDocId() != otherObj.getDocId())
		{
			membersDiff |= 16L;
		}

		if (
            (nMembers & 32L) == 32L &&
            obj.getUserId() != otherObj.getUserId())
		{
			membersDiff |= 32L;
		}

		if (
            (nMembers & 64L) == 64L &&
            obj.getObjId() != otherObj.getObjId())
		{
			membersDiff |= 64L;
		}

		if (
            (nMembers & 128L) == 128L 
            && 
            obj.getFileName() != null &&
            !obj.getFileName().equals(otherObj.getFileName()))
		{
			membersDiff |= 128L;
		}

		if (
            (nMembers & 256L) == 256L 
            && 
            obj.getAttachmentCode() != null &&
            !obj.getAttachmentCode().equals(otherObj.getAttachmentCode()))
		{
			membersDiff |= 256L;
		}



        // Members beyond the ones handled above are custom members. They are
        // passed to getMembersDiffConsumeCustomMembers, which must report
        // that it consumed all of them; otherwise an exception is thrown so
        // that no member is silently left uncompared.
        //
        // The consumed custom members bits and the members difference bits are
        // returned and the difference bits are merged with the members difference
        // determined above.

        {
            // Keeps only bits above the nine table members; mask 0x201 gives 0x200 here, and mask
            // 0x1ff gives 0, which skips the block.
            long customMembers = nMembers & ~0x1ffL;
            
            if (customMembers > 0L)
            {
                long consumedMembers;

                // Index 0 of the result is the mask of members compared and index 1 the mask of
                // members that differ.
                long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
                long customMembersConsumed  = customMembersDiffResult[0];

                // Each custom bit asked for must appear in the consumed mask, or a
                // RuntimeException names the uncompared bits.
                consumedMembers = customMembersConsumed & nMembers;
                if (consumedMembers != customMembers)
                    throw new RuntimeException("Uncompared members detected. Members=" + (customMembers & ~customMembersConsumed));                
                
                // Merge the difference members of getMembersDiffConsumeCustomMembers with
                // our existing members difference
                membersDiff |= customMembersDiffResult[1];
            }
        }
        
        
        // Returns 0 when nothing selected differs, or the OR of the table and custom difference
        // bits.
        return membersDiff;
    }

    /**! Determines if the custom members of this object instance differ from
     * the members of otherObj. The members are selected by nMembers. 
     * 
     * @param otherObj instance whose members should be compared to those in this object
     * @param nMembers Member mask of the custom members to be compared.
     * @returns long[] Array with 2 elements, where first element is the bitmask describing which of the members was compared
     *                 and the second element is the bitmask describing which of the members are different.
     */              
    protected long[] getMembersDiffConsumeCustomMembers(PublicDownload otherObj, long nMembers)
    {
        // Always throws here, so getMembersDiff with any custom bit set fails unless a subclass
        // overrides this method.
        throw new UnsupportedOperationException("Not implemented.");
    }

}
