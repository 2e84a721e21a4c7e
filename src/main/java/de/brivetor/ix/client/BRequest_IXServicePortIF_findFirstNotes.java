/*
 * Represents a findFirstNotes call. The session ClientInfo and the FindInfo, max and NoteZ fields
 * are passed in that order to the asynchronous service. The FindResult is delivered through the
 * callback given to execute, as is any error raised while starting the call.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstNotes extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected FindInfo findInfo;
  protected int max;
  protected NoteZ noteZ;

  public  BRequest_IXServicePortIF_findFirstNotes() {
  }

  
  public int getRemoteId() {
    return 1795705954;
  }

  
  /**
   * The session object must be a ClientInfo; anything else throws ClassCastException here, before
   * execute runs.
   */
  public void setSession(Object __byps__sess) {
    this.ci = (ClientInfo) __byps__sess;
  }

  
  public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult)
    throws Throwable
  {
    try {
      IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
      // Uses the same FindResult wrapper as the other find requests shown, pairing the caller's
      // callback with a BResult_1301335819 instance.
      BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
      __byps__remoteT.findFirstNotes(ci, findInfo, max, noteZ, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.findFirstNotes(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(findInfo));
    s.append(",").append(BBuffer.paramToString(max));
    s.append(",").append(BBuffer.paramToString(noteZ));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 299362112;
}
