/*
 * Packages a linkSords call to IXServicePortIF: a single fromId, an array of toIds and a LinkSordZ
 * value, along with the client info. execute passes them in that order to the asynchronous remote
 * interface, and the Object-typed reply returns through a BResult_19 holder wrapped around the
 * caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_linkSords extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected String fromId;

    /**
     * Sent as the same array reference the field holds; execute makes no copy.
     */
    protected String[] toIds;

    protected LinkSordZ linkZ;

    public static final long serialVersionUID = 1326760021L;
    public BRequest_IXServicePortIF_linkSords() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
            remoteT.linkSords(ci, fromId, toIds, linkZ, outerResult);
        }
        catch (Throwable e) {

            // A wrong remote type or an exception from issuing the call is reported as a null
            // result with that throwable.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.linkSords(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(fromId));
        s.append(",").append(BBuffer.paramToString(toIds));
        s.append(",").append(BBuffer.paramToString(linkZ));
        s.append(")]");
        return s.toString();
    }
}
