/*
 * Packages an onBeforeCheckinUsers call, with its user array, check-in options and unlock
 * argument, so it can be serialized and later run against an IXServerEventsAsync remote. Unlike
 * the requests typed for an Object answer, its wrapper is typed for a UserInfo[] answer and
 * forwards through BResult_1132956238.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeCheckinUsers extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    /**
     * Passed to the remote as the same array reference; the cast in execute only restates its
     * type.
     */
    protected de.brivetor.ix.client.UserInfo[] userInfos;
    protected de.brivetor.ix.client.CheckinUsersZ checkinUsersZ;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 1235281358L;
    public int getRemoteId() {
        // Same fixed id as every other request class in this document.
        return 1938363825;
    }


    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<de.brivetor.ix.client.UserInfo[]> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.UserInfo[]>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_1132956238());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeCheckinUsers(ec,(de.brivetor.ix.client.UserInfo[])userInfos,(de.brivetor.ix.client.CheckinUsersZ)checkinUsersZ,(de.brivetor.ix.client.LockZ)unlockZ,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    /**
     * Produces "[IXServerEvents.onBeforeCheckinUsers(ec,userInfos,checkinUsersZ,unlockZ)]" with
     * each part formatted by BBuffer.paramToString, so the array is shown however that helper
     * renders arrays.
     */
    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeCheckinUsers(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(userInfos));
        s.append("," + byps.BBuffer.paramToString(checkinUsersZ));
        s.append("," + byps.BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }
}
