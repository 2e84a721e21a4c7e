/*
 * Carries a FeedService.findHashTags call with just the session ClientInfo and a FindHashTagInfo.
 * execute forwards both to a FeedServiceAsync remote and returns a HashMap from String keys to
 * HashTag values through a BResult_1556767716 wrapper. Thrown errors are caught and sent to the
 * caller's result.
 */
package de.brivetor.ix.client.feed;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_1556767716;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class BRequest_FeedService_findHashTags extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected FindHashTagInfo findInfo;

    public static final long serialVersionUID = 66310175L;
    public int getRemoteId() {
        return 1670701039;
    }
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            // The reply is typed as a map keyed by String, not as a FindResult like the paged find
            // requests.
            BAsyncResultSendMethod<HashMap<String, HashTag>> __byps__outerResult = new BAsyncResultSendMethod<HashMap<String, HashTag>>(__byps__asyncResult, new BResult_1556767716());
            __byps__remoteT.findHashTags(ci, findInfo, __byps__outerResult);
        }
        catch (Throwable e) {
            // Any exception from the cast or from findHashTags becomes setAsyncResult(null, e).
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    /**
     * Gives [FeedService.findHashTags(ci,findInfo)], listing the two arguments in order.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.findHashTags(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(findInfo));
        s.append(")]");
        return s.toString();
    }
}
