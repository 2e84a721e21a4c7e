/*
 * Represents one checkoutActivityProject call: execute forwards ci from the session, a projectName
 * string and a lockZ to an IXServicePortIFAsync remote. The ActivityProject result returns through
 * a wrapper around the caller's callback, and dispatch failures land on that same callback.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkoutActivityProject.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkoutActivityProject
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    // Sent as given; this class does not check the name for null or empty values.
    protected String projectName;
    protected de.brivetor.ix.client.LockZ lockZ;

    public static final long serialVersionUID = 1209441042;

    public BRequest_IXServicePortIF_checkoutActivityProject() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // Replaces ci with the session object; the cast fails for anything that is not a
        // ClientInfo.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // ActivityProject-typed wrapper paired with BResult_2121298555.
            byps.BAsyncResultSendMethod<de.brivetor.ix.client.ActivityProject> __byps__outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.ActivityProject>(__byps__asyncResult, new BResult_2121298555());
            
            __byps__remoteT.checkoutActivityProject(ci, projectName, lockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // Reported as null plus the throwable rather than rethrown, although execute declares
            // throws Throwable.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.checkoutActivityProject(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(projectName));
          s.append(",").append(BBuffer.paramToString(lockZ));
        s.append(")]");
        
        return s.toString();
    }
}
