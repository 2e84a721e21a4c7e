/*
 * Holds the arguments of the remote getSessionInfos call, which are the session in ci and a
 * SessionInfoParams. execute forwards both, in that order, to the IXServicePortIFAsync remote, and
 * the SessionInfo[] reply comes back through BResult_1376733713 inside a BAsyncResultSendMethod.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getSessionInfos extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.SessionInfoParams params;

    public static final long serialVersionUID = 1406789391L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Sets only ci; params must be filled some other way before execute runs, or null is sent.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<de.brivetor.ix.client.SessionInfo[]> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_1376733713());

            __byps__remoteT.getSessionInfos(
                          this.ci,
                          this.params,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // Failures never leave execute as exceptions here; they reach the caller as an error
            // with a null value.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * The output follows the argument order of execute, for example
     * [IXServicePortIF.getSessionInfos(ci,params)].
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getSessionInfos(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.params ));
        s.append(")]");
        return s.toString();
    }
}
