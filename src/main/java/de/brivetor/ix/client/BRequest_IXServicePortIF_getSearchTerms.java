/*
 * Carries a getSearchTerms call, with the session in ci, a FindInfo and an int termType. execute
 * passes the three values in that order to the IXServicePortIFAsync remote, and the String[] reply
 * returns through a BAsyncResultSendMethod around BResult_1888107655. toString renders the same
 * three values in the same order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getSearchTerms extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.FindInfo findInfo;
    /**
     * As a primitive field, termType is 0 when it is never assigned, and 0 is then what gets sent.
     */
    protected int termType;

    public static final long serialVersionUID = 349631039L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Overwrites any earlier ci with the session, which must be a ClientInfo.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<String[]> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_1888107655());

            __byps__remoteT.getSearchTerms(
                          this.ci,
                          this.findInfo,
                          this.termType,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // Any Throwable from the cast or the call is delivered as an error with a null result.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getSearchTerms(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.findInfo ));
        s.append(",").append(BBuffer.paramToString( this.termType ));
        s.append(")]");
        return s.toString();
    }
}
