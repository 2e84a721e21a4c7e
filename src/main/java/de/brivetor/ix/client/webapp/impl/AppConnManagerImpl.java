/*
 * Manages connections to the IX server for the application. Connection factories are cached per
 * URL in a synchronized map, which internalCreateConnection fills, and missing logon data comes
 * from the application config. initUniqueConnection starts a daemon thread that keeps retrying
 * logon every 10 s. The thread publishes the shared connection or its error under this object's
 * monitor and wakes callers blocked in getUniqueConnection, then runs the registered
 * UniqueConnectionInitialized events. shutdown interrupts that thread, logs the shared connection
 * out in the background for at most 2 s, and closes the HTTP connections and every cached factory.
 */
package de.brivetor.ix.client.webapp.impl;

import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.webapp.AppConnManager;
import de.brivetor.ix.client.webapp.AppEvent;
import de.brivetor.ix.client.webapp.AppPropertyNames;
import de.brivetor.ix.client.webapp.Application;
import de.brivetor.utils.PropertiesEx;
import de.brivetor.utils.net.HttpConnMap;
import byps.RemoteException;
import de.brivetor.utils.webapp.status.StatusData;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

public class AppConnManagerImpl implements AppConnManager
{
  public AppConnManagerImpl (Application app)
  {
    application = app;
  }

  public Application getApplication ()
  {
    return application;
  }

  
  /**
   * On a cache miss, builds a factory from the config properties plus the given URL, a connection
   * count of 10000 and session options made from the program name and version. This method does
   * not store the factory in the map; internalCreateConnection does.
   */
  public IXConnFactory getConnFactory (String ixUrl) 
    throws RemoteException
  {
    if (ixUrl == null || ixUrl.length() == 0)
      throw new IllegalArgumentException ("Missing ELOix URL");
    
    IXConnFactory connFact = mapUrlToConnFact.get (ixUrl);
    if (connFact == null)
    {
      PropertiesEx cprops = application.getAppConfig().getProperties();
      // Working on a clone keeps the URL and count entries out of the shared application config.
      Properties connProps = (Properties) cprops.clone();
      connProps.put("connection.url", ixUrl);
      connProps.put ("connection.nbOfCnns", 10000);

      Properties sessOpts = IXConnFactory.createSessionOptions(application.getProgramName(), application.getProgramVersion());
      connFact = new IXConnFactory(connProps, sessOpts);
    }
    return connFact;
  }
  
  public IXConnFactory getConnFactory () 
    throws RemoteException
  {
    String ixUrl = getIxUrl();
    return getConnFactory (ixUrl);
  }


  
  /**
   * Only the URL and user name are checked here; a null password or computer name is filled in by
   * internalCreateConnection.
   */
  public IXConnection createConnection (String ixUrl, String userName, 
                                        String userPwd, String computerName,
                                        String runAs)
    throws RemoteException
  {
    if (ixUrl == null || ixUrl.length() == 0)
      throw new IllegalArgumentException ("Missing ELOix URL");
    
    if (userName == null || userName.length() == 0)
      throw new IllegalArgumentException ("Missing logon user name");
    
    return internalCreateConnection (ixUrl, userName, userPwd, computerName, runAs);
  }
  
  public IXConnection createConnection (String computerName, String runAs)
    throws RemoteException
  {
    return internalCreateConnection (null, null, null, computerName, runAs);
  }
  
  public IXConnection createConnection (String runAs)
    throws RemoteException
  {
    return internalCreateConnection (null, null, null, null, runAs);
  }
  
  /**
   * The fast path reads the field without locking. Under the lock, it returns a published
   * connection or rethrows a published error, and otherwise waits once, for at most 10 s. If no
   * connection exists after the wait, it throws a timeout RemoteException. This also happens when
   * an error was published during the wait or initUniqueConnection was never called.
   */
  public IXConnection getUniqueConnection ()
    throws RemoteException, InterruptedException
  {
    IXConnection conn = myConnection;
    if (conn != null)
      return conn;
    
    synchronized (this)
    {
      if (myConnection != null)
        return myConnection;
      
      if (myConnectionError != null)
        throw myConnectionError;
      
      // wait releases the monitor so the init thread's finally block can enter, publish, and
      // notifyAll.
      wait (WAIT_FOR_CONNECTION_TIMEOUT);
    }
    if (myConnection == null)
      throw new RemoteException ("Timeout while waiting for ELOix connection");
    return myConnection;
  }
  
