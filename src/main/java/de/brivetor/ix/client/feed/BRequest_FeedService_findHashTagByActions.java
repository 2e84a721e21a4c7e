/*
 * Asks FeedService.findHashTagByActions for the hashtags attached to a set of actions. It forwards
 * the session ClientInfo, an array of action guids and a HashTagZ to a FeedServiceAsync remote.
 * The reply is typed as a HashSet of HashTag and comes back through a BResult_1535847981 wrapper,
 * and failures are reported into the caller's result.
 */
package de.brivetor.ix.client.feed;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_1535847981;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;
import java.util.HashSet;

public final class BRequest_FeedService_findHashTagByActions extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    /**
     * The field holds the array reference itself, so any change to the array before execute shows
     * up in what is sent.
     */
    protected String[] actionGuids;
    protected HashTagZ hashTagZ;

    public static final long serialVersionUID = 421489164L;
    public int getRemoteId() {
        return 1670701039;
    }
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            // The set result type means the reply holds no duplicate HashTag entries, as judged by
            // HashTag's equals.
            BAsyncResultSendMethod<HashSet<HashTag>> __byps__outerResult = new BAsyncResultSendMethod<HashSet<HashTag>>(__byps__asyncResult, new BResult_1535847981());
            __byps__remoteT.findHashTagByActions(ci, actionGuids, hashTagZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // A failure here, including a null or wrong-typed remote, reaches the caller as a null
            // value with the error.
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.findHashTagByActions(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(actionGuids));
        s.append(",").append(BBuffer.paramToString(hashTagZ));
        s.append(")]");
        return s.toString();
    }
}
