/*
 * Packages an insertPublicDownload call to IXServicePortIF, carrying the client info and a
 * PublicDownloadOptions object. execute forwards both to the asynchronous remote interface, and
 * the PublicDownload reply comes back through a BResult_2062827124 holder wrapped around the
 * caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_insertPublicDownload extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected PublicDownloadOptions opts;

    /**
     * Fixed for Java serialization; changing it stops earlier serialized forms of this request
     * from deserializing.
     */
    public static final long serialVersionUID = 1596476256L;
    public BRequest_IXServicePortIF_insertPublicDownload() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<PublicDownload> outerResult = new BAsyncResultSendMethod<PublicDownload>(asyncResult, new BResult_2062827124());
            remoteT.insertPublicDownload(ci, opts, outerResult);
        }
        catch (Throwable e) {

            // Errors raised before the call is handed off, such as a remote that is not an
            // IXServicePortIFAsync, are delivered as a null result together with the exception.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.insertPublicDownload(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(opts));
        s.append(")]");
        return s.toString();
    }
}
