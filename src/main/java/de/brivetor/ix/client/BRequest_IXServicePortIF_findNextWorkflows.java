/*
 * Captures a findNextWorkflows call on IXServicePortIF as a serializable request with ClientInfo,
 * a search id, a start position and a result limit. setSession sets ci, and execute forwards the
 * fields to the async remote with a callback wrapper expecting a FindResult. Errors raised while
 * dispatching are handed to the callback instead of being thrown.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'findNextWorkflows'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_findNextWorkflows extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected String searchId;
    /**
     * Named index and maxResults here, unlike idx and max in the sibling find-next requests, but
     * they sit in the same argument positions of the remote call.
     */
    protected int index;
    protected int maxResults;

    public static final long serialVersionUID = 1653142322l;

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
            BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
            __byps__remoteT.findNextWorkflows(ci, searchId, index, maxResults, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.findNextWorkflows(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.searchId));
        // toString uses these field names too, giving
        // "[IXServicePortIF.findNextWorkflows(<ci>,<searchId>,<index>,<maxResults>)]".
        s.append(",").append(BBuffer.paramToString(this.index));
        s.append(",").append(BBuffer.paramToString(this.maxResults));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_findNextWorkflows
