/*
 * Represents one checkinUsers call: execute passes ci from the session, a UserInfo array, a
 * CheckinUsersZ and an unlockZ to an IXServicePortIFAsync remote. The int[] result returns through
 * a wrapper around the caller's callback, and exceptions raised while dispatching go to that
 * callback.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinUsers.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinUsers
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.UserInfo[] userInfos;
    protected de.brivetor.ix.client.CheckinUsersZ checkinUsersZ;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 621774353;

    public BRequest_IXServicePortIF_checkinUsers() {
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
            // int[]-typed wrapper with BResult_100361105, the same pairing checkinSordPath and
            // checkinWorkflowTemplate use.
            byps.BAsyncResultSendMethod<int[]> __byps__outerResult = new byps.BAsyncResultSendMethod<int[]>(__byps__asyncResult, new BResult_100361105());
            
            // Four arguments precede the wrapper, in the order the fields are declared;
            // checkinUsersZ sits between the array and unlockZ.
            __byps__remoteT.checkinUsers(ci, userInfos, checkinUsersZ, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // The callback gets a null result plus the throwable; nothing caught here propagates
            // to the caller of execute.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Lists the four arguments in the same order as the remote call, each formatted by
        // BBuffer.paramToString.
        s.append("[IXServicePortIF.checkinUsers(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(userInfos));
          s.append(",").append(BBuffer.paramToString(checkinUsersZ));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
