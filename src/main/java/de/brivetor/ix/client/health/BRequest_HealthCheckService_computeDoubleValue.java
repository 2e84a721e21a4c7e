package de.brivetor.ix.client.health;

import byps.BAsyncResult;
import byps.BRemote;

import de.brivetor.ix.client.BResult_19;
import de.brivetor.ix.client.ClientInfo;

/**
 * Object to hold marshaled parameters for request HealthCheckService.computeDoubleValue(ClientInfo,String,double,HealthCheckValueOperation).
 */
public final class BRequest_HealthCheckService_computeDoubleValue extends byps.BMethodRequest implements java.io.Serializable {
    
    /**
     * Stores parameter for {@link #HealthCheckService.computeDoubleValue(ClientInfo,String,double,HealthCheckValueOperation)}.
     */
    protected de.brivetor.ix.client.ClientInfo ci;
    /** Store parameter for {@link #HealthCheckService.computeDoubleValue(ClientInfo,String,double,HealthCheckValueOperation)}. */
    protected java.lang.String name;
    /** Store parameter for {@link #HealthCheckService.computeDoubleValue(ClientInfo,String,double,HealthCheckValueOperation)}. */
    protected double doubleValue;
    /** Store parameter for {@link #HealthCheckService.computeDoubleValue(ClientInfo,String,double,HealthCheckValueOperation)}. */
    protected HealthCheckValueOperation operation;
    
    /** Generated serial version UID. Change this value if incompatible changes are made to the code. */
    public static final long serialVersionUID = 1919177848L + 0;
    
    /**
     * Default constructor.
     */
    public BRequest_HealthCheckService_computeDoubleValue() {
    }

    /**
     * Returns the remote object id.
     */
    @Override
    public int getRemoteId() {
        // All HealthCheckService requests return this same remote id, so the server routes them to
        // one remote object.
        return 969424915;
    }
    
    /**
     * Set session object in the response to allow access to session info.
     * @param sess Session object.
     */
    @Override
    public void setSession(Object sess) {
        // The session is injected after unmarshalling and overwrites any ClientInfo that came with
        // the request.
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
            // The cast fails for any remote that is not a HealthCheckServiceAsync; the catch below
            // reports that failure through asyncResult.
            HealthCheckServiceAsync remoteT = (HealthCheckServiceAsync)remote;
            
            // BResult_19 wraps the result value before it is sent back.
            byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<>(asyncResult, new BResult_19());
            
            // Parameters are passed in the order of the service signature, not in the order the
            // serializer writes them.
            remoteT.computeDoubleValue(this.ci,this.name,this.doubleValue,this.operation, outerResult);
        } catch (Throwable e) {
            // Every failure goes to the caller as an async error with a null result, so execute
            // does not rethrow.
            asyncResult.setAsyncResult(null, e);
        }
    }

    /**
     * Return the request as human readable string.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[HealthCheckService.computeDoubleValue(");
        s.append(byps.BBuffer.paramToString(this.ci));
        s.append(",").append(byps.BBuffer.paramToString(this.name));
        // A primitive double is always printed, even when it was never set and is 0.0.
        s.append(",").append(byps.BBuffer.paramToString(this.doubleValue));
        s.append(",").append(byps.BBuffer.paramToString(this.operation));
        s.append(")]");
        return s.toString();
    }
}
