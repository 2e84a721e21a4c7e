/*
 * Bundles a findFirstActivities query, made up of FindActivityInfo, max and ActivityZ. On execute,
 * these are passed with the session ClientInfo to the asynchronous service. The FindResult comes
 * back through the caller's callback, and any error thrown while starting the call is delivered
 * there too.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstActivities extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected FindActivityInfo findInfo;
  /**
   * Sent as it is; it defaults to 0 if it is never assigned.
   */
  protected int max;
  protected ActivityZ activityZ;

  public  BRequest_IXServicePortIF_findFirstActivities() {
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
      // The untyped caller callback is adapted to FindResult for the typed service method.
      BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
      __byps__remoteT.findFirstActivities(ci, findInfo, max, activityZ, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  /**
   * The arguments appear comma-separated in call order after the method name.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.findFirstActivities(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(findInfo));
    s.append(",").append(BBuffer.paramToString(max));
    s.append(",").append(BBuffer.paramToString(activityZ));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 1661199666;
}
