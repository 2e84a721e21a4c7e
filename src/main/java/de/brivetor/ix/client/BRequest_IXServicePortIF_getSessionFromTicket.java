/*
 * Packages a getSessionFromTicket call that sends the session in ci together with an int options
 * value. execute casts the remote to IXServicePortIFAsync, passes ci and then options, and relays
 * the LoginResult reply through BResult_777531606. toString lists the same two values.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getSessionFromTicket extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    /**
     * As a primitive field, options is 0 when it is never assigned, and that 0 is sent as it is.
     */
    protected int options;

    public static final long serialVersionUID = 147146740L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Replaces ci with the session; a non-ClientInfo session throws here.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<de.brivetor.ix.client.LoginResult> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_777531606());

            __byps__remoteT.getSessionFromTicket(
                          this.ci,
                          this.options,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // Anything thrown by the cast or the remote call is turned into an error result with
            // null data.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getSessionFromTicket(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.options ));
        s.append(")]");
        return s.toString();
    }
}
