/*
 * Packages an internalReceiveEvents call to IXServicePortIF with the client info and two long
 * arguments. execute forwards subsId and timeoutMillis unchanged to the asynchronous remote
 * interface, and the Event[] reply returns through a BResult_910482075 holder that wraps the
 * caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_internalReceiveEvents extends BMethodRequest implements Serializable {

    protected ClientInfo ci;

    /**
     * Primitive, so a request whose fields were never set sends 0 here and in timeoutMillis.
     */
    protected long subsId;

    protected long timeoutMillis;

    public static final long serialVersionUID = 1518401879L;
    public BRequest_IXServicePortIF_internalReceiveEvents() {}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object session) {
        // If no session is set, ci stays at its null default, and execute sends whatever ci holds
        // at that moment.
        this.ci = (ClientInfo)session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
            BAsyncResultSendMethod<Event[]> outerResult = new BAsyncResultSendMethod<Event[]>(asyncResult, new BResult_910482075());
            remoteT.internalReceiveEvents(ci, subsId, timeoutMillis, outerResult);
        }
        catch (Throwable e) {

            // Exceptions are reported only through asyncResult; execute itself does not rethrow
            // them despite its throws clause.
            asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.internalReceiveEvents(");
        s.append(BBuffer.paramToString(ci));
        s.append(",").append(BBuffer.paramToString(subsId));
        s.append(",").append(BBuffer.paramToString(timeoutMillis));
        s.append(")]");
        return s.toString();
    }
}
