/*
 * String-typed counterpart of the registered-function request. functionName and a String param are
 * forwarded with the session ClientInfo to the asynchronous service, and the String result comes
 * back through the callback passed to execute.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_executeRegisteredFunctionString extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected String functionName;
  protected String param;

  public  BRequest_IXServicePortIF_executeRegisteredFunctionString() {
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
      // Uses the same BResult_10 as the encryptStringRsa request for its String result; the
      // wrapper adapts the untyped caller callback to the typed one the service expects.
      BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod<String>(__byps__asyncResult, new BResult_10());
      __byps__remoteT.executeRegisteredFunctionString(ci, functionName, param, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  /**
   * Produces text of the form
   * [IXServicePortIF.executeRegisteredFunctionString(ci,functionName,param)] for logging, with
   * each value rendered by BBuffer.paramToString.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.executeRegisteredFunctionString(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(functionName));
    s.append(",").append(BBuffer.paramToString(param));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 553270730;
}
