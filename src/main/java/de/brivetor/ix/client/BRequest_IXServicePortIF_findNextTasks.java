/*
 * Packages one findNextTasks call on IXServicePortIF as a serializable request: session info, a
 * search id, a start index and a maximum count. setSession stores the caller's ClientInfo in ci,
 * and execute then passes the four fields in that order to the async remote. The remote's
 * FindResult comes back through the caller's callback, and toString renders the same call for
 * logging.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'findNextTasks'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_findNextTasks extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected String searchId;
    protected int idx;
    protected int max;

    public static final long serialVersionUID = 1498959148l;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Overwrites ci outright, so any earlier value is lost; a session object that is not a
        // ClientInfo throws ClassCastException here rather than in execute.
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
            __byps__remoteT.findNextTasks(ci, searchId, idx, max, __byps__outerResult);

        } catch (Throwable e) {
            // A failed cast or a synchronous throw from the remote call ends up here and reaches
            // the callback with a null result, so execute itself does not rethrow it.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.findNextTasks(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.searchId));
        s.append(",").append(BBuffer.paramToString(this.idx));
        s.append(",").append(BBuffer.paramToString(this.max));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_findNextTasks
