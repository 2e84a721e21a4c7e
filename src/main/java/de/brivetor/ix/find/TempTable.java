/*
 * Manages one temporary table whose SQL name and create statement depend on the database engine.
 * DB2 declares a global temporary table prefixed with session. Oracle uses a global temporary
 * table that internalInit creates once and that is later only emptied. Every other engine gets a
 * #-prefixed table. The base name and column list are fixed at construction, but the
 * engine-specific name is set only when internalCreateTempTable runs. Subclasses must therefore
 * call create before building SQL from getTableName, and drop is its counterpart, reporting SQL
 * failures only as a warning.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TempTable
{
  // --- column names in temporary table ------------------------

  /** name of the "ixtempguid"-column in temporary tables */
  public static final String GUID_COLUMN = "ixtempguid";
  /** name of the "ixtempid"-column in temporary tables */ 
  public static final String ID_COLUMN = "ixtempid";
  /** name of the "ixtemporder"-column in temporary tables */
  public static final String ORDER_COLUMN = "ixtemporder";
  /** name of the "olevel"-column in temporary tables */
  public static final String LEVEL_COLUMN = "olevel";


  // --- members --------------------------------------------------

  // name of the temp-table with schema or prefix, e.g. "session.table" or "#table"
  private String fullTableName; 
  /**
   * Base name without prefix; on Oracle it is also the name matched against all_tables.
   */
  private String tableName;
  /**
   * Column definition list placed verbatim between the parentheses of the create statement, e.g.
   * "ixtempid int, ixtemporder int".
   */
  private String columns;


  // --- constructor --------------------------------------------------

  public TempTable(String tableName, String columns)
  {
    // Until internalCreateTempTable runs, the full name equals the base name, which is already the
    // name used on Oracle.
    this.fullTableName = tableName;
    this.tableName = tableName;
    this.columns = columns;
  }

  /**
   * create the temp table; on ORACLE the global temp table is created by internalInit
   *
   * @param db
   * @throws SQLException
   */
  public void create(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("create(");
    }
    // Oracle is skipped here because its global temporary table is set up once through
    // internalInit rather than per use.
    if (db.m_Params.engine != DBEngine.ORACLE) {
      internalCreateTempTable(db);
    }
    if (log.isDebugEnabled()) {
      log.debug(")create");
    }
  }

  public void drop(DBConnection db) {
    if (log.isDebugEnabled()) {
      log.debug("drop(");
    }
    // Failures never propagate as SQLException, so callers can drop in cleanup code without
    // another try block.
    internalDropTable(db);
    if (log.isDebugEnabled()) {
      log.debug(")drop");
    }
  }

  public String getTableName() {
    return fullTableName;
  }


  // --- internal methods --------------------------------------------------

  protected void internalInit(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("init(");
    }
    // Only Oracle needs this one-time setup: the table is looked up in all_tables by upper-cased
    // owner and name. If it is absent it is created; otherwise addColumn is called for the order
    // column with "int" and "0".
    if (db.m_Params.engine == DBEngine.ORACLE) {
      DBWhere whereTempTables = new DBWhere(db);
      whereTempTables.add("owner=?", new WString(db.m_Params.user.toUpperCase(), true));
      whereTempTables.add(" and table_name like ?", new WString(tableName.toUpperCase(), true));
      if (db.selectCountP("all_tables", whereTempTables) == 0) {
        internalCreateTempTable(db);
      }
      else {
        db.schema().addColumn(fullTableName, ORDER_COLUMN, "int", "0");
      }
    }
    if (log.isDebugEnabled()) {
      log.debug(")init");
    }
  }


  protected void internalDropTable(DBConnection db) {
    DBWhere cmd = null;;
    if (log.isDebugEnabled()) {
      log.debug("internalDropTable(" + fullTableName);
    }
    try {
      // On Oracle the global temporary table definition is kept and only its rows are deleted;
      // other engines drop the session table itself.
      if (db.m_Params.engine == DBEngine.ORACLE) {
        if (log.isDebugEnabled()) log.debug("ORACLE: delete contents");
        cmd = new DBWhere(db).add("delete from ").add(fullTableName);
      }
      else {
        if (log.isDebugEnabled()) log.debug("DB2, MSSQL: drop table");
        cmd = new DBWhere(db).add("drop table ").add(fullTableName);
      }
      cmd.executeUpdate();
    }
    catch (SQLException e) {
      // The error is logged and swallowed, so a failed cleanup does not hide an earlier exception
      // of the caller.
      log.warn("Cannot drop temporary table " + fullTableName, e);
    }
    if (log.isDebugEnabled()) {
      log.debug(")internalDropTable");
    }
  }


  protected String internalCreateTempTable(DBConnection db) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("createTable(");
    }
    // DB2 declared temporary tables live in the session schema, so the full name gains that
    // prefix.
    if (db.m_Params.engine == DBEngine.DB2) {
      if (log.isDebugEnabled()) {
        log.debug("create for DB2");
      }
      fullTableName = "session." + tableName;
      new DBWhere(db).add("declare global temporary table ").add(fullTableName)
          .add(" (").add(columns)
          .add(")")
          .executeUpdate();
    }
    else if (db.m_Params.engine == DBEngine.ORACLE) {
      if (log.isDebugEnabled()) {
        log.debug("create for ORACLE");
      }
      fullTableName = tableName;
      DBWhere whereTempTables = new DBWhere(db);
      whereTempTables.add("owner=?", new WString(db.m_Params.user, true));
      whereTempTables.add(" and table_name like ?", new WString(fullTableName, true));
      // The existence check lets repeated calls pass without a second create. "on commit preserve
      // rows" keeps inserted rows across commits within the session.
      if (db.selectCountP("all_tables", whereTempTables) == 0) {
        new DBWhere(db).add("create global temporary table ").add(fullTableName)
          .add(" (").add(columns).add(") on commit preserve rows")
          .executeUpdate();
      }
      else {
        db.schema().addColumn(fullTableName, ORDER_COLUMN, "int", "0");
      }
    }
    else {
      if (log.isDebugEnabled()) {
        log.debug("create for MSSQL");
      }
      // Any engine other than DB2 and Oracle falls into this branch and gets a # temporary table,
      // which drop later removes.
      fullTableName = "#" + tableName;
      StringBuilder cmd = new StringBuilder();
      cmd.append("create table ").append(fullTableName)
          .append(" (").append(columns).append(")");
      db.execute(cmd);
    }
    if (log.isDebugEnabled()) {
      log.debug(")createTable=" + fullTableName);
    }
    // Returns the same name that getTableName reports from now on.
    return fullTableName;
  }
   
 
  private static Log log = LogFactory.getLog(TempTable.class);

}
