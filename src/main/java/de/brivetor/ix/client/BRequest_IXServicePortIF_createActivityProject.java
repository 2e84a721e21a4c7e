/*
 * Wraps createActivityProject: ci from the session and a projectName go to the async
 * IXServicePortIF, and an ActivityProject comes back through the wrapped callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_createActivityProject extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1769051912L;

  protected ClientInfo ci;
  protected String projectName;

  public int getRemoteId() {
    // The id is a fixed constant with no per-request state, and it equals the value returned by
    // the sibling IXServicePortIF request classes.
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

      BAsyncResultSendMethod<ActivityProject> __byps__outerResult = new BAsyncResultSendMethod<ActivityProject>(__byps__asyncResult, new BResult_2121298555());
      __byps__remoteT.createActivityProject(ci, projectName, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  /**
   * Gives, for example, [IXServicePortIF.createActivityProject(a,b)], where a is ci and b is
   * projectName, each formatted by BBuffer.paramToString.
   */
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.createActivityProject(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(projectName));
    s.append(")]");
    return s.toString();
  }

}
