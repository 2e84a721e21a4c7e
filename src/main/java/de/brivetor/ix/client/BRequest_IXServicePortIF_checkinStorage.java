/*
 * Represents one checkinStorage call: execute forwards an array of StoreInfo, an unlockZ and ci
 * taken from the session to an IXServicePortIFAsync remote. The remote's StoreInfo[] result
 * travels back through a wrapper around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinStorage.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinStorage
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.StoreInfo[] storeInfos;
    protected de.brivetor.ix.client.LockZ unlockZ;

    // Serialization version is fixed per class; a different value would reject instances written
    // with this one.
    public static final long serialVersionUID = 1212457916;

    public BRequest_IXServicePortIF_checkinStorage() {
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
            // The wrapper is typed StoreInfo[] and built with BResult_231031238, so the answer is
            // an array of the same element type as the input.
            byps.BAsyncResultSendMethod<de.brivetor.ix.client.StoreInfo[]> __byps__outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.StoreInfo[]>(__byps__asyncResult, new BResult_231031238());
            
            __byps__remoteT.checkinStorage(ci, storeInfos, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // Dispatch failures, including a remote of the wrong type, become a null result plus
            // the throwable on the callback.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.checkinStorage(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(storeInfos));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
