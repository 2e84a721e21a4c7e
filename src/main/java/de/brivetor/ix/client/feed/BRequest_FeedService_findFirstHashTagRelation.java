/*
 * Starts a hashtag-relation search via FeedService.findFirstHashTagRelation. It forwards the
 * session ClientInfo, a FindHashTagInfo, an int max and a HashTagZ to a FeedServiceAsync remote
 * and receives a FindResult through the shared BResult_1301335819 wrapper. It mirrors
 * findFirstActions, but with hashtag types in place of action types.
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

public final class BRequest_FeedService_findFirstHashTagRelation extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected FindHashTagInfo findInfo;
    /**
     * A primitive int that defaults to 0 when unset; it is never checked here before being sent.
     */
    protected int max;
    protected HashTagZ hashTagZ;

    public static final long serialVersionUID = 2144547950L;
    public int getRemoteId() {
        return 1670701039;
    }
    /**
     * Replaces ci with the session, which must be a ClientInfo or the cast throws.
     */
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
            __byps__remoteT.findFirstHashTagRelation(ci, findInfo, max, hashTagZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // Errors thrown while casting or calling are delivered as setAsyncResult(null, e)
            // rather than propagated to whoever runs execute.
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.findFirstHashTagRelation(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(findInfo));
        s.append(",").append(BBuffer.paramToString(max));
        s.append(",").append(BBuffer.paramToString(hashTagZ));
        s.append(")]");
        return s.toString();
    }
}
