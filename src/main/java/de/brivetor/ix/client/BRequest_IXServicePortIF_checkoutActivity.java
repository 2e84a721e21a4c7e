/*
 * Represents one checkoutActivity call: execute passes ci from the session, the actGuid string and
 * a lockZ to an IXServicePortIFAsync remote. The Activity result reaches the caller through a
 * wrapper around the callback.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkoutActivity.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkoutActivity
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected String actGuid;
    // Carries a lockZ rather than the unlockZ that most of the checkin requests here pass.
    protected de.brivetor.ix.client.LockZ lockZ;

    public static final long serialVersionUID = 708798549;

    public BRequest_IXServicePortIF_checkoutActivity() {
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
            // Activity-typed wrapper built with BResult_460199434 around __byps__asyncResult.
            byps.BAsyncResultSendMethod<de.brivetor.ix.client.Activity> __byps__outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.Activity>(__byps__asyncResult, new BResult_460199434());
            
            __byps__remoteT.checkoutActivity(ci, actGuid, lockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // Throwables from the cast or the call become null plus the exception on the callback.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Renders as [IXServicePortIF.checkoutActivity(ci,actGuid,lockZ)], using
        // BBuffer.paramToString for each value.
        s.append("[IXServicePortIF.checkoutActivity(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(actGuid));
          s.append(",").append(BBuffer.paramToString(lockZ));
        s.append(")]");
        
        return s.toString();
    }
}
