/*
 * Packages a loginEloProf call to IXServicePortIF carrying the client info, an int userId, a
 * certificate string and clientComputer. execute forwards them in that order to the asynchronous
 * remote interface, and the LoginResult reply returns through a BResult_777531606 holder wrapped
 * around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_loginEloProf extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    /**
     * Primitive int, so it is sent as 0 if never assigned.
     */
    protected int userId;

    protected String certificate;

    protected String clientComputer;

    public static final long serialVersionUID = 1544232786L;
    public BRequest_IXServicePortIF_loginEloProf() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        // execute sends whatever ci holds, so this must run first to attach the session.
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<LoginResult> outerResult = new BAsyncResultSendMethod<LoginResult>(asyncResult, new BResult_777531606());
            remoteT.loginEloProf(ci, userId, certificate, clientComputer, outerResult);
        }
        catch (Throwable e) {

            // Exceptions thrown while issuing the call are reported as a null result rather than
            // rethrown.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.loginEloProf(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(userId));
        s.append(",").append(BBuffer.paramToString(certificate));
        s.append(",").append(BBuffer.paramToString(clientComputer));
        s.append(")]");
        return s.toString();
    }
}
