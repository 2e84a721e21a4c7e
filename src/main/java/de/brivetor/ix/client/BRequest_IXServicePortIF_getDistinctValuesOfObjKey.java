/*
 * Holds a getDistinctValuesOfObjKey call on IXServicePortIF as a serializable request: ClientInfo,
 * a key name and a ValuesOfObjKeyOptions. setSession supplies ci, and execute passes all three to
 * the async remote with a wrapper expecting ValuesOfObjKey. toString lists the arguments in order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'getDistinctValuesOfObjKey'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_getDistinctValuesOfObjKey extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    /**
     * Sent unchanged; this class performs no null or empty check on the name.
     */
    protected String okeyName;
    protected ValuesOfObjKeyOptions opts;

    public static final long serialVersionUID = 1260382845l;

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
            BAsyncResultSendMethod<ValuesOfObjKey> __byps__outerResult = new BAsyncResultSendMethod<ValuesOfObjKey>(__byps__asyncResult, new BResult_1153931872());
            // The remote gets the wrapper, not the raw callback, so its ValuesOfObjKey result is
            // routed through BResult_1153931872.
            __byps__remoteT.getDistinctValuesOfObjKey(ci, okeyName, opts, __byps__outerResult);

        } catch (Throwable e) {
            // A cast failure or synchronous throw reaches the callback with a null result.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getDistinctValuesOfObjKey(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.okeyName));
        s.append(",").append(BBuffer.paramToString(this.opts));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_getDistinctValuesOfObjKey
