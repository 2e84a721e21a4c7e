/*
 * Request object for exportWorkflow. execute passes the WorkflowExportOptions and the session
 * ClientInfo to the asynchronous service, and the FileData result returns through the caller's
 * callback. ci holds whatever setSession stored, or null if it was never called.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_exportWorkflow extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected WorkflowExportOptions wfExportOptions;

  public  BRequest_IXServicePortIF_exportWorkflow() {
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
      // The wrapping gives the untyped caller callback the FileData type the service method
      // requires, paired with a BResult_888671717 instance.
      BAsyncResultSendMethod<FileData> __byps__outerResult = new BAsyncResultSendMethod<FileData>(__byps__asyncResult, new BResult_888671717());
      __byps__remoteT.exportWorkflow(ci, wfExportOptions, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.exportWorkflow(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(wfExportOptions));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 809552457;
}
