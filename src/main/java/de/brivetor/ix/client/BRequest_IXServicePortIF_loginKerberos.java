/*
 * Packages a loginKerberos call to IXServicePortIF with the client info, a ticket byte array and
 * clientComputer. execute forwards them to the asynchronous remote interface, and the LoginResult
 * reply returns through a BResult_777531606 holder that wraps the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_loginKerberos extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    /**
     * The array reference is sent as held; execute makes no copy.
     */
    protected byte[] ticket;

    protected String clientComputer;

    public static final long serialVersionUID = 575080338L;
    public BRequest_IXServicePortIF_loginKerberos() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<LoginResult> outerResult = new BAsyncResultSendMethod<LoginResult>(asyncResult, new BResult_777531606());
            remoteT.loginKerberos(ci, ticket, clientComputer, outerResult);
        }
        catch (Throwable e) {

            // A wrong remote type or a throw from loginKerberos is delivered as a null result with
            // that exception.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.loginKerberos(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(ticket));
        s.append(",").append(BBuffer.paramToString(clientComputer));
        s.append(")]");
        return s.toString();
    }
}
