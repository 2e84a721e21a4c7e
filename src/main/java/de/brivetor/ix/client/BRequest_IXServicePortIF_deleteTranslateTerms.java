/*
 * Holds one deleteTranslateTerms call, ci, an array of term id strings and unlockZ, and on execute
 * replays it on IXServicePortIFAsync, handing the outcome to the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteTranslateTerms extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String[] termIds;
    protected LockZ unlockZ;

    public static final long serialVersionUID = 158441882L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // The session object becomes ci; if setSession is never called, ci keeps whatever value it
        // already had when execute runs.
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            // The caller's result is combined with a BResult_19 before the call so the port
            // answers through this wrapper.
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());				
            
            __byps__remoteT.deleteTranslateTerms(ci, termIds, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // Exceptions raised before the port call returns are turned into an error outcome
            // here.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteTranslateTerms(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(termIds));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
