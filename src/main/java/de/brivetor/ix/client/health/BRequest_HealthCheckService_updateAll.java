package de.brivetor.ix.client.health;

import byps.BAsyncResult;
import byps.BRemote;

import de.brivetor.ix.client.BResult_19;
import de.brivetor.ix.client.ClientInfo;

/**
 * Object to hold marshaled parameters for request HealthCheckService.updateAll(ClientInfo,List<HealthCheckInfo>).
 */
public final class BRequest_HealthCheckService_updateAll extends byps.BMethodRequest implements java.io.Serializable {
    
    /**
     * Stores parameter for {@link #HealthCheckService.updateAll(ClientInfo,List<HealthCheckInfo>)}.
     */
    protected de.brivetor.ix.client.ClientInfo ci;
    /** Store parameter for {@link #HealthCheckService.updateAll(ClientInfo,List<HealthCheckInfo>)}. */
    protected java.util.List<HealthCheckInfo> hcis;
    
    /** Generated serial version UID. Change this value if incompatible changes are made to the code. */
    public static final long serialVersionUID = 720562919L + 0;
    
    /**
     * Default constructor.
     */
    public BRequest_HealthCheckService_updateAll() {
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
        // The injected session overrides the ClientInfo that was unmarshalled.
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
            
            // BResult_19 is the same reply wrapper used by update and updateDoubleValue.
            byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<>(asyncResult, new BResult_19());
            
            // The list goes to the service as is; a null or empty list is not checked here.
            remoteT.updateAll(this.ci,this.hcis, outerResult);
        } catch (Throwable e) {
            // Failures are reported through asyncResult, never thrown.
            asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * Return the request as human readable string.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[HealthCheckService.updateAll(");
        s.append(byps.BBuffer.paramToString(this.ci));
        s.append(",").append(byps.BBuffer.paramToString(this.hcis));
        s.append(")]");
        return s.toString();
    }
}
