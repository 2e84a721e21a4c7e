/*
 * Collects all descendants of a parent object by following the relation table level by level, one
 * INSERT ... SELECT per depth, storing object id, depth and ordinal per row. insertSubIds drives
 * the levels and stops early when a level adds nothing. copyToTempTableIds then moves the id/order
 * pairs into a TempTableIds table. The instance must be created first, and the level column links
 * each step to the rows inserted by the previous one.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TempTableSubIds extends TempTable
{
  protected static final String TEMP_TABLE_IDS_AND_LEVEL = "indexservertempids2";
  protected static final String TEMP_TABLE_IDS_AND_LEVEL_COLUMNS = ID_COLUMN + " int, "
                                                  + LEVEL_COLUMN + " int, " + ORDER_COLUMN + " int";


  public TempTableSubIds()
  {
    super(TEMP_TABLE_IDS_AND_LEVEL, TEMP_TABLE_IDS_AND_LEVEL_COLUMNS);
  }

  /**
   * create temp table SUBIDS if not already exists
   *
   * @param db
   * @throws SQLException
   */
  public static void init(DBConnection db) throws SQLException {
    new TempTableSubIds().internalInit(db);
  }


  /**
   * Builds the insert for one depth. Level 1 selects direct children of parentId, while deeper
   * levels join relation against this table's rows of level-1. Deeper results are wrapped in s1
   * and left-outer-joined back to this table, so ids already present at any level are skipped and
   * cycles cannot re-insert them. With mainParent only relations whose parent is the object's
   * objparent count, and objid 1 is excluded.
   */
  private DBWhere makeInsertSubIdsCommand(DBConnection db, int parentId, boolean mainParent, int level, int findDeleted) {
    // Args: {?,level},{?,level-1}
    DBWhere cmd = new DBWhere(db);
    cmd.add("insert into ").add(getTableName())
       .add(" (").add(ID_COLUMN).add(",").add(LEVEL_COLUMN).add(",").add(ORDER_COLUMN).add(")");
    if (level > 1) {
      cmd.add("select s1.").add(ID_COLUMN).add(",s1.").add(LEVEL_COLUMN).add(",s1.").add(ORDER_COLUMN).add(" from (");
    }
    // The level is the first bound value; for deeper levels level-1 is the second, matching the
    // bind order in internalInsertSubIds.
    cmd.add(" select distinct r.objectid as ").add(ID_COLUMN).add(",")
       .add(" ? as ").add(LEVEL_COLUMN, level).add(",")
       .add(" r.ordinal as ").add(ORDER_COLUMN)
       .add(" from relation r");
    if ( mainParent ) {
      cmd.add(" inner join objekte o on (r.objectid=o.objid and r.parentid=o.objparent)");
    }
    if (level == 1) {
      cmd.add(" where r.parentid=").add(Integer.valueOf(parentId));
    }
    else {
      cmd.add(" inner join ").add(getTableName()).add(" t on (r.parentid=t.").add(ID_COLUMN).add(")");
      cmd.add("where t.").add(LEVEL_COLUMN).add("=?", level-1);
    }
    if (mainParent) {
      cmd.add(" and o.objid>1");
    }
    // NOT_DELETED is always OR'ed into the caller's flags before they are applied to relstatus.
    FindDeleted.addFindDeletedColumn(cmd, "relstatus", findDeleted | FindDeleted.NOT_DELETED, true);
    if (level > 1) {
      cmd.add(") s1")
        .add(" left outer join ").add(getTableName()).add(" tlo on (")
          .add(" s1.").add(ID_COLUMN).add(" = tlo.").add(ID_COLUMN).add(" )")
        .add(" where tlo.").add(ID_COLUMN).add(" is null");
    }
    return cmd;
  }


  /**
   * Runs one level: the prepared path rebinds level and level-1, otherwise the prebuilt SQL string
   * is executed. It returns the number of inserted rows.
   */
  private int internalInsertSubIds(DBConnection db, String cmd, PreparedStatement pstmt, int level) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("internalInsertSubIdsFromRelation(level=" + level);
    }
    int nRows = 0;
    if (pstmt != null) {
      pstmt.setInt(1, level);
      pstmt.setInt(2, level-1);
      nRows = pstmt.executeUpdate();
    }
    else {
      nRows = db.execute(cmd.toString());
    }
    if (log.isDebugEnabled()) {
      log.debug(")internalInsertSubIdsFromRelation=" + nRows);
    }
    return nRows;
  }
  
  /**
   * Füllt die Tabelle mit den SubIds via relation (bis level)
   * 
   * @throws SQLException
   */
  public void insertSubIds(DBConnection db, int parentId, boolean mainParent, int toLevel, int findDeleted) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("internalMakeTableSubIds(");
    }
    PreparedStatement pstmt = null;
    try {
      // Example with toLevel=3: level 1 inserts the children of parentId, and level 2 inserts
      // their children not yet present. If level 2 inserts 0 rows the loop ends, because level 3
      // joins only on level-2 rows. A toLevel below 1 inserts nothing.
      for (int level = 1; level <= toLevel; level++) {
        String cmdStr = null;
        // On Oracle the statement for levels 2 and up differs only in the bound level values, so
        // it is prepared once and reused. Level 1 and all other engines build a new string in each
        // round.
        if (level >= 2 && db.m_Params.engine == DBEngine.ORACLE) {
          if (pstmt == null) {
            DBWhere cmd = makeInsertSubIdsCommand(db, parentId, mainParent, level, findDeleted);
            pstmt = cmd.pstmt();
          }
        }
        else {
          DBWhere cmd = makeInsertSubIdsCommand(db, parentId, mainParent, level, findDeleted);
          cmdStr = cmd.toString();
        }
        long t1 = System.currentTimeMillis();
        int nRows = internalInsertSubIds(db, cmdStr, pstmt, level);
        long t2 = System.currentTimeMillis();
        if (log.isInfoEnabled()) {
          StringBuilder s = new StringBuilder();
          s.append("sub-entries for parentId=").append(parentId);
          s.append(", level=").append(level).append(", #found=").append(nRows);
          s.append(", ms=").append(t2 - t1);
          log.info(s);
        }
        // An empty level means no deeper level can find parents, so further queries are skipped.
        if (nRows == 0)
          break;
      }
    }
    finally {
      // Closes the shared statement even when a level fails; a close error is only logged.
      if (pstmt != null) {
        try {
          pstmt.close();
        }
        catch (SQLException e) {
          log.debug("ignored, " + e);
        }
      }
    }
    if (log.isDebugEnabled()) {
      log.debug(")internalMakeTableSubIds");
    }
  }

  /**
   * Kopiert die Daten nach tempTableIds, dabei werden Duplikate entfernt.
   * 
   * @throws SQLException
   */
  public void copyToTempTableIds(DBConnection db, TempTableIds tempTableIds) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("remove duplicates");
    }
    long t1 = System.currentTimeMillis();
    StringBuilder cmd = new StringBuilder();
    // distinct applies to the id/order pair, so one id reached under two ordinals, e.g. (5,0) and
    // (5,2), yields two rows while exact repeats collapse. The level column is not copied.
    cmd.append("insert into ").append(tempTableIds.getTableName()).append(" (").append(ID_COLUMN)
    .append(",").append(ORDER_COLUMN).append(")")
        .append(" select distinct ").append(ID_COLUMN).append(",").append(ORDER_COLUMN)
        .append(" from ").append(getTableName());
    int n = db.execute(cmd);
    long t2 = System.currentTimeMillis();
    if (log.isInfoEnabled()) {
      StringBuilder s = new StringBuilder();
      s.append("remove duplicates in sub-entries");
      s.append(", ms=").append(t2 - t1);
      s.append(", #entries=").append(n);
      log.info(s);
    }
  }

  private static Log log = LogFactory.getLog(TempTableSubIds.class);
}
