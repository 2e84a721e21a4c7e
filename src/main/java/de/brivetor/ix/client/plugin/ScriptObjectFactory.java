/*
 * A factory for per-context helpers. PluginActivator obtains one from HostService for a given
 * events context and reads connections, database handles and the resource bundle from it. It also
 * exposes access, conversion, sord, keywording and mail helpers, and it raises RemoteException
 * through its throwException overloads.
 */
package de.brivetor.ix.client.plugin;

import byps.RemoteException;

import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.jscript.Access;
import de.brivetor.ix.jscript.Convert;
import de.brivetor.ix.jscript.DBConnection;
import de.brivetor.ix.jscript.InheritKeywording;
import de.brivetor.ix.jscript.SendMail;
import de.brivetor.ix.jscript.SordUtil;

import java.util.ResourceBundle;

public interface ScriptObjectFactory {
  
  /**
   * PluginActivator's throwException overloads all reach the three-argument form on the
   * admin-context factory.
   */
  public void throwException(String s) throws RemoteException;
  
  public void throwException(int code, String s) throws RemoteException;
  
  public void throwException(int code, String s, Throwable e) throws RemoteException;
  
  public IXConnection getIxConnect();

  /**
   * PluginActivator's getIxConnectAdmin reads this from the admin-context factory.
   */
  public IXConnection getIxConnectAdmin();

  public Access getAccess();

  public Convert getConvert();

  public SordUtil getSordUtil();

  public InheritKeywording getInheritKeywording();

  public SendMail getSendMail(String baseSord);

  public DBConnection getDBConnection();

  /**
   * PluginActivator passes its data source string straight through to this.
   */
  public DBConnection getDBConnectionForDataSource(String dataSource);

  /**
   * Selects a database connection by both a name and an owner.
   */
  public DBConnection getDBConnectionForSchema(String name, String owner);
  
  public ResourceBundle getResourceBundle();

}
