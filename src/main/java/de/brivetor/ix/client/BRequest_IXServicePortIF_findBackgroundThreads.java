/*
 * Request object for findBackgroundThreads. On execute, the search options and the session
 * ClientInfo are forwarded to the asynchronous service, whose FindResult arrives through the
 * caller's callback. The FindResult wrapper here pairs with the same BResult_1301335819 used by
 * the findFirst requests shown.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findBackgroundThreads extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected FindBackgroundThreadOptions findBackgroundThreadOptions;

  public  BRequest_IXServicePortIF_findBackgroundThreads() {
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
      BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
      __byps__remoteT.findBackgroundThreads(ci, findBackgroundThreadOptions, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.findBackgroundThreads(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(findBackgroundThreadOptions));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 610169452;
}
