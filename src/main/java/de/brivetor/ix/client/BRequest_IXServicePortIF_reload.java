/*
 * Represents a reload call whose only argument is the session. setSession stores the ClientInfo,
 * and execute passes it alone to IXServicePortIFAsync.reload with a BResult_19 wrapper around the
 * caller's callback. toString shows just that one argument.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_reload
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_reload extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_reload() {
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
    
            // The result type is plain Object, the same as in reloadScripts, refSord and
            // provideCryptPassword.
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            __byps__remoteT.reload(
                                ci,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.reload(");
    	s.append(byps.BBuffer.paramToString(ci));
    	// With a single argument no comma is written, giving "[IXServicePortIF.reload(ci)]".
    	s.append(")]");
    	return s.toString();
    }

	/**
	 * ci is this request's only argument, so if no session was set, the remote reload receives
	 * null.
	 */
	protected ClientInfo ci;
	public static final long serialVersionUID = 86902351L;
    
}
