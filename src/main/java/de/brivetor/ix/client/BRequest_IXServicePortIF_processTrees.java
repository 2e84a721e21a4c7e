/*
 * Sends a processTrees call with a NavigationInfo and a ProcessInfo. setSession fills ci, and
 * execute forwards ci, navigationInfo and procInfo in that order to IXServicePortIFAsync, routing
 * the JobState back via a BAsyncResultSendMethod built with BResult_1436376940. toString lists the
 * same three arguments.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_processTrees
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_processTrees extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_processTrees() {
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
            // The remote must implement IXServicePortIFAsync; otherwise the cast throws
            // ClassCastException and the catch turns it into a failed callback.
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
    
            BAsyncResultSendMethod<JobState> __byps__outerResult = new BAsyncResultSendMethod<JobState>(__byps__asyncResult, new BResult_1436376940());
            __byps__remoteT.processTrees(
                                ci,
                                navigationInfo,
                                procInfo,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.processTrees(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(navigationInfo));
		s.append(",").append(byps.BBuffer.paramToString(procInfo));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected NavigationInfo navigationInfo;
	/**
	 * procInfo has the same ProcessInfo type as in processFindResult, which also uses the same
	 * JobState result wrapper.
	 */
	protected ProcessInfo procInfo;
	public static final long serialVersionUID = 1894562916L;
    
}
