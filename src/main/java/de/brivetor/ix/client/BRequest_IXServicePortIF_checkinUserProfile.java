/*
 * Represents one checkinUserProfile call: execute hands ci from the session, a single UserProfile
 * and an unlockZ to an IXServicePortIFAsync remote. The Object-typed result is routed back through
 * a wrapper built with BResult_19.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinUserProfile.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinUserProfile
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.UserProfile userProfile;
    protected de.brivetor.ix.client.LockZ unlockZ;

    // Fixed serialization version; changing it makes instances serialized earlier unreadable.
    public static final long serialVersionUID = 1903655079;

    public BRequest_IXServicePortIF_checkinUserProfile() {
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
            // Shares the Object and BResult_19 pairing used by checkinReportOptions,
            // checkinSordTypes and checkinSubs.
            byps.BAsyncResultSendMethod<Object> __byps__outerResult = new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            
            __byps__remoteT.checkinUserProfile(ci, userProfile, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // The caller sees a null result and the exception; execute completes without throwing
            // what it caught.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Shape: [IXServicePortIF.checkinUserProfile(ci,userProfile,unlockZ)], with each part
        // formatted by BBuffer.paramToString.
        s.append("[IXServicePortIF.checkinUserProfile(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(userProfile));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
