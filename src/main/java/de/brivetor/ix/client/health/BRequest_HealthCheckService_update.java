package de.brivetor.ix.client.health;

import byps.BAsyncResult;
import byps.BRemote;

import de.brivetor.ix.client.BResult_19;
import de.brivetor.ix.client.ClientInfo;

/**
 * Object to hold marshaled parameters for request HealthCheckService.update(ClientInfo,HealthCheckInfo).
 */
public final class BRequest_HealthCheckService_update extends byps.BMethodRequest implements java.io.Serializable {
    
    /**
     * Stores parameter for {@link #HealthCheckService.update(ClientInfo,HealthCheckInfo)}.
     */
    protected de.brivetor.ix.client.ClientInfo ci;
    /** Store parameter for {@link #HealthCheckService.update(ClientInfo,HealthCheckInfo)}. */
    protected HealthCheckInfo hci;
    
    /** Generated serial version UID. Change this value if incompatible changes are made to the code. */
    public static final long serialVersionUID = 1948144488L + 0;
    
    /**
     * Default constructor.
     */
    public BRequest_HealthCheckService_update() {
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
        // The session object takes the place of any ClientInfo received on the wire.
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
            
            // BResult_19 is the wrapper used for the reply of this call.
            byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<>(asyncResult, new BResult_19());
            
            // hci is forwarded exactly as it was unmarshalled; it may be null.
            remoteT.update(this.ci,this.hci, outerResult);
        } catch (Throwable e) {
            // Exceptions are turned into an async error with a null result.
            asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * Return the request as human readable string.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[HealthCheckService.update(");
        s.append(byps.BBuffer.paramToString(this.ci));
        s.append(",").append(byps.BBuffer.paramToString(this.hci));
        s.append(")]");
        return s.toString();
    }
}
