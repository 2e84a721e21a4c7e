/*
 * Stores the arguments for FeedService.checkoutAction and forwards ci, actionGuid and actionZ
 * unchanged to a FeedServiceAsync remote. The reply is typed as an Action and returns through a
 * wrapper that pairs the caller's result with BResult_736351635. Failures inside execute come back
 * as setAsyncResult(null, e).
 */
package de.brivetor.ix.client.feed;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_736351635;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;

public final class BRequest_FeedService_checkoutAction extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected String actionGuid;
    protected ActionZ actionZ;

    public static final long serialVersionUID = 1737190301L;
    public int getRemoteId() {
        // Returns the same id as every FeedService request in this package, whereas the
        // FeedNotification request returns a different one.
        return 1670701039;
    }
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            BAsyncResultSendMethod<Action> __byps__outerResult = new BAsyncResultSendMethod<Action>(__byps__asyncResult, new BResult_736351635());
            __byps__remoteT.checkoutAction(ci, actionGuid, actionZ, __byps__outerResult);
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    /**
     * Produces text of the form [FeedService.checkoutAction(ci,actionGuid,actionZ)], with each
     * argument rendered by BBuffer.paramToString and separated by a bare comma.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.checkoutAction(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(actionGuid));
        s.append(",").append(BBuffer.paramToString(actionZ));
        s.append(")]");
        return s.toString();
    }
}
