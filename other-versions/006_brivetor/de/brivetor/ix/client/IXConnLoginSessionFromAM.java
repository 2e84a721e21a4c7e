package de.brivetor.ix.client;

import java.rmi.RemoteException;
import java.util.Properties;

public class IXConnLoginSessionFromAM extends IXConnLogin {
  private IXClient ixClient;
  
  protected IXConnLoginSessionFromAM(IXClient ix, ClientInfo ci, Properties sessOpts, Properties encrPasswords) {
    super(ix.ix, ci, sessOpts, encrPasswords);
    ixClient = ix;
    // Modifies the caller's Properties, which the factory shares, so every later connection from
    // the same factory also sends the "WCLB" type.
    if(sessOpts != null){
      sessOpts.put("clientApp.type", "WCLB");
    }
  }


  /** Overrides the abstract login() from IXConnLogin.<br>
   * This method gets the session from the ticket in the ClientInfo.
   */
  @Override
  public void login() throws RemoteException {
      // Call ELOIX method getSessionFromTicket. 
      lr = ix.getSessionFromTicket(super.ci(), 3);
  }
        

  /**
   * Calls the encryptPassword method on the associated IXClient.
   */
  @Override
  public String encryptPassword(String pwd) throws RemoteException {
    return ixClient.encryptPassword(pwd);
  }



}
