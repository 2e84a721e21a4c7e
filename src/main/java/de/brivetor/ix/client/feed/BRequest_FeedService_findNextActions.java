/*
 * Continues an action search through FeedService.findNextActions. It sends the session ClientInfo,
 * a searchId string, two ints idx and max, and an ActionZ to a FeedServiceAsync remote. The reply
 * comes back as a FindResult through the same BResult_1301335819 wrapper that findFirstActions
 * uses. Errors thrown in execute are routed into the caller's result.
 */
package de.brivetor.ix.client.feed;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_1301335819;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.FindResult;

import java.io.Serializable;

public final class BRequest_FeedService_findNextActions extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected String searchId;
    /**
     * idx and max are primitive ints, so they default to 0 and are forwarded without any range
     * check in this class.
     */
    protected int idx;
    protected int max;
    protected ActionZ actionZ;

    public static final long serialVersionUID = 933597872L;
    public int getRemoteId() {
        return 1670701039;
    }
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    /**
     * The five arguments go out in the order searchId, idx, max, actionZ after ci, matching the
     * field order.
     */
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
            __byps__remoteT.findNextActions(ci, searchId, idx, max, actionZ, __byps__outerResult);
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    /**
     * Produces [FeedService.findNextActions(ci,searchId,idx,max,actionZ)], so idx and max are
     * visible when tracing paging calls.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.findNextActions(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(searchId));
        s.append(",").append(BBuffer.paramToString(idx));
        s.append(",").append(BBuffer.paramToString(max));
        s.append(",").append(BBuffer.paramToString(actionZ));
        s.append(")]");
        return s.toString();
    }
}
