/*
 * Represents one checkinReportOptions call. The fields hold the arguments, and setSession puts the
 * session object into ci. execute hands ci, options and unlockZ to an IXServicePortIFAsync remote
 * together with a wrapped callback. Any failure during dispatch is reported to that callback.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinReportOptions.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinReportOptions
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.ReportOptions options;
    protected de.brivetor.ix.client.LockZ unlockZ;

    // Fixed serialization version; changing it stops instances that were serialized earlier from
    // deserializing.
    public static final long serialVersionUID = 955196883;

    public BRequest_IXServicePortIF_checkinReportOptions() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // Overwrites any earlier ci; a session that is not a ClientInfo fails here with
        // ClassCastException.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // The result type is Object, paired with BResult_19; the remote answers into this
            // wrapper, not straight into __byps__asyncResult.
            byps.BAsyncResultSendMethod<Object> __byps__outerResult = new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            
            __byps__remoteT.checkinReportOptions(ci, options, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // A failure is delivered to the callback as a null result plus the exception, so
            // execute itself returns normally.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.checkinReportOptions(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(options));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
