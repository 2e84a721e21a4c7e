/*
 * Wraps deleteUserProfile as a serializable request holding ci, one UserProfile and an unlockZ
 * value; execute casts the remote to IXServicePortIFAsync and forwards all three, with the result
 * returned via the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteUserProfile extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected UserProfile userProfile;
    protected LockZ unlockZ;

    public static final long serialVersionUID = 634031555L;

    @Override
    public int getRemoteId() {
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
            
            // Arguments go in field order ci, userProfile, unlockZ, the same order toString prints
            // them.
            __byps__remoteT.deleteUserProfile(ci, userProfile, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // If the remote is not an IXServicePortIFAsync, the cast throws and this catch reports
            // it before the wrapper is ever built.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteUserProfile(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(userProfile));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
