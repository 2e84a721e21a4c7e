/*
 * Replaces the parent's login with one that sends an empty user name and password plus the
 * computer name and run-as expression, while keeping the inherited relogin and password
 * encryption.
 */
package de.brivetor.ix.client;

import byps.RemoteException;

import java.util.Properties;

public class IXConnLoginImplRunAs
extends IXConnLoginImpl
{
  protected IXConnLoginImplRunAs( IXClient ix, ClientInfo ci, String userName, String userPwd,
    String computerName, String runAs, String reportAs, Properties sessOpts, Properties encrPasswords )
  {
    super( ix, ci, userName, userPwd, computerName, runAs, reportAs, sessOpts, encrPasswords );
  }

  /**
   * Does the real login.
   */
  @Override
  public void login()
    throws RemoteException
  {
    // The stored userName, userPwd and reportAs are ignored here, so loginAdmin is never called
    // and no password is encrypted.
    lr = ix.login( ci(), "", "", computerName, runAs );
  }
}
