/*
 * Carries a getDebuggerPort call on IXServicePortIF as a serializable request with only
 * ClientInfo. setSession fills ci, and execute asks the async remote for the value, delivered as a
 * java.lang.Integer. Errors during dispatch are passed to the callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'getDebuggerPort'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_getDebuggerPort extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    public static final long serialVersionUID = 1274938050l;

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
            // The result is boxed as java.lang.Integer and paired with BResult_5, so the callback
            // receives an object rather than a primitive int.
            BAsyncResultSendMethod<java.lang.Integer> __byps__outerResult = new BAsyncResultSendMethod<java.lang.Integer>(__byps__asyncResult, new BResult_5());
            __byps__remoteT.getDebuggerPort(ci, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // With a single argument the output is just "[IXServicePortIF.getDebuggerPort(<ci>)]".
        s.append("[IXServicePortIF.getDebuggerPort(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_getDebuggerPort
