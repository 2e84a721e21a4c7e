/*
 * Forwards each IXServerEvents callback over an IxDataStreamClient as a request-reply exchange.
 * Every interface method takes the same path: it creates a request object of its own
 * IxDataStreamMethod class, copies its arguments into that object's public fields, passes it to
 * the shared client's sendReceive, and casts the returned object back to that same class. A
 * non-empty ixdatastreamMethodException string on the reply is thrown as a RemoteException.
 * Otherwise a method with a result returns the reply's ixdatastreamMethodReturn field. The only
 * state is the client held in sr, which all calls share, and the stub itself requires no order
 * among its methods.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

/**
 * Implements the interface by delegation alone and keeps no per-call state, so every call inherits
 * the blocking and threading behaviour of the wrapped client's sendReceive.
 */
public class IxDataStreamStubIXServerEvents implements IXServerEvents {
  
  /**
   * Public and not final, so callers may swap the client after construction; each call uses
   * whatever value the field holds at that moment, and a null here surfaces as a
   * NullPointerException on the first call, not in the constructor.
   */
  public IxDataStreamClient sr;
  
  /**
   * Stores the client without checking it; no connection work happens here, so construction cannot
   * raise RemoteException.
   */
  public IxDataStreamStubIXServerEvents(IxDataStreamClient client) {
    this.sr = client;
  }
  
