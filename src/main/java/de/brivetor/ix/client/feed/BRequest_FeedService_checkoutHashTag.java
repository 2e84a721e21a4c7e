/*
 * Carries a FeedService.checkoutHashTag call: a ClientInfo, a hashtag given either by guid or by
 * name, and a HashTagZ. execute sends these unchanged to a FeedServiceAsync remote and expects a
 * HashTag back through a BResult_1143177929 wrapper. Errors are routed into the caller's result.
 */
package de.brivetor.ix.client.feed;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_1143177929;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;

public final class BRequest_FeedService_checkoutHashTag extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected String hashtagGuidOrName;
    protected HashTagZ hstgZ;

    public static final long serialVersionUID = 122354907L;
    public int getRemoteId() {
        return 1670701039;
    }
    /**
     * Overwrites whatever ci held before, so a session set here replaces any ClientInfo assigned
     * earlier.
     */
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            BAsyncResultSendMethod<HashTag> __byps__outerResult = new BAsyncResultSendMethod<HashTag>(__byps__asyncResult, new BResult_1143177929());
            __byps__remoteT.checkoutHashTag(ci, hashtagGuidOrName, hstgZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // Both a remote that is not a FeedServiceAsync and an exception from checkoutHashTag
            // end up here and are reported as a null result with the error.
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.checkoutHashTag(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(hashtagGuidOrName));
        s.append(",").append(BBuffer.paramToString(hstgZ));
        s.append(")]");
        return s.toString();
    }
}
