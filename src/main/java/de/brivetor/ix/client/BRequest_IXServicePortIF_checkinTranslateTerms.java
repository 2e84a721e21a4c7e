/*
 * Represents one checkinTranslateTerms call: execute forwards ci from the session, a TranslateTerm
 * array and an unlockZ to an IXServicePortIFAsync remote. The String[] answer comes back through a
 * wrapper around the caller's callback, and failures during dispatch are reported on that same
 * callback.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinTranslateTerms.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinTranslateTerms
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.TranslateTerm[] tterms;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 366611184;

    public BRequest_IXServicePortIF_checkinTranslateTerms() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // The session must be a ClientInfo; the cast overwrites whatever ci held.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // String[]-typed wrapper built with BResult_1888107655; the remote completes this
            // wrapper, not __byps__asyncResult directly.
            byps.BAsyncResultSendMethod<String[]> __byps__outerResult = new byps.BAsyncResultSendMethod<String[]>(__byps__asyncResult, new BResult_1888107655());
            
            __byps__remoteT.checkinTranslateTerms(ci, tterms, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // Reported to the callback as null plus the throwable, so execute does not rethrow
            // what it caught.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.checkinTranslateTerms(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(tterms));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
