/*
 * Wraps a findClose call for one searchId. execute forwards it with the session ClientInfo to the
 * asynchronous service, and completion, with an Object result, or failure is signalled through the
 * callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findClose extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  /**
   * Null until it is assigned; execute sends it as it is.
   */
  protected String searchId;

  public  BRequest_IXServicePortIF_findClose() {
  }

  
  public int getRemoteId() {
    return 1795705954;
  }

  
  public void setSession(Object __byps__sess) {
    this.ci = (ClientInfo) __byps__sess;
  }

  
  public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult)
    throws Throwable
  {
    try {
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
      // Uses the same BResult_19 pairing as the other Object-returning requests shown, such as
      // editPublicDownloadUrls and endEditWorkFlowNode.
      BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
      __byps__remoteT.findClose(ci, searchId, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.findClose(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(searchId));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 928687287;
}
