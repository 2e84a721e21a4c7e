/*
 * Carries the arguments of an encryptStringRsa call and, on execute, forwards them to the
 * asynchronous service interface together with the session ClientInfo installed by setSession. The
 * String result, or any failure, reaches the caller only through the BAsyncResult given to
 * execute.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_encryptStringRsa extends BMethodRequest implements Serializable {
  protected ClientInfo ci;
  protected String key;
  protected String data;
  /**
   * Defaults to false until it is assigned, and that default is what execute sends.
   */
  protected boolean encryptNotDecrypt;

  public  BRequest_IXServicePortIF_encryptStringRsa() {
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
      BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod<String>(__byps__asyncResult, new BResult_10());
      __byps__remoteT.encryptStringRsa(ci, key, data, encryptNotDecrypt, __byps__outerResult);
    }
    catch (Throwable e) {
      __byps__asyncResult.setAsyncResult(null, e);
    }
  }

  
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.encryptStringRsa(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(key));
    s.append(",").append(BBuffer.paramToString(data));
    s.append(",").append(BBuffer.paramToString(encryptNotDecrypt));
    s.append(")]");
    return s.toString();
  }

  public static final long serialVersionUID = 1840380736;
}
