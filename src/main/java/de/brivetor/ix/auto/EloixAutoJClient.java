/*
 * Remote interface of five calls, each declared to throw RemoteException, so callers must handle
 * transport failures. The IdName arrays here are the element type the stream wrappers cast to.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.client.IdName;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**<br>
 * <b> Remote Interface zum Fernsteuern des Java Client </b><br>
 * <br>
*/
public interface EloixAutoJClient extends Remote {

    public void login(String archiveName, String archivePath, String userName, String userPassword) throws RemoteException;

    public void gotoId(int id) throws RemoteException;

    public void showSearchDialog() throws RemoteException;

    public IdName[] getSelectedArcPath() throws RemoteException;

    public void setSelectedArcPath(IdName[] path) throws RemoteException;
}
