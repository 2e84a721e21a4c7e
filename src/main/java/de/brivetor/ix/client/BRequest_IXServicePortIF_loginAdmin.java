/*
 * Packages a loginAdmin call to IXServicePortIF; it has the same shape as login, with reportAsUser
 * as the last string in place of runAsUser. execute forwards ci, userName, userPwd, clientComputer
 * and reportAsUser to the asynchronous remote interface, and the LoginResult reply comes back
 * through a BResult_777531606 holder around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_loginAdmin extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected String userName;

    protected String userPwd;

    protected String clientComputer;

    /**
     * Fifth remote argument, after clientComputer.
     */
    protected String reportAsUser;

    /**
     * Fixed Java serialization id; a different value breaks reading of earlier serialized
     * instances.
     */
    public static final long serialVersionUID = 139618532L;
    public BRequest_IXServicePortIF_loginAdmin() {}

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
            remoteT.loginAdmin(ci, userName, userPwd, clientComputer, reportAsUser, outerResult);
        }
        catch (Throwable e) {

            // A failed cast to IXServicePortIFAsync or a throw from loginAdmin itself is turned
            // into a null result carrying the exception.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.loginAdmin(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(userName));
        s.append(",").append(BBuffer.paramToString(userPwd));
        s.append(",").append(BBuffer.paramToString(clientComputer));
        s.append(",").append(BBuffer.paramToString(reportAsUser));
        s.append(")]");
        return s.toString();
    }
}
