/*
 * Represents one executeScript call. The ExecuteScriptParams and the session ClientInfo set by
 * setSession are forwarded to the asynchronous service, whose ExecuteScriptResult is delivered
 * through the callback. Failures raised while starting the call are reported on that same
 * callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_executeScript extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected ExecuteScriptParams params;

  public  BRequest_IXServicePortIF_executeScript() {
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
      // Throws ClassCastException, caught below, if the remote does not implement
      // IXServicePortIFAsync.
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
      BAsyncResultSendMethod<ExecuteScriptResult> __byps__outerResult = new BAsyncResultSendMethod<ExecuteScriptResult>(__byps__asyncResult, new BResult_63967077());
      __byps__remoteT.executeScript(ci, params, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.executeScript(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(params));
    s.append(")]");
    return s.toString();
  }

  /**
   * Java serialization uses this value to match the class version of serialized instances.
   */
  public static final long serialVersionUID = 905800490;
}
