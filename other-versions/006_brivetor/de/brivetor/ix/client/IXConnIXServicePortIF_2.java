/*
 * Wraps the inherited checkout and create calls so that callers pass a bare SordZ and get back
 * just the Sord.
 */
package de.brivetor.ix.client;

import java.rmi.RemoteException;

/** Provides some convenience overloads for IXConnIXServicePortIF
 */ 
public class IXConnIXServicePortIF_2 extends IXConnIXServicePortIF {
  public IXConnIXServicePortIF_2(IXConnLogin ixsl) {
    super(ixsl);
  }

  public Sord checkoutSord(String objId, SordZ sordZ, LockZ lockZ) throws RemoteException {
    // The SordZ goes into an EditInfoZ with 0L, and only getSord() of the result is returned.
    return checkoutSord(objId, new EditInfoZ(0L, sordZ), lockZ).getSord();
  }

  public Sord createSord(String parentId, String maskId, SordZ sordZ) throws RemoteException {
    return createSord(parentId, maskId, new EditInfoZ(0L, sordZ)).getSord();
  }
}
