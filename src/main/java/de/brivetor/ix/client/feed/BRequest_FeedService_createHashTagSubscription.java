/*
 * Holds a FeedService.createHashTagSubscription call that links a hashtag, given by guid or name,
 * to a user, given by guid or id. execute passes the session ClientInfo and both strings to a
 * FeedServiceAsync remote and returns a Subscription through a BResult_323351719 wrapper. Any
 * thrown error goes to the caller's result.
 */
package de.brivetor.ix.client.feed;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_323351719;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.Subscription;

import java.io.Serializable;

public final class BRequest_FeedService_createHashTagSubscription extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    /**
     * Both identifiers are plain strings forwarded as they are; this request does no lookup or
     * validation of either.
     */
    protected String hashtagGuidOrName;
    protected String userGuidOrId;

    public static final long serialVersionUID = 1471082196L;
    public int getRemoteId() {
        return 1670701039;
    }
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    /**
     * The cast to FeedServiceAsync sits inside the try, so a remote of the wrong type is reported
     * through the result like any other failure.
     */
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            BAsyncResultSendMethod<Subscription> __byps__outerResult = new BAsyncResultSendMethod<Subscription>(__byps__asyncResult, new BResult_323351719());
            __byps__remoteT.createHashTagSubscription(ci, hashtagGuidOrName, userGuidOrId, __byps__outerResult);
        }
        catch (Throwable e) {
            // The error travels with a null value, the same way every request in this package
            // reports failures.
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.createHashTagSubscription(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(hashtagGuidOrName));
        s.append(",").append(BBuffer.paramToString(userGuidOrId));
        s.append(")]");
        return s.toString();
    }
}
