/*
 * Wraps the remote getPublicDownloads call, whose arguments are the session in ci and a
 * PublicDownloadOptions in opts. execute casts the remote to IXServicePortIFAsync and passes ci
 * and opts in order. A BAsyncResultSendMethod around BResult_881442092 carries the List of
 * PublicDownload back to the caller's result.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getPublicDownloads extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.PublicDownloadOptions opts;

    public static final long serialVersionUID = 1822446082L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<java.util.List<de.brivetor.ix.client.PublicDownload>> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_881442092());

            __byps__remoteT.getPublicDownloads(
                          this.ci,
                          this.opts,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // Errors from the cast or the remote call become an error result with null data, so
            // the caller is always answered through __byps__asyncResult.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * Each field goes through BBuffer.paramToString in the order execute passes them, for example
     * [IXServicePortIF.getPublicDownloads(ci,opts)].
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getPublicDownloads(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.opts ));
        s.append(")]");
        return s.toString();
    }
}
