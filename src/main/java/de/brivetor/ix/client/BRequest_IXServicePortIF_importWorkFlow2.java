/*
 * Packages an importWorkFlow2 call to IXServicePortIF as a serializable request; it carries the
 * same arguments as importWorkFlow plus importOptions. execute casts the remote to
 * IXServicePortIFAsync and passes the fields in declaration order, and the Integer reply returns
 * through a BResult_5 holder wrapped around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_importWorkFlow2 extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected String flowName;

    protected byte[] fileData;

    protected WorkflowImportOptions importOptions;

    public static final long serialVersionUID = 1996780008L;
    public BRequest_IXServicePortIF_importWorkFlow2() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        // Overwrites ci; a session object that is not a ClientInfo throws ClassCastException here,
        // outside execute's catch.
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<Integer> outerResult = new BAsyncResultSendMethod<Integer>(asyncResult, new BResult_5());
            remoteT.importWorkFlow2(ci, flowName, fileData, importOptions, outerResult);
        }
        catch (Throwable e) {

            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        // Yields text such as "[IXServicePortIF.importWorkFlow2(a,b,c,d)]", each value rendered by
        // BBuffer.paramToString.
        s.append("[IXServicePortIF.importWorkFlow2(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(flowName));
        s.append(",").append(BBuffer.paramToString(fileData));
        s.append(",").append(BBuffer.paramToString(importOptions));
        s.append(")]");
        return s.toString();
    }
}