  /**
   * Each call starts a new daemon thread and replaces the stored thread reference.
   */
  public void initUniqueConnection ()
  {
    initUniqueConnectionThread = new Thread ()
    {
      public void run ()
      {
        NDC.push("conn");
        
        IXConnection conn = null;
        RemoteException ex = null;
        application.getStatusData().setState(StatusData.State.INITIALIZING);
        try
        {
          setName ("ConnManager.initUniqueConnection");
          // internalCreateConnection wraps every logon RemoteException in RetryException, so those
          // failures are reported to the status data and retried after 10 s. Anything else thrown
          // ends the thread and is published as an error.
          while (true)
          {
            try
            {
              conn = createConnection (null);
              break;
            }
            catch (RetryException e)
            {
              // not fatal, retry logon in progress
              log.info ("Cannot connect to ELOix, retry after 10s. "+e.ex);
              String ixUrl = getIxUrl();
              application.getStatusData().getInfos().add(new StatusData.Info("Retry to connect to "+ixUrl, e.ex));
              // An interrupt from shutdown ends this sleep with InterruptedException. The thread
              // then returns, and the finally block still publishes a null connection and a null
              // error.
              Thread.sleep (10000);
              continue;
            }
          }
        }
        catch (InterruptedException e)
        {
          // ignore exception on shutdown
          return;
        }
        catch (Throwable e)
        {
          ex = new RemoteException ("Failed to connect to ELOix", e);
          log.error ("Failed to connect to ELOix", e);
          return;
        }
        finally
        {
          // Publishing under the monitor pairs with the wait in getUniqueConnection. The thread
          // reference is cleared only on success, so shutdown can still interrupt it otherwise.
          synchronized (AppConnManagerImpl.this)
          {
            myConnection = conn;
            myConnectionError = ex;
            if (myConnection != null)
              initUniqueConnectionThread = null;
            AppConnManagerImpl.this.notifyAll ();
          }
          // Listeners run outside the lock and in list order. A failing listener is recorded in
          // the status errors and does not stop the others.
          if (conn != null)
          {
            application.getStatusData().getInfos().clear();
            
            for (AppEvent event: events)
            {
              if (event instanceof UniqueConnectionInitialized)
              {
                try
                {
                  UniqueConnectionInitialized uniqueconninit = (UniqueConnectionInitialized) event;
                  uniqueconninit.process (null);
                }
                catch (Throwable e) 
                {
                  getApplication().getStatusData().getErrors().add(new StatusData.Info("Failed to process OnUniqueConnectionInitialized", e));
                }
              }
            }
          }
          else if (ex != null)
          {
            getApplication().getStatusData().getErrors().add(new StatusData.Info(ex.getMessage(), ex));
            log.error (ex.getMessage(), ex);
          }
          // Clears this thread's log4j diagnostic context pushed at start.
          NDC.pop ();
          NDC.remove ();
        }
      }
    };
    initUniqueConnectionThread.setDaemon (true);
    initUniqueConnectionThread.start ();
  }

  public void shutdown ()
  {
    if (log.isDebugEnabled()) log.debug ("shutdown(");
    
    IXConnection myconn = null;
    synchronized (this)
    {
      if (log.isDebugEnabled()) log.debug ("interrupt initUniqueConnectionThread");
      if (initUniqueConnectionThread != null)
      {
        log.info ("Interrupt initialisation thread");
        // Interrupting ends a pending retry sleep in the init thread.
        initUniqueConnectionThread.interrupt ();
      }
      myconn = myConnection;
    }
    
    if (myconn != null)
    {
      log.info ("logout in background...");
      // Logout runs on its own daemon thread, holding the monitor and re-checking the field. The
      // join below bounds how long shutdown waits for it.
      Thread logoutThread = new Thread ()
      {
        public void run ()
        {
          NDC.push("logout");
          try
          {
            synchronized (AppConnManagerImpl.this)
            {
              if (myConnection != null)
              {
                log.info ("logout...");
                myConnection.logout ();
                log.info ("logout OK");
                myConnection = null;
              }
            }
          }
          finally
          {
            NDC.pop();
            NDC.remove();
          }
        }
      };
      logoutThread.setName("appmgr-logout");
      logoutThread.setDaemon (true);
      logoutThread.start ();
      try
      {
        // Waits at most 2000 ms; if logout takes longer, shutdown continues while the thread keeps
        // running.
        logoutThread.join (2000);
      }
      catch (InterruptedException ex)
      {}
      log.info ("logout in background OK");
    }
    
    HttpConnMap.getInstance().disconnectAll ();
    
    // copy list of connection factories before disconnecting them
    ArrayList<IXConnFactory> connFacts = new ArrayList<IXConnFactory> (mapUrlToConnFact.values ());
    // The loop works on a copy of the map's values, so other threads changing the map cannot
    // disturb it.
    for (IXConnFactory connFact: connFacts)
    {
      log.info ("disconnect from "+connFact.getConnProperties().getProperty("connection.url"));
      connFact.done ();
    }
    if (log.isDebugEnabled()) log.debug (")shutdown");
  }


  
  public List<AppEvent> getEvents ()
  {
    return events;
  }

