/*
 * Packages a FeedNotification.updateAction call so it can be replayed on a remote object. execute
 * casts the remote to FeedNotificationAsync and passes it the stored action together with a
 * wrapper built from the caller's result and a BResult_19. Any error thrown on the way is handed
 * to the caller's result.
 */
package de.brivetor.ix.client.feed;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_19;

import java.io.Serializable;

public final class BRequest_FeedNotification_updateAction extends BMethodRequest implements Serializable {

    protected Action action;

    public static final long serialVersionUID = 688797212L;
    public int getRemoteId() {
        return 320199695;
    }
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            FeedNotificationAsync __byps__remoteT = (FeedNotificationAsync)__byps__remote;
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            __byps__remoteT.updateAction(action, __byps__outerResult);
        }
        catch (Throwable e) {
            // Catches everything, including a ClassCastException when the remote is not a
            // FeedNotificationAsync, and reports it as setAsyncResult(null, e) rather than letting
            // it escape execute.
            __byps__asyncResult.setAsyncResult(null, e);
        }    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[FeedNotification.updateAction(");
        s.append(BBuffer.paramToString(action));
        s.append(")]");
        return s.toString();
    }
}
