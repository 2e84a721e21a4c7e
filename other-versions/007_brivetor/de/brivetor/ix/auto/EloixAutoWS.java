/*
 * Declares a remote service for running scripts by name, by supplied code, or as a named function
 * with string arguments. It also moves workflow diagram, edit info and user info as strings
 * through get/set pairs. negotiateStreamVersion takes and returns a version string, and
 * setConnection hands over all connection details in one call.
 */
package de.brivetor.ix.auto;

import de.brivetor.utils.net.Remote;
import de.brivetor.utils.net.RemoteException;

public abstract interface EloixAutoWS
        extends Remote {
  public abstract void disconnect()
          throws RemoteException;

  public abstract String negotiateStreamVersion(String streamVersion)
          throws RemoteException;

  public abstract String executeScript(String scriptName)
          throws RemoteException;

  public abstract String executeScriptCode(String scriptName, String code)
          throws RemoteException;

  public abstract String executeScriptFunction(String functionName, String[] args)
          throws RemoteException;

  public abstract String getWFDiagramAsStream()
          throws RemoteException;

  public abstract void setWFDiagramAsStream(String stream)
          throws RemoteException;

  public abstract String getEditInfoAsStream()
          throws RemoteException;

  public abstract void setEditInfoAsStream(String stream)
          throws RemoteException;

  public abstract String getUserInfoAsStream()
          throws RemoteException;

  public abstract void setUserInfoAsStream(String stream)
          throws RemoteException;

  /**
   * All eight parameters are plain strings, so nothing in the types stops two of them being
   * swapped; callers must keep the order url, user, password, ticket, computerName, language,
   * country, timeZone.
   */
  public abstract void setConnection(String url, String user, String password, String ticket, String computerName, String language, String country, String timeZone)
          throws RemoteException;

  public abstract void setCurrentWorkflowState(int nodeId, boolean active)
          throws RemoteException;
}
