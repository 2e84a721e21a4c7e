package de.brivetor.ix.auto;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**<br>
 * <b> Remote Interface zur Fernsteuerung des WorkFlow Server </b><br>
 * <br>
*/
public interface EloixAutoWS extends Remote {

    /**<br>
     * disconnect <br>
     * <br>
     * Log Out the actual connection.<br>
     * <br>
     */
    public void disconnect() throws RemoteException;

    /**<br>
     * negotiateStreamVersion  <br>
     * <br>
     * Negotiate the DataStream version, the server answers with the selected version.<br>
     * <br>
     */
    public String negotiateStreamVersion(String streamVersion) throws RemoteException;

    /**<br>
     * executeScript <br>
     * <br>
     * Execute the Script with the given Id<br>
     * <br>
     */
    public String executeScript(String scriptId) throws RemoteException;

    /**<br>
     * executeScriptCode <br>
     * <br>
     * Execute the given Script.<br>
     * <br>
     */
    public String executeScriptCode(String scriptName, java.lang.String language) throws RemoteException;

    /**<br>
     * executeScriptFunction <br>
     * <br>
     * Execute the given ScriptFunction with the given parameters<br>
     * <br>
     */
    public String executeScriptFunction(String functionName, String[] functionParams) throws RemoteException;

    /**<br>
     * getWFDiagramAsStream <br>
     * <br>
     * Retrieve the IxWFDiagram object as ixstream<br>
     * <br>
     */
    public String getWFDiagramAsStream() throws RemoteException;

    /**<br>
     * setWFDiagramAsStream <br>
     * <br>
     * Set the IxWFDiagram object from ixstream<br>
     * <br>
     */
    public void setWFDiagramAsStream(String wfDiagramStrm) throws RemoteException;

    /**<br>
     * getEditInfoAsStream <br>
     * <br>
     * Retrieve the IxEditInfo object as ixstream<br>
     * <br>
     */
    public String getEditInfoAsStream() throws RemoteException;

    /**<br>
     * setEditInfoAsStream <br>
     * <br>
     * Set the IxEditInfo object from ixstream<br>
     * <br>
     */
    public void setEditInfoAsStream(String editInfoStrm) throws RemoteException;

    /**<br>
     * getUserInfoAsStream <br>
     * <br>
     * Retrieve the IxUserInfo object as ixstream<br>
     * <br>
     */
    public String getUserInfoAsStream() throws RemoteException;

    /**<br>
     * setUserInfoAsStream <br>
     * <br>
     * Set the IxUserInfo object from ixstream<br>
     * <br>
     */
    public void setUserInfoAsStream(String userInfoStrm) throws RemoteException;

    /**
     * All eight values travel as strings, and the password is passed as a hash, never in plain
     * text.
     */
    public void setConnection(String serverUrl, String userName, String groupName, String userPasswordHash, String compressionMode, String streamMode, String streamVersion, String streamCompressionMode) throws RemoteException;

    /**
     * The stateId is forwarded as given, and startTimer tells the server whether to start the
     * state's timer.
     */
    public void setCurrentWorkflowState(int stateId, boolean startTimer) throws RemoteException;
}
