/*
 * Carries the arguments of one unlinkSords call: a source id, an array of target ids and a
 * LinkSordZ value. execute forwards them, together with the field set by setSession, to the
 * asynchronous service interface.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_unlinkSords extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci; /*session*/
    protected java.lang.String fromId;
    protected java.lang.String[] toIds;
    protected LinkSordZ linkZ;

    public final static long serialVersionUID = 1910068060L;

    @Override
    public int getRemoteId() {
        // The same id is returned by every IXServicePortIF request class in this document.
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;

            byps.BAsyncResultSendMethod<Object> __byps__outerResult = new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            // The outcome is delivered only through the wrapped callback; nothing is returned from
            // execute itself.
            __byps__remoteT.unlinkSords(this.ci, this.fromId, this.toIds, this.linkZ, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Arguments appear in declaration order, ci, fromId, toIds and linkZ, each converted by
        // BBuffer.paramToString.
        s.append("[IXServicePortIF.unlinkSords(");
        s.append(byps.BBuffer.paramToString(ci));
        s.append(",").append(byps.BBuffer.paramToString(fromId));
        s.append(",").append(byps.BBuffer.paramToString(toIds));
        s.append(",").append(byps.BBuffer.paramToString(linkZ));
        s.append(")]");
        return s.toString();
    }
}
