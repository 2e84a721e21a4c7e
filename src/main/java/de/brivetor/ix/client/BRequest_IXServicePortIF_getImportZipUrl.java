/*
 * Holds the arguments for the remote getImportZipUrl call, with ci as the session and importId as
 * the only other value. execute forwards both to the IXServicePortIFAsync remote and wraps the
 * caller's result so that the String reply comes back through BResult_10. toString prints the call
 * in the form [IXServicePortIF.getImportZipUrl(ci,importId)].
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getImportZipUrl extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected String importId;

    public static final long serialVersionUID = 254632211L;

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

            // This is the same BResult_10 wrapper used by the other String-returning requests
            // here, such as getExportZipUrl and getScriptsToDebug.
            BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_10());

            __byps__remoteT.getImportZipUrl(
                          this.ci,
                          this.importId,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getImportZipUrl(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.importId ));
        s.append(")]");
        return s.toString();
    }
}
