/*
 * Binds one ReportInfo object to rows of the "report" table, whose rows are identified by the
 * reportid column. Helper and value point at each other through value.dbHelper: fromValue reuses
 * or creates the helper, and toValue breaks the link. A long bitmask chooses which of the nine
 * columns take part, with bit i standing for c_arrColumnNames[i]. read, write, insert and delete
 * pass this helper and the mask to DBConnection, while fromResultSet and prepareStatement move
 * values between the ReportInfo and JDBC columns in that same bit order. The two string column
 * lengths are static and must be filled by updateColumnSizes before strings are bound or
 * copyConstants is called.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ReportC;
import de.brivetor.ix.client.ReportInfo;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReportDBHelper implements DBRow, DBPersist, DBHelperClass<ReportInfo>
{
	private static final Log log = LogFactory.getLog(ReportDBHelper.class);
	/**
	 * Index i names the column for mask bit 1<<i, from 0x1 for reportid up to 0x100 for addtext,
	 * so this order must match the bit order in fromResultSet and prepareStatement.
	 */
	private static final String[] c_arrColumnNames = {
			"reportid",
			"actionno",
			"userid",
			"acttime",
			"docid",
			"extra1",
			"extra2",
			"sessionno",
			"addtext",
	}
	;
	/**
	 * The wrapped row object, which is null after toValue; every instance method other than
	 * toValue and toString dereferences it or hands it on.
	 */
	protected ReportInfo _value = null;
	/**
	 * Static, so one value is shared by all helpers; it stays 0 until updateColumnSizes reads the
	 * real length from the database.
	 */
	protected static int lnId;
	protected static int lnText;
	
	@Override
	public ReportInfo getValue()
	{
		return _value;
	}

	@Override
	public ReportInfo toValue()
	{
		ReportInfo v = _value;
		// Clears the back link so fromValue will build a fresh helper next time; a second call on
		// the same helper throws NullPointerException here because _value is already null.
		_value.dbHelper = null;
		_value = null;
		return v;
	}
	
	public static ReportDBHelper fromValue(ReportInfo v)
	{
		if(v == null) throw new IllegalArgumentException("v must not be null");
		// Each value gets at most one helper, which is cached on the value; the cast below expects
		// any cached helper to be a ReportDBHelper.
		if(v.dbHelper == null)
		{
			v.dbHelper = new ReportDBHelper(v);
		}
		return (ReportDBHelper)v.dbHelper;
	}
	
	@Override
	public long getChangedMembers()
	{
		return _value.getChangedMembers();
	}

	public void setChangedMembers(long v)
	{
		_value.setChangedMembers(v);
	}

	public void addChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		// OR adds bits without clearing others, for example 0x1 | 0x4 gives 0x5.
		_value.setChangedMembers(m | v);
	}

	public void subChangedMembers(long v)
	{
		long m = _value.getChangedMembers();
		// AND with the complement clears only the given bits, for example 0x5 & ~0x4 gives 0x1.
		_value.setChangedMembers(m & ~v);
	}
	
	public ReportDBHelper( )
	{
		_value = new ReportInfo();
		_value.dbHelper = this;
	}
	
	protected ReportDBHelper(ReportInfo value)
	{
		_value = value;
		_value.dbHelper = this;
	}
	
	public ReportDBHelper( ReportDBHelper rhs )
	{
		ReportInfo _rhs_value = rhs.getValue();
		// The new helper wraps the ReportInfo built from rhs's value, not rhs's own object, so rhs
		// keeps its back link.
		_value = new ReportInfo( _rhs_value );
		_value.dbHelper = this;
	}
	
	public String getTableName()
	{
		return "report";
	}

	/**
	 * liefert den Namen der Spalte fuer Member nMemberIdx.
	 */
	public String getColumnName(int nMemberIdx)
	{
		return c_arrColumnNames[nMemberIdx];
	}
	
	public long getPersistMembers( DBConnection db )
	{
		// All nine member bits, 0x1 through 0x100, are set.
		return 0x1ff;
	}

	public DBWhere getWhereId(DBConnection db, LockZ lockZ)
	{
		ReportInfo obj = getValue();
		DBWhere buf = new DBWhere(db);
		// Builds "((reportid=?))" with one bound parameter taken from the current Id; the lockZ
		// argument is not used for the condition.
		buf.add( "((" );
			buf.add( "reportid=?", new WString( getTableName(), "reportid", obj.getId() )  );
			
		buf.add( ")" );
		buf.add( ")" );
		return buf;
		
	}
	public boolean read( DBConnection db, long nMembers ) throws SQLException
	{
		if(log.isDebugEnabled()) log.debug("read(");
		boolean succ = true;
		try
		{
			if(log.isDebugEnabled()) log.debug("members=" + nMembers);
			// An empty mask returns true without any database call.
			if(nMembers == 0) return succ;
			DBWhere sWhere = getWhereId( db, LockC.FORCE );
			if(log.isDebugEnabled()) log.debug("where=" + sWhere);
			// The two nulls and the trailing null are passed unchanged to selectP; succ takes
			// whatever it returns.
			succ = db.selectP(this, null, null, sWhere, null, nMembers );
		}
		catch(SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")read=" + succ);
		}
		return succ;
	}
		
	public boolean write( DBConnection db, LockZ lockZ, long nMembers ) throws SQLException, LockException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("write(");
		boolean succ = true;
		// A null or NO lock mode becomes YES, so the where clause is always built with a lock mode
		// set.
		if(lockZ == null || lockZ.equals(LockC.NO)) lockZ = LockC.YES;
		try
		{
			if(log.isDebugEnabled()) log.debug("members=" + nMembers);
			// As in read, an empty mask reports success without issuing an UPDATE.
			if(nMembers == 0) return succ;
			DBWhere where = getWhereId( db, lockZ );
			if(log.isDebugEnabled()) log.debug("where=" + where.toString());
			succ = db.updateP( this, where, nMembers );
		}
		catch(SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")write=" + succ);
		}
		return succ;
	}
		
	public boolean insert( DBConnection db, long nMembers ) throws SQLException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("insert(");
		boolean succ = true;
		try
		{
			if(log.isDebugEnabled()) log.debug("members=" + nMembers);
			if(nMembers == 0) return succ;
			succ = db.insert( this, nMembers );
		}
		catch(SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")insert=" + succ);
		}
		return succ;
	}
		
	/**
	 * Unlike write, there is no mask check: a delete always runs against the row matching the
	 * current Id.
	 */
	public boolean delete( DBConnection db, LockZ lockZ ) throws SQLException, LockException
	{
		if(log.isDebugEnabled()) log.debug("delete(");
		boolean succ = true;
		if(lockZ == null || lockZ.equals(LockC.NO)) lockZ = LockC.YES;
		try
		{
			DBWhere where = getWhereId( db, lockZ );
			if(log.isDebugEnabled()) log.debug("where=" + where.toString());
			succ = db.deleteP( this, where );
		}
		catch(SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")delete=" + succ);
		}
		return succ;
	}
		
	protected final static String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
	{
		String s = rs.getString(nCol);// retrieve value
		s = DBUtil.trimBlanks( s );
		return s;
	}
	
	/**
	 * Columns are 1-based, and each set bit consumes the next column in bit order. For example
	 * nMembers 0x105 with nStartCol 1 reads Id from column 1, UserId from column 2 and Text from
	 * column 3, and returns 4 so a caller can go on reading after these columns.
	 */
	public int fromResultSet( DBConnection db, ResultSet rs, long nMembers, int nStartCol ) throws SQLException, IllegalArgumentException
	{
		if(log.isDebugEnabled()) log.debug("fromResultSet(");
		ReportInfo obj = getValue();
		// The log text is only built when debug logging is on and is written in one line at the
		// end.
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		int nCol = nStartCol;
		if(nCol < 1) throw new IllegalArgumentException("nCol < 1");
		if( ( nMembers & 0x1L ) != 0L )
		{
			String s = getStringFromResultSet( rs, nCol++ );
			obj.setId( s );
			if(lbuf != null) lbuf.append(" Id=\"").append(obj.getId()).append("\"");
		}
		if( ( nMembers & 0x2L ) != 0L )
		{
			obj.setActionNo( rs.getInt(nCol++) );
			if(lbuf != null) lbuf.append(" ActionNo=\"").append(obj.getActionNo()).append("\"");
		}
		if( ( nMembers & 0x4L ) != 0L )
		{
			obj.setUserId( rs.getInt(nCol++) );
			if(lbuf != null) lbuf.append(" UserId=\"").append(obj.getUserId()).append("\"");
		}
		if( ( nMembers & 0x8L ) != 0L )
		{
			obj.setActTime( rs.getInt(nCol++) );
			if(lbuf != null) lbuf.append(" ActTime=\"").append(obj.getActTime()).append("\"");
		}
		if( ( nMembers & 0x10L ) != 0L )
		{
			// The docid column goes to the ObjId member.
			obj.setObjId( rs.getInt(nCol++) );
			if(lbuf != null) lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
		}
		if( ( nMembers & 0x20L ) != 0L )
		{
			obj.setExtra1( rs.getInt(nCol++) );
			if(lbuf != null) lbuf.append(" Extra1=\"").append(obj.getExtra1()).append("\"");
		}
		if( ( nMembers & 0x40L ) != 0L )
		{
			obj.setExtra2( rs.getInt(nCol++) );
			if(lbuf != null) lbuf.append(" Extra2=\"").append(obj.getExtra2()).append("\"");
		}
		if( ( nMembers & 0x80L ) != 0L )
		{
			obj.setSessionNo( rs.getInt(nCol++) );
			if(lbuf != null) lbuf.append(" SessionNo=\"").append(obj.getSessionNo()).append("\"");
		}
		if( ( nMembers & 0x100L ) != 0L )
		{
			String s = getStringFromResultSet( rs, nCol++ );
			obj.setText( s );
			if(lbuf != null) lbuf.append(" Text=\"").append(obj.getText()).append("\"");
		}


		if(lbuf != null) log.debug(lbuf.toString());
		if(log.isDebugEnabled()) log.debug(")fromResultSet");
		return nCol;
	}
	
	/**
	 * Binds parameters in the same bit order and numbering as fromResultSet and returns the next
	 * free parameter index.
	 */
	public int prepareStatement( DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol ) throws SQLException, SQLStringTooLong
	{
		if(log.isDebugEnabled()) log.debug("prepareStatement(");
		ReportInfo obj = getValue();
		StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder(1000) : null;
		int nCol = nStartCol;
		if(nCol < 1) throw new IllegalArgumentException("nCol < 1");
		if( ( nMembers & 0x1L ) != 0L )
		{
			String s = obj.getId();
			s = DBUtil.trimBlanks( s );
			// The string is rejected when db.truncate with lnId returns a different object than s,
			// so this check expects truncate to return the same instance when nothing has to be
			// cut.
			if( s != db.truncate(s, lnId) ) throw new SQLStringTooLong("ReportInfo.Id", s, lnId);
			pstmt.setString( nCol++, s );
			if(lbuf != null) lbuf.append(" Id=\"").append(s).append("\"");
		}
		if( ( nMembers & 0x2L ) != 0L )
		{
			pstmt.setInt( nCol++, obj.getActionNo() );
			if(lbuf != null) lbuf.append(" ActionNo=\"").append(obj.getActionNo()).append("\"");
		}
		if( ( nMembers & 0x4L ) != 0L )
		{
			pstmt.setInt( nCol++, obj.getUserId() );
			if(lbuf != null) lbuf.append(" UserId=\"").append(obj.getUserId()).append("\"");
		}
		if( ( nMembers & 0x8L ) != 0L )
		{
			pstmt.setInt( nCol++, obj.getActTime() );
			if(lbuf != null) lbuf.append(" ActTime=\"").append(obj.getActTime()).append("\"");
		}
		if( ( nMembers & 0x10L ) != 0L )
		{
			pstmt.setInt( nCol++, obj.getObjId() );
			if(lbuf != null) lbuf.append(" ObjId=\"").append(obj.getObjId()).append("\"");
		}
		if( ( nMembers & 0x20L ) != 0L )
		{
			pstmt.setInt( nCol++, obj.getExtra1() );
			if(lbuf != null) lbuf.append(" Extra1=\"").append(obj.getExtra1()).append("\"");
		}
		if( ( nMembers & 0x40L ) != 0L )
		{
			pstmt.setInt( nCol++, obj.getExtra2() );
			if(lbuf != null) lbuf.append(" Extra2=\"").append(obj.getExtra2()).append("\"");
		}
		if( ( nMembers & 0x80L ) != 0L )
		{
			pstmt.setInt( nCol++, obj.getSessionNo() );
			if(lbuf != null) lbuf.append(" SessionNo=\"").append(obj.getSessionNo()).append("\"");
		}
		if( ( nMembers & 0x100L ) != 0L )
		{
			String s = obj.getText();
			s = DBUtil.trimBlanks( s );
			// Same length rule as for Id, here against the addtext column length lnText.
			if( s != db.truncate(s, lnText) ) throw new SQLStringTooLong("ReportInfo.Text", s, lnText);
			pstmt.setString( nCol++, s );
			if(lbuf != null) lbuf.append(" Text=\"").append(s).append("\"");
		}

		if(lbuf != null) log.debug(lbuf.toString());
		if(log.isDebugEnabled()) log.debug(")prepareStatement");
		return nCol;
	}

	public String toString()
	{
		return "[DBHelper[" + _value + "]]";
	}
	/**
	 * liefert die intern gespeicherte Spaltenlaenge fuer die Spalte Id.
	 * diese werden in updateColumnSizes(DBConnection) ermittelt.
	 */
	public int getLnId()
	{
		return lnId;
	}
	/**
	 * liefert die intern gespeicherte Spaltenlaenge fuer die Spalte Text.
	 * diese werden in updateColumnSizes(DBConnection) ermittelt.
	 */
	public int getLnText()
	{
		return lnText;
	}
		
	/**
	 * Must run before strings are bound or copyConstants is called; it overwrites the static
	 * lengths for every helper.
	 */
	public static void updateColumnSizes(DBConnection db) throws SQLException
	{
		if(log.isDebugEnabled()) log.debug("updateColumnSizes(");
		try
		{
			lnId = db.getColumnLength( "report", "reportid" );
			lnText = db.getColumnLength( "report", "addtext" );
			if(log.isDebugEnabled()) { log.debug("lnId = " + lnId); log.debug("lnText = " + lnText);}
		}
		catch(SQLException e)
		{
			if(log.isDebugEnabled()) log.debug("SQLException: " + e);
			throw e;
		}
		finally
		{
			if(log.isDebugEnabled()) log.debug(")updateColumnSizes");
		}
	}

	public static void copyConstants(ReportC constObj)
	{
		// Throws only when both lengths are still 0; if just one of them is 0, the values are
		// copied anyway.
		if ( lnId == 0 && lnText == 0 ) {
			throw new IllegalStateException("updateColumnSizes was not called.");
		}
		constObj.setLnId( lnId );
		constObj.setLnText( lnText );
	}
}
