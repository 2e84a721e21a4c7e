/*
 * Describes a FeedService.createAction call with the session ClientInfo, an EActionType and a
 * parent guid. execute forwards these to a FeedServiceAsync remote and receives the new Action
 * through the same BResult_736351635 wrapper that checkoutAction uses. setSession fills ci, and
 * toString lists all three arguments for logging.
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

public final class BRequest_FeedService_createAction extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected EActionType type;
    protected String parentGuid;

    public static final long serialVersionUID = 643943187L;
    public int getRemoteId() {
        return 1670701039;
    }
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }
    /**
     * The wrapper is created before the call, so the Action reply and any later error both flow
     * through __byps__asyncResult.
     */
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedServiceAsync __byps__remoteT = (FeedServiceAsync)__byps__remote;
            BAsyncResultSendMethod<Action> __byps__outerResult = new BAsyncResultSendMethod<Action>(__byps__asyncResult, new BResult_736351635());
            __byps__remoteT.createAction(ci, type, parentGuid, __byps__outerResult);
        }
        catch (Throwable e) {
            // Errors thrown while casting or calling are turned into setAsyncResult(null, e) so
            // the caller always gets an answer through the callback.
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    /**
     * Gives [FeedService.createAction(ci,type,parentGuid)], with type rendered by
     * BBuffer.paramToString like the other arguments.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedService.createAction(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(type));
        s.append(",").append(BBuffer.paramToString(parentGuid));
        s.append(")]");
        return s.toString();
    }
}
