/*
 * Holds GUID strings in a varchar(40) column together with an order column. init performs the
 * one-time Oracle setup, while each instance must be created before insertGuids and dropped
 * afterwards.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TempTableGuids extends TempTable
{
  protected static final String TEMP_TABLE_GUIDS = "indexservertempguids";
  protected static final String TEMP_TABLE_GUIDS_COLUMNS = GUID_COLUMN + " varchar(40), " + ORDER_COLUMN + " int";


  public TempTableGuids()
  {
    super(TEMP_TABLE_GUIDS, TEMP_TABLE_GUIDS_COLUMNS);
  }

  /**
   * create temp table GUIDS if not already exists
   *
   * @param db
   * @throws SQLException
   */
  public static void init(DBConnection db) throws SQLException {
    new TempTableGuids().internalInit(db);
  }


  public void insertGuids(DBConnection db, List<String> objs) throws SQLException
  {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("insert into ").append(getTableName())
    .append(" (").append(GUID_COLUMN).append(",").append(ORDER_COLUMN).append(") values ");
    PreparedStatement pstmt = null;
    final int endIdx = sbuf.length();

    // objs darf keine doubletten enthalten
    final HashSet<String> set = new HashSet<String>(objs.size());
    for (final String o : objs) {
      set.add(o);
    }
    objs = new ArrayList<String>(set);
    
    try {
	    // Oracle reuses one prepared statement for all rows; other engines build a literal insert
	    // per row.
	    if (db.m_Params.engine == DBEngine.ORACLE) {
	      sbuf.append("(?,?)");
	      pstmt = db.pstmt(sbuf);
	    }
	    for (int i = 0; i < objs.size(); i++) {
	    	final String obj = objs.get(i);
	      final int order = i;
	      if (pstmt != null) {
	        pstmt.setString(1, obj);
	        pstmt.setInt(2, order);
	        pstmt.executeUpdate();
	      }
	      else {
	        // Truncating to endIdx removes the previous row's values, so the fixed "insert into
	        // ... values " prefix is reused.
	        sbuf.delete(endIdx, sbuf.length());
	        // quotes are doubled to keep the value inside the SQL literal
	        sbuf.append("('").append(obj != null ? obj.replace("'", "''") : obj).append("',").append(order).append(")");
	        // A fresh statement per row is closed right after executing, and close errors are
	        // ignored.
	        final Statement stmt = db.stmt();
	        try {
	          stmt.execute(sbuf.toString());
	        }
	        finally {
	          if (stmt != null) {
	            try {
	              stmt.close();
	            }
	            catch (Exception e) { // ignored
	            }
	          }
	        }
	      }
	    }
    }
    finally {
	    // The prepared statement is closed even when a row insert throws.
	    if (pstmt != null) {
	      try {
	        pstmt.close();
	      }
	      catch (Exception e) { // ignored
	      }
	    }
    }
  }

}
