/*
 * Request for IXServerEvents.onFindSordsResult. execute passes the context, find info, SordZ and
 * FindResult fields in declaration order to an IXServerEventsAsync implementation. Its completion
 * goes to the caller's BAsyncResult through a BAsyncResultSendMethod.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServerEvents.onFindSordsResult.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServerEvents_onFindSordsResult extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 127227249L;

  protected de.brivetor.ix.client.IXServerEventsContext ec;
  protected de.brivetor.ix.client.FindInfo findInfo;
  protected de.brivetor.ix.client.SordZ sordZ;
  protected de.brivetor.ix.client.FindResult findResult;

  @Override
  public int getRemoteId() {
    return 1938363825;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      // If remote is not an IXServerEventsAsync, the cast throws ClassCastException, which the
      // catch below turns into asyncResult.setAsyncResult(null, t).
      IXServerEventsAsync remoteT = (IXServerEventsAsync) remote;
      BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
      remoteT.onFindSordsResult(ec, findInfo, sordZ, findResult, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    // With every field null, the output depends on how BBuffer.paramToString renders null, but the
    // bracket, the method name and the three commas are always present.
    StringBuilder s = new StringBuilder();
    s.append("[IXServerEvents.onFindSordsResult(");
    s.append(BBuffer.paramToString(ec));
    s.append(",").append(BBuffer.paramToString(findInfo));
    s.append(",").append(BBuffer.paramToString(sordZ));
    s.append(",").append(BBuffer.paramToString(findResult));
    s.append(")]");
    return s.toString();
  }

}
