/*
 * Bundles a processFindResult call: a search id and a ProcessInfo are sent with the session's
 * ClientInfo to IXServicePortIFAsync. The returned JobState reaches the caller's callback through
 * a BAsyncResultSendMethod with BResult_1436376940. The argument order ci, searchId, procInfo is
 * the same in execute and in toString.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_processFindResult
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_processFindResult extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_processFindResult() {
		super();
	}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
    
            // The same BResult_1436376940 wrapper serves every JobState-returning request here,
            // namely moveDocuments, processFindResult, processTrees and queryJobState.
            BAsyncResultSendMethod<JobState> __byps__outerResult = new BAsyncResultSendMethod<JobState>(__byps__asyncResult, new BResult_1436376940());
            __byps__remoteT.processFindResult(
                                ci,
                                searchId,
                                procInfo,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            // Any Throwable from the cast or the remote call is converted into a callback result
            // of null plus that Throwable.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.processFindResult(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(searchId));
		s.append(",").append(byps.BBuffer.paramToString(procInfo));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected String searchId;
	protected ProcessInfo procInfo;
	public static final long serialVersionUID = 255834993L;
    
}
