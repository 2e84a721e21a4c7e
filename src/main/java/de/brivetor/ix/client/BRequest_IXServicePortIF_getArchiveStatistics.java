/*
 * Holds a getArchiveStatistics call on IXServicePortIF as a serializable request: ClientInfo plus
 * a long opts value. setSession fills ci from the session, and execute passes ci and opts to the
 * async remote with a wrapper expecting ArchiveStatistics. Problems during dispatch reach the
 * callback as an error.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'getArchiveStatistics'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_getArchiveStatistics extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    /**
     * Forwarded unchanged to the remote; this class gives its bits no meaning of its own.
     */
    protected long opts;

    /**
     * Pinned for Java serialization; changing it breaks deserializing instances written with the
     * old value.
     */
    public static final long serialVersionUID = 538085115l;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Casting here means a non-ClientInfo session fails immediately with ClassCastException.
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<ArchiveStatistics> __byps__outerResult = new BAsyncResultSendMethod<ArchiveStatistics>(__byps__asyncResult, new BResult_2056457945());
            __byps__remoteT.getArchiveStatistics(ci, opts, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getArchiveStatistics(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.opts));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_getArchiveStatistics
