/*
 * Represents one checkinSordPath call: execute passes a parent id, an array of Sord objects, a
 * sordZ and ci from the session to an IXServicePortIFAsync remote. The int[] result comes back
 * through a wrapped callback, and dispatch errors go to the same callback.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinSordPath.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinSordPath
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected String parentId;
    // Sent as given; this class does not inspect the array's length or contents.
    protected de.brivetor.ix.client.Sord[] sords;
    protected de.brivetor.ix.client.SordZ sordZ;

    public static final long serialVersionUID = 998405674;

    public BRequest_IXServicePortIF_checkinSordPath() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // int[]-typed wrapper paired with BResult_100361105; checkinUsers and
            // checkinWorkflowTemplate use the same pairing.
            byps.BAsyncResultSendMethod<int[]> __byps__outerResult = new byps.BAsyncResultSendMethod<int[]>(__byps__asyncResult, new BResult_100361105());
            
            // Arguments go in the order ci, parentId, sords, sordZ, then the callback; this call
            // carries no unlockZ.
            __byps__remoteT.checkinSordPath(ci, parentId, sords, sordZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // The callback receives a null result with the exception, so the caller learns of the
            // failure only through it.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.checkinSordPath(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(parentId));
          s.append(",").append(BBuffer.paramToString(sords));
          s.append(",").append(BBuffer.paramToString(sordZ));
        s.append(")]");
        
        return s.toString();
    }
}
