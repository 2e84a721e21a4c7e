/*
 * Wraps a notifyServer call carrying a NotifyServerInfo message. Once setSession has put the
 * ClientInfo into ci, execute casts the remote to IXServicePortIFAsync and passes ci and msg. The
 * NotifyServerResult comes back through the caller's callback by way of a BAsyncResultSendMethod.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_notifyServer
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_notifyServer extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_notifyServer() {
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
    
            // The caller's Object-typed callback is wrapped together with a BResult_810727301
            // instance, and the remote receives this wrapper rather than the raw callback.
            BAsyncResultSendMethod<NotifyServerResult> __byps__outerResult = new BAsyncResultSendMethod<NotifyServerResult>(__byps__asyncResult, new BResult_810727301());
            __byps__remoteT.notifyServer(
                                ci,
                                msg,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	// If ci and msg render as A and B, the result is "[IXServicePortIF.notifyServer(A,B)]".
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.notifyServer(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(msg));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected NotifyServerInfo msg;
	public static final long serialVersionUID = 1873214498L;
    
}
