/*
 * Carries a deleteReport request whose only argument besides the client info is an end date
 * string, and forwards both to IXServicePortIFAsync when executed, returning the outcome through
 * the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteReport extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String endDateISO;

    public static final long serialVersionUID = 385335563L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // ci goes to deleteReport exactly as stored here, so a null session is cast without error
        // and passed on as null.
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());				
            
            __byps__remoteT.deleteReport(ci, endDateISO, __byps__outerResult);
        }
        catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        // For example, the result reads "[IXServicePortIF.deleteReport(" then the formatted ci, a
        // comma, the formatted endDateISO and ")]".
        s.append("[IXServicePortIF.deleteReport(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(endDateISO));
        s.append(")]");
        return s.toString();
    }

}
