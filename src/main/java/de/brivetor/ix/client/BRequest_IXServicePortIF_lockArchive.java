/*
 * Packages a lockArchive call to IXServicePortIF carrying the client info and a keyId string.
 * execute forwards both to the asynchronous remote interface, and the Integer reply returns
 * through a BResult_5 holder wrapped around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_lockArchive extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected String keyId;

    public static final long serialVersionUID = 2083874271L;
    public BRequest_IXServicePortIF_lockArchive() {}

    @Override
    public int getRemoteId() {
        // Same value as the other IXServicePortIF request classes such as login, so all of them
        // are routed to one remote.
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
            BAsyncResultSendMethod<Integer> outerResult = new BAsyncResultSendMethod<Integer>(asyncResult, new BResult_5());
            remoteT.lockArchive(ci, keyId, outerResult);
        }
        catch (Throwable e) {

            // Errors thrown before or while issuing the call reach the caller only as a null
            // result with the throwable.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.lockArchive(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(keyId));
        s.append(")]");
        return s.toString();
    }
}
