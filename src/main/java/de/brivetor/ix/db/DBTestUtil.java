/*
 * Static helpers that build SQL text from string arrays, run it through DBWhere on a given
 * DBConnection, and return results as string arrays. The update-style helpers return one element
 * holding the affected row count. sqlSelect returns every cell of the result flattened row by row,
 * while sqlDropTable returns nothing and swallows failures. Each method logs its entry and exit at
 * debug level, and each one reads params[0], so an empty array throws.
 */
package de.brivetor.ix.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBTestUtil {


  private static Logger log = LoggerFactory.getLogger(DBTestUtil.class);

  /**
   * params[0] is the table, params[1] the column list, and each further element a values list; one
   * insert runs per values element and the row counts are summed. For {"t", "a,b", "1,2", "3,4"}
   * two inserts run and the result is {"2"} when each adds one row; with only two elements no
   * insert runs and {"0"} is returned.
   */
  public static String[] sqlInsert(DBConnection db, String[] params) throws SQLException {
    if (log.isDebugEnabled()) log.debug("sqlInsert(");
    String[] ret = null;
    String table = params[0];
    String columns = params[1];
    int nbOfRows = 0;
    try {
      for (int i = 0; i < (params.length - 2); i++) {
        DBWhere cmd = new DBWhere(db);
        cmd.add("insert into ").add(table).add(" (");
        cmd.add(columns).add(") values (").add(params[i+2]).add(")");
        nbOfRows += cmd.executeUpdate();
      } // for
      ret = new String[] { Integer.toString(nbOfRows) };
    } // try
    finally {
      if (log.isDebugEnabled()) log.debug(")sqlInsert");
    } // finally
    return ret;
  }


  public static String[] sqlDelete(DBConnection db, String[] params) throws SQLException {
    if (log.isDebugEnabled()) log.debug("sqlDelete(");
    String[] ret = null;
    String table = params[0];
    // A missing or empty condition leaves out the WHERE clause, so every row of the table is
    // deleted.
    String where = params.length > 1 ? params[1] : "";
    try {
      DBWhere cmd = new DBWhere(db);
      cmd.add("delete from ").add(table);
      if (where.length() > 0) {
        cmd.add(" where ").add(where);
      } // if
      int nbOfRows = cmd.executeUpdate();
      ret = new String[] { Integer.toString(nbOfRows) };
    } // try
    finally {
      if (log.isDebugEnabled()) log.debug(")sqlDelete");
    } // finally
    return ret;
  }


  public static void sqlDropTable(DBConnection db, String[] params) throws SQLException {
    if (log.isDebugEnabled()) log.debug("sqlDropTable(");
    String table = params[0];
    try {
      DBWhere cmd = new DBWhere(db);
      cmd.add("drop table ").add(table);
      // A failing drop, for example of a table that does not exist, is only logged at debug level,
      // so callers never see it.
      cmd.executeUpdate();
    }
    catch (SQLException e) {
      // ignore error
      log.debug("drop table failed", e);
    }
    finally {
      if (log.isDebugEnabled()) log.debug(")sqlDropTable");
    } // finally
  }


  public static String[] sqlExecuteUpdate(DBConnection db, String[] params) throws SQLException {
    if (log.isDebugEnabled()) log.debug("sqlExecuteUpdate(");
    String[] ret = null;
    try {
      DBWhere cmd = new DBWhere(db);
      // params[0] is the complete statement, and further elements are ignored.
      cmd.add(params[0]);
      int nbOfRows = cmd.executeUpdate();
      ret = new String[] { Integer.toString(nbOfRows) };
    } // try
    finally {
      if (log.isDebugEnabled()) log.debug(")sqlExecuteUpdate");
    } // finally
    return ret;
  }




  public static String[] sqlSelect(DBConnection db, String[] params) throws SQLException {
    if (log.isDebugEnabled()) log.debug("sqlSelect(");
    String[] ret = null;
    String columnNames = params[0];
    String from        = params[1];
    String where       = params.length > 2 ? params[2] : "";
    String orderBy     = params.length > 3 ? params[3] : "";
    // Columns are counted as commas plus one: for "id,name,size" the search finds commas at 2 and
    // 7, then -1, which gives 3.
    int nbOfColumns = 1;
    int i = columnNames.indexOf(",", 0);
    while (i >= 0) {
      i = columnNames.indexOf(",", i + 1);
      ++nbOfColumns;
    } // while
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    try {
      DBWhere cmd = new DBWhere(db);
      cmd.add("select ").add(columnNames).add(" from ").add(from);
      if (where.length() > 0) {
        cmd.add(" where ").add(where);
      } // if
      if (orderBy.length() > 0) {
        cmd.add(" order by ").add(orderBy);
      } // if
      pstmt = cmd.pstmt();
      rs = pstmt.executeQuery();
      ArrayList<String> arr = new ArrayList<String>();
      // Cells are appended row by row, so two columns over three rows give six elements, with row
      // two starting at index 2.
      while (rs.next() ) {
        for (int colIdx = 1; colIdx <= nbOfColumns; ++colIdx) {
          arr.add(rs.getString(colIdx));
        } // for
      } // while
      ret = arr.toArray(new String[arr.size()]);
    } // try
    finally {
      // Close failures are ignored, so they cannot replace a query exception or discard a result
      // that has already been built.
      try {
        if (rs != null) {
          rs.close();
        } // if
        if (pstmt != null) {
          pstmt.close();
        } // if
      } // try
      catch (SQLException e) {
        // ignore
      } // catch
    } // finally
    if (log.isDebugEnabled()) log.debug(")sqlSelect");
    return ret;
  }


  public static String[] sqlUpdate(DBConnection db, String[] params) throws SQLException {
    if (log.isDebugEnabled()) log.debug("sqlUpdate(");
    String[] ret = null;
    String table = params[0];
    String columns = params[1];
    // params[1] is the SET clause text, and without a non-empty params[2] every row is updated.
    String where = params.length > 2 ? params[2] : "";
    try {
      DBWhere cmd = new DBWhere(db);
      cmd.add("update ").add(table).add(" set ");
      cmd.add(columns);
      if (where.length() > 0) {
        cmd.add(" where ").add(where);
      } // if
      int nbOfRows = cmd.executeUpdate();
      ret = new String[] { Integer.toString(nbOfRows) };
    } // try
    finally {
      if (log.isDebugEnabled()) log.debug(")sqlUpdate");
    } // finally
    return ret;
  }

}
