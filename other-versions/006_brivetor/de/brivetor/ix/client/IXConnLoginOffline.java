/*
 * Login for connections built without a server: the base class gets a null port and null option
 * sets, and login(), ix() and reloginOrThrow() each throw UnsupportedOperationException.
 */
package de.brivetor.ix.client;

import java.rmi.RemoteException;

/** Offline implementation of IXConnLogin.
 */
public class IXConnLoginOffline extends IXConnLogin {

  public IXConnLoginOffline(ClientInfo ci) {
    super(null, ci, null, null);
  }


  @Override
  public void login() throws RemoteException {
    throw new UnsupportedOperationException("Offline connection does not support login()");
  }


  @Override
  public IXServicePortIF ix() {
    throw new UnsupportedOperationException("Offline connection does not support login()");
  }


  @Override
  public int reloginOrThrow(int prevLoginCount, int loopCount, RemoteException e) throws RemoteException {
    throw new UnsupportedOperationException("Offline connection does not support login()");
  }


  @Override
  public String encryptPassword(String pwd) throws RemoteException {
    // Unlike the other overrides, this returns null instead of throwing.
    return null;
  }


}
