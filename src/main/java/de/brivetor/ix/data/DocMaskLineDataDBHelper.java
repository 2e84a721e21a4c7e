/*
 * Maps a DocMaskLine to and from rows of the "masklines" table. Each persistent member has a bit
 * in a long mask, where bit 1L<<i stands for column c_arrColumnNames[i], from 1L for maskno up to
 * 0x1000L for linedefault. The helper and its DocMaskLine point at each other through dbHelper,
 * and the changed-member mask is kept on the DocMaskLine. read, write and delete find the row by
 * mask number and line number through getWhereId and hand this object to DBConnection, which fills
 * it with fromResultSet or binds it with prepareStatement. The static column lengths must be
 * loaded by updateColumnSizes before strings are bound or copyConstants is called.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineDataC;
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

/**
 * This is the helper class for {@link DocMaskLine}. This class is responsible for database access and
 * is an implementation detail that should not be visible at the public interface.
 */
public class DocMaskLineDataDBHelper implements DBRow, DBPersist, DBHelperClass<DocMaskLine>
{
    private static final Log log = LogFactory.getLog(DocMaskLineDataDBHelper.class);
    
    /**
     * Column names in member-bit order, so getColumnName(i) names the column for bit 1L<<i; for
     * example, index 7 "linelkey" belongs to bit 0x80, and index 11 "lineacl" belongs to bit
     * 0x800.
     */
    private static final String[] c_arrColumnNames={ 
        "maskno"
        ,"mlineno"
        ,"linetype"
        ,"linebez"
        ,"linekey"
        ,"linemin"
        ,"linemax"
        ,"linelkey"
        ,"lineflags"
        ,"linecomment"
        ,"lineext"
        ,"lineacl"
        ,"linedefault"
    };
    
   
    /**
     * These four members live only in the helper, not in DocMaskLine; their setters mark the
     * matching bits 4, 0x80, 0x100 and 0x800 as changed.
     */
    protected int rawType;
    protected int lKey;
    protected int rawFlags;
    protected String internalAcl;
    protected DocMaskLine _value;
  /**
   * Maximum string lengths, shared by all helper instances; they stay zero until updateColumnSizes
   * has run.
   */
  protected static int lnName;
  protected static int lnKey;
  protected static int lnComment;
  protected static int lnExternalData;
  protected static int lnInternalAcl;
  protected static int lnDefaultValue;

    final protected int getRawType() {
        return rawType;
    }
    final protected void setRawType(int v) {
        // Bit 4 is 1L<<2, the "linetype" column.
        addChangedMembers(4L);
        this.rawType=v;
    }
    
    final protected int getLKey() {
        return lKey;
    }
    final protected void setLKey(int v) {
        addChangedMembers(128L);
        this.lKey=v;
    }
    
    final protected int getRawFlags() {
        return rawFlags;
    }
    final protected void setRawFlags(int v) {
        addChangedMembers(256L);
        this.rawFlags=v;
    }
    
    final protected String getInternalAcl() {
        return internalAcl;
    }
    final protected void setInternalAcl(String v) {
        addChangedMembers(2048L);
        // The value is passed through DBUtil.trimBlanks before it is stored, so getInternalAcl
        // returns the stored form, not the argument.
        this.internalAcl=DBUtil.trimBlanks(v);
    }
    
    
    public DocMaskLine getValue() { return _value; }
    
    /**
     * Detaches the value and breaks both links; afterwards getValue returns null, and the
     * change-tracking methods, which dereference _value, must not be called on this helper.
     */
    public DocMaskLine toValue(){
        DocMaskLine v=_value;
        _value.dbHelper=null;
        _value=null;
        return v;
    }
    
    /**
     * Reuses the helper already attached to the value, so repeated calls return the same helper
     * and keep its helper-only fields; the cast expects any existing dbHelper to be of this class.
     */
    public static DocMaskLineDataDBHelper fromValue(DocMaskLine v){
        if(v==null)
            throw new IllegalArgumentException("v must not be null");
         
        if(v.dbHelper==null)
            v.dbHelper=new DocMaskLineDataDBHelper(v);
            
        return (DocMaskLineDataDBHelper)v.dbHelper;
    }
    
