/*
 * Packages a logout call to IXServicePortIF whose only argument besides the callback is the client
 * info set through setSession. execute forwards it to the asynchronous remote interface, and the
 * Object-typed reply returns through a BResult_19 holder wrapped around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_logout extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    public static final long serialVersionUID = 75785664L;
    public BRequest_IXServicePortIF_logout() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        // If no session is set, ci stays at its null default and execute sends that.
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
            remoteT.logout(ci, outerResult);
        }
        catch (Throwable e) {

            // Any throwable from the cast or the call is passed to asyncResult with a null result.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.logout(");
        s.append(BBuffer.paramToString(ci));
        s.append(")]");
        return s.toString();
    }
}
