/*
 * Stores the arguments of a deleteSordTypes call, an int array of sord type ids plus ci and
 * unlockZ, and on execute passes them to IXServicePortIFAsync, reporting through the caller's
 * BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteSordTypes extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected int[] sordTypeIds;
    protected LockZ unlockZ;

    public static final long serialVersionUID = 789245482L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // A non-ClientInfo session fails this cast with ClassCastException, which setSession does
        // not catch.
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());				
            
            __byps__remoteT.deleteSordTypes(ci, sordTypeIds, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // Errors, including a remote that is not IXServicePortIFAsync, are handed to the
            // caller's result with a null value.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteSordTypes(");
        s.append(BBuffer.paramToString(ci));
		// The int array is formatted by BBuffer.paramToString like every other parameter, so
		// toString has no array-specific code.
		s.append(",").append(BBuffer.paramToString(sordTypeIds));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