    /**
     * The changed-member mask is stored on the DocMaskLine, not in the helper.
     */
    public long getChangedMembers(){ return _value.getChangedMembers(); }
    public void setChangedMembers(long v){ _value.setChangedMembers(v); }
    /**
     * ORs bits into the mask; for example, a mask of 0x4 plus 0x80 gives 0x84.
     */
    public void addChangedMembers(long v){ long m=_value.getChangedMembers(); _value.setChangedMembers(m|v); }
    /**
     * Clears only the given bits; for example, 0x84 minus 0x4 leaves 0x80.
     */
    public void subChangedMembers(long v){ long m=_value.getChangedMembers(); _value.setChangedMembers(m&~v); }
    
    public DocMaskLineDataDBHelper() {
        _value = new DocMaskLine();
        _value.dbHelper=this;
      
    }
    
    /**
     * Used by fromValue to attach a helper to an existing value.
     */
    protected DocMaskLineDataDBHelper(DocMaskLine value) {
        _value = value;
        _value.dbHelper=this;
        
    }
    
    /**
     * @param rhs helper object to clone
     */
    public DocMaskLineDataDBHelper(DocMaskLineDataDBHelper rhs) {
    	// The value is copied with DocMaskLine's copy constructor; the helper-only fields are then
    	// copied through the setters, which also marks bits 4, 0x80, 0x100 and 0x800 as changed on
    	// the new value.
    	DocMaskLine _rhs_value=rhs.getValue();
        _value = new DocMaskLine(_rhs_value);
        _value.dbHelper=this;
        this.setRawType(rhs.getRawType());
        this.setLKey(rhs.getLKey());
        this.setRawFlags(rhs.getRawFlags());
        this.setInternalAcl(rhs.getInternalAcl());
    }
    
    public String getTableName() {
        return "masklines";
    }
    
    public String getColumnName(int nMemberIdx) {
        return c_arrColumnNames[nMemberIdx];
    }
    
    /**
     * The 13 columns give the full mask 0x1fff; removing 0x80 (linelkey) gives 0x1f7f, so lKey is
     * never part of the persistent set computed here.
     */
    public long getPersistMembers(DBConnection db) {
        long transientMembers=0
            |128L;
        return 0x1fffL & ~transientMembers;
    }
    
    /**
     * Builds "((maskno=?) and (mlineno=?))", with the mask id and the line id bound as parameters,
     * so the row key is the pair of both ids.
     */
    public DBWhere getWhereId(DBConnection db,LockZ lockZ) {
        DocMaskLine obj = getValue();
        DBWhere buf = new DBWhere(db);
        buf.add("((")
            .add("maskno=?",obj.getMaskId())
            .add(") and (")
            .add("mlineno=?",obj.getId())
            .add(")");
        buf.add(")");
        return buf; 
    }
    
    public boolean read(DBConnection db,long nMembers) throws SQLException {
        if(log.isDebugEnabled()){log.debug("read(");}
        boolean succ=true;
        try {
            if(log.isDebugEnabled()){log.debug("members="+nMembers);}
            // An empty member mask reports success without querying.
            if(nMembers == 0) {
                return succ; // nothing to do, succ
            }
            
            DBWhere sWhere = getWhereId(db, LockC.FORCE);
            if(log.isDebugEnabled()){log.debug("where="+sWhere);}
            // selectP fills this object through fromResultSet; its result becomes the return
            // value, and a SQLException is only logged and then rethrown.
            succ = db.selectP(this, null, null, sWhere,null, nMembers);
        } catch(SQLException e) {
            if(log.isDebugEnabled()){log.debug("SQLException: " + e);}
            throw e;
        }finally{
            if(log.isDebugEnabled()){log.debug(")read="+succ);}
        }
        return succ;
    }
    
