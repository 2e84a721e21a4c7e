/*
 * Wraps a findNextTranslateTerms call on IXServicePortIF as a serializable request holding
 * ClientInfo, a search id, a start index and a count limit. setSession supplies ci, and execute
 * forwards all four fields to the async remote together with a wrapped callback that expects a
 * FindResult. toString gives a readable form of the pending call.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'findNextTranslateTerms'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_findNextTranslateTerms extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected String searchId;
    protected int idx;
    protected int max;

    /**
     * Fixed for Java serialization: changing it makes streams written with the old value fail to
     * deserialize into this class with InvalidClassException.
     */
    public static final long serialVersionUID = 1524508923l;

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
            __byps__remoteT.findNextTranslateTerms(ci, searchId, idx, max, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Yields a string shaped like
        // "[IXServicePortIF.findNextTranslateTerms(<ci>,<searchId>,<idx>,<max>)]", with each
        // argument rendered by BBuffer.paramToString and joined by commas in field order.
        s.append("[IXServicePortIF.findNextTranslateTerms(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.searchId));
        s.append(",").append(BBuffer.paramToString(this.idx));
        s.append(",").append(BBuffer.paramToString(this.max));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_findNextTranslateTerms
