/*
 * Encapsulates a queryJobProtocol call: execute forwards the session's ClientInfo and a
 * QueryJobProtocolInfo to IXServicePortIFAsync.queryJobProtocol. The QueryJobProtocolResult comes
 * back through a BAsyncResultSendMethod that pairs the caller's callback with BResult_222450704.
 * toString gives a one-line view of both arguments.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_queryJobProtocol
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_queryJobProtocol extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_queryJobProtocol() {
		super();
	}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Only a ClientInfo is accepted; another session type fails with ClassCastException right
        // here, before any remote call is attempted.
        ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
    
            BAsyncResultSendMethod<QueryJobProtocolResult> __byps__outerResult = new BAsyncResultSendMethod<QueryJobProtocolResult>(__byps__asyncResult, new BResult_222450704());
            __byps__remoteT.queryJobProtocol(
                                ci,
                                queryJobProtocolInfo,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            // Failures thrown while execute starts the call are reported here, and the callback
            // sees null together with the Throwable.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.queryJobProtocol(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(queryJobProtocolInfo));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected QueryJobProtocolInfo queryJobProtocolInfo;
	public static final long serialVersionUID = 1653875517L;
    
}
