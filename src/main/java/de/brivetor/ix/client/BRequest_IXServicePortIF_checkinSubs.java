/*
 * Represents one checkinSubs call: execute forwards the session-supplied ci, the SubsInfo array
 * held in deps and an unlockZ to an IXServicePortIFAsync remote. The Object-typed result returns
 * through a wrapper built with BResult_19.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinSubs.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinSubs
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.SubsInfo[] deps;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 574188810;

    public BRequest_IXServicePortIF_checkinSubs() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // The cast accepts only a ClientInfo session; anything else throws ClassCastException out
        // of setSession.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // Wraps __byps__asyncResult so the remote reports into the wrapper rather than to the
            // caller directly.
            byps.BAsyncResultSendMethod<Object> __byps__outerResult = new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            
            __byps__remoteT.checkinSubs(ci, deps, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // Caught throwables, whether from the cast or the call, reach the caller as a null
            // result with the exception.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // The order inside the brackets, ci then deps then unlockZ, mirrors the order in which
        // execute passes them.
        s.append("[IXServicePortIF.checkinSubs(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(deps));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
