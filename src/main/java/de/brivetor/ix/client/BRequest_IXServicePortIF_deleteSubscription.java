/*
 * Packages a deleteSubscription call, a ClientInfo and a single Subscription, as a serializable
 * request and forwards both to IXServicePortIFAsync on execute, reporting through the caller's
 * BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteSubscription extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected Subscription subs;

    public static final long serialVersionUID = 363712994L;

    @Override
    public int getRemoteId() {
        // Identical to the id each sibling delete request returns, so it cannot by itself
        // distinguish deleteSubscription from them.
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());				
            
            // There is no unlockZ argument here, unlike most sibling delete requests; only ci and
            // subs go to the port with the wrapper.
            __byps__remoteT.deleteSubscription(ci, subs, __byps__outerResult);
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteSubscription(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(subs));
        s.append(")]");
        return s.toString();
    }

}
