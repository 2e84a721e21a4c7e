/*
 * Packages one collectWorkFlowNodes call on IXServicePortIF as a serializable object whose fields
 * hold the call's arguments. setSession puts the session object into ci. execute casts the remote
 * to IXServicePortIFAsync and passes all eleven fields, in declaration order, together with a
 * result wrapper typed WFCollectNode[]. execute reads ci as it stands, so if setSession has not
 * run first, null goes out as the first argument.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_collectWorkFlowNodes extends BMethodRequest implements Serializable {
  /**
   * Java serialization checks this value when reading an object back, so changing it makes earlier
   * serialized instances of this class unreadable.
   */
  public static final long serialVersionUID = 791411518L;

  protected ClientInfo ci;
  protected String flowName;
  protected WFTypeZ wfTypeZ;
  protected String nodeName;
  /**
   * Primitive fields default to 0 and false, so an unset nodeType is sent as 0 and unset flags are
   * sent as false, never as null.
   */
  protected int nodeType;
  protected String objId;
  protected String enterDateIso;
  protected String exitDateIso;
  protected String[] userIds;
  protected boolean onlyActive;
  protected boolean onlyStartNodes;

  public int getRemoteId() {
    return 1795705954;
  }

  @Override
  public void setSession(Object __byps__sess) {
    ci = (ClientInfo) __byps__sess;
  }

  @Override
  public void execute(BRemote __byps__remote, final BAsyncResult<Object> __byps__asyncResult) throws Throwable {
    try {
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;

      BAsyncResultSendMethod<WFCollectNode[]> __byps__outerResult = new BAsyncResultSendMethod<WFCollectNode[]>(__byps__asyncResult, new BResult_2006133032());
      __byps__remoteT.collectWorkFlowNodes(ci, flowName, wfTypeZ, nodeName, nodeType, objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      // Every throwable raised in the try, including a ClassCastException from the cast, reaches
      // the caller only through the callback as a null result plus the exception, and execute does
      // not rethrow it.
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.collectWorkFlowNodes(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(flowName));
      s.append(",").append(byps.BBuffer.paramToString(wfTypeZ));
      s.append(",").append(byps.BBuffer.paramToString(nodeName));
      s.append(",").append(byps.BBuffer.paramToString(nodeType));
      s.append(",").append(byps.BBuffer.paramToString(objId));
      s.append(",").append(byps.BBuffer.paramToString(enterDateIso));
      s.append(",").append(byps.BBuffer.paramToString(exitDateIso));
      s.append(",").append(byps.BBuffer.paramToString(userIds));
      s.append(",").append(byps.BBuffer.paramToString(onlyActive));
      s.append(",").append(byps.BBuffer.paramToString(onlyStartNodes));
    s.append(")]");
    return s.toString();
  }

}
