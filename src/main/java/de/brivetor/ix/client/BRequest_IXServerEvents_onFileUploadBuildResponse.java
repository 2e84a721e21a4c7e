/*
 * Carries the five arguments of IXServerEvents.onFileUploadBuildResponse and, in execute, passes
 * them unchanged to an IXServerEventsAsync implementation along with a result wrapper. There is no
 * setSession override, so ec keeps whatever value the field already holds. toString prints the
 * arguments in call order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServerEvents.onFileUploadBuildResponse.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServerEvents_onFileUploadBuildResponse extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 2105244922L;

  protected de.brivetor.ix.client.IXServerEventsContext ec;
  protected de.brivetor.ix.client.DocVersion dv;
  protected java.lang.String fileName;
  protected de.brivetor.ix.client.HttpRequestInfo requestInfo;
  protected de.brivetor.ix.client.HttpResponseInfo responseInfo;

  /**
   * Shares this id with the other IXServerEvents requests, such as onFindClose.
   */
  @Override
  public int getRemoteId() {
    return 1938363825;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      IXServerEventsAsync remoteT = (IXServerEventsAsync) remote;
      BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
      remoteT.onFileUploadBuildResponse(ec, dv, fileName, requestInfo, responseInfo, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServerEvents.onFileUploadBuildResponse(");
    s.append(BBuffer.paramToString(ec));
    s.append(",").append(BBuffer.paramToString(dv));
    s.append(",").append(BBuffer.paramToString(fileName));
    s.append(",").append(BBuffer.paramToString(requestInfo));
    s.append(",").append(BBuffer.paramToString(responseInfo));
    s.append(")]");
    return s.toString();
  }

}
