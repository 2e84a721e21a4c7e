/*
 * Holds integer object ids with an order column. It is filled either from a Java list via
 * insertIds or from a walk over relation via makeTempTableSubIds. That walk runs a TempTableSubIds
 * table through create, insertSubIds, copy and drop, and returns the id table, which still exists.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TempTableIds extends TempTable
{
  protected static final String TEMP_TABLE_IDS = "indexservertempids";
  protected static final String TEMP_TABLE_IDS_COLUMNS = ID_COLUMN + " int, " + ORDER_COLUMN + " int";

  
  public TempTableIds()
  {
    super(TEMP_TABLE_IDS, TEMP_TABLE_IDS_COLUMNS);
  }


  /**
   * create temp table IDS if not already exists
   *
   * @param db
   * @throws SQLException
   */
  public static void init(DBConnection db) throws SQLException {
    new TempTableIds().internalInit(db);
  }


  public void insertIds(DBConnection db, List<Integer> objs) throws SQLException
  {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("insert into ").append(getTableName())
    .append(" (").append(ID_COLUMN).append(",").append(ORDER_COLUMN).append(") values ");
    PreparedStatement pstmt = null;
    final int endIdx = sbuf.length();

    // objs darf keine doubletten enthalten
    final HashSet<Integer> set = new HashSet<Integer>(objs.size());
    for (final Integer o : objs) {
      set.add(o);
    }
    objs = new ArrayList<Integer>(set);
    
    try {
	    if (db.m_Params.engine == DBEngine.ORACLE) {
	      sbuf.append("(?,?)");
	      pstmt = db.pstmt(sbuf);
	    }
	    for (int i = 0; i < objs.size(); i++) {
	    	final Integer obj = objs.get(i);
	      final int order = i;
	      if (pstmt != null) {
	        // setObject passes the Integer as it is, including null.
	        pstmt.setObject(1, obj);
	        pstmt.setInt(2, order);
	        pstmt.executeUpdate();
	      }
	      else {
	        // Resetting to endIdx keeps only the fixed insert prefix before this row's values are
	        // appended.
	        sbuf.delete(endIdx, sbuf.length());
	        // The Integer is appended unquoted, so a null element becomes the SQL literal null.
	        sbuf.append("(").append(obj).append(",").append(order).append(")");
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
	    if (pstmt != null) {
	      try {
	        pstmt.close();
	      }
	      catch (Exception e) { // ignored
	      }
	    }
    }
  }

  // ********************************************************************************
  // TempTableSubIds
  // ********************************************************************************

  /**
   * Erzeugt eine Tabelle mit SubIds
   * 
   * @param db
   * @param parentId
   * @param mainParent
   * @param subLevel
   * @param findDeleted
   * @return Tabelle mit den SubIds
   * @throws SQLException
   */
  public static TempTableIds makeTempTableSubIds(DB db, int parentId, boolean mainParent, int subLevel, int findDeleted) throws SQLException {
    // Both tables are created before any filling. The sub-id table is dropped here, while the
    // returned id table stays alive and the caller must drop it.
    TempTableIds tempTableIds = new TempTableIds();
    TempTableSubIds tempTableSubIds = new TempTableSubIds();
    tempTableSubIds.create(db);
    tempTableIds.create(db);
    // Walks relation down to subLevel levels below parentId, then copies the distinct id/order
    // pairs into tempTableIds.
    tempTableSubIds.insertSubIds(db, parentId, mainParent, subLevel, findDeleted);
    tempTableSubIds.copyToTempTableIds(db, tempTableIds);
    tempTableSubIds.drop(db);
    return tempTableIds;
  }

}
