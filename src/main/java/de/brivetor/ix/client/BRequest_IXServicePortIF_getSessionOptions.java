/*
 * Requests the SessionOptions of the session held in ci, which is the only argument of the remote
 * call. setSession supplies ci. execute forwards it to the IXServicePortIFAsync remote and relays
 * the reply through BResult_1197100286.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getSessionOptions extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;

    public static final long serialVersionUID = 109969832L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // This is the only assignment to ci here; if it is skipped, execute forwards null.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<de.brivetor.ix.client.SessionOptions> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_1197100286());

            __byps__remoteT.getSessionOptions(
                          this.ci,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // A wrong remote type or a throw from getSessionOptions is reported to the caller as
            // an error with a null result.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getSessionOptions(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(")]");
        return s.toString();
    }
}
