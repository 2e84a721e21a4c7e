/*
 * Holds a processOcr call's arguments, a ClientInfo session and an OcrInfo, and runs it on
 * request. execute casts the remote to IXServicePortIFAsync and calls processOcr, and the
 * OcrResult flows back through a BAsyncResultSendMethod wrapping the caller's callback with
 * BResult_998509414.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_processOcr
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_processOcr extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_processOcr() {
		super();
	}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // execute reads ci exactly as stored here, so if this is never called, ci keeps its prior
        // value, which is null for a fresh instance.
        ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
    
            BAsyncResultSendMethod<OcrResult> __byps__outerResult = new BAsyncResultSendMethod<OcrResult>(__byps__asyncResult, new BResult_998509414());
            __byps__remoteT.processOcr(
                                ci,
                                ocrInfo,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.processOcr(");
    	s.append(byps.BBuffer.paramToString(ci));
		// ocrInfo follows ci after a comma, giving a string of the form
		// "[IXServicePortIF.processOcr(ci,ocrInfo)]".
		s.append(",").append(byps.BBuffer.paramToString(ocrInfo));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected OcrInfo ocrInfo;
	public static final long serialVersionUID = 2058356197L;
    
}
