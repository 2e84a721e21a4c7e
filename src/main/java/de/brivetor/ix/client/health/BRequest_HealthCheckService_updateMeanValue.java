package de.brivetor.ix.client.health;

import byps.BAsyncResult;
import byps.BRemote;

import de.brivetor.ix.client.BResult_19;
import de.brivetor.ix.client.ClientInfo;

/**
 * Object to hold marshaled parameters for request HealthCheckService.updateMeanValue(ClientInfo,String,double,long).
 */
public final class BRequest_HealthCheckService_updateMeanValue extends byps.BMethodRequest implements java.io.Serializable {
    
    /**
     * Stores parameter for {@link #HealthCheckService.updateMeanValue(ClientInfo,String,double,long)}.
     */
    protected de.brivetor.ix.client.ClientInfo ci;
    /** Store parameter for {@link #HealthCheckService.updateMeanValue(ClientInfo,String,double,long)}. */
    protected java.lang.String name;
    /** Store parameter for {@link #HealthCheckService.updateMeanValue(ClientInfo,String,double,long)}. */
    protected double meanValue;
    /** Store parameter for {@link #HealthCheckService.updateMeanValue(ClientInfo,String,double,long)}. */
    protected long sampleSize;
    
    /** Generated serial version UID. Change this value if incompatible changes are made to the code. */
    public static final long serialVersionUID = 1150533084L + 0;
    
    /**
     * Default constructor.
     */
    public BRequest_HealthCheckService_updateMeanValue() {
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
        // The session overrides any ClientInfo sent by the client.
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
            
            // meanValue and sampleSize are primitives and are sent as 0 when unset; there is no
            // null.
            remoteT.updateMeanValue(this.ci,this.name,this.meanValue,this.sampleSize, outerResult);
        } catch (Throwable e) {
            // Errors are delivered asynchronously with a null result.
            asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * Return the request as human readable string.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[HealthCheckService.updateMeanValue(");
        s.append(byps.BBuffer.paramToString(this.ci));
        s.append(",").append(byps.BBuffer.paramToString(this.name));
        s.append(",").append(byps.BBuffer.paramToString(this.meanValue));
        // sampleSize is printed as a long.
        s.append(",").append(byps.BBuffer.paramToString(this.sampleSize));
        s.append(")]");
        return s.toString();
    }
}
