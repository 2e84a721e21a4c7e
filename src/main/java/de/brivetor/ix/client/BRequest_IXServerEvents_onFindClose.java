/*
 * Request for IXServerEvents.onFindClose, carrying a context and an untyped findInfo. execute
 * forwards both to an IXServerEventsAsync implementation, and toString renders them as
 * "[IXServerEvents.onFindClose(ec,findInfo)]".
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServerEvents.onFindClose.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServerEvents_onFindClose extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 1223837305L;

  protected de.brivetor.ix.client.IXServerEventsContext ec;
  /**
   * Declared as Object, unlike the FindInfo field of onFindSordsResult, so any value is accepted
   * here.
   */
  protected java.lang.Object findInfo;

  @Override
  public int getRemoteId() {
    return 1938363825;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      IXServerEventsAsync remoteT = (IXServerEventsAsync) remote;
      // The result wrapper is typed Object and built with BResult_19, as in onReadSord and alive.
      BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
      remoteT.onFindClose(ec, findInfo, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServerEvents.onFindClose(");
    s.append(BBuffer.paramToString(ec));
    s.append(",").append(BBuffer.paramToString(findInfo));
    s.append(")]");
    return s.toString();
  }

}
