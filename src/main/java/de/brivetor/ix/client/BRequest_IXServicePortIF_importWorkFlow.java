/*
 * Packages an importWorkFlow call to IXServicePortIF as a serializable request object. The three
 * fields hold the call's arguments, setSession supplies the client info, and execute hands them to
 * the asynchronous remote interface. The Integer reply goes back through a BAsyncResultSendMethod
 * that joins the caller's callback with a BResult_5 holder.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_importWorkFlow extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected String flowName;

    protected byte[] fileData;

    public static final long serialVersionUID = 2013797722L;
    public BRequest_IXServicePortIF_importWorkFlow() {}

    @Override
    public int getRemoteId() {
        // Same value as the other IXServicePortIF request classes such as login and logout, so
        // they all share one remote.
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
            remoteT.importWorkFlow(ci, flowName, fileData, outerResult);
        }
        catch (Throwable e) {

            // A failed cast or an exception thrown while issuing the call reaches the caller
            // through the callback, with a null result.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.importWorkFlow(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(flowName));
        s.append(",").append(BBuffer.paramToString(fileData));
        s.append(")]");
        return s.toString();
    }
}
