/*
 * Packages a getWorkflowTemplateVersions call, which sends the session in ci, a flowId string and
 * the onlyDeleted flag. execute passes the three values in that order to the IXServicePortIFAsync
 * remote, and the WFVersion[] reply returns through a BAsyncResultSendMethod around
 * BResult_1768472140. toString renders the same values in the same order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getWorkflowTemplateVersions extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected String flowId;
    /**
     * As a primitive field, onlyDeleted is false when it is never assigned, so false is sent
     * unless it is set.
     */
    protected boolean onlyDeleted;

    public static final long serialVersionUID = 775523732L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // The session becomes ci, and any earlier value is discarded; a session of another type
        // throws ClassCastException.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<de.brivetor.ix.client.WFVersion[]> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_1768472140());

            __byps__remoteT.getWorkflowTemplateVersions(
                          this.ci,
                          this.flowId,
                          this.onlyDeleted,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // Anything thrown by the cast or the remote call is delivered as an error result with
            // null data, never rethrown.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getWorkflowTemplateVersions(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.flowId ));
        s.append(",").append(BBuffer.paramToString( this.onlyDeleted ));
        s.append(")]");
        return s.toString();
    }
}
