package de.brivetor.ix.client;

import byps.RemoteException;

/**
 * Connection for local use only without any server requirements. Supports only a few functions of
 * IXConnection, e.g. working with data files.
 */
public class IXConnLoginOffline
extends IXConnLogin
{
  /**
   * Constructor.
   * @param ci Client info to use for this user.
   */
  public IXConnLoginOffline( ClientInfo ci )
  {
    // Holds no service port, session options or crypt passwords. Every server-facing path below
    // throws UnsupportedOperationException.
    super( null, ci, null, null );
  }

  /**
   * Does the real login.
   */
  public void login()
    throws RemoteException
  {
    throw new UnsupportedOperationException( 
        "Offline connection does not support login()");
  }

  @Override
  public IXServicePortIF ix()
  {
    // Because ix() throws, no alive message is ever sent for an offline login.
    throw new UnsupportedOperationException( 
      "Offline connection does not support login()");
  }

  @Override
  public int reloginOrThrow( int prevLoginCount, int loopCount, RemoteException e )
  throws RemoteException
  {
    // The factory never calls this for offline logins. createOffline skips the login step.
    throw new UnsupportedOperationException( 
      "Offline connection does not support login()");
  }
  
  /**
   * Returns null instead of throwing, unlike the other overrides.
   */
  @Override
  public String encryptPassword( String pwd )
  throws RemoteException
  {
      //Not handled in an offline session
      return null;
  }
}
