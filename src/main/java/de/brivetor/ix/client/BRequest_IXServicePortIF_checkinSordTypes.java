/*
 * Represents one checkinSordTypes call: execute passes the session-supplied ci, an array of
 * SordType and an unlockZ to an IXServicePortIFAsync remote. The Object-typed result reaches the
 * caller's callback through a wrapper built with BResult_19.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinSordTypes.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinSordTypes
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.SordType[] sordTypes;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 890210068;

    public BRequest_IXServicePortIF_checkinSordTypes() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // If called, replaces ci with the session object; the cast rejects any session type other
        // than ClientInfo.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // Same wrapper pairing as checkinReportOptions, checkinSubs and checkinUserProfile.
            byps.BAsyncResultSendMethod<Object> __byps__outerResult = new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            
            __byps__remoteT.checkinSordTypes(ci, sordTypes, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // The throwable is handed to the callback with a null result instead of being
            // rethrown.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Yields [IXServicePortIF.checkinSordTypes(ci,sordTypes,unlockZ)], with each value
        // rendered by BBuffer.paramToString.
        s.append("[IXServicePortIF.checkinSordTypes(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(sordTypes));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
