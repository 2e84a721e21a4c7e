/*
 * Represents one checkinSord call: ci, sord, sordZ and unlockZ are stored as fields, and
 * setSession fills ci from the session. execute forwards the four values in that order to an
 * IXServicePortIFAsync remote, with a callback wrapper that expects an Integer result.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinSord.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinSord
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.Sord sord;
    protected de.brivetor.ix.client.SordZ sordZ;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 574183525;

    public BRequest_IXServicePortIF_checkinSord() {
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
            // Integer-typed wrapper built with BResult_5 around the caller's callback; the remote
            // reports its outcome here.
            byps.BAsyncResultSendMethod<Integer> __byps__outerResult = new byps.BAsyncResultSendMethod<Integer>(__byps__asyncResult, new BResult_5());
            
            __byps__remoteT.checkinSord(ci, sord, sordZ, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // Covers a remote that is not an IXServicePortIFAsync as well as exceptions thrown
            // synchronously by checkinSord; the callback gets null and the exception.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // The output has the shape [IXServicePortIF.checkinSord(ci,sord,sordZ,unlockZ)], each slot
        // filled by BBuffer.paramToString in the same order execute passes the values.
        s.append("[IXServicePortIF.checkinSord(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(sord));
          s.append(",").append(BBuffer.paramToString(sordZ));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
