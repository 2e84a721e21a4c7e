package de.brivetor.ix.client;

import java.rmi.RemoteException;
import java.util.Properties;

/** Login with user name and password, as normal or as administrative session. */
public class IXConnLoginImpl extends IXConnLogin {
  protected String userName;
  protected String userPwd;
  protected String computerName;
  protected String runAs;
  protected String reportAs;
  protected IXClient ixClient;

  protected IXConnLoginImpl(IXClient ix, ClientInfo ci, String userName, String userPwd, String computerName, String runAs, String reportAs, Properties sessOpts, Properties encrPasswords) {
    super(ix.ix, ci, sessOpts, encrPasswords);
    this.ixClient = ix;
    this.userName = userName;
    this.userPwd = userPwd;
    this.computerName = computerName;
    this.runAs = runAs;
    this.reportAs = reportAs;
  }


  /** Overrides the abstract login() from IXConnLogin.<br>
   * This method logs in with loginAdmin if reportAs is set, otherwise with login.
   */
  @Override
  public void login() throws RemoteException {
    // The password is encrypted again on every login, so a relogin uses the stored plain password.
    String pwdEncr = ixClient.encryptPassword(userPwd);
    // An empty reportAs counts as unset and leads to a normal login with runAs.
    if (reportAs == null || reportAs.length() == 0) {
      lr = ix.login(ci(), userName, pwdEncr, computerName, runAs);
    } else {
      lr = ix.loginAdmin(ci(), userName, pwdEncr, computerName, reportAs);
    }
  }


  /**
   * Calls the encryptPassword method on the associated IXClient.
   */
  @Override
  public String encryptPassword(String pwd) throws RemoteException {
    return ixClient.encryptPassword(pwd);
  }


}
