/*
 * Requests getScriptsToDebug from the remote service, with the session in ci as its only argument.
 * setSession supplies ci. execute forwards ci to the IXServicePortIFAsync remote and wraps the
 * caller's result so that the String reply passes through BResult_10.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getScriptsToDebug extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;

    public static final long serialVersionUID = 272016144L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // ci is the only argument, so if this is never called, ci stays null and null is what
        // execute forwards.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_10());

            __byps__remoteT.getScriptsToDebug(
                          this.ci,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // The remote call runs inside the try, so anything it throws ends up here as an error
            // result with a null value.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getScriptsToDebug(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(")]");
        return s.toString();
    }
}
