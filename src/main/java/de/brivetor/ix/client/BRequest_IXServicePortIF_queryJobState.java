/*
 * Carries a queryJobState call: a job GUID string and three boolean flags, activeJobs,
 * finishedJobs and fullInfo, are forwarded with the session ClientInfo to IXServicePortIFAsync.
 * The JobState answer reaches the caller through a BAsyncResultSendMethod built with
 * BResult_1436376940. toString prints all five arguments in the order execute passes them.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_queryJobState
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_queryJobState extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_queryJobState() {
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
    
            BAsyncResultSendMethod<JobState> __byps__outerResult = new BAsyncResultSendMethod<JobState>(__byps__asyncResult, new BResult_1436376940());
            // The three booleans are passed by position and share one type, so their order here
            // must match the remote signature; a swap would compile unnoticed.
            __byps__remoteT.queryJobState(
                                ci,
                                jobGuid,
                                activeJobs,
                                finishedJobs,
                                fullInfo,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.queryJobState(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(jobGuid));
		s.append(",").append(byps.BBuffer.paramToString(activeJobs));
		s.append(",").append(byps.BBuffer.paramToString(finishedJobs));
		s.append(",").append(byps.BBuffer.paramToString(fullInfo));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected String jobGuid;
	/**
	 * These primitive flags are false on a fresh instance, unlike the object fields, which start
	 * as null.
	 */
	protected boolean activeJobs;
	protected boolean finishedJobs;
	protected boolean fullInfo;
	public static final long serialVersionUID = 221322822L;
    
}
