/*
 * Wraps a getESWFromEditInfo call on IXServicePortIF as a serializable request: ClientInfo, an
 * array of EditInfo and an EditInfoEswOptions. setSession fills ci, and execute passes the array
 * and options to the async remote with a wrapper expecting a FileData array. toString renders the
 * call, including the array, through BBuffer.paramToString.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'getESWFromEditInfo'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_getESWFromEditInfo extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    /**
     * execute passes this array reference itself, so any changes made to its elements before
     * execute runs are what the remote receives.
     */
    protected EditInfo[] editInfos;
    protected EditInfoEswOptions eswOptions;

    public static final long serialVersionUID = 1694552757l;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<FileData[]> __byps__outerResult = new BAsyncResultSendMethod<FileData[]>(__byps__asyncResult, new BResult_1078168929());
            // The result is a FileData array, paired with BResult_1078168929.
            __byps__remoteT.getESWFromEditInfo(ci, editInfos, eswOptions, __byps__outerResult);

        } catch (Throwable e) {
            // Errors from the cast or from a synchronous throw go to the callback instead of
            // propagating.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getESWFromEditInfo(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.editInfos));
        s.append(",").append(BBuffer.paramToString(this.eswOptions));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_getESWFromEditInfo
