/*
 * Carries a copySord call: a target parent id, a source objId, a CopyInfo and a CopySordZ,
 * preceded by the session's ci. execute forwards them in that order, and the callback receives an
 * Integer.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_copySord extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1944880601L;

  protected ClientInfo ci;
  /**
   * newParentId comes before objId in the call, and both are Strings, so swapping them still
   * compiles but sends the ids in the wrong roles.
   */
  protected String newParentId;
  protected String objId;
  protected CopyInfo copyInfo;
  protected CopySordZ copySordZ;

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

      BAsyncResultSendMethod<Integer> __byps__outerResult = new BAsyncResultSendMethod<Integer>(__byps__asyncResult, new BResult_5());
      __byps__remoteT.copySord(ci, newParentId, objId, copyInfo, copySordZ, __byps__outerResult);

    } catch (Throwable __byps__ex) {
      // A failure while building the wrapper or starting the call reaches the callback as null
      // plus the exception, and is never returned as an Integer.
      __byps__asyncResult.setAsyncResult(null, __byps__ex);
    }
  }
  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.copySord(");
    s.append(byps.BBuffer.paramToString(ci));
      s.append(",").append(byps.BBuffer.paramToString(newParentId));
      s.append(",").append(byps.BBuffer.paramToString(objId));
      s.append(",").append(byps.BBuffer.paramToString(copyInfo));
      s.append(",").append(byps.BBuffer.paramToString(copySordZ));
    s.append(")]");
    return s.toString();
  }

}
