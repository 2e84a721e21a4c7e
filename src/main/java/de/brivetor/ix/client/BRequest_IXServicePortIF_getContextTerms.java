/*
 * Encodes a getContextTerms call on IXServicePortIF as a serializable request: ClientInfo, a
 * FindInfo, a field name and a maximum count. setSession provides ci, and execute forwards the
 * other three fields with it to the async remote. A ContextTerm array returns through the
 * callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'getContextTerms'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_getContextTerms extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected FindInfo findInfo;
    /**
     * Passed through as given; an empty or null field name is left for the remote to handle.
     */
    protected String field;
    protected int max;

    public static final long serialVersionUID = 1075096680l;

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
            BAsyncResultSendMethod<ContextTerm[]> __byps__outerResult = new BAsyncResultSendMethod<ContextTerm[]>(__byps__asyncResult, new BResult_1005790586());
            // Order matters: findInfo, then field, then max, matching the async method's
            // parameters.
            __byps__remoteT.getContextTerms(ci, findInfo, field, max, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        // Produces "[IXServicePortIF.getContextTerms(<ci>,<findInfo>,<field>,<max>)]" from
        // BBuffer.paramToString of each field.
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getContextTerms(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.findInfo));
        s.append(",").append(BBuffer.paramToString(this.field));
        s.append(",").append(BBuffer.paramToString(this.max));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_getContextTerms
