package de.brivetor.ix.client;

import byps.RemoteException;

import java.util.Properties;

/**
 * Password login. The password is kept here unencrypted and encrypted through the client on every
 * login and relogin.
 */
public class IXConnLoginImpl
extends IXConnLogin
{
  protected String userName;
  protected String userPwd;
  protected String computerName;
  protected String runAs;
  protected String reportAs;

  protected IXClient ixClient;
  
  /**
   * Constructor.
   * @param ix IX service port object to use.
   * @param ci Client info to use for this user.
   * @param userName the name of the user.
   * @param userPwd the password of the user.
   * @param computerName the computer name.
   * @param runAs on behalf of.
   * @param reportAs reporting (i.e. admin) setting.
   * @param sessOpts user defined session options
   */
  protected IXConnLoginImpl( IXClient ix, ClientInfo ci, String userName, String userPwd,
    String computerName, String runAs, String reportAs, Properties sessOpts, Properties encrPasswords )
  {
    // Captures the client's service port now. Later replacements of the factory's current client
    // don't affect this login.
    super( ix.ix, ci, sessOpts, encrPasswords );
    this.ixClient = ix;
    this.userName = userName;
    this.userPwd = userPwd;
    this.computerName = computerName;
    this.runAs = runAs;
    this.reportAs = reportAs;
  }

  /**
   * Does the real login.
   */
  public void login()
    throws RemoteException
  {
    String pwdEncr = ixClient.encryptPassword( userPwd );
    // A non-empty reportAs selects loginAdmin and runAs is ignored. Otherwise login is called with
    // runAs, which may be null.
    if( reportAs != null && reportAs.length() != 0 ) 
    {
      lr = ix.loginAdmin( ci(), userName, pwdEncr, computerName, reportAs );
    }
    else
    {
      lr = ix.login( ci(), userName, pwdEncr, computerName, runAs );
    }
  }
  
  @Override
  public String encryptPassword( String pwd )
  throws RemoteException
  {
    return ixClient.encryptPassword( pwd );
  }

  public String getComputerName() {
      return computerName;
  }
}
