package de.brivetor.ix.client;

import byps.RemoteException;

import java.util.Properties;

/**
 * Kerberos login through the IXClient. No password is held, and every relogin repeats the Kerberos
 * login.
 */
public class IXConnLoginKrb
extends IXConnLogin
{
  protected IXClient ixClient;
  protected String realm;
  protected String kdc;
  protected String servicePrincipal;
  protected String computerName;

  /**
   * Constructor.
   * @param ix IX service to use.
   * @param ci Client info to use for this user.
   * @param realm the user realm.
   * @param kdc the KDC (key distribution center) used by the client
   * @param servicePrincipal the service principal of this server
   * @param computerName the computer name.
   * @param sessOpts user defined session options
   */
  public IXConnLoginKrb( IXClient ix, ClientInfo ci, String realm, String kdc,
    String servicePrincipal, String computerName, Properties sessOpts, 
    Properties encrPasswords )
  {
    super( ix.ix, ci, sessOpts, encrPasswords );
    this.ixClient = ix;
    this.realm = realm;
    this.kdc = kdc;
    this.servicePrincipal = servicePrincipal;
    this.computerName = computerName;
  }

  public void login()
    throws RemoteException
  {
    try
    {
      lr = ixClient.loginKerberos( ci(), realm, kdc, servicePrincipal, computerName, false );
    }
    catch( Exception ex )
    {
      // Any failure, checked or unchecked, is wrapped in a RemoteException with an empty message.
      throw new RemoteException( "", ex );
    }
  }
  
  @Override
  public String encryptPassword( String pwd )
  throws RemoteException
  {
    return ixClient.encryptPassword( pwd );
  }
}
