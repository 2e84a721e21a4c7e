/*
 * Carries the client info and export id for the remote getExportZipUrl call, and routes its String
 * reply back through a BAsyncResultSendMethod built around BResult_10. setSession fills ci,
 * execute passes ci and then exportId to the IXServicePortIFAsync remote, and toString renders the
 * same two values in the same order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getExportZipUrl extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected String exportId;

    public static final long serialVersionUID = 1446672866L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_10());

            __byps__remoteT.getExportZipUrl(
                          this.ci,
                          this.exportId,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getExportZipUrl(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.exportId ));
        s.append(")]");
        return s.toString();
    }
}
