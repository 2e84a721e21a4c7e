/*
 * Holds one findNextUsers call on IXServicePortIF as a serializable request: ClientInfo, a search
 * id, a start index and a maximum count. setSession replaces ci with the caller's session, and
 * execute casts the remote to its async interface and invokes findNextUsers with the four fields.
 * A FindResult or an error then flows back to the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'findNextUsers'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_findNextUsers extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected String searchId;
    protected int idx;
    protected int max;

    public static final long serialVersionUID = 1500405670l;

    @Override
    public int getRemoteId() {
        // Returns the same constant as the other request classes here, consistent with each
        // execute targeting IXServicePortIFAsync.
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
            // The remote receives this wrapper rather than the raw callback; it pairs the callback
            // with a BResult_1301335819, the same pairing used by each FindResult-returning
            // request in these classes.
            BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
            __byps__remoteT.findNextUsers(ci, searchId, idx, max, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.findNextUsers(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.searchId));
        s.append(",").append(BBuffer.paramToString(this.idx));
        s.append(",").append(BBuffer.paramToString(this.max));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_findNextUsers
