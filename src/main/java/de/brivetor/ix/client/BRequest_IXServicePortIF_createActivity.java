/*
 * Represents a createActivity call with a projectName and an objId after the session's ci. execute
 * passes them on to the async IXServicePortIF and expects an Activity through the callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_createActivity extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 806333153L;

  protected ClientInfo ci;
  /**
   * projectName and objId are both Strings passed by position, so their order in execute must
   * follow the remote method's parameter order.
   */
  protected String projectName;
  protected String objId;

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

      BAsyncResultSendMethod<Activity> __byps__outerResult = new BAsyncResultSendMethod<Activity>(__byps__asyncResult, new BResult_460199434());
      __byps__remoteT.createActivity(ci, projectName, objId, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      // Reports any synchronous failure to the caller's result with a null value, which keeps
      // execute from throwing even though its signature allows it.
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.createActivity(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(projectName));
      s.append(",").append(byps.BBuffer.paramToString(objId));
    s.append(")]");
    return s.toString();
  }

}