  /**
   * Releases the shared HttpConnMap instance itself, beyond the disconnectAll done in shutdown.
   */
  public void done ()
  {
    HttpConnMap.getInstance().done ();
  }
  
  
  /**
   * Keyed by URL string; only internalCreateConnection adds and removes entries.
   */
  protected Map<String, IXConnFactory> mapUrlToConnFact = Collections.synchronizedMap (new HashMap<String, IXConnFactory>());
  protected IXConnection myConnection;
  protected Thread initUniqueConnectionThread;
  protected RemoteException myConnectionError;
  protected Application application;
  
  /**
   * Fills in missing logon data. A missing URL comes from config, a missing user from a mandatory
   * property, and a null password becomes an empty string. A null computer name becomes the local
   * host name, or stays null if the host cannot be resolved. The program name and computer name
   * form the client name, e.g. "app" and "srv1" give "app-srv1".
   */
  protected IXConnection internalCreateConnection (String ixUrl, String userName, 
                                                   String userPwd, String computerName,
                                                   String runAs)
    throws RemoteException, RetryException
  {
    if (log.isDebugEnabled()) log.debug ("internalCreateConnection("+ixUrl+", userName="+userName);
    
    AppPropertyNames pnames = application.getAppConfig().getAppPropertyNames();
    PropertiesEx cprops = application.getAppConfig().getProperties();
    if (ixUrl == null || ixUrl.length() == 0)
      ixUrl = getIxUrl();
    if (userName == null || userName.length() == 0)
      userName = cprops.getMandatoryProperty(pnames.getIxUser());
    if (userPwd == null)
      userPwd = cprops.getProperty (pnames.getIxPwd(), "");
    if (computerName == null)
    {
      try { computerName = InetAddress.getLocalHost().getHostName(); }
      catch (UnknownHostException ex) { /* ignore */ }
    }
    
    IXConnFactory connFact = null;
    IXConnection conn = null;
    // Capturing the cached factory before creating one shows whether a failing factory was built
    // by this call.
    IXConnFactory knownFact = mapUrlToConnFact.get (ixUrl);
    try
    {
      if (log.isDebugEnabled()) log.debug ("getConnFactory...");
      connFact = getConnFactory (ixUrl);
      // Re-putting a cached factory stores the same object again.
      mapUrlToConnFact.put (ixUrl, connFact);
      if (log.isDebugEnabled()) log.debug ("getConnFactory OK");
      
      if (log.isDebugEnabled()) log.debug ("connFact.create...");
      conn = connFact.create (userName, userPwd, application.getProgramName() + "-" + computerName, runAs);
      if (log.isDebugEnabled()) log.debug ("connFact.create OK");
    }
    catch (RemoteException e) 
    {
      // On logon failure a factory created by this call is removed from the map and closed, so
      // the next attempt builds a new one; a factory already shared by other connections stays.
      if (connFact != null && connFact != knownFact)
      {
        mapUrlToConnFact.remove (ixUrl);
        connFact.done ();
      }
      if (log.isDebugEnabled()) log.debug ("connFact.create failed: "+e);
      // RetryException is a RemoteException, so public callers see a RemoteException. The init
      // thread, however, treats it as retryable and reads the original cause from its ex field.
      throw new RetryException (e);
    }
    
    if (log.isDebugEnabled()) log.debug (")internalCreateConnection="+conn);
    return conn;
  }

  /**
   * Reads the IX URL through getMandatoryProperty, using the property name from the config's
   * AppPropertyNames.
   */
  protected String getIxUrl ()
  {
    return application.getAppConfig().getProperties().getMandatoryProperty(
      application.getAppConfig().getAppPropertyNames().getIxUrl());
  }
  
  
  private static class RetryException extends RemoteException
  {
    RetryException (Throwable ex)
    {
      this.ex = ex;
    }
    Throwable ex;
  }
  
  private Log log = LogFactory.getLog (AppConnManagerImpl.class);
  /**
   * In milliseconds: 10 s.
   */
  private static final long WAIT_FOR_CONNECTION_TIMEOUT = 10 * 1000;
  
  /**
   * Returned directly by getEvents, so callers register listeners by adding to this list.
   */
  private List<AppEvent> events = new LinkedList<AppEvent>();

}
