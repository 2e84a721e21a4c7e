/*
 * Declares the remote operations a client exposes: logging into an archive with a user's
 * credentials, jumping to an object id, opening a search dialog, and reading or replacing the
 * selected archive path as an IdName array, each able to fail with RemoteException.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.client.IdName;
import de.brivetor.utils.net.Remote;
import de.brivetor.utils.net.RemoteException;

public abstract interface EloixAutoJClient
        extends Remote {
  public abstract void login(String archiveName, String archivePath, String userName, String userPassword)
          throws RemoteException;

  public abstract void gotoId(int objId)
          throws RemoteException;

  public abstract void showSearchDialog()
          throws RemoteException;

  public abstract IdName[] getSelectedArcPath()
          throws RemoteException;

  public abstract void setSelectedArcPath(IdName[] path)
          throws RemoteException;
}
