/*
 * Packages a login call to IXServicePortIF with the client info, userName, userPwd, clientComputer
 * and runAsUser. execute forwards these in that order to the asynchronous remote interface, and
 * the LoginResult reply returns through a BResult_777531606 holder that wraps the caller's
 * callback. setSession must run first if the call should carry the session's client info.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_login extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected String userName;

    protected String userPwd;

    protected String clientComputer;

    protected String runAsUser;

    public static final long serialVersionUID = 1526465549L;
    public BRequest_IXServicePortIF_login() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        // Replaces ci wholesale; a non-ClientInfo session throws ClassCastException here.
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<LoginResult> outerResult = new BAsyncResultSendMethod<LoginResult>(asyncResult, new BResult_777531606());
            remoteT.login(ci, userName, userPwd, clientComputer, runAsUser, outerResult);
        }
        catch (Throwable e) {

            // Nothing escapes execute: failures arrive through asyncResult with a null result.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        // Every field, userPwd included, is rendered by BBuffer.paramToString into text like
        // "[IXServicePortIF.login(a,b,c,d,e)]".
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.login(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(userName));
        s.append(",").append(BBuffer.paramToString(userPwd));
        s.append(",").append(BBuffer.paramToString(clientComputer));
        s.append(",").append(BBuffer.paramToString(runAsUser));
        s.append(")]");
        return s.toString();
    }
}
