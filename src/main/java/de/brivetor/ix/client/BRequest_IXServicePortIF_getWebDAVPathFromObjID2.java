/*
 * Carries the options-based getWebDAVPathFromObjID2 call, which sends the session in ci and a
 * GetWebDAVPathOptions object. Unlike the String-returning variant, its reply is a
 * GetWebDAVPathResult, which comes back through BResult_148564345. execute casts the remote to
 * IXServicePortIFAsync and passes ci and then options.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getWebDAVPathFromObjID2 extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.GetWebDAVPathOptions options;

    public static final long serialVersionUID = 1018852852L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Replaces ci with the session; options is left as it was.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<de.brivetor.ix.client.GetWebDAVPathResult> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_148564345());

            __byps__remoteT.getWebDAVPathFromObjID2(
                          this.ci,
                          this.options,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // A failed cast or any Throwable from the remote call reaches the caller as an error
            // with a null value.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getWebDAVPathFromObjID2(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.options ));
        s.append(")]");
        return s.toString();
    }
}
