/*
 * Represents one checkinSubscription call: ci comes from the session, while subs and subsZ are
 * stored fields. execute passes the three to an IXServicePortIFAsync remote, whose Subscription
 * result reaches the caller through a wrapper. Like checkinSordPath, this call carries no unlockZ.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinSubscription.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinSubscription
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.Subscription subs;
    protected de.brivetor.ix.client.SubscriptionZ subsZ;

    public static final long serialVersionUID = 995161332;

    public BRequest_IXServicePortIF_checkinSubscription() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // Subscription-typed wrapper paired with BResult_323351719 around the caller's
            // callback.
            byps.BAsyncResultSendMethod<de.brivetor.ix.client.Subscription> __byps__outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.Subscription>(__byps__asyncResult, new BResult_323351719());
            
            // Arguments go in field order, ci, subs, subsZ, followed by the wrapper.
            __byps__remoteT.checkinSubscription(ci, subs, subsZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // Any throwable is turned into a null result plus the exception on the caller's
            // callback.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.checkinSubscription(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(subs));
          s.append(",").append(BBuffer.paramToString(subsZ));
        s.append(")]");
        
        return s.toString();
    }
}
