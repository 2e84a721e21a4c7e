/*
 * Sends an OcrWorker to the remote's registerOcrWorker along with the session ClientInfo. The
 * OcrWorker the remote reports comes back through a BAsyncResultSendMethod built with
 * BResult_730157667. The OcrWorker type appears both as the argument and as the result type.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_registerOcrWorker
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_registerOcrWorker extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_registerOcrWorker() {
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
    
            // The caller's Object-typed callback is wrapped here; execute itself returns nothing,
            // and the outcome arrives only through that callback.
            BAsyncResultSendMethod<OcrWorker> __byps__outerResult = new BAsyncResultSendMethod<OcrWorker>(__byps__asyncResult, new BResult_730157667());
            __byps__remoteT.registerOcrWorker(
                                ci,
                                ocrWorker,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            // On any Throwable, the callback is completed with null and the error.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.registerOcrWorker(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(ocrWorker));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected OcrWorker ocrWorker;
	public static final long serialVersionUID = 318217117L;
    
}
