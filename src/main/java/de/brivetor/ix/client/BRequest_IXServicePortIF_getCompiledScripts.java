/*
 * Wraps a getCompiledScripts call on IXServicePortIF as a serializable request whose only argument
 * is ClientInfo. setSession provides ci, and execute invokes the async remote with a wrapper typed
 * as a Map from Integer to String. toString prints just the session argument.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'getCompiledScripts'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_getCompiledScripts extends BMethodRequest implements Serializable {

    /**
     * The sole argument, so a request without a session set has nothing else to send.
     */
    protected ClientInfo ci;

    public static final long serialVersionUID = 1449667401l;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            // The result type is a map keyed by Integer with String values, paired with
            // BResult_498630295.
            BAsyncResultSendMethod<java.util.Map<Integer,String>> __byps__outerResult = new BAsyncResultSendMethod<java.util.Map<Integer,String>>(__byps__asyncResult, new BResult_498630295());
            __byps__remoteT.getCompiledScripts(ci, __byps__outerResult);

        } catch (Throwable e) {
            // A failed cast or synchronous throw goes to the callback with a null result.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getCompiledScripts(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_getCompiledScripts
