package de.brivetor.ix.client.health;

import byps.BAsyncResult;
import byps.BRemote;

import de.brivetor.ix.client.BResult_19;
import de.brivetor.ix.client.ClientInfo;

/**
 * Object to hold marshaled parameters for request HealthCheckService.updateDoubleValue(ClientInfo,String,double).
 */
public final class BRequest_HealthCheckService_updateDoubleValue extends byps.BMethodRequest implements java.io.Serializable {
    
    /**
     * Stores parameter for {@link #HealthCheckService.updateDoubleValue(ClientInfo,String,double)}.
     */
    protected de.brivetor.ix.client.ClientInfo ci;
    /** Store parameter for {@link #HealthCheckService.updateDoubleValue(ClientInfo,String,double)}. */
    protected java.lang.String name;
    /** Store parameter for {@link #HealthCheckService.updateDoubleValue(ClientInfo,String,double)}. */
    protected double doubleValue;
    
    /** Generated serial version UID. Change this value if incompatible changes are made to the code. */
    public static final long serialVersionUID = 677413784L + 0;
    
    /**
     * Default constructor.
     */
    public BRequest_HealthCheckService_updateDoubleValue() {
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
        // The ClientInfo is always replaced by the session object passed in.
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
            
            // The reply is wrapped in BResult_19.
            byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<>(asyncResult, new BResult_19());
            
            // doubleValue is a primitive, so an unset request sends 0.0 and not null.
            remoteT.updateDoubleValue(this.ci,this.name,this.doubleValue, outerResult);
        } catch (Throwable e) {
            // A ClassCastException or a synchronous service failure ends up here as an async
            // error.
            asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * Return the request as human readable string.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[HealthCheckService.updateDoubleValue(");
        s.append(byps.BBuffer.paramToString(this.ci));
        s.append(",").append(byps.BBuffer.paramToString(this.name));
        // Printed as a plain double.
        s.append(",").append(byps.BBuffer.paramToString(this.doubleValue));
        s.append(")]");
        return s.toString();
    }
}
