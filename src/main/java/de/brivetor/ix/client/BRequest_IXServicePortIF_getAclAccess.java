/*
 * Packages a getAclAccess call on IXServicePortIF as a serializable request holding ClientInfo and
 * an AclAccessInfo. setSession supplies ci, then execute calls getAclAccess on the async remote
 * with both values and a wrapper expecting an AclAccessResult. toString lists both arguments
 * through BBuffer.paramToString.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'getAclAccess'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_getAclAccess extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    /**
     * Forwarded by reference in execute; this class neither validates nor copies it.
     */
    protected AclAccessInfo aai;

    public static final long serialVersionUID = 939270158l;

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
            BAsyncResultSendMethod<AclAccessResult> __byps__outerResult = new BAsyncResultSendMethod<AclAccessResult>(__byps__asyncResult, new BResult_200528028());
            __byps__remoteT.getAclAccess(ci, aai, __byps__outerResult);

        } catch (Throwable e) {
            // Errors raised while casting or invoking are reported to the callback with a null
            // result rather than thrown from execute.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getAclAccess(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.aai));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_getAclAccess
