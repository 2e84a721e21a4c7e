/*
 * Carries the arguments of one terminatePublicDownloadUrls call and runs it against the
 * asynchronous service interface. setSession supplies the first argument, and execute then
 * forwards both fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_terminatePublicDownloadUrls extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci; /*session*/
    protected PublicDownloadOptions opts;

    public final static long serialVersionUID = 158007264L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;

            // The caller's callback is wrapped together with a new BResult_19 instance, and the
            // remote method receives that wrapper rather than the caller's callback.
            byps.BAsyncResultSendMethod<Object> __byps__outerResult = new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            __byps__remoteT.terminatePublicDownloadUrls(this.ci, this.opts, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Yields text of the form [IXServicePortIF.terminatePublicDownloadUrls(x,y)], with each
        // argument rendered by BBuffer.paramToString.
        s.append("[IXServicePortIF.terminatePublicDownloadUrls(");
        s.append(byps.BBuffer.paramToString(ci));
        s.append(",").append(byps.BBuffer.paramToString(opts));
        s.append(")]");
        return s.toString();
    }
}