  /**
   * Raw pass-through for any prepared method object; unlike the typed methods below it neither
   * casts the reply nor inspects its exception field, so the caller must check
   * ixdatastreamMethodException itself.
   */
  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
    return sr.sendReceive(m);
  }
  
  /**
   * Has no argument besides ec, so the request carries only that one field; the answer comes back
   * in the reply's ixdatastreamMethodReturn string.
   */
  public String getAppInfo(IXServerEventsContext ec) throws RemoteException {
    IxDataStreamMethodIXServerEventsGetAppInfo ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsGetAppInfo();
    ixdatastreamMethodObjectIn.ec = ec;
    // The cast assumes the client answers with an object of the same class it was sent; any other
    // Method subtype makes this line throw ClassCastException rather than RemoteException.
    IxDataStreamMethodIXServerEventsGetAppInfo ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsGetAppInfo) sr.sendReceive(ixdatastreamMethodObjectIn);
    // The null test runs first, so a reply with no exception text never has length() called on
    // null. For example, null throws nothing, and "" has length 0 and throws nothing. "timeout"
    // has length 7, so a RemoteException with "timeout" as its message is thrown and the return
    // below is skipped. Every typed method below repeats this exact test.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // Reached only when the exception text was null or empty; the value is whatever the reply
    // holds, including null if the reply carries none.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * Sends the method name alongside ec and reports the boolean from the reply; when the exception
   * text is non-empty the caller receives RemoteException instead of any boolean.
   */
  public boolean hasMethod(IXServerEventsContext ec, String methodName) throws RemoteException {
    IxDataStreamMethodIXServerEventsHasMethod ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsHasMethod();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.methodName = methodName;
    IxDataStreamMethodIXServerEventsHasMethod ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsHasMethod) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // If the reply object's field was never assigned, this yields the boolean default, false.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * Copies all six arguments into the request before the single sendReceive call; nothing reads
   * the request fields until the send, so the order of these assignments does not matter.
   */
  public void onBeforeCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnBeforeCheckinSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeCheckinSord();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordDB = sordDB;
    ixdatastreamMethodObjectIn.parentSord = parentSord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    // For this void event only the reply's exception text is read; this method writes nothing from
    // the reply back into sord, sordDB, parentSord, sordZ or unlockZ.
    IxDataStreamMethodIXServerEventsOnBeforeCheckinSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeCheckinSord) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Same fields and same failure rule as the check-in before-event; only the request class that is
   * built differs.
   */
  public void onAfterCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnAfterCheckinSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterCheckinSord();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordDB = sordDB;
    ixdatastreamMethodObjectIn.parentSord = parentSord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServerEventsOnAfterCheckinSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterCheckinSord) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Adds doc to the fields sent for a sord check-in; the reply is used only to decide whether to
   * throw.
   */
  public void onBeforeCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordDB = sordDB;
    ixdatastreamMethodObjectIn.parentSord = parentSord;
    ixdatastreamMethodObjectIn.doc = doc;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeCheckinDocEnd) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Mirrors the document-end before-event field for field; a non-empty exception text on the reply
   * is rethrown as RemoteException with that text as its message.
   */
  public void onAfterCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordDB = sordDB;
    ixdatastreamMethodObjectIn.parentSord = parentSord;
    ixdatastreamMethodObjectIn.doc = doc;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterCheckinDocEnd) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Here parentSord comes before sord in the parameter list, the reverse of the check-in events;
   * each argument is still assigned to the field of the same name, so call sites must pass
   * arguments in this signature's order.
   */
  public void onBeforeDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord, LockZ unlockZ, DeleteOptions delOpts) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnBeforeDeleteSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeDeleteSord();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.parentSord = parentSord;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    ixdatastreamMethodObjectIn.delOpts = delOpts;
    IxDataStreamMethodIXServerEventsOnBeforeDeleteSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeDeleteSord) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Carries the same fields as the delete before-event plus ret, the boolean passed in by the
   * caller.
   */
  public void onAfterDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord, LockZ unlockZ, DeleteOptions delOpts, boolean ret) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnAfterDeleteSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterDeleteSord();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.parentSord = parentSord;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    ixdatastreamMethodObjectIn.delOpts = delOpts;
    // A boolean is copied by value, so later changes by the caller cannot alter the request
    // already built.
    ixdatastreamMethodObjectIn.ret = ret;
    IxDataStreamMethodIXServerEventsOnAfterDeleteSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterDeleteSord) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Sends both the old and the new parent sord together with sord and an int index; the index is
   * forwarded unchanged, with no range check here.
   */
  public void onBeforeRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnBeforeRefSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeRefSord();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.parentSordOld = parentSordOld;
    ixdatastreamMethodObjectIn.parentSordNew = parentSordNew;
    ixdatastreamMethodObjectIn.sord = sord;
    // Negative or out-of-range values for manSortIndex are sent as given, since this stub
    // validates no argument.
    ixdatastreamMethodObjectIn.manSortIndex = manSortIndex;
    IxDataStreamMethodIXServerEventsOnBeforeRefSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeRefSord) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Identical payload to the before-ref event; only the request class differs.
   */
  public void onAfterRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnAfterRefSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterRefSord();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.parentSordOld = parentSordOld;
    ixdatastreamMethodObjectIn.parentSordNew = parentSordNew;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.manSortIndex = manSortIndex;
    IxDataStreamMethodIXServerEventsOnAfterRefSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterRefSord) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Passes the workflow diagram together with nodeId, an int copied unchanged; nothing here checks
   * that nodeId matches a node in workflow.
   */
  public void onAfterEndEditWorkFlowNode(IXServerEventsContext ec, WFDiagram workflow, int nodeId, Sord sord, SordZ sordZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.workflow = workflow;
    ixdatastreamMethodObjectIn.nodeId = nodeId;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterEndEditWorkFlowNode) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * The reminder array is placed in the request by reference; a null or empty array is sent as is,
   * with no length check in this stub.
   */
  public void onAfterCheckinReminder(IXServerEventsContext ec, Reminder[] remiArray, Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnAfterCheckinReminder ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterCheckinReminder();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.remiArray = remiArray;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServerEventsOnAfterCheckinReminder ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterCheckinReminder) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * The only typed call whose payload and result are both of type Any; functionName is forwarded
   * unchanged, and a null name is not rejected here.
   */
  public Any executeRegisteredFunction(IXServerEventsContext ec, String functionName, Any any) throws RemoteException {
    IxDataStreamMethodIXServerEventsExecuteRegisteredFunction ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsExecuteRegisteredFunction();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.functionName = functionName;
    ixdatastreamMethodObjectIn.any = any;
    IxDataStreamMethodIXServerEventsExecuteRegisteredFunction ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsExecuteRegisteredFunction) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // Returns the Any held by the reply; even with empty exception text this may be null, so
    // callers must handle a null result.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * Sends workflow, sord and sordZ but no node id, unlike the end-edit event above.
   */
  public void onAfterStartWorkFlow(IXServerEventsContext ec, WFDiagram workflow, Sord sord, SordZ sordZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.workflow = workflow;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterStartWorkFlow) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * isNew travels as a boolean field next to the activity; the stub builds the same request
   * whether it is true or false.
   */
  public void onBeforeCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.act = act;
    ixdatastreamMethodObjectIn.isNew = isNew;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnBeforeCheckinActivity) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Same six fields as the activity before-event; a failure is reported only through the reply's
   * exception text.
   */
  public void onAfterCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnAfterCheckinActivity ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnAfterCheckinActivity();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.act = act;
    ixdatastreamMethodObjectIn.isNew = isNew;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServerEventsOnAfterCheckinActivity ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnAfterCheckinActivity) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Forwards both the request info and the response info objects together with the version and the
   * file name; the reply is read only for its exception text.
   */
  public void onFileUploadBuildResponse(IXServerEventsContext ec, DocVersion dv, String fileName, HttpRequestInfo requestInfo, HttpResponseInfo responseInfo) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.dv = dv;
    ixdatastreamMethodObjectIn.fileName = fileName;
    ixdatastreamMethodObjectIn.requestInfo = requestInfo;
    ixdatastreamMethodObjectIn.responseInfo = responseInfo;
    IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnFileUploadBuildResponse) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * Sends the id array and checkoutUsersZ and returns the reply's UserName array as is; this stub
   * does not compare its length with ids.
   */
  public UserName[] getUserNames(IXServerEventsContext ec, String[] ids, CheckoutUsersZ checkoutUsersZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsGetUserNames ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsGetUserNames();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.ids = ids;
    ixdatastreamMethodObjectIn.checkoutUsersZ = checkoutUsersZ;
    IxDataStreamMethodIXServerEventsGetUserNames ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsGetUserNames) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // Returned directly, so the caller receives the very array reference held by the reply object.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * Unlike the other events this one takes lockZ rather than unlockZ and assigns it to the
   * request's lockZ field.
   */
  public void onReadSord(IXServerEventsContext ec, Sord sord, SordZ sordZ, Document doc, LockZ lockZ) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnReadSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnReadSord();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.doc = doc;
    ixdatastreamMethodObjectIn.lockZ = lockZ;
    IxDataStreamMethodIXServerEventsOnReadSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnReadSord) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  /**
   * The boolean comes from the reply. When the reply carries exception text the caller gets
   * RemoteException instead of a result, so a false return and a failed call stay distinct.
   */
  public boolean onCheckSordAccess(IXServerEventsContext ec, Sord sord, SordZ sordZ, int lur, CheckAccessOptions opts) throws RemoteException {
    IxDataStreamMethodIXServerEventsOnCheckSordAccess ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServerEventsOnCheckSordAccess();
    ixdatastreamMethodObjectIn.ec = ec;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    // lur is an int copied unchanged; this stub applies no range check to it.
    ixdatastreamMethodObjectIn.lur = lur;
    ixdatastreamMethodObjectIn.opts = opts;
    IxDataStreamMethodIXServerEventsOnCheckSordAccess ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServerEventsOnCheckSordAccess) sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // If the reply object's field was never assigned, this yields the boolean default, false.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
}
