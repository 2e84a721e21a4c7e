package de.brivetor.ix.client.health;

import byps.BAsyncResult;
import byps.BRemote;

import de.brivetor.ix.client.BResult_21;
import de.brivetor.ix.client.ClientInfo;

/**
 * Object to hold marshaled parameters for request HealthCheckService.uploadAll(ClientInfo,Object).
 */
public final class BRequest_HealthCheckService_uploadAll extends byps.BMethodRequest implements java.io.Serializable {
    
    /**
     * Stores parameter for {@link #HealthCheckService.uploadAll(ClientInfo,Object)}.
     */
    protected de.brivetor.ix.client.ClientInfo ci;
    /** Store parameter for {@link #HealthCheckService.uploadAll(ClientInfo,Object)}. */
    protected java.lang.Object reserved;
    
    /** Generated serial version UID. Change this value if incompatible changes are made to the code. */
    public static final long serialVersionUID = 1827236639L + 0;
    
    /**
     * Default constructor.
     */
    public BRequest_HealthCheckService_uploadAll() {
    }

    /**
     * Returns the remote object id.
     */
    @Override
    public int getRemoteId() {
        // Same remote id as the other HealthCheckService requests.
        return 969424915;
    }
    
    /**
     * Set session object in the response to allow access to session info.
     * @param sess Session object.
     */
    @Override
    public void setSession(Object sess) {
        // The session object replaces the transmitted ClientInfo.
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
            
            // Unlike the update calls, this call uses the BResult_21 wrapper for its reply.
            byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<>(asyncResult, new BResult_21());
            
            // reserved is forwarded untouched and may be null or any serializable object.
            remoteT.uploadAll(this.ci,this.reserved, outerResult);
        } catch (Throwable e) {
            // Failures are sent back through asyncResult.
            asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * Return the request as human readable string.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[HealthCheckService.uploadAll(");
        s.append(byps.BBuffer.paramToString(this.ci));
        s.append(",").append(byps.BBuffer.paramToString(this.reserved));
        s.append(")]");
        return s.toString();
    }
}
