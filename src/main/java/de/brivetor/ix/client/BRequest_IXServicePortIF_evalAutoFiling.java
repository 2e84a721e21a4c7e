/*
 * Holds the mask id, Sord and options for an evalAutoFiling call, and starts that call
 * asynchronously on the service interface when execute runs. The session ClientInfo comes from
 * setSession. The AutoFilingResult reaches the caller through a callback wrapped for that type.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_evalAutoFiling extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected String maskId;
  protected Sord sord;
  protected AutoFilingOptions opts;

  public  BRequest_IXServicePortIF_evalAutoFiling() {
  }

  
  /**
   * The constant is the same in every request class shown here, so it does not vary with the
   * method being called.
   */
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
      BAsyncResultSendMethod<AutoFilingResult> __byps__outerResult = new BAsyncResultSendMethod<AutoFilingResult>(__byps__asyncResult, new BResult_1881161566());
      __byps__remoteT.evalAutoFiling(ci, maskId, sord, opts, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.evalAutoFiling(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(maskId));
    s.append(",").append(BBuffer.paramToString(sord));
    s.append(",").append(BBuffer.paramToString(opts));
    s.append(")]");
    return s.toString();
  }

  /**
   * Checked by Java serialization; changing it makes previously serialized instances of this class
   * fail to deserialize.
   */
  public static final long serialVersionUID = 1823282746;
}
