/*
 * Represents a getConstants call on IXServicePortIF as a serializable request carrying only
 * ClientInfo. setSession sets ci, and execute calls getConstants on the async remote, expecting an
 * IXServicePortC in return. Dispatch errors go to the callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'getConstants'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_getConstants extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    public static final long serialVersionUID = 14637361l;

    @Override
    public int getRemoteId() {
        // Returns the same constant as the other request classes here, in line with execute always
        // casting to IXServicePortIFAsync.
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
            BAsyncResultSendMethod<IXServicePortC> __byps__outerResult = new BAsyncResultSendMethod<IXServicePortC>(__byps__asyncResult, new BResult_1264954948());
            __byps__remoteT.getConstants(ci, __byps__outerResult);

        } catch (Throwable e) {
            // Because the Throwable is caught, a ClassCastException from a wrong remote type
            // surfaces only through the callback.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getConstants(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_getConstants
