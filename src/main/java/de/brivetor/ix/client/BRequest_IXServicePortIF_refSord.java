/*
 * Packages a refSord call with three id strings, oldParentId, newParentId and objId, plus an int
 * manSortIdx. execute forwards them after the session ClientInfo to IXServicePortIFAsync.refSord,
 * wrapping the caller's callback with BResult_19 so the result is delivered as a plain Object.
 * toString lists the same five values.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_refSord
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_refSord extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_refSord() {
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
    
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            // Three String arguments sit side by side, so the compiler cannot catch them being
            // reordered; this order matches the one toString prints.
            __byps__remoteT.refSord(
                                ci,
                                oldParentId,
                                newParentId,
                                objId,
                                manSortIdx,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            // The callback receives null and the Throwable; nothing propagates out of execute from
            // this block.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.refSord(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(oldParentId));
		s.append(",").append(byps.BBuffer.paramToString(newParentId));
		s.append(",").append(byps.BBuffer.paramToString(objId));
		s.append(",").append(byps.BBuffer.paramToString(manSortIdx));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected String oldParentId;
	protected String newParentId;
	protected String objId;
	/**
	 * Being an int, this field is 0 on a fresh instance rather than null.
	 */
	protected int manSortIdx;
	public static final long serialVersionUID = 1607355701L;
    
}
