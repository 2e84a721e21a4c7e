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

/**
 * Starts an action search through FeedService.findFirstActions. The session ClientInfo, a
 * FindActionsInfo, an int max and an ActionZ are forwarded to a FeedServiceAsync remote, and the
 * answer comes back typed as FindResult through a BResult_1301335819 wrapper. The find-first and
 * find-next requests here all use that wrapper.
 */
public final class BRequest_FeedService_findFirstActions extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected FindActionsInfo findInfo;
    /**
     * A primitive int, so it is never null and stays 0 if not set; execute passes it to the remote
     * unchanged.
     */
    protected int max;
    protected ActionZ actionZ;

    public static final long serialVersionUID = 334710983L;
    public int getRemoteId() {
        return 1670701039;
    }
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    /**
     * The typed result from findFirstActions is handed on through the outer wrapper, and any
     * exception is caught and reported via the result.
     */
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
            __byps__remoteT.findFirstActions(ci, findInfo, max, actionZ, __byps__outerResult);
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.findFirstActions(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(findInfo));
        // max is written between findInfo and actionZ, which keeps the text in the same order as
        // the call's parameters.
        s.append(",").append(BBuffer.paramToString(max));
        s.append(",").append(BBuffer.paramToString(actionZ));
        s.append(")]");
        return s.toString();
    }
}
