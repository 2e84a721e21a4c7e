/*
 * Packages a deleteNotification call, carrying an object GUID and a user GUID, as a serializable
 * request; execute forwards ci and both GUIDs to IXServicePortIFAsync and reports through the
 * caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteNotification extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String objGuid;
    protected java.lang.String userGuid;

    public static final long serialVersionUID = 109683220L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            // Unlike most sibling delete requests, which use Object with BResult_19, this wrapper
            // is typed Integer and pairs the caller's result with a BResult_5.
            BAsyncResultSendMethod<Integer> __byps__outerResult = new BAsyncResultSendMethod<Integer>(
				__byps__asyncResult, new BResult_5());				
            
            __byps__remoteT.deleteNotification(ci, objGuid, userGuid, __byps__outerResult);
        }
        catch (Throwable e) {
            // Any throwable from the cast or from the call itself becomes the error outcome, so
            // failures reach the caller as results rather than exceptions.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteNotification(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(objGuid));
		s.append(",").append(BBuffer.paramToString(userGuid));
        s.append(")]");
        return s.toString();
    }

}
