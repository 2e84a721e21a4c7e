package de.brivetor.ix.client.health;

import byps.BAsyncResult;
import byps.BRemote;

import de.brivetor.ix.client.BResult_333475674;
import de.brivetor.ix.client.ClientInfo;

/**
 * Object to hold marshaled parameters for request HealthCheckService.read(ClientInfo,List<String>).
 */
public final class BRequest_HealthCheckService_read extends byps.BMethodRequest implements java.io.Serializable {
    
    /**
     * Stores parameter for {@link #HealthCheckService.read(ClientInfo,List<String>)}.
     */
    protected de.brivetor.ix.client.ClientInfo ci;
    /** Store parameter for {@link #HealthCheckService.read(ClientInfo,List<String>)}. */
    protected java.util.List<java.lang.String> names;
    
    /** Generated serial version UID. Change this value if incompatible changes are made to the code. */
    public static final long serialVersionUID = 771256331L + 0;
    
    /**
     * Default constructor.
     */
    public BRequest_HealthCheckService_read() {
    }

    /**
     * Returns the remote object id.
     */
    @Override
    public int getRemoteId() {
        // Shared with the other HealthCheckService requests so they reach the same remote object.
        return 969424915;
    }
    
    /**
     * Set session object in the response to allow access to session info.
     * @param sess Session object.
     */
    @Override
    public void setSession(Object sess) {
        // Replaces the ClientInfo with the server session object.
        this.ci = (ClientInfo)sess;
    }
  
    /**
     * Execute the request in the server.
     * @param remote Object to invoke the request on
     * @param asyncResult Handler for asynchronous execution
     */
    @Override
    @SuppressWarnings("unchecked")
    public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
        try {
            HealthCheckServiceAsync remoteT = (HealthCheckServiceAsync)remote;
            
            // The result is typed as HealthCheckInfos and is wrapped in BResult_333475674 for the
            // reply.
            byps.BAsyncResultSendMethod<HealthCheckInfos> outerResult = new byps.BAsyncResultSendMethod<>(asyncResult, new BResult_333475674());
            
            // A null or empty names list is passed through unchanged; the service decides what it
            // means.
            remoteT.read(this.ci,this.names, outerResult);
        } catch (Throwable e) {
            // Errors, including a failed cast, reach the caller only through asyncResult.
            asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * Return the request as human readable string.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[HealthCheckService.read(");
        s.append(byps.BBuffer.paramToString(this.ci));
        s.append(",").append(byps.BBuffer.paramToString(this.names));
        s.append(")]");
        return s.toString();
    }
}
