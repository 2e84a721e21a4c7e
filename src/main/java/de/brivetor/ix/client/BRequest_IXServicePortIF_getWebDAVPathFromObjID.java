/*
 * Wraps the remote getWebDAVPathFromObjID call, which takes the session in ci and an objId string.
 * execute forwards both to the IXServicePortIFAsync remote. The String reply is routed through
 * BResult_10, the same wrapper used by the other String-returning requests here.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getWebDAVPathFromObjID extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected String objId;

    public static final long serialVersionUID = 1491154434L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // The session must be a ClientInfo, or this cast throws before any call is made.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_10());

            __byps__remoteT.getWebDAVPathFromObjID(
                          this.ci,
                          this.objId,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // Errors from the cast or the call are passed to the caller's result with a null
            // value.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * This renders [IXServicePortIF.getWebDAVPathFromObjID(ci,objId)], with each value formatted
     * by BBuffer.paramToString.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getWebDAVPathFromObjID(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.objId ));
        s.append(")]");
        return s.toString();
    }
}
