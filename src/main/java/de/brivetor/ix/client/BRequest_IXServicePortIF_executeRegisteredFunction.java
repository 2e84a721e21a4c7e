/*
 * Wraps an executeRegisteredFunction call that carries a function name and an Any parameter. On
 * execute, these are forwarded to the asynchronous service together with the session ClientInfo.
 * The Any result, or any thrown error, goes back through the caller's callback and is never thrown
 * out of execute.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_executeRegisteredFunction extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected String functionName;
  protected Any param;

  /**
   * Leaves every field at its default, null here, until it is filled; execute sends whatever
   * values are present at that moment.
   */
  public  BRequest_IXServicePortIF_executeRegisteredFunction() {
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
      BAsyncResultSendMethod<Any> __byps__outerResult = new BAsyncResultSendMethod<Any>(__byps__asyncResult, new BResult_1191976387());
      __byps__remoteT.executeRegisteredFunction(ci, functionName, param, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.executeRegisteredFunction(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(functionName));
    s.append(",").append(BBuffer.paramToString(param));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 778610599;
}
