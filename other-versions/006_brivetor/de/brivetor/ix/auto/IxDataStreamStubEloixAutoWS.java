/*
 * Carries out the EloixAutoWS operations by sending call-specific method objects through one
 * IxDataStreamClient and unpacking the replies. Each method copies its parameters into fields of
 * its own request class, calls sr.sendReceive and casts the reply to that class. It throws
 * RemoteException with the reply's error text when that text is present, and otherwise returns the
 * reply's String result or simply completes. Getter and setter pairs (workflow diagram, edit info,
 * user info) exchange their data as single strings. The stub holds no state beyond sr and enforces
 * no call order; a caller that needs one, such as negotiating the stream version first, must
 * arrange it.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

public class IxDataStreamStubEloixAutoWS implements EloixAutoWS
{
  /**
   * Shared by every method below and public, so it can be swapped between calls; no method checks
   * it for null.
   */
  public IxDataStreamClient  sr;
  
  public IxDataStreamStubEloixAutoWS(IxDataStreamClient sr)
  {
    this.sr = sr;
  }
  
  /**
   * Bypasses the per-call wrapping: the reply is returned raw, and an error carried inside it is
   * not converted into an exception.
   */
  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException
  {
    return sr.sendReceive(m);
  }
  
  public void disconnect() throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSDisconnect ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSDisconnect();
    // Even a call without arguments, like this one, needs a round trip, because the reply is the
    // only way a failure is reported.
    IxDataStreamMethodEloixAutoWSDisconnect ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSDisconnect)sr.sendReceive(ixdatastreamMethodObjectIn);
    // A non-null error string in the reply becomes the message of the thrown RemoteException;
    // otherwise disconnect returns normally with nothing to read.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  public String negotiateStreamVersion(String streamVersion) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSNegotiateStreamVersion ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSNegotiateStreamVersion();
    // The caller's proposed version travels as a plain string. The returned string is whatever the
    // reply holds and may differ from the proposal, so callers should use the returned value.
    ixdatastreamMethodObjectIn.streamVersion = streamVersion;
    IxDataStreamMethodEloixAutoWSNegotiateStreamVersion ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSNegotiateStreamVersion)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // Returned only after the error check, so a reply with error text never yields a result, even
    // if its return field is filled.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  public String executeScript(String scriptObjId) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSExecuteScript ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSExecuteScript();
    // The script is identified by a String here, not an int as in the client stub's gotoId.
    // Whatever form the caller gives is forwarded as is.
    ixdatastreamMethodObjectIn.scriptObjId = scriptObjId;
    IxDataStreamMethodEloixAutoWSExecuteScript ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSExecuteScript)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  public String executeScriptCode(String scriptName, String scriptLanguage) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSExecuteScriptCode ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSExecuteScriptCode();
    // Both strings are copied as given and neither is checked, so a null name or language reaches
    // the other side unchanged.
    ixdatastreamMethodObjectIn.scriptName = scriptName;
    ixdatastreamMethodObjectIn.scriptLanguage = scriptLanguage;
    IxDataStreamMethodEloixAutoWSExecuteScriptCode ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSExecuteScriptCode)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  public String executeScriptFunction(String functionName, String[] functionParams) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSExecuteScriptFunction ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSExecuteScriptFunction();
    ixdatastreamMethodObjectIn.functionName = functionName;
    // The parameter array reference is placed in the request as is; a null or empty array is sent
    // without substitution.
    ixdatastreamMethodObjectIn.functionParams = functionParams;
    IxDataStreamMethodEloixAutoWSExecuteScriptFunction ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSExecuteScriptFunction)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  public String getWFDiagramAsStream() throws RemoteException
  {
    // The diagram arrives as one string in the reply's return field; any parsing is left to the
    // caller.
    IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream();
    IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  public void setWFDiagramAsStream(String wfAsStrm) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream();
    // The field name wfAsStrm is reused by the edit-info and user-info setters below, so each
    // request class has its own field with that name.
    ixdatastreamMethodObjectIn.wfAsStrm = wfAsStrm;
    IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  public String getEditInfoAsStream() throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSGetEditInfoAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSGetEditInfoAsStream();
    IxDataStreamMethodEloixAutoWSGetEditInfoAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSGetEditInfoAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  public void setEditInfoAsStream(String wfAsStrm) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSSetEditInfoAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetEditInfoAsStream();
    // Although named wfAsStrm, this value is the edit-info string, paired with what
    // getEditInfoAsStream returns.
    ixdatastreamMethodObjectIn.wfAsStrm = wfAsStrm;
    IxDataStreamMethodEloixAutoWSSetEditInfoAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetEditInfoAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  public String getUserInfoAsStream() throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSGetUserInfoAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSGetUserInfoAsStream();
    IxDataStreamMethodEloixAutoWSGetUserInfoAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSGetUserInfoAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  public void setUserInfoAsStream(String wfAsStrm) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSSetUserInfoAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetUserInfoAsStream();
    // Same pattern as the edit-info setter: the user-info string goes out in the request's
    // wfAsStrm field.
    ixdatastreamMethodObjectIn.wfAsStrm = wfAsStrm;
    IxDataStreamMethodEloixAutoWSSetUserInfoAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetUserInfoAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  public void setConnection(String ixUrl, String arcName, String appName, String appVer, String ticket, String language, String country, String timezone) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSSetConnection ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetConnection();
    // All eight connection values are copied one-to-one into same-named request fields. Argument
    // order matters because every parameter is a String and the compiler cannot catch a swap.
    ixdatastreamMethodObjectIn.ixUrl = ixUrl;
    ixdatastreamMethodObjectIn.arcName = arcName;
    ixdatastreamMethodObjectIn.appName = appName;
    ixdatastreamMethodObjectIn.appVer = appVer;
    ixdatastreamMethodObjectIn.ticket = ticket;
    ixdatastreamMethodObjectIn.language = language;
    ixdatastreamMethodObjectIn.country = country;
    ixdatastreamMethodObjectIn.timezone = timezone;
    IxDataStreamMethodEloixAutoWSSetConnection ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetConnection)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  public void setCurrentWorkflowState(int nodeId, boolean isExit) throws RemoteException
  {
    IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState();
    // The node id and exit flag travel together in one request, so the other side gets both in the
    // same call.
    ixdatastreamMethodObjectIn.nodeId = nodeId;
    ixdatastreamMethodObjectIn.isExit = isExit;
    IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState)sr.sendReceive(ixdatastreamMethodObjectIn);
    // Nothing is returned; a non-null error string in the reply is the only signal that the state
    // change failed.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
}
