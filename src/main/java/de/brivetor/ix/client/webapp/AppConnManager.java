package de.brivetor.ix.client.webapp;

import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import byps.RemoteException;

import java.util.List;

public interface AppConnManager
{
  public Application getApplication ();
  
  /**
   * Returns a connection factory for the given URL; a null or empty URL is rejected with
   * IllegalArgumentException.
   */
  public IXConnFactory getConnFactory (String ixUrl) 
    throws RemoteException;
  
  public IXConnFactory getConnFactory () 
    throws RemoteException;

  /**
   * 
   * @param ixUrl connection url
   * @param userName user
   * @param userPwd password
   * @param computerName computer name appended to the program name
   * @param runAs user to run as
   * @return IXConnection
   * @throws RemoteException
   */
  public IXConnection createConnection (String ixUrl, String userName, String userPwd,
                                        String computerName, String runAs)
    throws RemoteException;
  
  /**
   * Logs on with the configured URL, user and password; the computer name is appended to the
   * program name.
   */
  public IXConnection createConnection (String computerName, String runAs)
    throws RemoteException;
  
  public IXConnection createConnection (String runAs)
    throws RemoteException;
  
  /**
   * Blocks until the connection started by initUniqueConnection is available, or fails when that
   * attempt failed or did not finish in time.
   */
  public IXConnection getUniqueConnection ()
    throws RemoteException, InterruptedException;
  
  /**
   * Starts the logon in a background daemon thread and returns at once; failed attempts are
   * retried until they succeed or a non-retryable error occurs.
   */
  public void initUniqueConnection ();

  public List<AppEvent> getEvents ();
  
  /**
   * Interrupts a pending logon, logs out the unique connection and closes all connection
   * factories.
   */
  public void shutdown ();

  /**
   * OnUniqueConnectionInitialized Event: This event will be fired asynchronously
   * when unique logon was successful. 
   */
  public interface UniqueConnectionInitialized extends AppEvent
  {
    public void process (Object params[]);
  }
}
