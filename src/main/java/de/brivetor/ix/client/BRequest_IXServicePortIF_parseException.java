/*
 * Represents a parseException call that sends an exception string to the remote and expects
 * IXExceptionData back. execute forwards ci and exceptionString to
 * IXServicePortIFAsync.parseException, wrapping the caller's callback in a BAsyncResultSendMethod
 * built from BResult_784089396. toString echoes both arguments.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_parseException
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_parseException extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_parseException() {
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
            // If the remote passed in does not implement IXServicePortIFAsync, this cast throws,
            // and the catch below reports the ClassCastException through the callback.
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
    
            BAsyncResultSendMethod<IXExceptionData> __byps__outerResult = new BAsyncResultSendMethod<IXExceptionData>(__byps__asyncResult, new BResult_784089396());
            __byps__remoteT.parseException(
                                ci,
                                exceptionString,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.parseException(");
    	s.append(byps.BBuffer.paramToString(ci));
		// Arguments are joined by commas with no spaces, in the same order as they are passed to
		// the remote.
		s.append(",").append(byps.BBuffer.paramToString(exceptionString));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected String exceptionString;
	public static final long serialVersionUID = 218602898L;
    
}
