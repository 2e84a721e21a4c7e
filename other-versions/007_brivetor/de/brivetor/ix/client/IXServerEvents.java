/*
 * Declares a remote callback interface in which every method takes an IXServerEventsContext first
 * and declares RemoteException. Most methods come in onBefore and onAfter pairs for the same
 * action, with slightly different argument lists. A few methods return data to the caller: an app
 * info string, a boolean for hasMethod or an access check, user names, or an Any result.
 */
package de.brivetor.ix.client;

import de.brivetor.utils.net.Remote;
import de.brivetor.utils.net.RemoteException;

public interface IXServerEvents extends Remote 
{
  String getAppInfo(IXServerEventsContext context) throws RemoteException;
  boolean hasMethod(IXServerEventsContext context, String ifName) throws RemoteException;

  /**
   * The before variant receives the current server Sord as srvSord, while the after variant
   * receives prevSord instead. Both also get activeUser, typed as a Sord.
   */
  void onBeforeCheckinSord(IXServerEventsContext context, Sord sord, Sord activeUser, Sord srvSord, SordZ sordZ, LockZ lockZ) throws RemoteException;
  void onAfterCheckinSord(IXServerEventsContext context, Sord sord, Sord activeUser, Sord prevSord, SordZ sordZ, LockZ lockZ) throws RemoteException;
  void onBeforeCheckinDocEnd(IXServerEventsContext context, Sord sord, Sord activeUser, Sord srvSord, Document doc, SordZ sordZ, LockZ lockZ) throws RemoteException;
  void onAfterCheckinDocEnd(IXServerEventsContext context, Sord sord, Sord activeUser, Sord srvSord, Document doc, SordZ sordZ, LockZ lockZ) throws RemoteException;
  void onBeforeDeleteSord(IXServerEventsContext context, Sord sord, Sord srvSord, LockZ lockZ, DeleteOptions opt) throws RemoteException;
  /**
   * Compared with onBeforeDeleteSord, this adds activeUser and a force flag and drops the
   * server-side Sord.
   */
  void onAfterDeleteSord(IXServerEventsContext context, Sord sord, Sord activeUser, LockZ lockZ, DeleteOptions opt, boolean force) throws RemoteException;
  void onBeforeRefSord(IXServerEventsContext context, Sord sord, Sord fromSord, Sord toSord, int refType) throws RemoteException;
  void onAfterRefSord(IXServerEventsContext context, Sord sord, Sord fromSord, Sord toSord, int refType) throws RemoteException;
  void onAfterEndEditWorkFlowNode(IXServerEventsContext context,  WFDiagram wfDiagram, int nodeId, Sord sord, SordZ sordZ) throws RemoteException;
  void onAfterCheckinReminder(IXServerEventsContext context, Reminder[] reminders, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

  /**
   * The only method that returns an Any: the function is chosen by name, and both its parameters
   * and its result travel as Any values.
   */
  Any executeRegisteredFunction(IXServerEventsContext context,  String functionName, Any params) throws RemoteException;
  void onAfterStartWorkFlow(IXServerEventsContext context,  WFDiagram wfDiagram, Sord sord, SordZ sordZ) throws RemoteException;
  
  /**
   * The isSordManaged flag is passed next to the Sord, so implementations get the Activity plus
   * that flag in both the before and the after call.
   */
  void onBeforeCheckinActivity(IXServerEventsContext context, Activity activity, boolean isSordManaged, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;
  void onAfterCheckinActivity(IXServerEventsContext context, Activity activity, boolean isSordManaged, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;
  void onFileUploadBuildResponse(IXServerEventsContext context, DocVersion srvDocVersion, String locator, HttpRequestInfo requestInfo, HttpResponseInfo responseInfo) throws RemoteException;
  
  UserName[] getUserNames(IXServerEventsContext context, String[] uids, CheckoutUsersZ rightsZ) throws RemoteException;
  
  void onReadSord(IXServerEventsContext context, Sord sord, SordZ sordZ, Document doc, LockZ lockZ) throws RemoteException;
  /**
   * Returns a boolean verdict for the given integer access value, with CheckAccessOptions passed
   * alongside.
   */
  boolean onCheckSordAccess(IXServerEventsContext context,  Sord sord, SordZ sordZ, int access, CheckAccessOptions opt) throws RemoteException;
}
