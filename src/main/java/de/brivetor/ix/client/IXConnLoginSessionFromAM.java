package de.brivetor.ix.client;

import byps.RemoteException;

import java.util.Properties;

/**
 * Login from a ticket carried in the client info. No user name or password is held.
 */
public class IXConnLoginSessionFromAM
extends IXConnLogin
{

  /**
   * The client (into which the connection is wrapped)
   */
  private IXClient ixClient;
  
  /**
   * Constructor.
   * @param ix IX service port object to use.
   * @param ci Client info to use for this user.
   * @param sessOpts user defined session options
   * @param encrPasswords user defined encrypted passwords
   */
  protected IXConnLoginSessionFromAM( IXClient ix, ClientInfo ci, 
                                      Properties sessOpts, Properties encrPasswords )
  {
    super( ix.ix, ci, sessOpts, encrPasswords );
    this.ixClient = ix;
  }


	@Override
	public void login() throws RemoteException {
		// Each relogin requests a session again from the ticket in the client info. The factory's
		// direct call passes 1 where this passes 3.
		lr = ix.getSessionFromTicket(super.ci(), 3);
    }
	@Override
	public String encryptPassword( String pwd )
	throws RemoteException
	{

	 return ixClient.encryptPassword( pwd );
		
	}
}
