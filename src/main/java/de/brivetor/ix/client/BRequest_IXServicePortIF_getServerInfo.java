/*
 * Asks the remote service for a ServerInfo, and the only argument is the session held in ci.
 * setSession must supply ci before execute forwards it to the IXServicePortIFAsync remote. The
 * reply comes back through BResult_1701204890 wrapped in a BAsyncResultSendMethod.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getServerInfo extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;

    public static final long serialVersionUID = 2074326767L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Without this step ci stays null, since no other code here assigns it.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<de.brivetor.ix.client.ServerInfo> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_1701204890());

            __byps__remoteT.getServerInfo(
                          this.ci,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // A remote that is not an IXServicePortIFAsync fails the cast inside the try and is
            // reported here, not thrown.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getServerInfo(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(")]");
        return s.toString();
    }
}
