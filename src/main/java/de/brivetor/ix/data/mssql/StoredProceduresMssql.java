/*
 * Prepares MSSQL stored procedures when constructed and builds lookup calls with them. The
 * constructor runs createStoredProcs. It drops any procedure named lookupChild, asks sysobjects
 * whether lookupChild4 exists and, if it does not, runs a bundled SQL script chosen by an
 * isUnicode check. Script resources are read line by line and split into statements at lines
 * starting with GO or !. When that setup throws no SQLException, the name lookupChild goes into
 * procNames, and make_lookupChild uses the set to choose between an exec of lookupChild4 and the
 * inherited statement.
 */
package de.brivetor.ix.data.mssql;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.StoredProcedures;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StoredProceduresMssql extends StoredProcedures
{
  private static Log log = LogFactory.getLog(StoredProceduresMssql.class);
  /**
   * Filled only during construction by createStoredProcs; afterwards only exists reads it.
   */
  private Set<String> procNames = new HashSet<String>();

  public boolean exists(String procName)
  {
    return procNames.contains(procName);
  }
  
 
  /**
  Builds the call of the stored procedure {@code lookupChild4}, which looks up
  a child object in the given parent folder.
  <p>
  This is the MSSQL specific variant of
  {@link #make_lookupChild(DB, String, String, String, String)}.
  */
  private DBWhere internalMakeLookupChild(DB db, String parentId,
      String o_objShort, String d_objShort, String d_ext)
  {
    DBWhere cmd = new DBWhere(db);

    // parentId must be a decimal integer string, or Integer.parseInt throws NumberFormatException
    // before any SQL is built. The add calls chain the text into exec lookupChild4 @parentid=?,
    // @o_objshort=?, @d_objshort=?, @d_ext=?.
    cmd.add("exec lookupChild4 @parentid=?", Integer.parseInt(parentId))
      .add(", @o_objshort=?", new WString(o_objShort, true))
      .add(", @d_objshort=?", new WString(d_objShort, true))
      .add(", @d_ext=?", new WString(d_ext, true));

    return cmd;
  }


  @Override
  public DBWhere make_lookupChild(DB db, String parentId, String o_objShort, String d_objShort, String d_ext)
  throws SQLException
  {
    // The set holds lookupChild only if the check and script step in createStoredProcs threw no
    // SQLException; otherwise the superclass builds the statement.
    if (exists("lookupChild"))
      return internalMakeLookupChild(db, parentId, o_objShort, d_objShort, d_ext);
    
    return super.make_lookupChild(db, parentId, o_objShort, d_objShort, d_ext);
  }
  
  
  public StoredProceduresMssql(DB db)
  {
    // Database errors in this step are only logged, so the object is still created, with procNames
    // left empty.
    createStoredProcs(db);
  }


  /** Drops the old procedure lookupChild and creates lookupChild4 if it is missing.
   */
  protected void createStoredProcs(DB db)
  {
    if (log.isDebugEnabled())
    {
      log.debug("createStoredProcs(");
    }

    try
    {
      // The old procedure is dropped first; if this fails the error is logged and the creation
      // step below still runs.
      int ex = checkStoredProcExists(db, "lookupChild");
      if (ex != 0)
      {
        DBWhere s = new DBWhere(db).add("DROP  Procedure  lookupChild");
        s.executeUpdate();
      }
    }catch (SQLException e)
    {
      log.warn("Cannot drop stored procedure: " + e);
    }

    try
    {
      int ex = checkStoredProcExists(db, "lookupChild4");
      // A count of zero means no procedure lookupChild4 exists yet; an existing one is left
      // unchanged.
      if (ex == 0)
      {
      	// isUnicode on this WString for objekte and objshort picks the script: lookupChildN when
      	// true, lookupChild when false.
      	WString str = new WString("", "objekte", "objshort");
      	if (str.isUnicode(db))
      		createStoredProc(db, "lookupChildN");
      	else
      		createStoredProc(db, "lookupChild");
      }
      // Also reached when lookupChild4 already existed or the script resource was missing, because
      // createStoredProc returns quietly then; only an SQLException skips it.
      procNames.add("lookupChild");
    } catch (SQLException e)
    {
      log.warn("Cannot create stored procedure: " + e);
    }

    if (log.isDebugEnabled())
    {
      log.debug(")createStoredProcs");
    }
  }


  /** Returns the number of stored procedures with the given name.
   */
  private int checkStoredProcExists(DB db, String procName)
  throws SQLException
  {
    // Counts sysobjects rows with type P and this name, so 0 means no such procedure.
    int ex = db.selectIntP("count(*)", "sysobjects",
        new DBWhere(db).add("type=? and name=?", new WString("P", true), 
            new WString(procName, true)), 0);
    return ex;
  }


  /** Runs the sql script from the resource file "procName.sql" next to this class.
   */
  protected void createStoredProc(DB db, String procName)
  throws SQLException
  {

    if (log.isDebugEnabled())
    {
      log.debug("createStoredProc(proc=" + procName);
    }

    if (log.isInfoEnabled())
    {
      log.info("process sql script=" + procName);
    }

    InputStream is = null;
    LineNumberReader rd = null;
    try
    {
      is = getClass().getResourceAsStream(procName + ".sql");
      // A missing resource is not an error: nothing runs and nothing is thrown.
      if (is == null)
      {
        if (log.isDebugEnabled())
        {
          log.debug(")createStoredProc not found");
        }

        return;
      }
      if (log.isDebugEnabled())
      {
        log.debug("read file");
      }
      rd = new LineNumberReader(new InputStreamReader(is));

      // read the file line by line and put the CREATE-PROCEDURE command togeter.
      // the following statement finished with a line with a "GO" or "!"
      DBWhere cmd = null;
      String line = null;
      // Example: for the lines A, B, GO, C, ! the text A and B is joined with newlines and
      // executed at GO, then C is executed at !. Lines after the last terminator are collected but
      // never executed.
      while ((line = rd.readLine()) != null)
      {
        if (cmd != null && (line.startsWith("!") || line.startsWith("GO")))
        {
          cmd.executeUpdate();
          // Cleared so that the next ordinary line starts a new statement.
          cmd = null;
        }
        else
        {
          if (cmd == null)
          {
            cmd = new DBWhere(db);
          }

          cmd.add(line).add("\n");
        }
      }
    }catch (IOException e)
    {
      if (log.isWarnEnabled())
        log.warn("Cannot read stream for=" + procName, e);
    }catch (SQLException e)
    {
      // SQL errors reach the caller after the finally block has closed the reader and stream; read
      // errors are only logged.
      throw e;
    }finally
    {
      // Close failures are logged at debug level only, so they never replace the outcome above.
      if (rd != null)
      {
        try
        {
          rd.close();
        }catch (IOException e)
        {
          log.debug(e);
        }
      }

      if (is != null)
      {
        try
        {
          is.close();
        }catch (IOException e)
        {
          log.debug(e);
        }

      }
    }

    if (log.isDebugEnabled())
    {
      log.debug(")createStoredProc");
    }
  }

}
