/*
 * Packages an invalidateCache2 call to IXServicePortIF, which takes an InvalidateCacheInfo object
 * where invalidateCache takes an int of flags. execute forwards ci and info to the asynchronous
 * remote interface, and the InvalidateCacheResult reply returns through a BResult_1712381166
 * holder around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_invalidateCache2 extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected InvalidateCacheInfo info;

    public static final long serialVersionUID = 1962336065L;
    public BRequest_IXServicePortIF_invalidateCache2() {}

    @Override
    public int getRemoteId() {
        // Same value as the other IXServicePortIF request classes, so it identifies the remote
        // interface rather than this particular method.
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        // Call before execute, since execute sends whatever ci holds.
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<InvalidateCacheResult> outerResult = new BAsyncResultSendMethod<InvalidateCacheResult>(asyncResult, new BResult_1712381166());
            remoteT.invalidateCache2(ci, info, outerResult);
        }
        catch (Throwable e) {

            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.invalidateCache2(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(info));
        s.append(")]");
        return s.toString();
    }
}
