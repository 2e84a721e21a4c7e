/*
 * Request for IXServerEvents.onInheritKeywording, carrying a sord, its parentSord, an array of
 * okeyNames and an untyped reserved value. Unlike onReadSord or onFindClose, its result wrapper is
 * typed InheritKeywordingResult, so the remote method must report that type rather than a plain
 * Object.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServerEvents.onInheritKeywording.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServerEvents_onInheritKeywording extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 53854844L;

  protected de.brivetor.ix.client.IXServerEventsContext ec;
  protected de.brivetor.ix.client.Sord sord;
  protected de.brivetor.ix.client.Sord parentSord;
  /**
   * The array reference is passed as it is to the remote call. An empty or null array is not
   * checked here and reaches the remote method unchanged.
   */
  protected java.lang.String[] okeyNames;
  protected java.lang.Object reserved;

  @Override
  public int getRemoteId() {
    return 1938363825;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      IXServerEventsAsync remoteT = (IXServerEventsAsync) remote;
      // Errors thrown before the remote call returns go to the catch block; later outcomes are
      // reported through outerResult.
      BAsyncResultSendMethod<de.brivetor.ix.client.InheritKeywordingResult> outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.InheritKeywordingResult>(asyncResult, new BResult_892356058());
      remoteT.onInheritKeywording(ec, sord, parentSord, okeyNames, reserved, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServerEvents.onInheritKeywording(");
    s.append(BBuffer.paramToString(ec));
    s.append(",").append(BBuffer.paramToString(sord));
    s.append(",").append(BBuffer.paramToString(parentSord));
    s.append(",").append(BBuffer.paramToString(okeyNames));
    s.append(",").append(BBuffer.paramToString(reserved));
    s.append(")]");
    return s.toString();
  }

}
