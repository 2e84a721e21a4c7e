/*
 * Carries the arguments of one testAdapter call, a string and a string array, and runs it against
 * the asynchronous service interface once setSession has supplied the first argument. The outcome
 * arrives through the callback as a String array.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_testAdapter extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci; /*session*/
    protected java.lang.String fn;
    /**
     * execute passes this array reference as is, so modifying the array before execute changes the
     * arguments the call receives.
     */
    protected java.lang.String[] params;

    public final static long serialVersionUID = 1934035815L;

    @Override
    public int getRemoteId() {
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

            // The wrapper is typed String[] and pairs the caller's callback with a
            // BResult_1888107655 instance.
            byps.BAsyncResultSendMethod<java.lang.String[]> __byps__outerResult = new byps.BAsyncResultSendMethod<java.lang.String[]>(__byps__asyncResult, new BResult_1888107655());
            __byps__remoteT.testAdapter(this.ci, this.fn, this.params, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // The text lists ci, fn and params in that order, each converted by BBuffer.paramToString.
        s.append("[IXServicePortIF.testAdapter(");
        s.append(byps.BBuffer.paramToString(ci));
        s.append(",").append(byps.BBuffer.paramToString(fn));
        s.append(",").append(byps.BBuffer.paramToString(params));
        s.append(")]");
        return s.toString();
    }
}
