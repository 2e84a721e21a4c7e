/*
 * Request for IXServerEvents.onReadSord, holding a Sord, the SordZ, a Document and a LockZ next to
 * the context. execute hands these five values, in field order, to an IXServerEventsAsync
 * implementation with an Object-typed result wrapper. toString lists them in the same order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServerEvents.onReadSord.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServerEvents_onReadSord extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 227337860L;

  protected de.brivetor.ix.client.IXServerEventsContext ec;
  protected de.brivetor.ix.client.Sord sord;
  protected de.brivetor.ix.client.SordZ sordZ;
  protected de.brivetor.ix.client.Document doc;
  /**
   * Passed through unchanged; like the other fields, this class reads it only when forwarding and
   * printing and never alters it.
   */
  protected de.brivetor.ix.client.LockZ lockZ;

  @Override
  public int getRemoteId() {
    return 1938363825;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      IXServerEventsAsync remoteT = (IXServerEventsAsync) remote;
      BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
      remoteT.onReadSord(ec, sord, sordZ, doc, lockZ, outerResult);
    }
    catch (Throwable t) {
      // Reporting here instead of rethrowing lets callers handle failures through asyncResult
      // alone.
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServerEvents.onReadSord(");
    s.append(BBuffer.paramToString(ec));
    s.append(",").append(BBuffer.paramToString(sord));
    s.append(",").append(BBuffer.paramToString(sordZ));
    s.append(",").append(BBuffer.paramToString(doc));
    s.append(",").append(BBuffer.paramToString(lockZ));
    s.append(")]");
    return s.toString();
  }

}
