package de.brivetor.ix.auto;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**<br>
 * <b> asynchrone Methoden für EloixAutoJClient </b><br>
 * <br>
*/
public interface EloixAutoJClientAsync extends Remote {

    /**
     * Kept apart from EloixAutoJClient so that logout can be dispatched without waiting for a
     * reply.
     */
    public void logout() throws RemoteException;
}
