/*
 * Delivers an openEventBus request: execute forwards the stored ClientInfo and EventBusParams to
 * the IXServicePortIFAsync remote. The Long the remote reports is passed on through a
 * BAsyncResultSendMethod built with BResult_6. setSession should run first, because execute reads
 * ci without checking it.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_openEventBus
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_openEventBus extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_openEventBus() {
		super();
	}

    @Override
    public int getRemoteId() {
        // This value is identical across all the request classes here, each of which also casts to
        // IXServicePortIFAsync in execute.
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
    
            BAsyncResultSendMethod<Long> __byps__outerResult = new BAsyncResultSendMethod<Long>(__byps__asyncResult, new BResult_6());
            __byps__remoteT.openEventBus(
                                ci,
                                params,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            // Errors are reported, not rethrown: the callback gets null and the Throwable.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.openEventBus(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(params));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected EventBusParams params;
	public static final long serialVersionUID = 1111320026L;
    
}
