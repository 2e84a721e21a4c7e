/*
 * Packages a linkSords2 call to IXServicePortIF, taking the linkSords arguments plus a
 * LinkSordInfo object. execute hands ci, fromId, toIds, linkSordZ and linkSordInfo in that order
 * to the asynchronous remote interface, and the Object-typed reply travels back through a
 * BResult_19 holder around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_linkSords2 extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    protected String fromId;

    protected String[] toIds;

    protected LinkSordZ linkSordZ;

    /**
     * Passed last, after linkSordZ; toString prints it last as well.
     */
    protected LinkSordInfo linkSordInfo;

    /**
     * Fixed Java serialization id; altering it makes previously serialized instances unreadable.
     */
    public static final long serialVersionUID = 1820112259L;
    public BRequest_IXServicePortIF_linkSords2() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        // ClassCastException for a session that is not a ClientInfo is thrown here, not routed
        // through the callback as in execute.
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
            remoteT.linkSords2(ci, fromId, toIds, linkSordZ, linkSordInfo, outerResult);
        }
        catch (Throwable e) {

            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.linkSords2(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(fromId));
        s.append(",").append(BBuffer.paramToString(toIds));
        s.append(",").append(BBuffer.paramToString(linkSordZ));
        s.append(",").append(BBuffer.paramToString(linkSordInfo));
        s.append(")]");
        return s.toString();
    }
}
