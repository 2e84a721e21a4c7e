/*
 * Carries a getUserNames call, which sends the session in ci, a String[] of ids and a
 * CheckoutUsersZ value. execute casts the remote to IXServicePortIFAsync and passes ci, ids and
 * checkoutUsersZ in that order. The UserName[] reply returns through a BAsyncResultSendMethod
 * around BResult_1001617329, and toString prints the three values in the same order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getUserNames extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected String[] ids;
    protected de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ;

    public static final long serialVersionUID = 730904509L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // Overwrites ci with the session and leaves ids and checkoutUsersZ untouched; the session
        // must be a ClientInfo.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            BAsyncResultSendMethod<de.brivetor.ix.client.UserName[]> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_1001617329());

            __byps__remoteT.getUserNames(
                          this.ci,
                          this.ids,
                          this.checkoutUsersZ,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // Any Throwable from the cast or the remote call is handed back as an error with a
            // null value rather than rethrown.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getUserNames(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.ids ));
        s.append(",").append(BBuffer.paramToString( this.checkoutUsersZ ));
        s.append(")]");
        return s.toString();
    }
}
