/*
 * Packages a single moveDocuments call so it can be run against an IXServicePortIFAsync remote.
 * setSession stores the session as ci, and execute passes ci and moveDocumentsInfo to the remote,
 * routing the JobState outcome into the caller's callback. toString renders the call for logs.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_moveDocuments
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_moveDocuments extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_moveDocuments() {
		super();
	}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // The session object must be a ClientInfo: any other type throws ClassCastException here,
        // while null is simply stored as null.
        ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
    
            BAsyncResultSendMethod<JobState> __byps__outerResult = new BAsyncResultSendMethod<JobState>(__byps__asyncResult, new BResult_1436376940());
            __byps__remoteT.moveDocuments(
                                ci,
                                moveDocumentsInfo,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            // A failed cast or a throw from the remote call ends up here, so the caller learns of
            // it through its callback with a null result.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.moveDocuments(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(moveDocumentsInfo));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected MoveDocumentsInfo moveDocumentsInfo;
	public static final long serialVersionUID = 1730554767L;
    
}
