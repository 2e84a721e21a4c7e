package de.brivetor.ix.client;

import java.rmi.RemoteException;
import java.util.Properties;

/** Login using Kerberos via the associated IXClient. */
public class IXConnLoginKrb extends IXConnLogin {
  protected IXClient ixClient;
  protected String realm;
  protected String kdc;
  protected String servicePrincipal;
  protected String computerName;

  public IXConnLoginKrb(IXClient ix, ClientInfo ci, String realm, String kdc, String servicePrincipal, String computerName, Properties sessOpts, Properties encrPasswords) {
    super(ix.ix, ci, sessOpts, encrPasswords);
    this.ixClient = ix;
    this.realm = realm;
    this.kdc = kdc;
    this.servicePrincipal = servicePrincipal;
    this.computerName = computerName;
  }


  /** Logs in using Kerberos authentication. Any failure is wrapped in a RemoteException.
   */
  @Override
  public void login() throws RemoteException {
    try {
      // false is passed through to the IXClient call unchanged.
      lr = ixClient.loginKerberos(ci(), realm, kdc, servicePrincipal, computerName, false);
    } catch (Exception ex) {
      throw new RemoteException("", ex);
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
