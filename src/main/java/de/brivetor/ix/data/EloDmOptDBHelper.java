package de.brivetor.ix.data;

import de.brivetor.ix.client.EloDmOpt;
import de.brivetor.ix.client.EloDmOptDataC;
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
 * Maps one EloDmOpt to a row of elodmopt; member bits 1, 2 and 4 are optno, optval and remark, in
 * the order of c_arrColumnNames.
 */
public class EloDmOptDBHelper implements DBRow, DBPersist, DBHelperClass<EloDmOpt>
{
  private static final Log log = LogFactory.getLog(EloDmOptDBHelper.class);
	
  private static final String[] c_arrColumnNames = {
			"optno",		// 0
			"optval",		// 1
			"remark",		// 2
		};

	public EloDmOpt getValue() {
		return _value;
	}

	/**
	 * Detaches the value from this helper in both directions; afterwards this helper has no value
	 * and must not be used.
	 */
	public EloDmOpt toValue() {
		EloDmOpt v = _value;
		_value.dbHelper = null;
		_value = null;
		return v;
	}

	/**
	 * Reuses the helper attached to the value, or creates one that attaches itself.
	 */
	public static EloDmOptDBHelper fromValue(EloDmOpt v) {
		if (v == null)
			throw new IllegalArgumentException("v must not be null");
		if (v.dbHelper == null)
			v.dbHelper = new EloDmOptDBHelper(v);
		return (EloDmOptDBHelper)v.dbHelper;
	}

