/*
 * Bundles the eight arguments of endEditWorkFlowNode into one request. In execute they are passed
 * in declared order to the asynchronous service, led by the session ClientInfo that setSession
 * stores in ci. The result type is Object, and success or failure is delivered only through the
 * supplied callback, never as an exception out of execute.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_endEditWorkFlowNode extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected int nFlowId;
  protected int nNodeId;
  protected boolean bTerminate;
  protected boolean bCancel;
  protected String sName;
  protected String sComment;
  protected int[] arrEnterNodesIds;

  public  BRequest_IXServicePortIF_endEditWorkFlowNode() {
  }

  
  public int getRemoteId() {
    return 1795705954;
  }

  
  /**
   * The cast fails with ClassCastException for any session that is not a ClientInfo; a null
   * session is accepted and leaves ci null.
   */
  public void setSession(Object __byps__sess) {
    this.ci = (ClientInfo) __byps__sess;
  }

  
  public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult)
    throws Throwable
  {
    try {
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
      BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
      __byps__remoteT.endEditWorkFlowNode(ci, nFlowId, nNodeId, bTerminate, bCancel, sName, sComment, arrEnterNodesIds, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  /**
   * Builds a one-line trace of the call in which the arguments appear comma-separated, each
   * rendered by BBuffer.paramToString, in the same order as the remote call, including the int
   * array.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.endEditWorkFlowNode(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(nFlowId));
    s.append(",").append(BBuffer.paramToString(nNodeId));
    s.append(",").append(BBuffer.paramToString(bTerminate));
    s.append(",").append(BBuffer.paramToString(bCancel));
    s.append(",").append(BBuffer.paramToString(sName));
    s.append(",").append(BBuffer.paramToString(sComment));
    s.append(",").append(BBuffer.paramToString(arrEnterNodesIds));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 551973808;
}
