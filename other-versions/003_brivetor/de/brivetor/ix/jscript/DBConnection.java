/*
 * Wraps an IDBConnectionHandler and forwards every query, update, open, escape and database-type
 * call to it unchanged. The handler is either passed in directly or created by reflection from a
 * named implementation class. The reflective constructors pass
 * ExecContextHandle.FROM_THREAD_LOCALE first, then the optional data source and schema names. Any
 * failure while loading or constructing it surfaces as an unchecked RuntimeException.
 */
package de.brivetor.ix.jscript;

import de.brivetor.ix.jscript.handler.ExecContextHandle;
import de.brivetor.ix.jscript.handler.IDBConnectionHandler;

import java.lang.reflect.Constructor;
import java.sql.Connection;

public class DBConnection {
  /**
   * Assigned once in a constructor and read by every public method, so a null handler from the
   * first constructor makes each call throw NullPointerException.
   */
  private IDBConnectionHandler handler;

  public DBConnection(IDBConnectionHandler handler) {
    this.handler = handler;
  }

  public DBConnection() {
    try
    {
      // The class must be on the classpath with a public constructor taking exactly an
      // ExecContextHandle; a missing class, a missing constructor or an exception thrown inside it
      // all end in the catch below.
      Class<?> clazz = Class.forName("de.brivetor.ix.jscript.impl.DBConnectionHandler");
      Constructor<?> constructor = clazz.getConstructor(ExecContextHandle.class);
      this.handler = ((IDBConnectionHandler)constructor.newInstance(new Object[] { ExecContextHandle.FROM_THREAD_LOCALE }));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public DBConnection(String dataSourceName) {
    try
    {
      Class<?> clazz = Class.forName("de.brivetor.ix.jscript.impl.DBConnectionHandler");
      // getConstructor matches parameter types exactly, so the implementation needs an
      // (ExecContextHandle, String) constructor; the data source name is handed over as given,
      // null included.
      Constructor<?> constructor = clazz.getConstructor(new Class[] { ExecContextHandle.class, String.class });
      this.handler = ((IDBConnectionHandler)constructor.newInstance(new Object[] { ExecContextHandle.FROM_THREAD_LOCALE, dataSourceName }));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public DBConnection(String dataSourceName, String schemaName) {
    try
    {
      Class<?> clazz = Class.forName("de.brivetor.ix.jscript.impl.DBConnectionHandler");
      Constructor<?> constructor = clazz.getConstructor(new Class[] { ExecContextHandle.class, String.class, String.class });
      // Argument order must follow the looked-up signature: context handle, then data source name,
      // then schema name.
      this.handler = ((IDBConnectionHandler)constructor.newInstance(new Object[] { ExecContextHandle.FROM_THREAD_LOCALE, dataSourceName, schemaName }));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public String getDatabaseProductName() throws Exception {
    return this.handler.getDatabaseProductName();
  }

  public boolean isOracle() throws Exception {
    return this.handler.isOracle();
  }

  public boolean isDB2() throws Exception {
    return this.handler.isDB2();
  }

  public boolean isMssql() throws Exception {
    return this.handler.isMssql();
  }

  public boolean isPgsql() throws Exception {
    return this.handler.isPgsql();
  }

  public Connection open() throws Exception {
    return this.handler.open();
  }

  public Object[][] query(String sqlcmd, Object params, int max, Object binding) throws Exception {
    return this.handler.query(sqlcmd, params, max, binding);
  }

  /**
   * The shorter overloads call the handler's matching overloads rather than filling in defaults
   * here, so any default for params, max or binding comes from the handler.
   */
  public Object[][] query(String sqlcmd, Object params) throws Exception {
    return this.handler.query(sqlcmd, params);
  }

  public Object[][] query(String sqlcmd) throws Exception {
    return this.handler.query(sqlcmd);
  }

  public Integer update(String sqlcmd, Object rows, Object binding) throws Exception {
    return this.handler.update(sqlcmd, rows, binding);
  }

  public Integer update(String sqlcmd) throws Exception {
    return this.handler.update(sqlcmd);
  }

  public Integer update(String sqlcmd, Object rows) throws Exception {
    return this.handler.update(sqlcmd, rows);
  }

  /**
   * Unlike the other delegates, this one declares no checked exception.
   */
  public String escapeString(String value) {
    return this.handler.escapeString(value);
  }
}