	/**
	 * Changed-member masks live on the value, so every helper sharing it sees the same bits.
	 */
	public long getChangedMembers() {
    return _value.getChangedMembers();
  }
  public void setChangedMembers(long v) {
    _value.setChangedMembers(v);
  }
  public void addChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m | v);
  }
  public void subChangedMembers(long v) {
    long m = _value.getChangedMembers();
    _value.setChangedMembers(m & ~v);
  }

  public EloDmOptDBHelper() {
    super();
    _value = new EloDmOpt();
    _value.dbHelper = this;
  }

	protected EloDmOpt _value;

  protected EloDmOptDBHelper(EloDmOpt value) {
    _value = value;
    _value.dbHelper = this;
  }

  /** duplicates the DBHelper, but _value!!
  	@param	rhs		Quelle, die kopiert werden soll
	*/
  public EloDmOptDBHelper(EloDmOptDBHelper rhs) {
		EloDmOpt _rhs_value = rhs.getValue();
    _value = new EloDmOpt(_rhs_value);
    _value.dbHelper = this;
  }

  /** erhaelt den Namen der SQL-Table
	@return Name der Table 
	*/
  public String getTableName() {
    return "elodmopt";
  }

  /** return the DB-Column-Name of a Member
		@param nMemberIdx Index of Member
		@return Column-Name
	*/
  public String getColumnName(int nMemberIdx) {
    return c_arrColumnNames[nMemberIdx];
  }

	/** get a mask marking all members which should be read from or written into DB
				@param		db			DB Connection
				@return		mask of bits marking which members really should be persistent
	*/
	public long getPersistMembers(DBConnection db) {
		// optno, optval, remark
		return 7l;
	}

  /** returns a DBWhere used for selecting the Row
	@param db			DB connection
	@return DBWhere
*/
  public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		EloDmOpt obj = getValue();
		DBWhere buf = new DBWhere(db);
    buf
      .add("((").add("optno=?", obj.getId())
			.add(")");
    
    buf.add(")");
    return buf;
  }

  /**Read single Row from DB. 
	@param db DB connection
	@param nMembers mask of members which should be read
	@return true if exactly one Row could be read
*/
  public boolean read(DBConnection db, long nMembers) throws SQLException {
    if(log.isDebugEnabled())
			log.debug("read(");
    boolean succ = true;
    try {
			if(log.isDebugEnabled())
				log.debug("members="+nMembers);
	    // Quick Exit if nothing to do
	    if (nMembers == 0l) {
	      return succ;
	    }

	    // The where clause ignores the lock, so LockC.FORCE has no effect on the select.
	    DBWhere sWhere = getWhereId(db, LockC.FORCE);
			if(log.isDebugEnabled())
				log.debug("where="+sWhere);
			succ = db.selectP(this, null /*pSort*/
					, null /*pGroupBy*/, sWhere /*pWhere*/
					,null /*pHaving*/, nMembers);
    } catch (SQLException e) {
      if(log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    } finally {
    	if(log.isDebugEnabled()) {
    		log.debug(")read="+succ);
    	}
    }
    return succ;
  }

  /** update Row to DB
		@param db 			DB connection
		@param lockZ 		Identifikationsdaten bzw. Lockdaten
    @param nMembers mask of members which should be written
		@return true if exactly one Row was updated
	*/
  public boolean write(DBConnection db, LockZ lockZ, long nMembers)
    throws SQLException, LockException, SQLStringTooLong {
    if(log.isDebugEnabled())
			log.debug("write(");

    boolean succ = true;

    // A missing or NO lock becomes YES before building the where clause, which ignores it anyway.
    if(lockZ == null || lockZ.equals(LockC.NO)) {
      lockZ = LockC.YES;
    }

    try {
			if(log.isDebugEnabled())
				log.debug("members="+nMembers);
	    // Quick Exit if nothing to do
	    if (nMembers == 0l) {
	      return succ;
	    }

	    DBWhere where = getWhereId(db, lockZ);
			if(log.isDebugEnabled())
				log.debug("where="+where.toString());

			succ = db.updateP(this, where, nMembers);
    } catch (SQLException e) {
      if(log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    } finally {
    	if(log.isDebugEnabled()) {
    		log.debug(")write="+succ);
    	}
    }
    return succ;
  }

  /** insert single Row to DB
	@param db     DB connection
	@return       true if Row was successfully inserted
  */
  public boolean insert(DBConnection db, long nMembers)
    throws SQLException, SQLStringTooLong {
    if(log.isDebugEnabled())
			log.debug("insert(");
    boolean succ = true;
    try {
			if(log.isDebugEnabled())
				log.debug("members="+nMembers);
      // Quick Exit if nothing to do
      if (nMembers == 0l) {
        return succ;
      }
      succ = db.insert(this, nMembers);
    } catch (SQLException e) {
      if(log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    } finally {
    	if(log.isDebugEnabled()) {
    		log.debug(")insert="+succ);
    	}
    }
    return succ;
  }

  /** do a physical delete of this Row
	@param db     DB connection
	@return       true if Row was successfully deleted
*/
  public boolean delete(DBConnection db, LockZ lockZ)
    throws SQLException, LockException {
    if(log.isDebugEnabled())
			log.debug("delete(");
    boolean succ = true;

    if(lockZ == null || lockZ.equals(LockC.NO)) {
      lockZ = LockC.YES;
    }

    try {
	    DBWhere where = getWhereId(db, lockZ);
			if(log.isDebugEnabled())
				log.debug("where="+where.toString());
      succ = db.deleteP(this, where);
    } catch (SQLException e) {
      if(log.isDebugEnabled())
        log.debug("SQLException: " + e);
      throw e;
    } finally {
    	if(log.isDebugEnabled()) {
    		log.debug(")delete="+succ);
    	}
    }

    return succ;
  }

	/** helper method to get String from ResultSet
			@param rs 	ResultSet
			@param		nCol	current column index in ResultSet 
  */
  protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException {
			String s = rs.getString(nCol);
      s = DBUtil.trimBlanks(s);
			return s;
	}
	
  /** read results of a SELECT from ResultSet into class members.
	Returns the index of the next unread column.
	@param rs ResultSet
  @param nMembers mask of members which should be read
	@param nStartCol first column to be read (usually 1) in ResultSet
			@exception IllegalArgumentException nCol < 1
	*/
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
		throws SQLException, IllegalArgumentException {
		if(log.isDebugEnabled())
			log.debug("fromResultSet(");
	    EloDmOpt obj = getValue();
			StringBuilder lbuf = (log.isDebugEnabled()) ? new StringBuilder(1000) : null;
			int nCol = nStartCol;
			if (nCol < 1)
				throw new IllegalArgumentException("nCol < 1");

			if(((nMembers & 1l) != 0l)) {
				obj.setId(rs.getInt(nCol++)); 
				if (lbuf!=null) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
			}
			
			if(((nMembers & 2l) != 0l)) {
				String s = getStringFromResultSet(rs, nCol++);
				obj.setValue(s);
				if (lbuf!=null) lbuf.append(" Value=\"").append(obj.getValue()).append("\"");
			}
			
			if(((nMembers & 4l) != 0l)) {
				String s = getStringFromResultSet(rs, nCol++);
				obj.setRemark(s);
				if (lbuf!=null) lbuf.append(" Remark=\"").append(obj.getRemark()).append("\"");
			}

			if (lbuf!=null) log.debug(lbuf.toString());			

			if(log.isDebugEnabled())
				log.debug(")fromResultSet");
    
		return nCol;
  }

  /** write PreparedStatement from class members.
	@param db 			DB connection
	@param pstmt 		PreparedStatement
  @param nMembers		mask of members which should be written
	@param nStartCol	first column to be set (usually 1) in PreparedStatement
	@return index of the next unset column
			@exception IllegalArgumentException nCol < 1
*/
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
		throws SQLException, SQLStringTooLong {
		if(log.isDebugEnabled())
			log.debug("prepareStatement(");
	    EloDmOpt obj = getValue();
			StringBuilder lbuf = (log.isDebugEnabled()) ? new StringBuilder(1000) : null;
			int nCol = nStartCol;
			if (nCol < 1)
				throw new IllegalArgumentException("nCol < 1");

			if(((nMembers & 1l) != 0l)) {
				pstmt.setInt(nCol++, obj.getId());
				if (lbuf!=null) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
			}
			
			if(((nMembers & 2l) != 0l)) {
				String s = obj.getValue();
				s = DBUtil.trimBlanks(s);
				// Throws instead of storing a shortened value when the trimmed string is longer
				// than the column width.
				if (s != db.truncate(s, lnValue))
					throw new SQLStringTooLong("EloDmOpt.Value", s, lnValue);
				pstmt.setString(nCol++, s);
				if (lbuf!=null) lbuf.append(" Value=\"").append(s).append("\"");
			}
			
			if(((nMembers & 4l) != 0l)) {
				String s = obj.getRemark();
				s = DBUtil.trimBlanks(s);
				if (s != db.truncate(s, lnRemark))
					throw new SQLStringTooLong("EloDmOpt.Remark", s, lnRemark);
				pstmt.setString(nCol++, s);
				if (lbuf!=null) lbuf.append(" Remark=\"").append(s).append("\"");
			}

			if (lbuf!=null) log.debug(lbuf.toString());			

			if(log.isDebugEnabled())
				log.debug(")prepareStatement");

		return nCol;
  }

	@Override
	public String toString()	{
		return "[DBHelper[" + _value + "]]";
	}

	/* Konstanten, die Spaltenlaengen */
	protected static int lnValue;
	protected static int lnRemark;

	public int getLnValue() { return EloDmOptDBHelper.lnValue; }
	public int getLnRemark() { return EloDmOptDBHelper.lnRemark; }
	/** Spaltenbreiten abfragen */
	public static void updateColumnSizes(final DBConnection db) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("updateColumnSizes(");
		
		try {
			lnValue = db.getColumnLength("elodmopt", "optval");
			lnRemark = db.getColumnLength("elodmopt", "remark");
			if(log.isDebugEnabled()) {
				log.debug("lnValue = " + lnValue);
				log.debug("lnRemark = " + lnRemark);
			}
		}
		catch(SQLException e) {
			if(log.isDebugEnabled())
				log.debug("SQLException: " + e);
			throw e;
		}
		finally {
			if(log.isDebugEnabled())
				log.debug(")updateColumnSizes");
		}
	}

	public static void copyConstants(EloDmOptDataC constObj) {
		// Both widths 0 is taken to mean updateColumnSizes has not run.
		if (lnValue == 0  &&  lnRemark == 0)
			throw new IllegalStateException("updateColumnSizes was not called.");
		constObj.setLnValue(lnValue);
		constObj.setLnRemark(lnRemark);
	}

}
