/*
 * Client-side proxy for EloixAutoWS that turns each interface call into one request/reply exchange
 * over the shared IxDataStreamClient. Every typed method follows the same sequence: build a fresh
 * request object, copy the arguments into its fields, call sendReceive, cast the reply to the
 * request's own class, raise a RemoteException when the reply's error text is non-empty, and
 * return the reply's return field if the method has a result. The getter and setter pairs for
 * workflow diagram, edit info and user info move their data as single strings.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

public class IxDataStreamStubEloixAutoWS implements EloixAutoWS
{
  /**
   * The stub keeps no state besides this transport. Any required ordering between calls, such as
   * setConnection before the script methods, is not enforced here.
   */
  public IxDataStreamClient sr;

  public IxDataStreamStubEloixAutoWS(IxDataStreamClient sr)
  {
    this.sr = sr;
  }

  /**
   * Sends a prepared method object directly, without the cast and error check that the typed
   * methods apply.
   */
  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException
  {
    return sr.sendReceive(m);
  }
  
  /**
   * The request carries no arguments; only the error text in the reply is examined.
   */
  public void disconnect() throws RemoteException {
    IxDataStreamMethodEloixAutoWSDisconnect ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSDisconnect();
    IxDataStreamMethodEloixAutoWSDisconnect ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSDisconnect)sr.sendReceive(ixdatastreamMethodObjectIn);
    // The check treats null and "" alike as success. Any other string becomes the RemoteException
    // message.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
  /**
   * Sends the caller's stream version and, after the error check, returns whatever version string
   * the reply holds.
   */
  public java.lang.String negotiateStreamVersion(java.lang.String streamVersion) throws RemoteException {
    IxDataStreamMethodEloixAutoWSNegotiateStreamVersion ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSNegotiateStreamVersion();
    ixdatastreamMethodObjectIn.streamVersion = streamVersion;
    IxDataStreamMethodEloixAutoWSNegotiateStreamVersion ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSNegotiateStreamVersion)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * The script is identified by the string scriptObjId. The reply's return string is passed back
   * unchanged.
   */
  public java.lang.String executeScript(java.lang.String scriptObjId) throws RemoteException {
    IxDataStreamMethodEloixAutoWSExecuteScript ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSExecuteScript();
    ixdatastreamMethodObjectIn.scriptObjId = scriptObjId;
    IxDataStreamMethodEloixAutoWSExecuteScript ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSExecuteScript)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * Both name and language go into the request, and the result string comes from the reply's
   * return field.
   */
  public java.lang.String executeScriptCode(java.lang.String scriptName,java.lang.String scriptLanguage) throws RemoteException {
    IxDataStreamMethodEloixAutoWSExecuteScriptCode ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSExecuteScriptCode();
    ixdatastreamMethodObjectIn.scriptName = scriptName;
    ixdatastreamMethodObjectIn.scriptLanguage = scriptLanguage;
    IxDataStreamMethodEloixAutoWSExecuteScriptCode ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSExecuteScriptCode)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * The parameter array is placed in the request by reference, not copied, before it is sent.
   */
  public java.lang.String executeScriptFunction(java.lang.String functionName,java.lang.String[] functionParams) throws RemoteException {
    IxDataStreamMethodEloixAutoWSExecuteScriptFunction ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSExecuteScriptFunction();
    ixdatastreamMethodObjectIn.functionName = functionName;
    ixdatastreamMethodObjectIn.functionParams = functionParams;
    IxDataStreamMethodEloixAutoWSExecuteScriptFunction ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSExecuteScriptFunction)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * Getter with no arguments. A failure reported in the reply surfaces here as a RemoteException,
   * never as a null result carrying an error.
   */
  public java.lang.String getWFDiagramAsStream() throws RemoteException {
    IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream();
    IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * Pairs with getWFDiagramAsStream. The string goes into the request's wfAsStrm field, which the
   * request class writes first and clears after executing.
   */
  public void setWFDiagramAsStream(java.lang.String wfAsStrm) throws RemoteException {
    IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream();
    ixdatastreamMethodObjectIn.wfAsStrm = wfAsStrm;
    IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetWFDiagramAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
  /**
   * Returns the edit-info string from the reply, under the same error rule as the other getters.
   */
  public java.lang.String getEditInfoAsStream() throws RemoteException {
    IxDataStreamMethodEloixAutoWSGetEditInfoAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSGetEditInfoAsStream();
    IxDataStreamMethodEloixAutoWSGetEditInfoAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSGetEditInfoAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * The parameter is named wfAsStrm here as well, and it is copied into the request field of that
   * name.
   */
  public void setEditInfoAsStream(java.lang.String wfAsStrm) throws RemoteException {
    IxDataStreamMethodEloixAutoWSSetEditInfoAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetEditInfoAsStream();
    ixdatastreamMethodObjectIn.wfAsStrm = wfAsStrm;
    IxDataStreamMethodEloixAutoWSSetEditInfoAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetEditInfoAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
  /**
   * Same shape as getEditInfoAsStream: the reply's return field is read only after the error
   * check.
   */
  public java.lang.String getUserInfoAsStream() throws RemoteException {
    IxDataStreamMethodEloixAutoWSGetUserInfoAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSGetUserInfoAsStream();
    IxDataStreamMethodEloixAutoWSGetUserInfoAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSGetUserInfoAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * When the request class's execute catches a Throwable, it stores the Throwable's toString in
   * the error field. A reply carrying that text makes this method throw RemoteException.
   */
  public void setUserInfoAsStream(java.lang.String wfAsStrm) throws RemoteException {
    IxDataStreamMethodEloixAutoWSSetUserInfoAsStream ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetUserInfoAsStream();
    ixdatastreamMethodObjectIn.wfAsStrm = wfAsStrm;
    IxDataStreamMethodEloixAutoWSSetUserInfoAsStream ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetUserInfoAsStream)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
  /**
   * All eight strings are copied one-to-one into same-named request fields, following the
   * parameter list. None is checked or given a default here.
   */
  public void setConnection(java.lang.String ixUrl,java.lang.String arcName,java.lang.String appName,java.lang.String appVer,java.lang.String ticket,java.lang.String language,java.lang.String country,java.lang.String timezone) throws RemoteException {
    IxDataStreamMethodEloixAutoWSSetConnection ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetConnection();
    ixdatastreamMethodObjectIn.ixUrl = ixUrl;
    ixdatastreamMethodObjectIn.arcName = arcName;
    ixdatastreamMethodObjectIn.appName = appName;
    ixdatastreamMethodObjectIn.appVer = appVer;
    ixdatastreamMethodObjectIn.ticket = ticket;
    ixdatastreamMethodObjectIn.language = language;
    ixdatastreamMethodObjectIn.country = country;
    ixdatastreamMethodObjectIn.timezone = timezone;
    IxDataStreamMethodEloixAutoWSSetConnection ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetConnection)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
  /**
   * The node id and the exit flag are sent together. For example, nodeId 5 with isExit true puts
   * exactly those two values into the request.
   */
  public void setCurrentWorkflowState(int nodeId,boolean isExit) throws RemoteException {
    IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState();
    ixdatastreamMethodObjectIn.nodeId = nodeId;
    ixdatastreamMethodObjectIn.isExit = isExit;
    IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      // Only the reply's error text decides the outcome, because this call returns nothing.
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
}
