/*
 * Packages an invalidateCache call to IXServicePortIF with the client info and an int of flags.
 * execute forwards both to the asynchronous remote interface; the reply is typed only as Object
 * and comes back through a BResult_19 holder wrapped around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_invalidateCache extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    /**
     * Passed to the remote as is; left at its default it is 0.
     */
    protected int flags;

    public static final long serialVersionUID = 767982831L;
    public BRequest_IXServicePortIF_invalidateCache() {}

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
            BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
            remoteT.invalidateCache(ci, flags, outerResult);
        }
        catch (Throwable e) {

            // Any throwable from the cast or the call setup ends here and is passed on with a null
            // result.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.invalidateCache(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(flags));
        s.append(")]");
        return s.toString();
    }
}
