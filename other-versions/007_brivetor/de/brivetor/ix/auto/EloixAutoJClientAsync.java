/*
 * Declares one remote operation, logout, which can fail with RemoteException like the other remote
 * interfaces here.
 */
package de.brivetor.ix.auto;

import de.brivetor.utils.net.Remote;
import de.brivetor.utils.net.RemoteException;

public abstract interface EloixAutoJClientAsync
        extends Remote {
  public abstract void logout()
          throws RemoteException;
}
