/*
 * Carries a FindActivityProjectsInfo filter for findActivityProjects. In execute, it starts that
 * call asynchronously with the session ClientInfo, and the ActivityProject array result arrives
 * through the callback. Errors thrown while starting the call are passed to the same callback with
 * a null result.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findActivityProjects extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected FindActivityProjectsInfo findInfo;

  public  BRequest_IXServicePortIF_findActivityProjects() {
  }

  
  public int getRemoteId() {
    return 1795705954;
  }

  
  /**
   * Replaces any ClientInfo already held; the cast rejects a non-ClientInfo session with
   * ClassCastException.
   */
  public void setSession(Object __byps__sess) {
    this.ci = (ClientInfo) __byps__sess;
  }

  
  public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult)
    throws Throwable
  {
    try {
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
      BAsyncResultSendMethod<ActivityProject[]> __byps__outerResult = new BAsyncResultSendMethod<ActivityProject[]>(__byps__asyncResult, new BResult_607287445());
      __byps__remoteT.findActivityProjects(ci, findInfo, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  /**
   * The output begins with ci and then findInfo, each rendered by BBuffer.paramToString, inside
   * brackets after the method name.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.findActivityProjects(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(findInfo));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 1955899064;
}