    public boolean write(DBConnection db,LockZ lockZ,long nMembers)
        throws SQLException, LockException, SQLStringTooLong {
        if(log.isDebugEnabled()){log.debug("write(");}
        boolean succ=true;
        // A missing lock or LockC.NO is replaced by LockC.YES before the WHERE clause is built.
        if (lockZ == null || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;
            
        try {
            if(log.isDebugEnabled()){log.debug("members="+nMembers);}
            if(nMembers == 0) {
                return succ; // nothing to do, succ
            }
            
            DBWhere where = getWhereId(db, lockZ);
            if(log.isDebugEnabled()){log.debug("where="+where.toString());}
            // Only the columns whose bits are set in nMembers are updated, on the row matched by
            // mask id and line id.
            succ = db.updateP(this, where, nMembers);            
        } catch(SQLException e) {
            if(log.isDebugEnabled()){log.debug("SQLException: "+e);}
            throw e;
        } finally {
            if(log.isDebugEnabled()){log.debug(")write="+succ);}
        }
        return succ;
    }
    
    public boolean insert(DBConnection db,long nMembers)
        throws SQLException, SQLStringTooLong {
        if(log.isDebugEnabled()){log.debug("insert(");}
        boolean succ=true;
        try {
            if(log.isDebugEnabled()){log.debug("members="+nMembers);}
            if(nMembers == 0) {
                return succ; // nothing to do, succ
            }
            // No WHERE clause is needed; db.insert binds the selected members through
            // prepareStatement.
            succ= db.insert(this,nMembers);
            
        } catch(SQLException e) {
            if(log.isDebugEnabled()){log.debug("SQLException: "+e);}
            throw e;
        } finally {
            if(log.isDebugEnabled()){log.debug(")insert="+succ);}
        }
        return succ;
    }
    
    public boolean delete(DBConnection db,LockZ lockZ)
        throws SQLException, LockException {
        if(log.isDebugEnabled()){log.debug("delete(");}
        boolean succ=true;
        // Same lock default as write; delete takes no member mask because it removes the whole row
        // found by the id pair.
        if (lockZ == null || lockZ.equals(LockC.NO))
            lockZ = LockC.YES;
        try {
            DBWhere where = getWhereId(db, lockZ);
            if(log.isDebugEnabled()){log.debug("where="+where.toString());}
            succ = db.deleteP(this, where);
        } catch(SQLException e) {
            if(log.isDebugEnabled()){log.debug("SQLException: "+e);}
            throw e;
        }finally{
            if(log.isDebugEnabled()){log.debug(")delete="+succ);}
        }
        return succ;
    }
    
    protected static final String getStringFromResultSet(ResultSet rs,int nCol)
        throws SQLException
    {
        String s = rs.getString(nCol);
        // Every string column that fromResultSet reads passes through trimBlanks here.
        s = DBUtil.trimBlanks(s);
        return s;
    }
    
    /**
     * Initializes all fields of this record from the given result set.
     * 
     * 
     * @param rs        result set to read from.
     * @param nMembers  combination of member flags to specify which members
     *                  to set. Typically, all persistent members.
     * @param nStartCol number of column to start the read, first column is 1
     * @return int      a new column index to read from next (readable column
     *                  numbers as used by ResultSet)
     */
    public int fromResultSet(DBConnection db, ResultSet rs,long nMembers,int nStartCol)
        throws SQLException, java.lang.IllegalArgumentException
    {
        if(log.isDebugEnabled()){log.debug("fromResultSet(");}
        final DocMaskLine obj = getValue();
        final StringBuilder lbuf = log.isDebugEnabled() ?
            new StringBuilder(1000) : null;    // log buffer, debug only.
        int nCol = nStartCol;
        // Columns are read in ascending bit order, and nCol advances only for set bits; for
        // example, nMembers 0x1f7f from nStartCol 1 reads 12 columns and returns 13.
        if(nCol < 1) throw new IllegalArgumentException("nCol < 1");
        if((nMembers & 1L) != 0){
            obj.setMaskId(rs.getInt(nCol++));
            if(lbuf != null){lbuf.append(" MaskId=\"")
                .append(obj.getMaskId()).append("\"");}
        }
        if((nMembers & 2L) != 0){
            obj.setId(rs.getInt(nCol++));
            if(lbuf != null){lbuf.append(" Id=\"")
                .append(obj.getId()).append("\"");}
        }
        if((nMembers & 4L) != 0){
            // The value goes through the helper setter, so reading also sets bit 4 in the
            // changed-member mask; the same holds for LKey, RawFlags and InternalAcl below.
            setRawType(rs.getInt(nCol++));
            if(lbuf != null){lbuf.append(" RawType=\"")
                .append(getRawType()).append("\"");}
        }
        if((nMembers & 8L) != 0){
            String s = getStringFromResultSet(rs,nCol++);
            obj.setName(s);
            if(lbuf != null){lbuf.append(" Name=\"")
                .append(obj.getName()).append("\"");}
        }
        if((nMembers & 0x10L) != 0){
            String s = getStringFromResultSet(rs,nCol++);
            obj.setKey(s);
            if(lbuf != null){lbuf.append(" Key=\"")
                .append(obj.getKey()).append("\"");}
        }
        if((nMembers & 0x20L) != 0){
            obj.setMin(rs.getInt(nCol++));
            if(lbuf != null){lbuf.append(" Min=\"")
                .append(obj.getMin()).append("\"");}
        }
        if((nMembers & 0x40L) != 0){
            obj.setMax(rs.getInt(nCol++));
            if(lbuf != null){lbuf.append(" Max=\"")
                .append(obj.getMax()).append("\"");}
        }
        if((nMembers & 0x80L) != 0){
            setLKey(rs.getInt(nCol++));
            if(lbuf != null){lbuf.append(" LKey=\"")
                .append(getLKey()).append("\"");}
        }
        if((nMembers & 0x100L) != 0){
            setRawFlags(rs.getInt(nCol++));
            if(lbuf != null){lbuf.append(" RawFlags=\"")
                .append(getRawFlags()).append("\"");}
        }
        if((nMembers & 0x200L) != 0){
            String s = getStringFromResultSet(rs,nCol++);
            obj.setComment(s);
            if(lbuf != null){lbuf.append(" Comment=\"")
                .append(obj.getComment()).append("\"");}
        }
        if((nMembers & 0x400L) != 0){
            String s = getStringFromResultSet(rs,nCol++);
            obj.setExternalData(s);
            if(lbuf != null){lbuf.append(" ExternalData=\"")
                .append(obj.getExternalData()).append("\"");}
        }
        if((nMembers & 0x800L) != 0){
            String s = getStringFromResultSet(rs,nCol++);
            setInternalAcl(s);
            if(lbuf != null){lbuf.append(" InternalAcl=\"")
                .append(getInternalAcl()).append("\"");}
        }
        if((nMembers & 0x1000L) != 0){
            String s = getStringFromResultSet(rs,nCol++);
            obj.setDefaultValue(s);
            if(lbuf != null){lbuf.append(" DefaultValue=\"")
                .append(obj.getDefaultValue()).append("\"");}
        }
        // All values read are logged together as one debug line.
        if(lbuf!=null)log.debug(lbuf.toString());
        if(log.isDebugEnabled()){log.debug(")fromResultSet");}
        // Returns the next unread column so a caller can keep reading further columns from the
        // same row.
        return nCol;
    }
    
    /**
     * Initializes a SQL statement with the values of this record.
     * 
     * 
     * @param db        DBConnection of used to create pstmt.
     * @param pstmt     statement to modify.
     * @param nMembers  combination of member flags to specify which members
     *                  to set. Typically, all persistent members.
     * @param nStartCol number of column to start the read, first column is 1
     * @return int      a new column index to read to next (writable column
     *                  numbers such as used by PreparedStatement)
     * @throws SQLStringTooLong   if any string values to write are too 
     *              long for the fields in the database.
     */
    public int prepareStatement(
        DBConnection db,
        PreparedStatement pstmt,
        long nMembers,
        int nStartCol)
        throws SQLException, SQLStringTooLong {
        if(log.isDebugEnabled()){log.debug("prepareStatement(");}
        final DocMaskLine obj = getValue();
        final StringBuilder lbuf = log.isDebugEnabled() ?
            new StringBuilder(1000) : null;    // log buffer, debug only.
        int nCol = nStartCol;
        // Parameters are bound in the same bit order in which fromResultSet reads columns, so both
        // methods must stay in step with c_arrColumnNames.
        if(nCol < 1) throw new IllegalArgumentException("nCol < 1");
        if((nMembers & 1L) != 0){
            pstmt.setInt(nCol++, obj.getMaskId());
            if(lbuf != null){lbuf.append(" MaskId=\"")
                .append(obj.getMaskId()).append("\"");}
        }
        if((nMembers & 2L) != 0){
            pstmt.setInt(nCol++, obj.getId());
            if(lbuf != null){lbuf.append(" Id=\"")
                .append(obj.getId()).append("\"");}
        }
        if((nMembers & 4L) != 0){
            pstmt.setInt(nCol++, getRawType());
            if(lbuf != null){lbuf.append(" RawType=\"")
                .append(getRawType()).append("\"");}
        }
        if((nMembers & 8L) != 0){
            String s = obj.getName();
            s = DBUtil.trimBlanks(s);
            // If db.truncate gives back a different String instance, the value is treated as
            // longer than lnName, and SQLStringTooLong is thrown instead of writing a shortened
            // value.
            if(s!=db.truncate(s,lnName))
            	throw new SQLStringTooLong("DocMaskLine.Name",s,lnName);
            pstmt.setString(nCol++, s);
            if(lbuf != null){lbuf.append(" Name=\"")
                .append(s).append("\"");}
        }
        if((nMembers & 0x10L) != 0){
            String s = obj.getKey();
            s = DBUtil.trimBlanks(s);
            if(s!=db.truncate(s,lnKey))
            	throw new SQLStringTooLong("DocMaskLine.Key",s,lnKey);
            pstmt.setString(nCol++, s);
            if(lbuf != null){lbuf.append(" Key=\"")
                .append(s).append("\"");}
        }
        if((nMembers & 0x20L) != 0){
            pstmt.setInt(nCol++, obj.getMin());
            if(lbuf != null){lbuf.append(" Min=\"")
                .append(obj.getMin()).append("\"");}
        }
        if((nMembers & 0x40L) != 0){
            pstmt.setInt(nCol++, obj.getMax());
            if(lbuf != null){lbuf.append(" Max=\"")
                .append(obj.getMax()).append("\"");}
        }
        if((nMembers & 0x80L) != 0){
            pstmt.setInt(nCol++, getLKey());
            if(lbuf != null){lbuf.append(" LKey=\"")
                .append(getLKey()).append("\"");}
        }
        if((nMembers & 0x100L) != 0){
            pstmt.setInt(nCol++, getRawFlags());
            if(lbuf != null){lbuf.append(" RawFlags=\"")
                .append(getRawFlags()).append("\"");}
        }
        if((nMembers & 0x200L) != 0){
            String s = obj.getComment();
            s = DBUtil.trimBlanks(s);
            if(s!=db.truncate(s,lnComment))
            	throw new SQLStringTooLong("DocMaskLine.Comment",s,lnComment);
            pstmt.setString(nCol++, s);
            if(lbuf != null){lbuf.append(" Comment=\"")
                .append(s).append("\"");}
        }
        if((nMembers & 0x400L) != 0){
            String s = obj.getExternalData();
            s = DBUtil.trimBlanks(s);
            if(s!=db.truncate(s,lnExternalData))
            	throw new SQLStringTooLong("DocMaskLine.ExternalData",s,lnExternalData);
            pstmt.setString(nCol++, s);
            if(lbuf != null){lbuf.append(" ExternalData=\"")
                .append(s).append("\"");}
        }
        if((nMembers & 0x800L) != 0){
            // InternalAcl comes from the helper field, not from the DocMaskLine.
            String s = getInternalAcl();
            s = DBUtil.trimBlanks(s);
            if(s!=db.truncate(s,lnInternalAcl))
            	throw new SQLStringTooLong("DocMaskLine.InternalAcl",s,lnInternalAcl);
            pstmt.setString(nCol++, s);
            if(lbuf != null){lbuf.append(" InternalAcl=\"")
                .append(s).append("\"");}
        }
        if((nMembers & 0x1000L) != 0){
            String s = obj.getDefaultValue();
            s = DBUtil.trimBlanks(s);
            if(s!=db.truncate(s,lnDefaultValue))
            	throw new SQLStringTooLong("DocMaskLine.DefaultValue",s,lnDefaultValue);
            pstmt.setString(nCol++, s);
            if(lbuf != null){lbuf.append(" DefaultValue=\"")
                .append(s).append("\"");}
        }
        if(lbuf!=null)log.debug(lbuf.toString());
        if(log.isDebugEnabled()){log.debug(")prepareStatement");}
        // The returned index lets the caller bind further parameters after these.
        return nCol;
    }
    
    @Override
    public String toString(){ return "[DBHelper[" + _value + "]]"; }
    
    /**
     *  The maximum length of a Name value.
     **/
    public int getLnName(){return lnName;}
    /**
     *  The maximum length of a Key value.
     **/
    public int getLnKey(){return lnKey;}
    /**
     *  The maximum length of a Comment value.
     **/
    public int getLnComment(){return lnComment;}
    /**
     *  The maximum length of a ExternalData value.
     **/
    public int getLnExternalData(){return lnExternalData;}
    /**
     *  The maximum length of a InternalAcl value.
     **/
    public int getLnInternalAcl(){return lnInternalAcl;}
    /**
     *  The maximum length of a DefaultValue value.
     **/
    public int getLnDefaultValue(){return lnDefaultValue;}
    
    
    /**
     * Updates the length constants from the connected database. This function has
     * to be called/reloaded after SQL operations that can change the length of
     * columns.
     *
     * @param db  DBConnection.
     * @throws SQLException  in case of a SQL error.
     */
    public static void updateColumnSizes(DBConnection db) throws SQLException{
        // The lengths are static, so one call updates them for all helpers; if a later
        // getColumnLength throws, the lengths already read keep their new values.
        if(log.isDebugEnabled()){log.debug("updateColumnSizes(");}
        try{
            lnName = db.getColumnLength("masklines","linebez");
            lnKey = db.getColumnLength("masklines","linekey");
            lnComment = db.getColumnLength("masklines","linecomment");
            lnExternalData = db.getColumnLength("masklines","lineext");
            lnInternalAcl = db.getColumnLength("masklines","lineacl");
            lnDefaultValue = db.getColumnLength("masklines","linedefault");
            if(log.isDebugEnabled()){
                log.debug("lnName = "+lnName);
                log.debug("lnKey = "+lnKey);
                log.debug("lnComment = "+lnComment);
                log.debug("lnExternalData = "+lnExternalData);
                log.debug("lnInternalAcl = "+lnInternalAcl);
                log.debug("lnDefaultValue = "+lnDefaultValue);
            }
        }catch(SQLException e){
            if(log.isDebugEnabled()){log.debug("SQLException: " + e);}
            throw e;
        }finally{
            if(log.isDebugEnabled()){log.debug(")updateColumnSizes");}
        }
    }


    /**
     * Copies constant data from the DocMaskLineDataDBHelper-internal constant
     * holders to the given object
     *
     * @param constObj  DocMaskLineDataC, the target object for the data; not null
     */
    public static void copyConstants(DocMaskLineDataC constObj){
        // Only the case where all six lengths are zero counts as not initialized; if just some are
        // zero, they are copied as they are.
        if(lnName == 0 && lnKey == 0 && lnComment == 0 && lnExternalData == 0 && lnInternalAcl == 0 && lnDefaultValue == 0){
            // this indicates that the constants are not initialized yet
            throw new java.lang.IllegalStateException("updateColumnSizes was not called.");
        }
        // Copies the current static lengths into the client-side constants object.
        constObj.setLnName(lnName);
        constObj.setLnKey(lnKey);
        constObj.setLnComment(lnComment);
        constObj.setLnExternalData(lnExternalData);
        constObj.setLnInternalAcl(lnInternalAcl);
        constObj.setLnDefaultValue(lnDefaultValue);
    }
  
}
