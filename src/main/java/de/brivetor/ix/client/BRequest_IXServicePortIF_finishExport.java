/*
 * Represents a finishExport call on IXServicePortIF as a serializable request carrying ClientInfo
 * and an export id. setSession fills ci from the caller's session; execute passes ci and exportId
 * to the async remote. The result is typed only as Object, and failures during dispatch go to the
 * callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'finishExport'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_finishExport extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    /**
     * Passed to the remote as is; this class does not check it for null or empty values.
     */
    protected String exportId;

    public static final long serialVersionUID = 1487849891l;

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
            // Unlike the typed requests, the wrapper here is declared over Object and paired with
            // BResult_19, so callers get no specific return type from this call.
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            __byps__remoteT.finishExport(ci, exportId, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.finishExport(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.exportId));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_finishExport
