/*
 * Holds the arguments of a FeedService.checkinAction call and replays them on a FeedServiceAsync
 * remote. The String reply travels back through a BAsyncResultSendMethod that wraps the caller's
 * result with a BResult_10. setSession replaces ci, so it must run before execute for the session
 * to be the ClientInfo that gets sent.
 */
package de.brivetor.ix.client.feed;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_10;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;

public final class BRequest_FeedService_checkinAction extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected Action action;
    protected ActionZ actionZ;

    public static final long serialVersionUID = 1138765790L;
    public int getRemoteId() {
        return 1670701039;
    }
    /**
     * Casts the session to ClientInfo, so a session of any other type throws ClassCastException
     * here instead of later in execute.
     */
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod<String>(__byps__asyncResult, new BResult_10());
            __byps__remoteT.checkinAction(ci, action, actionZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // A failed cast or a synchronous failure of checkinAction reaches the caller as a
            // (null, e) result, not as a thrown exception.
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.checkinAction(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(action));
        s.append(",").append(BBuffer.paramToString(actionZ));
        s.append(")]");
        return s.toString();
    }
}
